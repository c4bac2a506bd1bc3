/*
 * Keeps the given RoomDatabase in a final field; SearchListDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The SearchListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SearchListDao_Impl implements SearchListDao {
    private final RoomDatabase __db;

    public SearchListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
