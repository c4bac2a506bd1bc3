/*
 * Keeps the given RoomDatabase in a final field; EventDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The EventDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class EventDao_Impl implements EventDao {
    private final RoomDatabase __db;

    public EventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
