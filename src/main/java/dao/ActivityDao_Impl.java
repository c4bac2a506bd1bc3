/*
 * Keeps the RoomDatabase passed in; with no queries declared, no member here reads it.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ActivityDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ActivityDao_Impl implements ActivityDao {
    private final RoomDatabase __db;

    public ActivityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
