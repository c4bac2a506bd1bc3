/*
 * Keeps the RoomDatabase given at construction in a final field, as the implemented interface has
 * no methods to provide.
 */
package extradao;

import androidx.room.RoomDatabase;

/**
 * The PinnedThreadsMetadataDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class PinnedThreadsMetadataDao_Impl implements PinnedThreadsMetadataDao {
    private final RoomDatabase __db;

    public PinnedThreadsMetadataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
