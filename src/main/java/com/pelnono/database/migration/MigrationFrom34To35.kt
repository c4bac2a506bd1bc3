/*
 * Moves the schema from version 34 to 35 by rebuilding destinations with a rename, create, copy
 * and drop sequence, so existing rows survive. The params list pairs each new column with the old
 * column it is filled from, and copySql is built from that list before any statement runs. The
 * copy moves the old destinations_thread_list_utm values into destinations_utm_thread_list. The
 * new destinations_utm_referrer column does not appear in params, so it is NULL in every copied
 * row.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom34To35 : PepperMigration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The base class's migrate runs first, against the version 34 schema.
        super.migrate(database)

        // Column in the new table to the column it is copied from in the old table.
        val params = listOf(
            "destinations_additional_info_id" to "destinations_additional_info_id",
            "destinations_comment_id" to "destinations_comment_id",
            "destinations_event_id" to "destinations_event_id",
            "destinations_group_id" to "destinations_group_id",
            "destinations_mascotcard_campaign_id" to "destinations_mascotcard_campaign_id",
            "destinations_merchant_id" to "destinations_merchant_id",
            "destinations_thread_id" to "destinations_thread_id",
            "destinations_thread_type_id" to "destinations_thread_type_id",
            "destinations_update_id" to "destinations_update_id",
            "destinations_user_id" to "destinations_user_id",
            "destinations_append_debug_info_to_body" to "destinations_append_debug_info_to_body",
            "destinations_body" to "destinations_body",
            "destinations_canonical_url" to "destinations_canonical_url",
            "destinations_destination_type" to "destinations_destination_type",
            "destinations_exploration_definition_hash" to "destinations_exploration_definition_hash",
            "destinations_field_name" to "destinations_field_name",
            "destinations_field_type" to "destinations_field_type",
            "destinations_group_name" to "destinations_group_name",
            "destinations_hash" to "destinations_hash",
            "destinations_hash_code" to "destinations_hash_code",
            "destinations_mascotcard_campaign_url" to "destinations_mascotcard_campaign_url",
            "destinations_query" to "destinations_query",
            "destinations_recipient" to "destinations_recipient",
            "destinations_section" to "destinations_section",
            "destinations_subject" to "destinations_subject",
            "destinations_tab" to "destinations_tab",
            "destinations_url" to "destinations_url",
            "destinations_username" to "destinations_username",
            "destinations_utm_thread_list" to "destinations_thread_list_utm",
            "destinations_web_view_screen_name" to "destinations_web_view_screen_name",
            "destinations_web_view_title" to "destinations_web_view_title",
            "destinations_web_view_url" to "destinations_web_view_url"
        )

        // The old table sits under this name only while the migration runs; the last statement
        // drops it.
        val oldTableName = "destinations_old"
        // joinToString uses its default ", " separator, so the statement begins INSERT INTO
        // destinations (destinations_additional_info_id, destinations_comment_id, ...) SELECT
        // destinations_additional_info_id, destinations_comment_id, ... FROM destinations_old.
        // Columns are matched by position, and the two lists stay aligned because both are built
        // from the same params list in the same order.
        val copySql = StringBuilder()
            .append("INSERT INTO destinations (")
            .append(params.joinToString(transform = { it.first }))
            .append(") SELECT ")
            .append(params.joinToString(transform = { it.second }))
            .append(" FROM $oldTableName")
            .toString()

        // Renaming first frees the name destinations. Without it, CREATE TABLE IF NOT EXISTS below
        // would do nothing, and the copy would then fail because destinations_old would not exist.
        database.execSQL(
            "ALTER TABLE `destinations` RENAME TO `$oldTableName`"
        )
        // NOT NULL columns here have no default, so the copy aborts on any old row that holds NULL
        // in such a column or repeats a destinations_hash, the primary key.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `destinations` (\n" +
                "`destinations_additional_info_id` INTEGER NOT NULL,\n" +
                "`destinations_comment_id` INTEGER NOT NULL,\n" +
                "`destinations_event_id` INTEGER NOT NULL,\n" +
                "`destinations_group_id` INTEGER NOT NULL,\n" +
                "`destinations_mascotcard_campaign_id` TEXT,\n" +
                "`destinations_merchant_id` INTEGER NOT NULL,\n" +
                "`destinations_thread_id` INTEGER NOT NULL,\n" +
                "`destinations_thread_type_id` INTEGER NOT NULL,\n" +
                "`destinations_update_id` INTEGER NOT NULL,\n" +
                "`destinations_user_id` INTEGER NOT NULL,\n" +
                "`destinations_append_debug_info_to_body` INTEGER NOT NULL,\n" +
                "`destinations_body` TEXT,\n" +
                "`destinations_canonical_url` TEXT,\n" +
                "`destinations_destination_type` TEXT,\n" +
                "`destinations_exploration_definition_hash` TEXT,\n" +
                "`destinations_field_name` TEXT,\n" +
                "`destinations_field_type` TEXT,\n" +
                "`destinations_group_name` TEXT,\n" +
                "`destinations_hash` TEXT NOT NULL,\n" +
                "`destinations_hash_code` TEXT,\n" +
                "`destinations_mascotcard_campaign_url` TEXT,\n" +
                "`destinations_query` TEXT,\n" +
                "`destinations_recipient` TEXT,\n" +
                "`destinations_section` TEXT,\n" +
                "`destinations_subject` TEXT,\n" +
                "`destinations_tab` TEXT,\n" +
                "`destinations_url` TEXT,\n" +
                "`destinations_username` TEXT,\n" +
                "`destinations_utm_referrer` TEXT,\n" +
                "`destinations_utm_thread_list` TEXT,\n" +
                "`destinations_web_view_screen_name` TEXT,\n" +
                "`destinations_web_view_title` TEXT,\n" +
                "`destinations_web_view_url` TEXT,\n" +
                "PRIMARY KEY(`destinations_hash`))"
        )

        // Runs only after the new table exists and reads every row of destinations_old into it.
        database.execSQL(copySql)
        // The old table is dropped last, so its data is removed only after the copy has returned;
        // if the copy throws, this line is never reached.
        database.execSQL("DROP TABLE `$oldTableName`")
    }
}
