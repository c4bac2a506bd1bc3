/*
 * Stores the Room database passed in; the ThreadSuggestionDao it implements declares no members,
 * so nothing runs here.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ThreadSuggestionDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ThreadSuggestionDao_Impl implements ThreadSuggestionDao {
    private final RoomDatabase __db;

    public ThreadSuggestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
