/*
 * Keeps the given RoomDatabase in a final field; SearchSectionDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The SearchSectionDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SearchSectionDao_Impl implements SearchSectionDao {
    private final RoomDatabase __db;

    public SearchSectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
