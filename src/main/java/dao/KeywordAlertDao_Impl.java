/*
 * Keeps the given RoomDatabase in a final field; KeywordAlertDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The KeywordAlertDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class KeywordAlertDao_Impl implements KeywordAlertDao {
    private final RoomDatabase __db;

    public KeywordAlertDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
