/*
 * Keeps the given RoomDatabase in a final field; HighlightedCommentListDao declares no methods, so
 * this class implements none of its own.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The HighlightedCommentListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class HighlightedCommentListDao_Impl implements HighlightedCommentListDao {
    private final RoomDatabase __db;

    public HighlightedCommentListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
