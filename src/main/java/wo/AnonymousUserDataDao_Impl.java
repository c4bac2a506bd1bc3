/*
 * Implements AnonymousUserDataDao over the RoomDatabase given to its constructor, keeping that
 * database for its whole life.
 */
package wo;

import androidx.room.RoomDatabase;

/**
 * The AnonymousUserDataDao that PreferencesDatabase_Impl creates, bound to one database.
 */
public final class AnonymousUserDataDao_Impl implements AnonymousUserDataDao {
    private final RoomDatabase __db;

    public AnonymousUserDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
