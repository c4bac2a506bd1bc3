/*
 * Keeps the given RoomDatabase in a final field; SearchDisplayDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The SearchDisplayDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SearchDisplayDao_Impl implements SearchDisplayDao {
    private final RoomDatabase __db;

    public SearchDisplayDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
