/*
 * Rebuilds `comments` for version 48 with a new NOT NULL column, comments_is_from_thread_poster,
 * and moves comments_can_reply next to the other flags. The steps are to drop the table, create
 * it, and recreate its user-id index, in that order. Every stored comment is lost. No other table
 * is touched.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationFrom47To48: PepperMigration(
    startVersion = 47,
    endVersion = 48
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // Without this DROP, the CREATE IF NOT EXISTS below would be skipped and the table would
        // keep its version-47 columns.
        database.execSQL("DROP TABLE IF EXISTS `comments`")


        // The table is empty after the drop, so the new NOT NULL column needs no default. Every
        // later insert must supply it.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `comments` (
            `comments_id` INTEGER NOT NULL,
            `comments_highlighted_child_id` INTEGER NOT NULL,
            `comments_parent_comment_id` INTEGER NOT NULL,
            `comments_replied_to_comment_id` INTEGER NOT NULL,
            `comments_replied_to_user_id` INTEGER NOT NULL,
            `comments_thread_id` INTEGER NOT NULL,
            `comments_user_id` INTEGER NOT NULL,
            `comments_can_like` INTEGER NOT NULL,
            `comments_can_reply` INTEGER NOT NULL,
            `comments_children_count` INTEGER NOT NULL,
            `comments_editable` INTEGER NOT NULL,
            `comments_flags` INTEGER NOT NULL,
            `comments_is_from_thread_poster` INTEGER NOT NULL,
            `comments_likes` INTEGER NOT NULL,
            `comments_origin` TEXT,
            `comments_permalink` TEXT NOT NULL,
            `comments_posted` INTEGER NOT NULL,
            `comments_replied_to_username` TEXT,
            `comments_status` TEXT,
            `comments_sync_date` INTEGER NOT NULL,
            `comments_updated` INTEGER NOT NULL,
            `comments_user_reaction` TEXT,
            PRIMARY KEY(`comments_id`))
        """.trimIndent())


        // The index was dropped along with the old table, so it is rebuilt here, and only after
        // the CREATE above.
        database.execSQL("""
            CREATE INDEX IF NOT EXISTS `index_comments_comments_user_id`
            ON `comments` (`comments_user_id`)
        """.trimIndent())
    }
}
