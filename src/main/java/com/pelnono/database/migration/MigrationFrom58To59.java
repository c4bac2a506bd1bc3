/*
 * Moves the schema from version 58 to 59. It rebuilds thread_reminders through TableRebuilder
 * without thread_reminders_thread_temperature_rating, then adds a nullable threads_price_display
 * column to threads.
 */
package com.pelnono.database.migration;

import tablesupport.TableRebuilder;

import kotlin.collections.SetsKt;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationFrom58To59 extends PepperMigration {
    public MigrationFrom58To59() {
        super(58, 59);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        super.migrate(database);
        // Same definition as in the 57-to-58 step except for the temperature rating column; all
        // other columns keep their names and types.
        String createSql = "CREATE TABLE IF NOT EXISTS `thread_reminders` (\n" +
                "`thread_reminders_thread_id` INTEGER NOT NULL,\n" +
                "`thread_reminders_date` INTEGER NOT NULL,\n" +
                "`thread_reminders_thread_title` TEXT NOT NULL,\n" +
                "`thread_reminders_thread_type` INTEGER NOT NULL,\n" +
                "`thread_reminders_thread_merchant_name` TEXT,\n" +
                "`thread_reminders_thread_image_url` TEXT,\n" +
                "`thread_reminders_thread_price` TEXT,\n" +
                "`thread_reminders_alarm_id` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`thread_reminders_thread_id`))";
        String[] removedColumns = new String[1];
        removedColumns[0] = "thread_reminders_thread_temperature_rating";
        TableRebuilder.recreateTable(database, "thread_reminders", createSql, SetsKt.setOf(removedColumns));
        // No DEFAULT is given, so existing threads rows read NULL in the new column.
        database.execSQL("ALTER TABLE `threads` ADD COLUMN `threads_price_display` TEXT");
    }
}
