/*
 * Keeps the given RoomDatabase in a final field; BannerDao declares no methods, so none are
 * implemented here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The BannerDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class BannerDao_Impl implements BannerDao {
    private final RoomDatabase __db;

    public BannerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
