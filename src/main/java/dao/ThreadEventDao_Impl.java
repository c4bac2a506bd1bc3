/*
 * Keeps the Room database it was built with; ThreadEventDao, which it implements, declares no
 * queries.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ThreadEventDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ThreadEventDao_Impl implements ThreadEventDao {
    private final RoomDatabase __db;

    public ThreadEventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
