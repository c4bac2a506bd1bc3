/*
 * Keeps the RoomDatabase given at construction in a final field; the implemented interface has no
 * methods to provide.
 */
package extradao;

import androidx.room.RoomDatabase;

/**
 * The PinnedCommentListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class PinnedCommentListDao_Impl implements PinnedCommentListDao {
    private final RoomDatabase __db;

    public PinnedCommentListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
