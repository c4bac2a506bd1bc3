/*
 * Keeps the given RoomDatabase in a final field; ConversationMessageDao declares no methods, so
 * this class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ConversationMessageDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ConversationMessageDao_Impl implements ConversationMessageDao {
    private final RoomDatabase __db;

    public ConversationMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
