/*
 * Moves the schema from version 32 to 33. Destinations gains a nullable thread list utm column and
 * keeps its rows, while thread_suggestions is dropped and recreated empty.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom32To33 : PepperMigration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)
        // Existing destinations rows read NULL in the new column.
        database.execSQL("ALTER TABLE `destinations` ADD COLUMN `destinations_thread_list_utm` TEXT")

        // Suggestions are keyed by the pair of suggestion id and thread id, so one suggestion id
        // can be stored once per thread.
        database.execSQL("DROP TABLE IF EXISTS `thread_suggestions`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `thread_suggestions` (\n" +
                "`thread_suggestions_id` INTEGER NOT NULL,\n" +
                "`thread_suggestions_display_thread_id` INTEGER NOT NULL,\n" +
                "`thread_suggestions_thread_id` INTEGER NOT NULL, \n" +
                "`thread_suggestions_destination_hash` TEXT,\n" +
                "`thread_suggestions_display_order` INTEGER NOT NULL, \n" +
                "`thread_suggestions_display_type` TEXT,\n" +
                "`thread_suggestions_image_url` TEXT, \n" +
                "`thread_suggestions_impression_tracking_pixel_url` TEXT,\n" +
                "`thread_suggestions_line1` TEXT,\n" +
                "`thread_suggestions_line2` TEXT,\n" +
                "`thread_suggestions_sync_date` INTEGER NOT NULL,\n" +
                " PRIMARY KEY(`thread_suggestions_id`, `thread_suggestions_thread_id`))"
        )
    }
}
