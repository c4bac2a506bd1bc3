/*
 * Keeps the given RoomDatabase in a final field; CommentGapDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The CommentGapDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CommentGapDao_Impl implements CommentGapDao {
    private final RoomDatabase __db;

    public CommentGapDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
