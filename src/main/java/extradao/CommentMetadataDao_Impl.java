/*
 * Keeps the RoomDatabase given at construction in a final field; the implemented interface has no
 * methods to provide.
 */
package extradao;

import androidx.room.RoomDatabase;

/**
 * The CommentMetadataDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class CommentMetadataDao_Impl implements CommentMetadataDao {
    private final RoomDatabase __db;

    public CommentMetadataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
