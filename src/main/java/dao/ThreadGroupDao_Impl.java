/*
 * Holds the Room database given to it and implements ThreadGroupDao, which declares no members at
 * all.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ThreadGroupDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ThreadGroupDao_Impl implements ThreadGroupDao {
    private final RoomDatabase __db;

    public ThreadGroupDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
