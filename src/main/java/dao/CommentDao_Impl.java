/*
 * Keeps the given RoomDatabase in a final field; CommentDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The CommentDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CommentDao_Impl implements CommentDao {
    private final RoomDatabase __db;

    public CommentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
