/*
 * Keeps the given RoomDatabase in a final field; CriteriaDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The CriteriaDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CriteriaDao_Impl implements CriteriaDao {
    private final RoomDatabase __db;

    public CriteriaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
