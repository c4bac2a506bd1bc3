/*
 * Rebuilds thread_metadata with one more column,
 * thread_metadata_image_list_display_tracking_pixel, and adds a thread_image_lists table in the 45
 * to 46 step. The base class's migrate runs first, then three execSQL calls follow: the drop, the
 * recreate, and the create of the image list table. Because of the drop, every stored metadata row
 * is lost.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom45To46 : PepperMigration(
    startVersion = 45,
    endVersion = 46
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        database.execSQL("DROP TABLE IF EXISTS `thread_metadata`")
        // Apart from the nullable tracking pixel text column, the column set matches the one the
        // 42 to 43 step created; the drop before it keeps the IF NOT EXISTS create from leaving
        // the old layout in place.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `thread_metadata` (" +
                "\n`thread_metadata_id` INTEGER NOT NULL," +
                "\n`thread_metadata_additional_info_count` INTEGER NOT NULL," +
                "\n`thread_metadata_can_add_info` INTEGER NOT NULL," +
                "\n`thread_metadata_can_add_update` INTEGER NOT NULL," +
                "\n`thread_metadata_can_claim_code` INTEGER NOT NULL," +
                "\n`thread_metadata_can_report_duplicate` INTEGER NOT NULL," +
                "\n`thread_metadata_can_report_expired` INTEGER NOT NULL," +
                "\n`thread_metadata_can_report_other` INTEGER NOT NULL," +
                "\n`thread_metadata_can_report_spam` INTEGER NOT NULL," +
                "\n`thread_metadata_can_report_unexpired` INTEGER NOT NULL," +
                "\n`thread_metadata_can_toggle_expiry` INTEGER NOT NULL," +
                "\n`thread_metadata_claimed_code` TEXT," +
                "\n`thread_metadata_dispatched_from` TEXT," +
                "\n`thread_metadata_image_list_display_tracking_pixel` TEXT," +
                "\n`thread_metadata_has_suggested_keywords` INTEGER NOT NULL," +
                "\n`thread_metadata_has_suggestion_cards` INTEGER NOT NULL," +
                "\n`thread_metadata_is_locked` INTEGER NOT NULL," +
                "\n`thread_metadata_location_display` TEXT," +
                "\n`thread_metadata_location_ids` TEXT," +
                "\n`thread_metadata_locations_count` INTEGER NOT NULL," +
                "\n`thread_metadata_must_user_be_logged_in_to_claim_code` INTEGER NOT NULL," +
                "\n`thread_metadata_reported_duplicate` INTEGER NOT NULL," +
                "\n`thread_metadata_reported_expired` INTEGER NOT NULL," +
                "\n`thread_metadata_reported_other` INTEGER NOT NULL," +
                "\n`thread_metadata_reported_spam` INTEGER NOT NULL," +
                "\n`thread_metadata_reported_unexpired` INTEGER NOT NULL," +
                "\n`thread_metadata_should_claim_code_be_displayed` INTEGER NOT NULL," +
                "\n`thread_metadata_subscribable` INTEGER NOT NULL," +
                "\n`thread_metadata_subscribed` INTEGER NOT NULL," +
                "\n`thread_metadata_top_comment_count` INTEGER NOT NULL," +
                "\n`thread_metadata_update_count` INTEGER NOT NULL," +
                "\nPRIMARY KEY(`thread_metadata_id`))",
        )

        // thread_image_lists has no drop, so it is created only when absent. Its key pairs thread
        // id with image url, so a thread lists a given url at most once, and the integer
        // sort_value gives the order; for example urls stored with sort values 2, 0 and 1 read
        // back as 0, 1, 2 when sorted on that column.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `thread_image_lists` (\n" +
                "`thread_image_lists_thread_id` INTEGER NOT NULL,\n" +
                "`thread_image_lists_image_url` TEXT NOT NULL,\n" +
                "`thread_image_lists_sort_value` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`thread_image_lists_thread_id`,\n" +
                "`thread_image_lists_image_url`))",
        )
    }
}
