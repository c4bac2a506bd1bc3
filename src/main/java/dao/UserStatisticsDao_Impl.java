/*
 * Keeps the Room database it is built with; the UserStatisticsDao it implements declares no
 * methods.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The UserStatisticsDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class UserStatisticsDao_Impl implements UserStatisticsDao {
    private final RoomDatabase __db;

    public UserStatisticsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
