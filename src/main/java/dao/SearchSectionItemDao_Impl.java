/*
 * Keeps the given RoomDatabase in a final field; SearchSectionItemDao declares no methods, so this
 * class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The SearchSectionItemDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SearchSectionItemDao_Impl implements SearchSectionItemDao {
    private final RoomDatabase __db;

    public SearchSectionItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
