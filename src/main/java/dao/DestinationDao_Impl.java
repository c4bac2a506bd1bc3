/*
 * Keeps the given RoomDatabase in a final field; DestinationDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The DestinationDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class DestinationDao_Impl implements DestinationDao {
    private final RoomDatabase __db;

    public DestinationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
