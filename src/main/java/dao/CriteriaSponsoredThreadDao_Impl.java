/*
 * Keeps the given RoomDatabase in a final field; CriteriaSponsoredThreadDao declares no methods,
 * so this class implements none of its own.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The CriteriaSponsoredThreadDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CriteriaSponsoredThreadDao_Impl implements CriteriaSponsoredThreadDao {
    private final RoomDatabase __db;

    public CriteriaSponsoredThreadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
