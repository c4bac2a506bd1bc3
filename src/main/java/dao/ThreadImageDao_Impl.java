/*
 * Keeps the Room database passed to its constructor; the ThreadImageDao it implements has no
 * methods.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ThreadImageDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ThreadImageDao_Impl implements ThreadImageDao {
    private final RoomDatabase __db;

    public ThreadImageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
