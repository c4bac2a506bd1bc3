package dao;

import androidx.room.RoomDatabase;

/**
 * The AnalyticsEventDao that AnalyticsDatabase_Impl creates, bound to one database.
 */
public final class AnalyticsEventDao_Impl implements AnalyticsEventDao {
    private final RoomDatabase __db;

    public AnalyticsEventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
