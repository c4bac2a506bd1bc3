/*
 * Holds the Room database given to it and implements TopDisplayDao, an interface with no queries.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The TopDisplayDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class TopDisplayDao_Impl implements TopDisplayDao {
    private final RoomDatabase __db;

    public TopDisplayDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
