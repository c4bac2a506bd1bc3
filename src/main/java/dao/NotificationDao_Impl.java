/*
 * Keeps the given RoomDatabase in a final field; NotificationDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The NotificationDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase __db;

    public NotificationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
