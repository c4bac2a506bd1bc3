/*
 * Keeps the given RoomDatabase in a final field; KeywordListDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The KeywordListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class KeywordListDao_Impl implements KeywordListDao {
    private final RoomDatabase __db;

    public KeywordListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
