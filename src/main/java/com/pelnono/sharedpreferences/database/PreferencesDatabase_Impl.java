/*
 * Room's generated database for three key-value tables, each with a TEXT primary key and a
 * nullable TEXT value. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * validates and opens the schema at version 3. createInvalidationTracker watches the same three
 * tables, and clearAllTables empties them in one transaction. DAOs come from double-checked
 * getters that build each implementation once.
 */
package com.pelnono.sharedpreferences.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AuthenticatedUserDao;
import dao.AuthenticatedUserDao_Impl;

import dbutil.MigrationStatements;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wo.AnonymousUserDataDao;
import wo.AnonymousUserDataDao_Impl;
import wo.PreferencesDao;
import wo.PreferencesDao_Impl;

/**
 * Room database for the preference, user_data and anonymous_user_data tables, each a key with its
 * text value. Each DAO is created lazily and kept for the life of the instance.
 */
public final class PreferencesDatabase_Impl extends PreferencesDatabase {
    /**
     * Volatile so that the unlocked reads in the getters see a DAO fully built by another thread.
     */
    private volatile AuthenticatedUserDao _authenticatedUserDao;

    private volatile PreferencesDao _preferencesDao;

    private volatile AnonymousUserDataDao _anonymousUserDataDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Schema version 3; MigrationFrom2To3 adds anonymous_user_data to a version 2 file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            // Runs for a new file; IF NOT EXISTS leaves existing tables untouched, and the master
            // row is replaced so it always holds the current hash.
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // These column definitions must match the TableInfo built in onValidateSchema, or
                // opening fails validation.
                MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `preference` (`preference_key` TEXT NOT NULL, `preference_value` TEXT, PRIMARY KEY(`preference_key`))", "CREATE TABLE IF NOT EXISTS `user_data` (`user_data_key` TEXT NOT NULL, `user_data_value` TEXT, PRIMARY KEY(`user_data_key`))", "CREATE TABLE IF NOT EXISTS `anonymous_user_data` (`anonymous_user_data_key` TEXT NOT NULL, `anonymous_user_data_value` TEXT, PRIMARY KEY(`anonymous_user_data_key`))");
                // The hash stored here must equal the first hash given to RoomOpenHelper below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '750aa239a81bbc6add195df2f7d37748')");
            }

            // Used on a destructive migration: the tables go first, then each callback's
            // onDestructiveMigration runs on the emptied file.
            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // IF EXISTS lets this run on a file that lacks a table, e.g. a version 2 file
                // without anonymous_user_data.
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `preference`", "DROP TABLE IF EXISTS `user_data`", "DROP TABLE IF EXISTS `anonymous_user_data`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // mDatabase is set and the invalidation tracker started before user callbacks run, so
            // a callback that queries here works on a tracked database.
            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Clears Room's FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            // The three tables share one shape, so each is checked against the same columns under
            // its own prefix; the first mismatch is returned.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Each pair is a table name and an entity class name; the class name only goes
                // into the failure message.
                final String[][] _tables = {
                        {"preference", "PreferenceEntity"},
                        {"user_data", "UserDataEntity"},
                        {"anonymous_user_data", "AnonymousUserDataEntity"}
                };
                for (String[] _table : _tables) {
                    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
                    // Key is TEXT, NOT NULL, at primary-key position 1, and value is TEXT,
                    // nullable and outside the key, mirroring the CREATE TABLE statements.
                    _columns.put(_table[0] + "_key", new TableInfo.Column(_table[0] + "_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                    _columns.put(_table[0] + "_value", new TableInfo.Column(_table[0] + "_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    final TableInfo _info = new TableInfo(_table[0], _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                    // Reads the table as it stands in the file, for comparison.
                    final TableInfo _existing = TableInfo.read(_db, _table[0]);
                    if (!_info.equals(_existing)) {
                        // Returned as invalid with this text; e.g. a mismatch on user_data starts
                        // "user_data(com.pelnono.sharedpreferences.database.UserDataEntity)." and
                        // is followed by the expected and found table info.
                        return new RoomOpenHelper.ValidationResult(false, _table[0] + "(com.pelnono.sharedpreferences.database." + _table[1] + ").\n"
                                + " Expected:\n" + _info + "\n"
                                + " Found:\n" + _existing);
                    }
                }
                // Reached only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "750aa239a81bbc6add195df2f7d37748", "0befe443a3231fe6cab78cd839af1e91");
        // The file name comes from the Room builder's config; this callback is what makes the
        // helper run the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, so both maps are empty; observers of any of the
        // three tables are notified on writes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "preference", "user_data", "anonymous_user_data");
    }

    @Override
    public void clearAllTables() {
        // Refuses the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // All three deletes commit together or not at all.
            MigrationStatements.execAll(_db, "DELETE FROM `preference`", "DELETE FROM `user_data`", "DELETE FROM `anonymous_user_data`");
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction, rolling back if setTransactionSuccessful was not reached.
            super.endTransaction();
            // Checkpoints the write-ahead log so the emptied pages reach the main file before
            // VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is open; otherwise the freed space stays in the file.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list because none requires a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AuthenticatedUserDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PreferencesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AnonymousUserDataDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public AuthenticatedUserDao getAuthenticatedUserDao() {
        // Once the DAO exists, this fast path skips the lock; the volatile read sees the DAO fully
        // built.
        if (_authenticatedUserDao != null) {
            return _authenticatedUserDao;
        }
        synchronized (this) {
            // Checked again under the lock so two racing callers cannot each build a DAO; later
            // calls always get this one instance.
            if (_authenticatedUserDao == null) {
                _authenticatedUserDao = new AuthenticatedUserDao_Impl(this);
            }
            return _authenticatedUserDao;
        }
    }

    @Override
    @NonNull
    public PreferencesDao preferencesDao() {
        if (_preferencesDao != null) {
            return _preferencesDao;
        }
        synchronized (this) {
            if (_preferencesDao == null) {
                _preferencesDao = new PreferencesDao_Impl(this);
            }
            return _preferencesDao;
        }
    }

    @Override
    @NonNull
    public AnonymousUserDataDao anonymousUserDataDao() {
        if (_anonymousUserDataDao != null) {
            return _anonymousUserDataDao;
        }
        synchronized (this) {
            if (_anonymousUserDataDao == null) {
                _anonymousUserDataDao = new AnonymousUserDataDao_Impl(this);
            }
            return _anonymousUserDataDao;
        }
    }
}
