/*
 * Keeps the given RoomDatabase in a final field; CriteriaListBannersDao declares no methods, so
 * this class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The CriteriaListBannersDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CriteriaListBannersDao_Impl implements CriteriaListBannersDao {
    private final RoomDatabase __db;

    public CriteriaListBannersDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
