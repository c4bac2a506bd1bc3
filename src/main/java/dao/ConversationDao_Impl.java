/*
 * Keeps the given RoomDatabase in a final field; ConversationDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ConversationDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ConversationDao_Impl implements ConversationDao {
    private final RoomDatabase __db;

    public ConversationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
