/*
 * Keeps the given RoomDatabase in a final field; LocationDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The LocationDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class LocationDao_Impl implements LocationDao {
    private final RoomDatabase __db;

    public LocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
