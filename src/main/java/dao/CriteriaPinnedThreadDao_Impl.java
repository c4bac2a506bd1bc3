/*
 * Keeps the given RoomDatabase in a final field; CriteriaPinnedThreadDao declares no methods, so
 * this class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The CriteriaPinnedThreadDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CriteriaPinnedThreadDao_Impl implements CriteriaPinnedThreadDao {
    private final RoomDatabase __db;

    public CriteriaPinnedThreadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
