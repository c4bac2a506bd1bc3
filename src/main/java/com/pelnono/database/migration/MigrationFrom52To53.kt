/*
 * Rebuilds `comments` and `thread_metadata` for version 53, and both come back empty. `comments`
 * keeps the version-50 layout and adds two NOT NULL columns, comments_is_new and
 * comments_has_new_children. `thread_metadata` gains a NOT NULL
 * thread_metadata_new_comments_count, and show_first_deal_poster_banner moves from last place to
 * sit between should_claim_code_be_displayed and subscribable. The user-id index on `comments` is
 * rebuilt after its table. The `thread_metadata` DROP closes the execAll batch, and its CREATE
 * follows as a separate call.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

internal class MigrationFrom52To53 : PepperMigration(
    startVersion = 52,
    endVersion = 53
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // As in each step here, PepperMigration's migrate runs before any table is dropped.
        super.migrate(database)

        // The order inside this call is fixed: drop `comments`, create it, index it, then drop
        // `thread_metadata`. Moving the index before the CREATE would fail because the table would
        // not exist yet. The new NOT NULL flags need no default because the table is empty, but an
        // insert that omits comments_is_new or comments_has_new_children is rejected.
        database.execAll(
            "DROP TABLE IF EXISTS `comments`",
            "CREATE TABLE IF NOT EXISTS `comments` (\n" +
                "`comments_id` INTEGER NOT NULL,\n" +
                "`comments_thread_id` INTEGER NOT NULL,\n" +
                "`comments_parent_comment_id` INTEGER,\n" +
                "`comments_user_id` INTEGER NOT NULL,\n" +
                "`comments_can_like` INTEGER NOT NULL,\n" +
                "`comments_editable` INTEGER NOT NULL,\n" +
                "`comments_flags` INTEGER NOT NULL,\n" +
                "`comments_likes` INTEGER NOT NULL,\n" +
                "`comments_permalink` TEXT NOT NULL,\n" +
                "`comments_posted` INTEGER NOT NULL,\n" +
                "`comments_status` TEXT NOT NULL,\n" +
                "`comments_updated` INTEGER NOT NULL,\n" +
                "`comments_user_reaction` TEXT,\n" +
                "`comments_children_count` INTEGER,\n" +
                "`comments_highlighted_child_id` INTEGER,\n" +
                "`comments_replied_to_comment_id` INTEGER,\n" +
                "`comments_replied_to_user_id` INTEGER,\n" +
                "`comments_replied_to_username` TEXT,\n" +
                "`comments_can_reply` INTEGER NOT NULL,\n" +
                "`comments_is_from_thread_poster` INTEGER NOT NULL,\n" +
                "`comments_is_new` INTEGER NOT NULL,\n" +
                "`comments_has_new_children` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`comments_id`)" +
                ")",
            "CREATE INDEX IF NOT EXISTS `index_comments_comments_user_id`\n" +
                "ON `comments` (`comments_user_id`)",
            "DROP TABLE IF EXISTS `thread_metadata`"
        )

        // This runs after the batch that dropped `thread_metadata`, so the create is never
        // skipped. The column order differs from version 52. That matters only to code that reads
        // columns by position, such as SELECT *. Lookups by column name are unaffected.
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
            "`thread_metadata_new_comments_count` INTEGER NOT NULL,\n" +
            "`thread_metadata_reported_duplicate` INTEGER NOT NULL,\n" +
            "`thread_metadata_reported_expired` INTEGER NOT NULL,\n" +
            "`thread_metadata_reported_other` INTEGER NOT NULL,\n" +
            "`thread_metadata_reported_spam` INTEGER NOT NULL,\n" +
            "`thread_metadata_reported_unexpired` INTEGER NOT NULL,\n" +
            "`thread_metadata_should_claim_code_be_displayed` INTEGER NOT NULL,\n" +
            "`thread_metadata_show_first_deal_poster_banner` INTEGER NOT NULL,\n" +
            "`thread_metadata_subscribable` INTEGER NOT NULL,\n" +
            "`thread_metadata_subscribed` INTEGER NOT NULL,\n" +
            "`thread_metadata_top_comment_count` INTEGER NOT NULL,\n" +
            "`thread_metadata_update_count` INTEGER NOT NULL,\n" +
            "PRIMARY KEY(`thread_metadata_id`)" +
            ")")
    }
}
