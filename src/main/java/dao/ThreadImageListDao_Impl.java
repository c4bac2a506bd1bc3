/*
 * Stores the Room database it is built with and implements ThreadImageListDao, an interface that
 * declares no members.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ThreadImageListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ThreadImageListDao_Impl implements ThreadImageListDao {
    private final RoomDatabase __db;

    public ThreadImageListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
