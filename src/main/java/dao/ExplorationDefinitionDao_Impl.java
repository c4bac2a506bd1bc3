/*
 * Keeps the given RoomDatabase in a final field; ExplorationDefinitionDao declares no methods, so
 * this class implements none of its own.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ExplorationDefinitionDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ExplorationDefinitionDao_Impl implements ExplorationDefinitionDao {
    private final RoomDatabase __db;

    public ExplorationDefinitionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
