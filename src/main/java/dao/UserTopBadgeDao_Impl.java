/*
 * Holds the Room database passed to it and implements UserTopBadgeDao, an interface with no
 * members.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The UserTopBadgeDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class UserTopBadgeDao_Impl implements UserTopBadgeDao {
    private final RoomDatabase __db;

    public UserTopBadgeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
