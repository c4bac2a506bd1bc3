/*
 * Keeps the given RoomDatabase in a final field; CountryDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The CountryDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CountryDao_Impl implements CountryDao {
    private final RoomDatabase __db;

    public CountryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
