/*
 * Keeps the given RoomDatabase in a final field; SearchSuggestionDao declares no methods, so this
 * class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The SearchSuggestionDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SearchSuggestionDao_Impl implements SearchSuggestionDao {
    private final RoomDatabase __db;

    public SearchSuggestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
