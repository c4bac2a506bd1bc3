/*
 * Keeps the given RoomDatabase in a final field; MerchantDetailsDao declares no methods, so this
 * class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The MerchantDetailsDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class MerchantDetailsDao_Impl implements MerchantDetailsDao {
    private final RoomDatabase __db;

    public MerchantDetailsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
