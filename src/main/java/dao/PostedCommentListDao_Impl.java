/*
 * Keeps the given RoomDatabase in a final field; PostedCommentListDao declares no methods, so this
 * class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The PostedCommentListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class PostedCommentListDao_Impl implements PostedCommentListDao {
    private final RoomDatabase __db;

    public PostedCommentListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
