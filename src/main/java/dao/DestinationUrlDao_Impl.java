/*
 * Keeps the given RoomDatabase in a final field; DestinationUrlDao declares no methods, so none
 * are implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The DestinationUrlDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class DestinationUrlDao_Impl implements DestinationUrlDao {
    private final RoomDatabase __db;

    public DestinationUrlDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
