/*
 * Keeps the given RoomDatabase in a final field; CommentListDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The CommentListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CommentListDao_Impl implements CommentListDao {
    private final RoomDatabase __db;

    public CommentListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
