/*
 * Keeps the RoomDatabase given at construction in a final field; the interface it implements has
 * no methods.
 */
package extradao;

import androidx.room.RoomDatabase;

/**
 * The DisclaimerDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class DisclaimerDao_Impl implements DisclaimerDao {
    private final RoomDatabase __db;

    public DisclaimerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
