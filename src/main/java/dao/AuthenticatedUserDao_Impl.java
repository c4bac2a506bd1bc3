/*
 * Builds, once per instance, the insert adapter and the shared DELETE statement. replaceAll runs
 * both in one transaction: every user_data row is deleted, then each field is inserted.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.AccountField;

import java.util.List;

/**
 * The AuthenticatedUserDao that PreferencesDatabase_Impl creates. A field is stored under its
 * key's name; values are bound as parameters.
 */
public final class AuthenticatedUserDao_Impl implements AuthenticatedUserDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AccountField> __insertionAdapterOfAccountField;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AuthenticatedUserDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccountField = new EntityInsertionAdapter<AccountField>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE makes an insert that hits a uniqueness conflict drop the old row
                // rather than fail.
                return "INSERT OR REPLACE INTO `user_data` (`user_data_key`,`user_data_value`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull AccountField entity) {
                statement.bindString(1, entity.key.name());
                // A null value is bound as SQL NULL, since bindString does not accept null.
                if (entity.value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.value);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `user_data`";
            }
        };
    }

    @Override
    public void replaceAll(List<AccountField> fields) {
        // Room's check that this blocking call is not made inside a coroutine-based transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The shared statement is acquired and released in pairs so the next call can reuse
            // it.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
            try {
                _stmt.executeUpdateDelete();
            } finally {
                __preparedStmtOfDeleteAll.release(_stmt);
            }
            // If an insert throws, the deletion rolls back too and the earlier fields stay; an
            // empty list leaves the table empty.
            __insertionAdapterOfAccountField.insert(fields);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
