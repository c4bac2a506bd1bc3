/*
 * Keeps the given RoomDatabase in a final field; SearchSectionAndSectionItemsJoinDao declares no
 * methods, so this class implements none of its own at all.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The SearchSectionAndSectionItemsJoinDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SearchSectionAndSectionItemsJoinDao_Impl implements SearchSectionAndSectionItemsJoinDao {
    private final RoomDatabase __db;

    public SearchSectionAndSectionItemsJoinDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
