/*
 * Keeps the given RoomDatabase in a final field; CriteriaThreadListInfoDao declares no methods, so
 * this class implements none of its own.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The CriteriaThreadListInfoDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CriteriaThreadListInfoDao_Impl implements CriteriaThreadListInfoDao {
    private final RoomDatabase __db;

    public CriteriaThreadListInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
