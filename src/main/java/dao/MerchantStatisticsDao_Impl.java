/*
 * Keeps the given RoomDatabase in a final field; MerchantStatisticsDao declares no methods, so
 * this class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The MerchantStatisticsDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class MerchantStatisticsDao_Impl implements MerchantStatisticsDao {
    private final RoomDatabase __db;

    public MerchantStatisticsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
