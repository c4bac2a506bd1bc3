/*
 * Keeps the Room database it was built with and implements ThreadMetadataDao, which declares no
 * methods.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ThreadMetadataDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ThreadMetadataDao_Impl implements ThreadMetadataDao {
    private final RoomDatabase __db;

    public ThreadMetadataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
