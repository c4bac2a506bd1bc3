/*
 * Moves the schema from version 57 to 58. The users table gets a display flag column added in
 * place, so its rows are kept, while thread_reminders is dropped and recreated empty.
 */
package com.pelnono.database.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationFrom57To58 extends PepperMigration {
    public MigrationFrom57To58() {
        super(57, 58);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        super.migrate(database);
        // SQLite only accepts an added NOT NULL column when it has a non-null default, so every
        // existing users row receives 1.
        database.execSQL("ALTER TABLE `users` ADD COLUMN `users_should_display_title_in_thread_list` INTEGER NOT NULL DEFAULT 1");
        database.execSQL("DROP TABLE IF EXISTS `thread_reminders`");
        // thread_reminders_thread_id is the primary key, so a thread can have at most one reminder
        // row.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `thread_reminders` (\n" +
                "`thread_reminders_thread_id` INTEGER NOT NULL,\n" +
                "`thread_reminders_date` INTEGER NOT NULL,\n" +
                "`thread_reminders_thread_title` TEXT NOT NULL,\n" +
                "`thread_reminders_thread_type` INTEGER NOT NULL,\n" +
                "`thread_reminders_thread_merchant_name` TEXT,\n" +
                "`thread_reminders_thread_temperature_rating` INTEGER,\n" +
                "`thread_reminders_thread_image_url` TEXT,\n" +
                "`thread_reminders_thread_price` TEXT,\n" +
                "`thread_reminders_alarm_id` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`thread_reminders_thread_id`))");
    }
}
