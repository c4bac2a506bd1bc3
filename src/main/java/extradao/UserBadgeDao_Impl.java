/*
 * Keeps the RoomDatabase given at construction in a final field; the interface it implements has
 * no methods.
 */
package extradao;

import androidx.room.RoomDatabase;

/**
 * The UserBadgeDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class UserBadgeDao_Impl implements UserBadgeDao {
    private final RoomDatabase __db;

    public UserBadgeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
