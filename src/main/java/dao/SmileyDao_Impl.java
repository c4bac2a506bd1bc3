package dao;

import androidx.room.RoomDatabase;

/**
 * The SmileyDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SmileyDao_Impl implements SmileyDao {
    private final RoomDatabase __db;

    public SmileyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
