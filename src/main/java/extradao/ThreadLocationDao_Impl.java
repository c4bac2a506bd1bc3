/*
 * Keeps the RoomDatabase given at construction in a final field; the implemented interface has no
 * methods to provide.
 */
package extradao;

import androidx.room.RoomDatabase;

/**
 * The ThreadLocationDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class ThreadLocationDao_Impl implements ThreadLocationDao {
    private final RoomDatabase __db;

    public ThreadLocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
