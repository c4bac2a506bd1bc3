/*
 * Stores the Room database it was built with; UserTypeBannerDao, which it implements, declares no
 * queries.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The UserTypeBannerDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class UserTypeBannerDao_Impl implements UserTypeBannerDao {
    private final RoomDatabase __db;

    public UserTypeBannerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
