/*
 * Moves the schema from version 28 to 29 by dropping and recreating four tables, losing their
 * rows. criteria_thread_list gains display date and sort value columns, and
 * criteria_thread_list_order records a sort order and sync time per criteria hash.
 * user_type_banners stores banners per user, and criteria_list_banners stores them per criteria.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

class MigrationFrom28To29 : PepperMigration(startVersion = 28, endVersion = 29) {

    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // The new criteria_thread_list columns are NOT NULL with no default, so inserts must fill
        // them. criteria_thread_list_order is keyed by the hash alone, so a second row for the
        // same hash violates the primary key unless it replaces the first.
        database.execAll(
            "DROP TABLE IF EXISTS `criteria_thread_list`",
            "CREATE TABLE IF NOT EXISTS `criteria_thread_list` (\n" +
                    "`criteria_thread_list_criteria_hash` TEXT NOT NULL,\n" +
                    "`criteria_thread_list_thread_id` INTEGER NOT NULL,\n" +
                    "`criteria_thread_list_display_date` INTEGER NOT NULL,\n" +
                    "`criteria_thread_list_sort_value` TEXT NOT NULL,\n" +
                    "PRIMARY KEY(`criteria_thread_list_criteria_hash`, `criteria_thread_list_thread_id`))",
            "DROP TABLE IF EXISTS `criteria_thread_list_order`",
            "CREATE TABLE IF NOT EXISTS `criteria_thread_list_order` (\n" +
                    "`criteria_thread_list_order_criteria_hash` TEXT NOT NULL,\n" +
                    "`criteria_thread_list_order_sort_order` TEXT NOT NULL,\n" +
                    "`criteria_thread_list_order_sync_date_in_milliseconds` INTEGER NOT NULL,\n" +
                    "PRIMARY KEY(`criteria_thread_list_order_criteria_hash`))"
        )

        // user_type_banners allows one banner per user and banner type, and criteria_list_banners
        // allows one row per criteria hash and banner hash. The leading spaces inside some column
        // lines are whitespace only. Banner start and stop times may be null, while position and
        // can_be_hidden must always be set.
        database.execAll(
            "DROP TABLE IF EXISTS `user_type_banners`",
            "CREATE TABLE IF NOT EXISTS `user_type_banners` (\n" +
                    "`user_type_banners_user_id` INTEGER NOT NULL,\n" +
                    "`user_type_banners_banner_display_type` TEXT NOT NULL,\n" +
                    " `user_type_banners_banner_type` INTEGER NOT NULL,\n" +
                    "`user_type_banners_button_1_text` TEXT,\n" +
                    " `user_type_banners_button_2_text` TEXT,\n" +
                    " `user_type_banners_description` TEXT NOT NULL,\n" +
                    "`user_type_banners_destination_1` TEXT,\n" +
                    " `user_type_banners_destination_2` TEXT,\n" +
                    "`user_type_banners_title` TEXT NOT NULL,\n" +
                    "PRIMARY KEY(`user_type_banners_user_id`, `user_type_banners_banner_type`))",
            "DROP TABLE IF EXISTS `criteria_list_banners`",
            "CREATE TABLE IF NOT EXISTS `criteria_list_banners` (\n" +
                    "`criteria_list_banners_criteria_hash` TEXT NOT NULL,\n" +
                    "`criteria_list_banners_banner_hash` TEXT NOT NULL,\n" +
                    "`criteria_list_banners_position` INTEGER NOT NULL,\n" +
                    "`criteria_list_banners_start_time_in_milliseconds` INTEGER,\n" +
                    "`criteria_list_banners_stop_time_in_milliseconds` INTEGER,\n" +
                    "`criteria_list_banners_analytics_identifier` TEXT,\n" +
                    "`criteria_list_banners_can_be_hidden` INTEGER NOT NULL,\n" +
                    "PRIMARY KEY(`criteria_list_banners_criteria_hash`, `criteria_list_banners_banner_hash`))"
        )

    }

}
