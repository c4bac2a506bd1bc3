/*
 * Keeps the given RoomDatabase in a final field; CriteriaThreadListDao declares no methods, so
 * this class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The CriteriaThreadListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CriteriaThreadListDao_Impl implements CriteriaThreadListDao {
    private final RoomDatabase __db;

    public CriteriaThreadListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
