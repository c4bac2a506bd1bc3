/*
 * Keeps the given RoomDatabase in a final field; BadgeDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The BadgeDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class BadgeDao_Impl implements BadgeDao {
    private final RoomDatabase __db;

    public BadgeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
