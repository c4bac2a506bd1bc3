/*
 * Keeps the given RoomDatabase in a final field; PriceComparisonTitleDao declares no methods, so
 * this class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The PriceComparisonTitleDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class PriceComparisonTitleDao_Impl implements PriceComparisonTitleDao {
    private final RoomDatabase __db;

    public PriceComparisonTitleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
