/*
 * Keeps the given RoomDatabase in a final field; PriceComparisonProductDao declares no methods, so
 * this class implements none of its own.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The PriceComparisonProductDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class PriceComparisonProductDao_Impl implements PriceComparisonProductDao {
    private final RoomDatabase __db;

    public PriceComparisonProductDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
