/*
 * Keeps the given RoomDatabase in a final field; MessageDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The MessageDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class MessageDao_Impl implements MessageDao {
    private final RoomDatabase __db;

    public MessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
