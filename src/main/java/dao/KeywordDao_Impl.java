/*
 * Keeps the given RoomDatabase in a final field; KeywordDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The KeywordDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class KeywordDao_Impl implements KeywordDao {
    private final RoomDatabase __db;

    public KeywordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
