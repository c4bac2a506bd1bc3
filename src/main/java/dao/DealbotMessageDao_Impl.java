/*
 * Keeps the given RoomDatabase in a final field; DealbotMessageDao declares no methods, so none
 * are implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The DealbotMessageDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class DealbotMessageDao_Impl implements DealbotMessageDao {
    private final RoomDatabase __db;

    public DealbotMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
