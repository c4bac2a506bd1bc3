package dao;

import androidx.room.RoomDatabase;

/**
 * The SearchHistoryItemDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SearchHistoryItemDao_Impl implements SearchHistoryItemDao {
    private final RoomDatabase __db;

    public SearchHistoryItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
