/*
 * Stores the RoomDatabase given to its constructor; as the interface declares no queries, nothing
 * uses it.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The AdditionalInfoDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class AdditionalInfoDao_Impl implements AdditionalInfoDao {
    private final RoomDatabase __db;

    public AdditionalInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
