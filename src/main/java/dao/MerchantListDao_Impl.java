/*
 * Keeps the given RoomDatabase in a final field; MerchantListDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The MerchantListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class MerchantListDao_Impl implements MerchantListDao {
    private final RoomDatabase __db;

    public MerchantListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
