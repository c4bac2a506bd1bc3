/*
 * Keeps the given RoomDatabase in a final field; EventStatisticsDao declares no methods, so this
 * class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The EventStatisticsDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class EventStatisticsDao_Impl implements EventStatisticsDao {
    private final RoomDatabase __db;

    public EventStatisticsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
