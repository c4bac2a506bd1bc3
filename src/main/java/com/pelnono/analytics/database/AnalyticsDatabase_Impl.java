/*
 * Builds the Room database for analytics. createOpenHelper gives a RoomOpenHelper a delegate that
 * creates, drops, opens and validates four tables (analytics_event, ocular_event,
 * tracking_pixel_event, session) at schema version 4, then passes that callback to the configured
 * SQLite helper factory. Rows in ocular_event and tracking_pixel_event share their primary key
 * with an analytics_event row and are removed with it through a cascading, deferred foreign key.
 * onOpen stores the connection in mDatabase and turns on foreign keys before the invalidation
 * tracker and callbacks run. The single event DAO is created lazily against this instance.
 */
package com.pelnono.analytics.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AnalyticsEventDao;
import dao.AnalyticsEventDao_Impl;

import dbutil.MigrationStatements;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
  /**
   * Cached DAO. It is volatile so that the unlocked read in analyticsDao() sees an instance that
   * another thread has fully published.
   */
  public volatile AnalyticsEventDao analyticsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 4 is the schema version. The two strings after the delegate are the identity hashes that
    // RoomOpenHelper compares with the value stored in room_master_table to decide between
    // validation and migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each child table's primary key is also its foreign key to analytics_event, so an event
        // has at most one ocular row and at most one tracking pixel row. ON DELETE CASCADE removes
        // those rows with their parent. DEFERRABLE INITIALLY DEFERRED moves the check to commit,
        // so inside a transaction a child may be inserted before its parent.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `analytics_event` (`analytics_event_foreign_key_generated_id` TEXT NOT NULL, `analytics_event_hash` TEXT NOT NULL, `analytics_event_type` TEXT NOT NULL, `analytics_event_date_in_milliseconds` INTEGER NOT NULL, `analytics_event_sending_failed_counter` INTEGER NOT NULL, `analytics_event_is_sent` INTEGER NOT NULL, `analytics_event_sending_strategy` TEXT NOT NULL, PRIMARY KEY(`analytics_event_foreign_key_generated_id`))", "CREATE TABLE IF NOT EXISTS `ocular_event` (`ocular_event_id` TEXT NOT NULL, `ocular_event_name` TEXT NOT NULL, `ocular_event_ocular_context` TEXT, PRIMARY KEY(`ocular_event_id`), FOREIGN KEY(`ocular_event_id`) REFERENCES `analytics_event`(`analytics_event_foreign_key_generated_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)", "CREATE TABLE IF NOT EXISTS `tracking_pixel_event` (`tracking_pixel_event_id` TEXT NOT NULL, `tracking_pixel_event_url` TEXT NOT NULL, `tracking_pixel_event_ocular_context` TEXT NOT NULL, `tracking_pixel_event_session_uuid` TEXT NOT NULL, `tracking_pixel_event_session_counter` INTEGER NOT NULL, PRIMARY KEY(`tracking_pixel_event_id`), FOREIGN KEY(`tracking_pixel_event_id`) REFERENCES `analytics_event`(`analytics_event_foreign_key_generated_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)", "CREATE TABLE IF NOT EXISTS `session` (`session_id` INTEGER NOT NULL, `session_uuid` TEXT NOT NULL, `session_last_activity_in_milliseconds` INTEGER NOT NULL, `session_event_counter` INTEGER NOT NULL, PRIMARY KEY(`session_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity in one fixed row. INSERT OR REPLACE overwrites an earlier
        // value instead of failing on the existing id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2548cee452a0135964b301f92e659d2e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `analytics_event`", "DROP TABLE IF EXISTS `ocular_event`", "DROP TABLE IF EXISTS `tracking_pixel_event`", "DROP TABLE IF EXISTS `session`");
        // mCallbacks is null when no callbacks were registered. Otherwise each callback is told
        // that the tables were dropped.
        if (AnalyticsDatabase_Impl.this.mCallbacks != null) {
          int _size = AnalyticsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AnalyticsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AnalyticsDatabase_Impl.this.mCallbacks != null) {
          int _size = AnalyticsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Notifies each registered callback that the database was created.
            AnalyticsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first, so later work through this instance uses the connection
        // that was just opened.
        AnalyticsDatabase_Impl.this.mDatabase = _db;
        // SQLite leaves foreign key enforcement off on every new connection, so it is turned on at
        // each open. Without it the CASCADE deletes declared on the child tables would not run.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is set up on this connection before any callback's onOpen runs.
        AnalyticsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AnalyticsDatabase_Impl.this.mCallbacks != null) {
          int _size = AnalyticsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AnalyticsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration runs. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column gives its name, SQL type, not-null flag and position in the primary
        // key (1 for the single key column, 0 otherwise), with no default value.
        final HashMap<String, TableInfo.Column> _columnsAnalyticsEvent = new HashMap<String, TableInfo.Column>(7);
        _columnsAnalyticsEvent.put("analytics_event_foreign_key_generated_id", new TableInfo.Column("analytics_event_foreign_key_generated_id", "TEXT", true, 1, null, 1));
        _columnsAnalyticsEvent.put("analytics_event_hash", new TableInfo.Column("analytics_event_hash", "TEXT", true, 0, null, 1));
        _columnsAnalyticsEvent.put("analytics_event_type", new TableInfo.Column("analytics_event_type", "TEXT", true, 0, null, 1));
        _columnsAnalyticsEvent.put("analytics_event_date_in_milliseconds", new TableInfo.Column("analytics_event_date_in_milliseconds", "INTEGER", true, 0, null, 1));
        _columnsAnalyticsEvent.put("analytics_event_sending_failed_counter", new TableInfo.Column("analytics_event_sending_failed_counter", "INTEGER", true, 0, null, 1));
        _columnsAnalyticsEvent.put("analytics_event_is_sent", new TableInfo.Column("analytics_event_is_sent", "INTEGER", true, 0, null, 1));
        _columnsAnalyticsEvent.put("analytics_event_sending_strategy", new TableInfo.Column("analytics_event_sending_strategy", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticsEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalyticsEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalyticsEvent = new TableInfo("analytics_event", _columnsAnalyticsEvent, _foreignKeysAnalyticsEvent, _indicesAnalyticsEvent);
        // Reads the live table's columns, foreign keys and indices from SQLite. Any difference
        // ends validation with a message that holds both the expected and the found description.
        final TableInfo _existingAnalyticsEvent = TableInfo.read(_db, "analytics_event");
        if (!_infoAnalyticsEvent.equals(_existingAnalyticsEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "analytics_event(com.pelnono.analytics.database.entity.AnalyticsEventEntity).\n"
                  + " Expected:\n" + _infoAnalyticsEvent + "\n"
                  + " Found:\n" + _existingAnalyticsEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsOcularEvent = new HashMap<String, TableInfo.Column>(3);
        _columnsOcularEvent.put("ocular_event_id", new TableInfo.Column("ocular_event_id", "TEXT", true, 1, null, 1));
        _columnsOcularEvent.put("ocular_event_name", new TableInfo.Column("ocular_event_name", "TEXT", true, 0, null, 1));
        // notNull is false because the CREATE statement leaves this column nullable. The similarly
        // named column in tracking_pixel_event is NOT NULL, so each must match its own DDL.
        _columnsOcularEvent.put("ocular_event_ocular_context", new TableInfo.Column("ocular_event_ocular_context", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOcularEvent = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns, matching the CREATE TABLE clause.
        _foreignKeysOcularEvent.add(new TableInfo.ForeignKey("analytics_event", "CASCADE", "NO ACTION", Arrays.asList("ocular_event_id"), Arrays.asList("analytics_event_foreign_key_generated_id")));
        final HashSet<TableInfo.Index> _indicesOcularEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOcularEvent = new TableInfo("ocular_event", _columnsOcularEvent, _foreignKeysOcularEvent, _indicesOcularEvent);
        final TableInfo _existingOcularEvent = TableInfo.read(_db, "ocular_event");
        if (!_infoOcularEvent.equals(_existingOcularEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "ocular_event(com.pelnono.analytics.database.entity.OcularEventEntity).\n"
                  + " Expected:\n" + _infoOcularEvent + "\n"
                  + " Found:\n" + _existingOcularEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackingPixelEvent = new HashMap<String, TableInfo.Column>(5);
        _columnsTrackingPixelEvent.put("tracking_pixel_event_id", new TableInfo.Column("tracking_pixel_event_id", "TEXT", true, 1, null, 1));
        _columnsTrackingPixelEvent.put("tracking_pixel_event_url", new TableInfo.Column("tracking_pixel_event_url", "TEXT", true, 0, null, 1));
        _columnsTrackingPixelEvent.put("tracking_pixel_event_ocular_context", new TableInfo.Column("tracking_pixel_event_ocular_context", "TEXT", true, 0, null, 1));
        _columnsTrackingPixelEvent.put("tracking_pixel_event_session_uuid", new TableInfo.Column("tracking_pixel_event_session_uuid", "TEXT", true, 0, null, 1));
        _columnsTrackingPixelEvent.put("tracking_pixel_event_session_counter", new TableInfo.Column("tracking_pixel_event_session_counter", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingPixelEvent = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTrackingPixelEvent.add(new TableInfo.ForeignKey("analytics_event", "CASCADE", "NO ACTION", Arrays.asList("tracking_pixel_event_id"), Arrays.asList("analytics_event_foreign_key_generated_id")));
        final HashSet<TableInfo.Index> _indicesTrackingPixelEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackingPixelEvent = new TableInfo("tracking_pixel_event", _columnsTrackingPixelEvent, _foreignKeysTrackingPixelEvent, _indicesTrackingPixelEvent);
        final TableInfo _existingTrackingPixelEvent = TableInfo.read(_db, "tracking_pixel_event");
        if (!_infoTrackingPixelEvent.equals(_existingTrackingPixelEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "tracking_pixel_event(com.pelnono.analytics.database.entity.TrackingPixelEventEntity).\n"
                  + " Expected:\n" + _infoTrackingPixelEvent + "\n"
                  + " Found:\n" + _existingTrackingPixelEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(4);
        _columnsSession.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 1, null, 1));
        _columnsSession.put("session_uuid", new TableInfo.Column("session_uuid", "TEXT", true, 0, null, 1));
        _columnsSession.put("session_last_activity_in_milliseconds", new TableInfo.Column("session_last_activity_in_milliseconds", "INTEGER", true, 0, null, 1));
        _columnsSession.put("session_event_counter", new TableInfo.Column("session_event_counter", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(_db, "session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "session(com.pelnono.analytics.database.entity.SessionEntity).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        // Reached only when all four tables match. Because the tables are checked in order, only
        // the first mismatching table is reported.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2548cee452a0135964b301f92e659d2e", "c172a5c4b80c0ee7513dcc4fcd073055");
    final Context _context = config.context;
    final String _name = config.name;
    // Fails before any helper is built when the configuration has no context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The last two arguments, false, leave the helper's useNoBackupDirectory and
    // allowDataLossOnRecovery options off.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The configured factory builds the concrete helper. The RoomOpenHelper callback then runs the
    // create, migrate, validate and open steps when a connection is first obtained.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. The tracker watches the
    // four named tables for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "analytics_event", "ocular_event", "tracking_pixel_event", "session");
  }

  /**
   * Empties every table in one transaction. The foreign keys are checked only at commit, so the
   * parent events may go before the rows that point at them.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the database was configured to allow them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      MigrationStatements.execAll(_db, "DELETE FROM `analytics_event`", "DELETE FROM `ocular_event`", "DELETE FROM `tracking_pixel_event`", "DELETE FROM `session`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction even when a delete throws. If setTransactionSuccessful was not
      // reached, the deletes roll back.
      super.endTransaction();
      // A full WAL checkpoint writes the logged pages back into the main database file. The cursor
      // is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it runs only when no outer transaction is still
      // open on this connection. It rebuilds the file to release the space that the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(AnalyticsEventDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are declared, and getAutoMigrations returns an empty list to match.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public AnalyticsEventDao analyticsDao() {
    // Double-checked locking. The unlocked read serves the common case, and the second null check
    // inside the lock keeps two threads from each creating a DAO.
    if (analyticsDao != null) {
      return analyticsDao;
    } else {
      synchronized(this) {
        if(analyticsDao == null) {
          analyticsDao = new AnalyticsEventDao_Impl(this);
        }
        return analyticsDao;
      }
    }
  }
}
