/*
 * Keeps the RoomDatabase given at construction in a final field; the implemented interface has no
 * methods to provide.
 */
package extradao;

import androidx.room.RoomDatabase;

/**
 * The ListBannersMetadataDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ListBannersMetadataDao_Impl implements ListBannersMetadataDao {
    private final RoomDatabase __db;

    public ListBannersMetadataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
