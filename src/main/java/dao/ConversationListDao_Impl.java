/*
 * Keeps the given RoomDatabase in a final field; ConversationListDao declares no methods, so this
 * class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ConversationListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ConversationListDao_Impl implements ConversationListDao {
    private final RoomDatabase __db;

    public ConversationListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
