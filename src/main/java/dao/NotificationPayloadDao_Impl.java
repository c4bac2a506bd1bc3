/*
 * Keeps the given RoomDatabase in a final field; NotificationPayloadDao declares no methods, so
 * this class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The NotificationPayloadDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class NotificationPayloadDao_Impl implements NotificationPayloadDao {
    private final RoomDatabase __db;

    public NotificationPayloadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
