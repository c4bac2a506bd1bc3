/*
 * Holds the RoomDatabase it was built with; the interface declares no queries, so nothing here
 * reads it.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ActionDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ActionDao_Impl implements ActionDao {
    private final RoomDatabase __db;

    public ActionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
