/*
 * Holds the Room database given at construction and implements ThreadDao, whose interface declares
 * no members.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ThreadDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ThreadDao_Impl implements ThreadDao {
    private final RoomDatabase __db;

    public ThreadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
