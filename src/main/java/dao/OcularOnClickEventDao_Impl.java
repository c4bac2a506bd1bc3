/*
 * Keeps the given RoomDatabase in a final field; OcularOnClickEventDao declares no methods, so
 * this class implements none.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The OcularOnClickEventDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class OcularOnClickEventDao_Impl implements OcularOnClickEventDao {
    private final RoomDatabase __db;

    public OcularOnClickEventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
