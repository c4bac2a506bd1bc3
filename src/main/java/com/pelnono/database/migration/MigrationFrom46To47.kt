/*
 * Moves the database schema from version 46 to 47. It adds two NOT NULL integer columns to
 * `destinations`, then rebuilds `comments`, `comment_gaps`, the four list tables keyed by a list
 * hash and comment id, and `disclaimers`. Each rebuilt table is dropped and then created, so any
 * rows it held at version 46 are discarded and it starts empty. The statements are split over
 * three execAll calls and a final execSQL, but they form one sequence. A DROP placed last in one
 * call must run before the CREATE that opens the next call.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

internal class MigrationFrom46To47: PepperMigration(
    startVersion = 46,
    endVersion = 47
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // PepperMigration's own migrate runs before any of the SQL below.
        super.migrate(database)

        // SQLite rejects ADD COLUMN for a NOT NULL column that has no non-null default, so DEFAULT
        // -1 is required here. Every existing destination row gets -1 in both new columns, and
        // those rows are kept, unlike the tables rebuilt below. `comments` is dropped before it is
        // created because CREATE TABLE IF NOT EXISTS does nothing when the table already exists.
        // Without the DROP, the version-46 columns would stay.
        database.execAll(
            """
                    ALTER TABLE `destinations`
                    ADD COLUMN `destinations_children_id` INTEGER DEFAULT -1 NOT NULL
                """,

            """
                    ALTER TABLE `destinations`
                    ADD COLUMN `destinations_parent_id` INTEGER DEFAULT -1 NOT NULL
                """,


            "DROP TABLE IF EXISTS `comments`",
            """
                CREATE TABLE IF NOT EXISTS `comments` (
                `comments_id` INTEGER NOT NULL,
                `comments_highlighted_child_id` INTEGER NOT NULL,
                `comments_parent_comment_id` INTEGER NOT NULL,
                `comments_replied_to_comment_id` INTEGER NOT NULL,
                `comments_replied_to_user_id` INTEGER NOT NULL,
                `comments_thread_id` INTEGER NOT NULL,
                `comments_user_id` INTEGER NOT NULL,
                `comments_can_like` INTEGER NOT NULL,
                `comments_children_count` INTEGER NOT NULL,
                `comments_editable` INTEGER NOT NULL,
                `comments_flags` INTEGER NOT NULL,
                `comments_likes` INTEGER NOT NULL,
                `comments_origin` TEXT,
                `comments_permalink` TEXT NOT NULL,
                `comments_posted` INTEGER NOT NULL,
                `comments_replied_to_username` TEXT,
                `comments_status` TEXT,
                `comments_sync_date` INTEGER NOT NULL,
                `comments_updated` INTEGER NOT NULL,
                `comments_user_reaction` TEXT,
                `comments_can_reply` INTEGER NOT NULL,
                PRIMARY KEY(`comments_id`))
            """.trimIndent()
        )

        // Dropping `comments` also removed its index, so the index on comments_user_id is created
        // again here, after the new table exists. The primary key of comment_gaps is (comment_id,
        // list_id_hash), the reverse of the list tables' key order. A comment can therefore have
        // one gap row per list hash. comment_gaps_parent_comment_id is its only nullable column.
        database.execAll(
            """
                CREATE INDEX IF NOT EXISTS `index_comments_comments_user_id`
                ON `comments` (`comments_user_id`)
            """.trimIndent(),


            "DROP TABLE IF EXISTS `comment_gaps`",
            """
                CREATE TABLE IF NOT EXISTS `comment_gaps` (
                `comment_gaps_list_id_hash` TEXT NOT NULL,
                `comment_gaps_comment_id` INTEGER NOT NULL,
                `comment_gaps_parent_comment_id` INTEGER,
                `comment_gaps_sort_value` TEXT NOT NULL,
                `comment_gaps_thread_id` INTEGER NOT NULL,
                PRIMARY KEY(`comment_gaps_comment_id`,
                `comment_gaps_list_id_hash`))
            """.trimIndent(),


            "DROP TABLE IF EXISTS `comment_lists`"
        )

        // The DROP of `comment_lists` ended the previous call, so this CREATE always builds the
        // new layout. The key (list_id_hash, comment_id) lets a comment appear once in each list.
        // `highlighted_comment_list` follows the same rule but has no sort value.
        database.execAll(
            """
                CREATE TABLE IF NOT EXISTS `comment_lists` (
                `comment_lists_list_id_hash` TEXT NOT NULL,
                `comment_lists_comment_id` INTEGER NOT NULL,
                `comment_lists_sort_value` TEXT NOT NULL,
                `comment_lists_thread_id` INTEGER NOT NULL,
                PRIMARY KEY(`comment_lists_list_id_hash`,
                `comment_lists_comment_id`))
            """.trimIndent(),


            "DROP TABLE IF EXISTS `highlighted_comment_list`",
            """
                CREATE TABLE IF NOT EXISTS `highlighted_comment_list` (
                `highlighted_comment_list_list_id_hash` TEXT NOT NULL,
                `highlighted_comment_list_comment_id` INTEGER NOT NULL,
                `highlighted_comment_list_thread_id` INTEGER NOT NULL,
                PRIMARY KEY(`highlighted_comment_list_list_id_hash`,
                `highlighted_comment_list_comment_id`))
            """.trimIndent(),


            "DROP TABLE IF EXISTS `posted_comment_lists`"
        )

        // posted_comment_lists holds a posted date in milliseconds where the other list tables
        // hold a text sort value. pinned_comment_lists matches comment_lists column for column,
        // and each has its own (list_id_hash, comment_id) key.
        database.execAll(
            """
                CREATE TABLE IF NOT EXISTS `posted_comment_lists` (
                `posted_comment_lists_list_id_hash` TEXT NOT NULL,
                `posted_comment_lists_comment_id` INTEGER NOT NULL,
                `posted_comment_lists_posted_date_in_milliseconds` INTEGER NOT NULL,
                `posted_comment_lists_thread_id` INTEGER NOT NULL,
                PRIMARY KEY(`posted_comment_lists_list_id_hash`,
                `posted_comment_lists_comment_id`))
            """.trimIndent(),


            "DROP TABLE IF EXISTS `pinned_comment_lists`",
            """
                CREATE TABLE IF NOT EXISTS `pinned_comment_lists` (
                `pinned_comment_lists_list_id_hash` TEXT NOT NULL,
                `pinned_comment_lists_comment_id` INTEGER NOT NULL,
                `pinned_comment_lists_sort_value` TEXT NOT NULL,
                `pinned_comment_lists_thread_id` INTEGER NOT NULL,
                PRIMARY KEY(`pinned_comment_lists_list_id_hash`,
                `pinned_comment_lists_comment_id`))
            """.trimIndent(),

            "DROP TABLE IF EXISTS `disclaimers`"
        )

        // This runs after the DROP that closed the previous call. The key (disclaimers_id,
        // disclaimers_thread_id) lets the same disclaimer id be stored once per thread.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `disclaimers` (
            `disclaimers_id` INTEGER NOT NULL,
            `disclaimers_thread_id` INTEGER NOT NULL,
            `disclaimers_title` TEXT NOT NULL,
            `disclaimers_icon_url` TEXT NOT NULL,
            `disclaimers_position` TEXT NOT NULL,
            `disclaimers_is_collapsed_by_default` INTEGER NOT NULL,
            `disclaimers_sort_value` TEXT NOT NULL,
            PRIMARY KEY(`disclaimers_id`,
            `disclaimers_thread_id`))
        """.trimIndent())
    }
}
