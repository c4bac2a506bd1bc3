/*
 * Keeps the given RoomDatabase in a final field; MerchantDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The MerchantDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class MerchantDao_Impl implements MerchantDao {
    private final RoomDatabase __db;

    public MerchantDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
