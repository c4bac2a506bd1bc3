/*
 * Implements PreferencesDao over the RoomDatabase given to its constructor, keeping that database
 * for its whole life.
 */
package wo;

import androidx.room.RoomDatabase;

/**
 * The PreferencesDao that PreferencesDatabase_Impl creates, bound to one database.
 */
public final class PreferencesDao_Impl implements PreferencesDao {
    private final RoomDatabase __db;

    public PreferencesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
