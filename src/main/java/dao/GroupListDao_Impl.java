/*
 * Keeps the given RoomDatabase in a final field; GroupListDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The GroupListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class GroupListDao_Impl implements GroupListDao {
    private final RoomDatabase __db;

    public GroupListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
