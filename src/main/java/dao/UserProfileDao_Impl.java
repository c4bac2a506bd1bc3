/*
 * Stores the Room database given at construction and implements UserProfileDao, which declares no
 * queries.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The UserProfileDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class UserProfileDao_Impl implements UserProfileDao {
    private final RoomDatabase __db;

    public UserProfileDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
