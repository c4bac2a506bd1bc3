/*
 * Rebuilds both `comments` and `actions` for version 50, discarding their rows. In `comments`, the
 * parent id, children count, highlighted child id and replied-to fields become nullable, while
 * comments_status becomes NOT NULL. In `actions`, the two comment-id columns are removed and a NOT
 * NULL actions_destination_hash is added. The `actions` DROP closes the execAll batch, and its
 * CREATE and indexes follow as separate execSQL calls, so the batch must finish first.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

internal class MigrationFrom49To50: PepperMigration(
    startVersion = 49,
    endVersion = 50
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // A comment row may now hold NULL in comments_parent_comment_id. A NULL comments_status is
        // now rejected, where version 49 allowed it.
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
                "PRIMARY KEY(`comments_id`)" +
            ")",

            "CREATE INDEX IF NOT EXISTS `index_comments_comments_user_id`\n" +
            "ON `comments` (`comments_user_id`)",

            "DROP TABLE IF EXISTS `actions`"
        )

        // Because the table is empty after the drop, the NOT NULL actions_destination_hash needs
        // no default. Each later insert must provide it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `actions` (\n" +
                "`actions_id` INTEGER NOT NULL,\n" +
                "`actions_thread_id` INTEGER NOT NULL,\n" +
                "`actions_type_id` INTEGER NOT NULL,\n" +
                "`actions_user_id` INTEGER NOT NULL,\n" +
                "`actions_destination_hash` TEXT NOT NULL,\n" +
                "`actions_force_generic_display` INTEGER NOT NULL,\n" +
                "`actions_image_uri` TEXT,\n" +
                "`actions_sync_date` INTEGER NOT NULL,\n" +
                "`actions_text` TEXT NOT NULL,\n" +
                "`actions_updated` INTEGER NOT NULL,\n" +
                "`actions_uri` TEXT,\n" +
                "PRIMARY KEY(`actions_id`)" +
            ")")

        // Both action indexes went away with the old table and can only be recreated now that the
        // new one exists.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_actions_actions_thread_id`\n" +
            "ON `actions` (`actions_thread_id`)")

        database.execSQL("CREATE INDEX IF NOT EXISTS `index_actions_actions_user_id`\n" +
            "ON `actions` (`actions_user_id`)")
    }
}
