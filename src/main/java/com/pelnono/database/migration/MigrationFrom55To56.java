/*
 * Moves the schema from version 55 to 56 by dropping and recreating thread_metadata, which throws
 * away its rows. The new definition matches the one from the 54-to-55 step except for one added
 * nullable column, thread_metadata_location_summary. Because the table is rebuilt rather than
 * altered, that column can sit in the middle of the column list.
 */
package com.pelnono.database.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationFrom55To56 extends PepperMigration {
    public MigrationFrom55To56() {
        // Passes 55 and 56 to PepperMigration, starting where the 54-to-55 step ends.
        super(55, 56);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Shared base migration work runs before the drop.
        super.migrate(database);
        // The drop is what lets the CREATE below take effect. If the old table were still present,
        // IF NOT EXISTS would skip the new definition and location_summary would be missing.
        database.execSQL("DROP TABLE IF EXISTS `thread_metadata`");
        // Only the id, flag and count columns are NOT NULL, and none of them has a DEFAULT, so any
        // insert into the rebuilt table has to supply each of them.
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
                "`thread_metadata_top_comment_count` INTEGER NOT NULL,\n" +
                "`thread_metadata_update_count` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`thread_metadata_id`))");
    }
}
