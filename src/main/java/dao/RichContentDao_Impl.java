/*
 * Keeps the given RoomDatabase in a final field; RichContentDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The RichContentDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class RichContentDao_Impl implements RichContentDao {
    private final RoomDatabase __db;

    public RichContentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
