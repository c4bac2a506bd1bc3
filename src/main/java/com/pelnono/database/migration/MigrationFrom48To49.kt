/*
 * Replaces `actions` for version 49 with an empty table keyed by actions_id, plus indexes on
 * thread id and user id. The drop, the create and both index statements are passed to a single
 * execAll call, in the order they depend on one another.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

internal class MigrationFrom48To49: PepperMigration(
    startVersion = 48,
    endVersion = 49
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // The DROP comes first so the IF NOT EXISTS create always applies these columns. The
        // indexes come last because they need the table to exist. actions_image_uri and
        // actions_uri are the only nullable columns.
        database.execAll(
            "DROP TABLE IF EXISTS `actions`",

            "CREATE TABLE IF NOT EXISTS `actions` (\n" +
                "`actions_id` INTEGER NOT NULL,\n" +
                "`actions_comment_id` INTEGER NOT NULL,\n" +
                "`actions_parent_comment_id` INTEGER NOT NULL,\n" +
                "`actions_thread_id` INTEGER NOT NULL,\n" +
                "`actions_type_id` INTEGER NOT NULL,\n" +
                "`actions_user_id` INTEGER NOT NULL,\n" +
                "`actions_force_generic_display` INTEGER NOT NULL,\n" +
                "`actions_image_uri` TEXT,\n" +
                "`actions_sync_date` INTEGER NOT NULL,\n" +
                "`actions_text` TEXT NOT NULL,\n" +
                "`actions_updated` INTEGER NOT NULL,\n" +
                "`actions_uri` TEXT,\n" +
                "PRIMARY KEY(`actions_id`)" +
            ")",

            "CREATE INDEX IF NOT EXISTS `index_actions_actions_thread_id`\n" +
            "ON `actions` (`actions_thread_id`)",

            "CREATE INDEX IF NOT EXISTS `index_actions_actions_user_id`\n" +
            "ON `actions` (`actions_user_id`)"
        )
    }
}
