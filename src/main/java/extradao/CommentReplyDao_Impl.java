/*
 * Keeps the RoomDatabase given at construction in a final field; the interface it implements has
 * no methods.
 */
package extradao;

import androidx.room.RoomDatabase;

/**
 * The CommentReplyDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CommentReplyDao_Impl implements CommentReplyDao {
    private final RoomDatabase __db;

    public CommentReplyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
