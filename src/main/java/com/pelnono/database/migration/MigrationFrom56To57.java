/*
 * Moves the schema from version 56 to 57 by dropping and rebuilding thread_metadata once more, so
 * all of its rows are thrown away. Compared with the 55-to-56 definition,
 * thread_metadata_top_comment_count is gone and a nullable thread_metadata_tracking_pixel_url is
 * added at the end. Rebuilding the table means removing a column needs no separate ALTER step.
 */
package com.pelnono.database.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationFrom56To57 extends PepperMigration {
    public MigrationFrom56To57() {
        // Passes 56 and 57 to PepperMigration as the versions this step connects.
        super(56, 57);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Base migration work runs first, as in the other steps.
        super.migrate(database);
        // Without this drop, the CREATE IF NOT EXISTS below would keep the version 56 table, which
        // still has top_comment_count and lacks tracking_pixel_url.
        database.execSQL("DROP TABLE IF EXISTS `thread_metadata`");
        // thread_metadata_id stays the only primary key, so each thread has at most one metadata
        // row. The table now holds two nullable pixel URL columns:
        // image_list_display_tracking_pixel and tracking_pixel_url.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `thread_metadata` (\n" +
                "`thread_metadata_id` INTEGER NOT NULL,\n" +
                "`thread_metadata_additional_info_count` INTEGER NOT NULL,\n" +
                "`thread_metadata_can_add_info` INTEGER NOT NULL,\n" +
                "`thread_metadata_can_add_update` INTEGER NOT NULL,\n" +
                "`thread_metadata_can_be_reported` INTEGER NOT NULL,\n" +
                "`thread_metadata_can_claim_code` INTEGER NOT NULL,\n" +
                "`thread_metadata_can_report_expired` INTEGER NOT NULL,\n" +
                "`thread_metadata_can_report_unexpired` INTEGER NOT NULL,\n" +
                "`thread_metadata_can_toggle_expiry` INTEGER NOT NULL,\n" +
                "`thread_metadata_claimed_code` TEXT,\n" +
                "`thread_metadata_dispatched_from` TEXT,\n" +
                "`thread_metadata_has_suggested_keywords` INTEGER NOT NULL,\n" +
                "`thread_metadata_has_suggestion_cards` INTEGER NOT NULL,\n" +
                "`thread_metadata_image_list_display_tracking_pixel` TEXT,\n" +
                "`thread_metadata_is_locked` INTEGER NOT NULL,\n" +
                "`thread_metadata_is_probably_expired` INTEGER NOT NULL,\n" +
                "`thread_metadata_location_display` TEXT,\n" +
                "`thread_metadata_location_ids` TEXT,\n" +
                "`thread_metadata_location_summary` TEXT,\n" +
                "`thread_metadata_locations_count` INTEGER NOT NULL,\n" +
                "`thread_metadata_must_user_be_logged_in_to_claim_code` INTEGER NOT NULL,\n" +
                "`thread_metadata_new_comments_count` INTEGER NOT NULL,\n" +
                "`thread_metadata_reported` INTEGER NOT NULL,\n" +
                "`thread_metadata_reported_expired` INTEGER NOT NULL,\n" +
                "`thread_metadata_reported_unexpired` INTEGER NOT NULL,\n" +
                "`thread_metadata_should_claim_code_be_displayed` INTEGER NOT NULL,\n" +
                "`thread_metadata_show_first_deal_poster_banner` INTEGER NOT NULL,\n" +
                "`thread_metadata_subscribable` INTEGER NOT NULL,\n" +
                "`thread_metadata_subscribed` INTEGER NOT NULL,\n" +
                "`thread_metadata_update_count` INTEGER NOT NULL,\n" +
                "`thread_metadata_tracking_pixel_url` TEXT,\n" +
                "PRIMARY KEY(`thread_metadata_id`))");
    }
}
