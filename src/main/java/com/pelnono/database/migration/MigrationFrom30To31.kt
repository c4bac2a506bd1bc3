/*
 * Moves the schema from version 30 to 31 by rebuilding the banners and criteria_sponsored_thread
 * tables, each with an extra nullable custom targeting values TEXT column. Both tables are dropped
 * before being recreated, so their rows do not survive, and no other table is touched.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

class MigrationFrom30To31 : PepperMigration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The base class's migrate runs first, against the version 30 schema.
        super.migrate(database)
        // Dropping and recreating is what adds the new column to both tables. The column is
        // nullable in each, but the sponsored table's other ad fields stay NOT NULL, so an insert
        // there must still supply ad unit id, format id, title and information button destination
        // hash.
        database.execAll(
            "DROP TABLE IF EXISTS `banners`",
            "CREATE TABLE IF NOT EXISTS `banners` (\n" +
                "`banners_hash` TEXT NOT NULL,\n" +
                "`banners_destination_hash` TEXT,\n" +
                "`banners_display_type` TEXT NOT NULL,\n" +
                "`banners_background_image_smartphone_url` TEXT,\n" +
                "`banners_background_image_tablet_url` TEXT,\n" +
                "`banners_foreground_image_smartphone_url` TEXT,\n" +
                "`banners_foreground_image_tablet_url` TEXT,\n" +
                "`banners_icon_url` TEXT,\n" +
                "`banners_background_color` INTEGER,\n" +
                "`banners_title` TEXT,\n" +
                "`banners_title_color` INTEGER,\n" +
                "`banners_countdown_date` INTEGER,\n" +
                "`banners_frequency` INTEGER,\n" +
                "`banners_ad_unit_id` TEXT,\n" +
                "`banners_native_ad_format_id` TEXT,\n" +
                "`banners_custom_targeting_values` TEXT,\n" +
                "`banners_information_button_destination_hash` TEXT,\n" +
                "PRIMARY KEY(`banners_hash`))",

            "DROP TABLE IF EXISTS `criteria_sponsored_thread`",
            "CREATE TABLE IF NOT EXISTS `criteria_sponsored_thread` (\n" +
                "`criteria_sponsored_thread_criteria_hash` TEXT NOT NULL,\n" +
                "`criteria_sponsored_thread_banner_hash` TEXT NOT NULL,\n" +
                "`criteria_sponsored_thread_position` INTEGER NOT NULL,\n" +
                "`criteria_sponsored_thread_id` TEXT NOT NULL,\n" +
                "`criteria_sponsored_thread_ad_unit_id` TEXT NOT NULL,\n" +
                "`criteria_sponsored_thread_native_ad_format_id` TEXT NOT NULL,\n" +
                "`criteria_sponsored_thread_custom_targeting_values` TEXT,\n" +
                "`criteria_sponsored_thread_title` TEXT NOT NULL,\n" +
                "`criteria_sponsored_thread_information_button_destination_hash` TEXT NOT NULL,\n" +
                "`criteria_sponsored_thread_thread_id` INTEGER,\n" +
                "`criteria_sponsored_thread_thread_utm` TEXT,\n" +
                "PRIMARY KEY(`criteria_sponsored_thread_id`))"
        )
    }
}
