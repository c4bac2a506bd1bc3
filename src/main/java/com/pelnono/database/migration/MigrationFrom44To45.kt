/*
 * Adds comment reactions in the 44 to 45 step: reaction_counters is created if absent, and
 * comments is dropped and rebuilt, losing its rows, with a text comments_user_reaction column,
 * after which its user id index is created again.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

class MigrationFrom44To45 : PepperMigration(
    startVersion = 44,
    endVersion = 45
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // reaction_counters has no drop, so an existing table is kept as it is; its key is the
        // comment id, giving one set of like, helpful and funny counts per comment. The index
        // comes after the comments create because it refers to that table, and the drop had
        // removed the old one.
        database.execAll(
            "CREATE TABLE IF NOT EXISTS `reaction_counters` (" +
                "\n`reaction_counters_comment_id` INTEGER NOT NULL," +
                "\n`reaction_counters_like` INTEGER NOT NULL," +
                "\n`reaction_counters_helpful` INTEGER NOT NULL," +
                "\n`reaction_counters_funny` INTEGER NOT NULL," +
                "\nPRIMARY KEY(`reaction_counters_comment_id`))",

            "DROP TABLE IF EXISTS `comments`",
            "CREATE TABLE IF NOT EXISTS `comments` (" +
                "\n`comments_id` INTEGER NOT NULL," +
                "\n`comments_thread_id` INTEGER NOT NULL," +
                "\n`comments_user_id` INTEGER NOT NULL," +
                "\n`comments_can_like` INTEGER NOT NULL," +
                "\n`comments_editable` INTEGER NOT NULL," +
                "\n`comments_flags` INTEGER NOT NULL," +
                "\n`comments_likes` INTEGER NOT NULL," +
                "\n`comments_origin` TEXT," +
                "\n`comments_permalink` TEXT NOT NULL," +
                "\n`comments_posted` INTEGER NOT NULL," +
                "\n`comments_status` TEXT," +
                "\n`comments_sync_date` INTEGER NOT NULL," +
                "\n`comments_updated` INTEGER NOT NULL," +
                "\n`comments_user_reaction` TEXT," +
                "\nPRIMARY KEY(`comments_id`))",

            "CREATE INDEX IF NOT EXISTS `index_comments_comments_user_id`" +
                "\nON `comments` (`comments_user_id`)",
        )
    }
}
