/*
 * Stores the Room database passed in and implements ThreadDetailsDao, an interface with no methods
 * to run.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ThreadDetailsDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ThreadDetailsDao_Impl implements ThreadDetailsDao {
    private final RoomDatabase __db;

    public ThreadDetailsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
