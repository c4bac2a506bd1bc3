/*
 * Tests PreferencesDatabase through Room. An in-memory instance checks that
 * AuthenticatedUserDao.replaceAll swaps the whole set of account fields. A file-backed instance is
 * opened on a version 2 file built with a raw SupportSQLiteOpenHelper, to check that
 * MigrationFrom2To3 brings the file to version 3 and keeps its rows. Each test stores its instance
 * in database, so close() in @After shuts it. Rows are read with SQL through the open helper, so
 * the assertions do not go through the DAO.
 */
package com.pelnono.sharedpreferences.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.pelnono.sharedpreferences.database.migration.MigrationFrom2To3;

import entity.AccountField;

import java.util.Arrays;

import model.AccountFieldKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The preferences database: the logged-in account's fields and the move from version 2.
 */
// A plain Application: the database is tested on its own, without either program's start.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private PreferencesDatabase database;

    @After
    public void close() {
        // Stays null when a test fails before building the database.
        if (database != null) {
            database.close();
        }
    }

    // Preferences migration, step 20: the account fields replace whatever was stored before.
    @Test
    public void accountFieldsReplaceTheStoredOnes() {
        // Room refuses queries on the main thread unless this is allowed, and the test calls the
        // DAO on that thread.
        database = Room.inMemoryDatabaseBuilder(context, PreferencesDatabase.class).allowMainThreadQueries().build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // 3 is the version Room creates for a new database, the same number the migration test
        // expects after upgrading.
        assertEquals(3, db.getVersion());

        database.getAuthenticatedUserDao().replaceAll(Arrays.asList(
                new AccountField(AccountFieldKey.NAME, "old"),
                new AccountField(AccountFieldKey.USER_ID, "7")));
        // The second call drops every stored field first, so USER_ID is gone, NAME changes from
        // old to ann, and IMAGE is stored with a null value, which leaves two rows.
        database.getAuthenticatedUserDao().replaceAll(Arrays.asList(
                new AccountField(AccountFieldKey.NAME, "ann"),
                new AccountField(AccountFieldKey.IMAGE, null)));

        // Ordering by key puts IMAGE before NAME, which fixes the order the cursor is read in.
        Cursor cursor = db.query("SELECT user_data_key, user_data_value FROM user_data ORDER BY user_data_key");
        try {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("IMAGE", cursor.getString(0));
            assertNull(cursor.getString(1));
            cursor.moveToNext();
            assertEquals("NAME", cursor.getString(0));
            assertEquals("ann", cursor.getString(1));
        } finally {
            cursor.close();
        }
    }

    // A version 2 file gains anonymous_user_data and keeps its rows.
    @Test
    public void fileOfVersion2MigratesToVersion3() {
        // A raw helper at version 2 writes the old schema without Room, on the same file name Room
        // opens below.
        SupportSQLiteOpenHelper old = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name("preferences.db")
                        .callback(new SupportSQLiteOpenHelper.Callback(2) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // Version 3 less the table that MigrationFrom2To3 adds.
                                db.execSQL("CREATE TABLE IF NOT EXISTS `preference` (`preference_key` TEXT NOT NULL, `preference_value` TEXT, PRIMARY KEY(`preference_key`))");
                                db.execSQL("CREATE TABLE IF NOT EXISTS `user_data` (`user_data_key` TEXT NOT NULL, `user_data_value` TEXT, PRIMARY KEY(`user_data_key`))");
                            }

                            // The file is only ever created at version 2 here, never upgraded, so
                            // this callback has nothing to do.
                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        // This row must still be there after the migration.
        old.getWritableDatabase().execSQL("INSERT INTO user_data VALUES (?, ?)", new Object[]{"NAME", "ann"});
        // Closing releases the file before Room opens it.
        old.close();

        // Room finds version 2 on the file and runs MigrationFrom2To3, then checks the resulting
        // schema against version 3, so the tables written above must match it exactly.
        database = Room.databaseBuilder(context, PreferencesDatabase.class, "preferences.db")
                .addMigrations(new MigrationFrom2To3())
                .build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(3, db.getVersion());
        Cursor cursor = db.query("SELECT user_data_value FROM user_data WHERE user_data_key = ?", new Object[]{"NAME"});
        try {
            assertTrue(cursor.moveToFirst());
            assertEquals("ann", cursor.getString(0));
        } finally {
            cursor.close();
        }
        // The insert throws unless the migration created anonymous_user_data with two columns.
        db.execSQL("INSERT INTO anonymous_user_data VALUES (?, ?)", new Object[]{"k", "v"});
    }
}
