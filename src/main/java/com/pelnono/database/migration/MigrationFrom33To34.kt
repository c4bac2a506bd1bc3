/*
 * Moves the schema from version 33 to 34. Destinations gains three nullable web view columns,
 * banners is rebuilt with price comparison and information modal fields, and two new tables hold
 * price comparison products and titles. Every table here except destinations is dropped before it
 * is created, so its rows are lost, while destinations keeps its rows with NULL in the added
 * columns. The statements are split across several calls, but each table's DROP is passed before
 * its CREATE.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

class MigrationFrom33To34 : PepperMigration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The base class's migrate runs first, on the version 33 schema.
        super.migrate(database)
        // The DROP of banners travels with the destinations changes, and the matching CREATE is
        // the first statement of the next call, so banners does not exist between the two calls.
        database.execAll(
            "ALTER TABLE `destinations` ADD COLUMN `destinations_web_view_url` TEXT",
            "ALTER TABLE `destinations` ADD COLUMN `destinations_web_view_title` TEXT",
            "ALTER TABLE `destinations` ADD COLUMN `destinations_web_view_screen_name` TEXT",

            "DROP TABLE IF EXISTS `banners`"
        )
        // No FOREIGN KEY clause is declared here or in the two price comparison tables, so SQLite
        // enforces no link between banners and those tables. Banners keeps banners_hash as its
        // only key, and all of its newly added columns are nullable.
        database.execAll(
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
                "`banners_price_comparison_title_hash` TEXT,\n" +
                "`banners_information_modal_title` TEXT,\n" +
                "`banners_information_modal_partner_logo_uri` TEXT,\n" +
                "`banners_information_modal_content` TEXT,\n" +
                "`banners_banner_shown_tracking_pixel_url` TEXT,\n" +
                "`banners_product_count` INTEGER,\n" +
                "PRIMARY KEY(`banners_hash`))",

            "DROP TABLE IF EXISTS `price_comparison_product`"
        )
        // Products are keyed by product id plus banner hash, so the same product id can be stored
        // under several banners but only once per banner. Text 3, the image columns and the
        // tracking url may be NULL, while the destination hash may not.
        database.execAll(
            "CREATE TABLE IF NOT EXISTS `price_comparison_product` (\n" +
                "`price_comparison_product_id` TEXT NOT NULL,\n" +
                "`price_comparison_product_banner_hash` TEXT NOT NULL,\n" +
                "`price_comparison_product_sort_value` TEXT NOT NULL,\n" +
                "`price_comparison_product_text_1` TEXT NOT NULL,\n" +
                "`price_comparison_product_text_2` TEXT NOT NULL,\n" +
                "`price_comparison_product_text_3` TEXT,\n" +
                "`price_comparison_product_smartphone_image_uri` TEXT,\n" +
                "`price_comparison_product_tablet_image_uri` TEXT,\n" +
                "`price_comparison_product_product_clicked_tracking_pixel_url` TEXT,\n" +
                "`price_comparison_product_destination_hash` TEXT NOT NULL,\n" +
                "PRIMARY KEY(`price_comparison_product_id`, `price_comparison_product_banner_hash`))",

            "DROP TABLE IF EXISTS `price_comparison_title`"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `price_comparison_title` (\n" +
                "`price_comparison_title_hash` TEXT NOT NULL,\n" +
                "`price_comparison_title_display_type` TEXT NOT NULL,\n" +
                "`price_comparison_title_line_1` TEXT NOT NULL,\n" +
                "`price_comparison_title_line_1_bold_start` INTEGER,\n" +
                "`price_comparison_title_line_1_bold_length` INTEGER,\n" +
                "`price_comparison_title_line_2` TEXT,\n" +
                "`price_comparison_title_image_uri` TEXT,\n" +
                "PRIMARY KEY(`price_comparison_title_hash`))"
        )
    }
}
