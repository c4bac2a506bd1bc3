/*
 * Keeps the given RoomDatabase in a final field; GroupDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The GroupDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class GroupDao_Impl implements GroupDao {
    private final RoomDatabase __db;

    public GroupDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
