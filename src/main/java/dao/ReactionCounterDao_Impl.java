/*
 * Keeps the given RoomDatabase in a final field; ReactionCounterDao declares no methods, so this
 * class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ReactionCounterDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ReactionCounterDao_Impl implements ReactionCounterDao {
    private final RoomDatabase __db;

    public ReactionCounterDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
