/*
 * For version 51, adds a nullable text column to `destinations` and keeps that table's rows. It
 * also rebuilds `thread_image_lists` from empty, dropping it first so the new layout is always
 * applied.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom50To51: PepperMigration(
    startVersion = 50,
    endVersion = 51
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // The column is nullable, so no DEFAULT is needed, and existing destination rows read NULL
        // in it.
        database.execSQL("ALTER TABLE `destinations` ADD COLUMN `destinations_pre_filled_fields_image_list` TEXT")

        database.execSQL("DROP TABLE IF EXISTS `thread_image_lists`")
        // The key is (thread_id, image_url), so an image URL is stored once per thread.
        // thread_image_lists_id is not part of the key, and thread_image_lists_path is the only
        // nullable column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `thread_image_lists` (\n" +
            "`thread_image_lists_id` TEXT NOT NULL,\n" +
            "`thread_image_lists_thread_id` INTEGER NOT NULL,\n" +
            "`thread_image_lists_image_url` TEXT NOT NULL,\n" +
            "`thread_image_lists_sort_value` INTEGER NOT NULL,\n" +
            "`thread_image_lists_name` TEXT NOT NULL,\n" +
            "`thread_image_lists_slot_id` TEXT NOT NULL,\n" +
            "`thread_image_lists_path` TEXT,\n" +
            "`thread_image_lists_version` INTEGER NOT NULL,\n" +
            "`thread_image_lists_height` INTEGER NOT NULL,\n" +
            "`thread_image_lists_width` INTEGER NOT NULL,\n" +
            "PRIMARY KEY(`thread_image_lists_thread_id`, `thread_image_lists_image_url`)" +
            ")")
    }
}
