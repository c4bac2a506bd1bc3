/*
 * Keeps the given RoomDatabase in a final field; GroupThreadDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The GroupThreadDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class GroupThreadDao_Impl implements GroupThreadDao {
    private final RoomDatabase __db;

    public GroupThreadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
