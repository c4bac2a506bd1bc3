/*
 * Keeps the given RoomDatabase in a final field; CountryListDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The CountryListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CountryListDao_Impl implements CountryListDao {
    private final RoomDatabase __db;

    public CountryListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
