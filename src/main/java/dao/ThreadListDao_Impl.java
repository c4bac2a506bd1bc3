/*
 * Holds the Room database given at construction; ThreadListDao, the interface it implements,
 * declares no queries.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ThreadListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ThreadListDao_Impl implements ThreadListDao {
    private final RoomDatabase __db;

    public ThreadListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
