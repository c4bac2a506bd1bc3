/*
 * Holds the Room database passed in and implements UserDao, whose interface declares no members.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The UserDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class UserDao_Impl implements UserDao {
    private final RoomDatabase __db;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
