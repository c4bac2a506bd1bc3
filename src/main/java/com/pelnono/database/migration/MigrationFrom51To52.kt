/*
 * For version 52, adds a nullable column to `exploration_definition` and keeps that table's rows.
 * It then rebuilds `thread_metadata`, discarding its rows, with
 * thread_metadata_show_first_deal_poster_banner added as the last column. No index is created for
 * either table.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom51To52: PepperMigration(
    startVersion = 51,
    endVersion = 52
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // The new column is nullable with no default, so every existing exploration_definition row
        // reads NULL in it.
        database.execSQL("ALTER TABLE `exploration_definition` ADD COLUMN `exploration_definition_screen_view_pixel_url` TEXT")

        // Without this DROP, CREATE IF NOT EXISTS would leave the older thread_metadata layout in
        // place.
        database.execSQL("DROP TABLE IF EXISTS `thread_metadata`")
        // One row per thread_metadata_id. Only five columns may be NULL: claimed_code,
        // dispatched_from, image_list_display_tracking_pixel, location_display and location_ids.
        // Every other column is NOT NULL with no default, so an insert that omits any of them
        // fails.
        database.execSQL("CREATE TABLE IF NOT EXISTS `thread_metadata` (\n" +
            "`thread_metadata_id` INTEGER NOT NULL,\n" +
            "`thread_metadata_additional_info_count` INTEGER NOT NULL,\n" +
            "`thread_metadata_can_add_info` INTEGER NOT NULL,\n" +
            "`thread_metadata_can_add_update` INTEGER NOT NULL,\n" +
            "`thread_metadata_can_claim_code` INTEGER NOT NULL,\n" +
            "`thread_metadata_can_report_duplicate` INTEGER NOT NULL,\n" +
            "`thread_metadata_can_report_expired` INTEGER NOT NULL,\n" +
            "`thread_metadata_can_report_other` INTEGER NOT NULL,\n" +
            "`thread_metadata_can_report_spam` INTEGER NOT NULL,\n" +
            "`thread_metadata_can_report_unexpired` INTEGER NOT NULL,\n" +
            "`thread_metadata_can_toggle_expiry` INTEGER NOT NULL,\n" +
            "`thread_metadata_claimed_code` TEXT,\n" +
            "`thread_metadata_dispatched_from` TEXT,\n" +
            "`thread_metadata_has_suggested_keywords` INTEGER NOT NULL,\n" +
            "`thread_metadata_has_suggestion_cards` INTEGER NOT NULL,\n" +
            "`thread_metadata_image_list_display_tracking_pixel` TEXT,\n" +
            "`thread_metadata_is_locked` INTEGER NOT NULL,\n" +
            "`thread_metadata_location_display` TEXT,\n" +
            "`thread_metadata_location_ids` TEXT,\n" +
            "`thread_metadata_locations_count` INTEGER NOT NULL,\n" +
            "`thread_metadata_must_user_be_logged_in_to_claim_code` INTEGER NOT NULL,\n" +
            "`thread_metadata_reported_duplicate` INTEGER NOT NULL,\n" +
            "`thread_metadata_reported_expired` INTEGER NOT NULL,\n" +
            "`thread_metadata_reported_other` INTEGER NOT NULL,\n" +
            "`thread_metadata_reported_spam` INTEGER NOT NULL,\n" +
            "`thread_metadata_reported_unexpired` INTEGER NOT NULL,\n" +
            "`thread_metadata_should_claim_code_be_displayed` INTEGER NOT NULL,\n" +
            "`thread_metadata_subscribable` INTEGER NOT NULL,\n" +
            "`thread_metadata_subscribed` INTEGER NOT NULL,\n" +
            "`thread_metadata_top_comment_count` INTEGER NOT NULL,\n" +
            "`thread_metadata_update_count` INTEGER NOT NULL,\n" +
            "`thread_metadata_show_first_deal_poster_banner` INTEGER NOT NULL,\n" +
            "PRIMARY KEY(`thread_metadata_id`))")
    }
}
