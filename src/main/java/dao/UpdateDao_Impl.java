/*
 * Keeps the Room database it was built with; UpdateDao, which it implements, declares no methods.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The UpdateDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class UpdateDao_Impl implements UpdateDao {
    private final RoomDatabase __db;

    public UpdateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
