/*
 * Keeps the given RoomDatabase in a final field; SearchResultDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The SearchResultDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SearchResultDao_Impl implements SearchResultDao {
    private final RoomDatabase __db;

    public SearchResultDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
