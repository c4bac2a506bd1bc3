/*
 * Keeps the RoomDatabase given at construction in a final field; the implemented interface
 * declares no methods.
 */
package extradao;

import androidx.room.RoomDatabase;

/**
 * The UserListDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class UserListDao_Impl implements UserListDao {
    private final RoomDatabase __db;

    public UserListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
