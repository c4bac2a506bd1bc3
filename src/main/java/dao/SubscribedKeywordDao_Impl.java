/*
 * Keeps the Room database it is built with; the SubscribedKeywordDao it implements declares
 * nothing to run.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The SubscribedKeywordDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SubscribedKeywordDao_Impl implements SubscribedKeywordDao {
    private final RoomDatabase __db;

    public SubscribedKeywordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
