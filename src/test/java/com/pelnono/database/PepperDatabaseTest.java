/*
 * Tests PepperDatabase on its own. It covers the notification store's insert, replace, count and
 * remove on in-memory databases, the two debug clean-ups, and a migration from a version 54 file.
 * Each test builds its database through inMemory or createDatabase, which keep it in the field, so
 * the @After method closes it even when an assertion fails. The migration test writes a version 54
 * file under the app's file name with the plain SQLite helper, fills rows in three tables, closes
 * the file and lets createDatabase open and migrate it.
 */
package com.pelnono.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import entities.NotificationEntry;

import java.util.List;

import model.PushMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import store.NotificationStore;

/**
 * The threads app's database: the push notifications it keeps, the debug cleaning of its tables
 * and the move of an old file to the current schema.
 */
// A plain Application: the database is tested on its own, without either program's start.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PepperDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Null when a test failed before building a database, which close checks.
     */
    private PepperDatabase database;

    @After
    public void close() {
        if (database != null) {
            database.close();
        }
    }

    private PepperDatabase inMemory() {
        // Main-thread queries are allowed since the tests call the DAOs on the test's thread,
        // which Room otherwise refuses.
        database = Room.inMemoryDatabaseBuilder(context, PepperDatabase.class).allowMainThreadQueries().build();
        return database;
    }

    /**
     * Fills every field the notification table needs besides the two that vary. The refusal test
     * nulls androidChannel to break this.
     */
    private static PushMessage message(String uniqueId, String stackWith) {
        PushMessage message = new PushMessage();
        message.uniqueId = uniqueId;
        message.stackWith = stackWith;
        message.androidChannel = "messages";
        message.displayTemplate = "conversation";
        message.pushMessageType = "new_message";
        message.conversationId = 7;
        return message;
    }

    /**
     * Meant for queries that yield a row, such as COUNT(*), which returns one even for an empty
     * table. The finally block closes the cursor even when getLong throws.
     */
    private static long count(SupportSQLiteDatabase db, String sql, Object... args) {
        Cursor cursor = db.query(sql, args);
        try {
            cursor.moveToFirst();
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    // Push, quick reply and log-out: saved notifications are counted per stack and removed one by one.
    @Test
    public void notificationStoreKeepsTheShownNotifications() {
        NotificationStore store = inMemory().notificationStore();
        // The in-memory file opens at PepperDatabase.VERSION, so Room created the current schema.
        assertEquals(PepperDatabase.VERSION, database.getOpenHelper().getWritableDatabase().getVersion());

        store.handle(message("a", "conversation_7"));
        store.handle(message("b", "conversation_7"));
        store.handle(message("c", "conversation_8"));
        // The same unique id replaces the earlier row.
        store.handle(message("a", "conversation_7"));
        // conversation_7 counts 2 rows, a and b, because the second a replaced its first row
        // instead of adding one. In all there are 3 rows: a, b, and c in conversation_8.
        assertEquals(2, store.getCount("conversation_7"));
        assertEquals(3, store.getAll().size());

        // Removal goes by unique id, which getAll returns as the entry's tag. After removing a, b
        // stays in conversation_7 and c in conversation_8.
        store.remove("a");
        assertEquals(1, store.getCount("conversation_7"));
        List<NotificationEntry> entries = store.getAll();
        assertEquals(2, entries.size());
        for (NotificationEntry entry : entries) {
            assertEquals(entry.tag.equals("b") ? "conversation_7" : "conversation_8", entry.group);
        }
        // A stack with no rows counts 0 instead of raising an error.
        assertEquals(0, store.getCount("missing"));
    }

    // A message without the columns the table requires is refused, not half saved.
    @Test(expected = android.database.sqlite.SQLiteConstraintException.class)
    public void notificationWithoutChannelIsRefused() {
        PushMessage message = message("a", "s");
        message.androidChannel = null;
        // The constraint exception must propagate out of handle for this test to pass.
        inMemory().notificationStore().handle(message);
    }

    // Debug menu: cleaning keeps the preserved tables, deleting empties every table.
    @Test
    public void cleaningKeepsPreservedTablesAndDeletingEmptiesAll() {
        PepperDatabase db = inMemory();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // One notification row and one countries row are written: deleteOutdatedTables wipes the
        // first and keeps the second.
        db.notificationStore().handle(message("a", "s"));
        ContentValues country = new ContentValues();
        country.put("countries_iso", "FR");
        country.put("countries_name", "France");
        // The country goes in through the raw database with a plain insert.
        sql.insert("countries", SQLiteDatabase.CONFLICT_NONE, country);

        PepperDatabase.deleteOutdatedTables(db);
        assertEquals(0, db.notificationStore().getCount("s"));
        assertEquals(1, count(sql, "SELECT COUNT(*) FROM countries"));

        // deleteAllTables also empties countries, which the outdated cleaning kept.
        PepperDatabase.deleteAllTables(db);
        assertEquals(0, count(sql, "SELECT COUNT(*) FROM countries"));
        // Room's own identity row stays, so the file still opens.
        assertEquals(1, count(sql, "SELECT COUNT(*) FROM room_master_table"));
    }

    // A file of version 54 is moved to the current version by the given migrations.
    @Test
    public void fileOfVersion54MigratesToCurrentVersion() {
        // Builds the old file by hand: the framework helper at version 54, whose onCreate lays out
        // that version's tables. onUpgrade stays empty because only a new file at version 54 is
        // wanted.
        SupportSQLiteOpenHelper old = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name(PepperDatabase.NAME)
                        .callback(new SupportSQLiteOpenHelper.Callback(54) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                PepperDatabase_Impl.createTablesOfVersion54(db);
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        SupportSQLiteDatabase v54 = old.getWritableDatabase();
        // A destination row as version 54 stored it, with -1 in every id column.
        ContentValues destination = new ContentValues();
        destination.put("destinations_hash", "d1");
        destination.put("destinations_destination_type", "thread");
        // Sets the ten id columns to -1 in one loop. thread_id is not among them and gets 42
        // afterwards.
        for (String column : new String[]{"additional_info_id", "children_id", "comment_id", "parent_id",
                "event_id", "group_id", "merchant_id", "thread_type_id", "update_id", "user_id"}) {
            destination.put("destinations_" + column, -1);
        }
        destination.put("destinations_thread_id", 42);
        destination.put("destinations_append_debug_info_to_body", 0);
        destination.put("destinations_ask_for_history_item", 1);
        v54.insert("destinations", SQLiteDatabase.CONFLICT_NONE, destination);
        // An exploration definition with is_for_you 1, read back after migration from
        // exploration_definition_is_feed_for_you.
        ContentValues exploration = new ContentValues();
        exploration.put("exploration_definition_id", "e1");
        exploration.put("exploration_definition_whereabouts", "home");
        exploration.put("exploration_definition_analytics_screen_name", "home");
        exploration.put("exploration_definition_criteria_hash", "c1");
        exploration.put("exploration_definition_is_for_you", 1);
        v54.insert("exploration_definition", SQLiteDatabase.CONFLICT_NONE, exploration);
        // An update of thread 42, part of the cached server data that the migration drops.
        ContentValues update = new ContentValues();
        update.put("updates_id", 1);
        update.put("updates_thread_id", 42);
        update.put("updates_can_edit", 0);
        update.put("updates_created", 0);
        update.put("updates_priority_update", 0);
        update.put("updates_status", "published");
        update.put("updates_top_update", 0);
        update.put("updates_updated", 0);
        v54.insert("updates", SQLiteDatabase.CONFLICT_NONE, update);
        // Closed so that the migrating open below has the file to itself.
        old.close();

        // Room opens the file lazily, on the getWritableDatabase call below.
        database = PepperDatabase.createDatabase(context);
        // Opening runs the migrations and Room's check of every table against the current schema.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(PepperDatabase.VERSION, db.getVersion());

        // Preserved rows stay, moved to the new columns: -1 ids become NULL, missing texts "unknown".
        Cursor cursor = db.query("SELECT destinations_thread_id, destinations_comment_id, destinations_thread_type,"
                + " destinations_field_name, destinations_tab FROM destinations WHERE destinations_hash = ?", new Object[]{"d1"});
        try {
            // moveToFirst returning true proves the d1 row survived the migration.
            assertTrue(cursor.moveToFirst());
            assertEquals(42, cursor.getLong(0));
            // comment_id was -1 and now reads NULL, and thread_type has no value either.
            assertTrue(cursor.isNull(1));
            assertTrue(cursor.isNull(2));
            assertEquals("unknown", cursor.getString(3));
            assertEquals("unknown", cursor.getString(4));
        } finally {
            cursor.close();
        }
        // The single definition row carried its old value 1 into the new column.
        assertEquals(1, count(db, "SELECT exploration_definition_is_feed_for_you FROM exploration_definition"));
        // Cached server data is dropped.
        assertEquals(0, count(db, "SELECT COUNT(*) FROM updates"));
        // Counts tables of a given name in sqlite_master, so 0 means the migration dropped
        // comment_metadata and 1 means thread_reminders exists.
        String tables = "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?";
        assertEquals(0, count(db, tables, "comment_metadata"));
        assertEquals(1, count(db, tables, "thread_reminders"));
    }
}
