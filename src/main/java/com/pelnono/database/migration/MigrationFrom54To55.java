/*
 * Moves the database schema from version 54 to 55 by dropping and recreating the comment tables
 * and the thread metadata table. Rows stored in those tables are lost and only the new column
 * layout remains. The base PepperMigration step runs first. The comment statements then go through
 * MigrationStatements.execAll, and the thread metadata statements through direct execSQL calls.
 * Every CREATE follows a DROP of the same table, so the IF NOT EXISTS guard never keeps an older
 * definition in place.
 */
package com.pelnono.database.migration;

import dbutil.MigrationStatements;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationFrom54To55 extends PepperMigration {
    public MigrationFrom54To55() {
        // Passes 54 and 55 to PepperMigration as the two versions this step connects; the next
        // migration class starts from 55.
        super(54, 55);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The base class's shared migration work runs before any table here is touched.
        super.migrate(database);
        // The statements are passed in this order: comment_metadata and comments are dropped, then
        // comments is recreated with comments_id as the primary key and nullable parent, reply and
        // child-count columns. The index on comments_user_id is built last, because it needs the
        // table to exist.
        MigrationStatements.execAll(database, "DROP TABLE IF EXISTS `comment_metadata`",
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
                "`comments_can_be_reported` INTEGER NOT NULL,\n" +
                "`comments_reported` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`comments_id`))",
                "CREATE INDEX IF NOT EXISTS `index_comments_comments_user_id`\nON `comments` (`comments_user_id`)");
        // thread_metadata gets the same drop-then-create treatment. Its definition has no foreign
        // keys, so it can be rebuilt on its own, apart from comments.
        database.execSQL("DROP TABLE IF EXISTS `thread_metadata`");
        // Flags and counts are stored as INTEGER NOT NULL, while text fields such as the claimed
        // code and location display are nullable. The 55-to-56 and 56-to-57 steps redefine this
        // same table again.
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
