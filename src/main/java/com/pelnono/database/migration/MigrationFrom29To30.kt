/*
 * Moves the schema from version 29 to 30 by rebuilding several cache tables and adding columns to
 * the criteria table. Each rebuilt table is dropped before it is created, so its rows are gone
 * after the migration. The criteria table keeps its rows and gains new nullable columns. The
 * single migrate method runs the base class's migrate first and then passes its statements in a
 * fixed order, and later steps depend on earlier ones: the threads indexes can only be created
 * once threads has been recreated.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

class MigrationFrom29To30 : PepperMigration(29, 30) {
    /**
     * Runs against the version 29 schema, so the criteria table must already exist and must lack
     * each column being added. SQLite rejects ADD COLUMN when the name is already present, so
     * unlike the DROP and CREATE IF statements this method cannot be run a second time on an
     * already migrated database.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // The PepperMigration implementation runs before any statement here, so whatever it does
        // sees the unchanged version 29 schema.
        super.migrate(database)
        // Both criteria list tables are dropped and recreated rather than altered. Their composite
        // primary key allows one row per pair of criteria hash and thread id, so inserting the
        // same pair twice conflicts. Comparisons and ORDER BY on the list sort value follow the
        // UNICODE collation declared on that column.
        database.execAll(
            "DROP TABLE IF EXISTS `criteria_thread_list`",
            "CREATE TABLE IF NOT EXISTS `criteria_thread_list` (\n" +
                "`criteria_thread_list_criteria_hash` TEXT NOT NULL,\n" +
                "`criteria_thread_list_thread_id` INTEGER NOT NULL,\n" +
                "`criteria_thread_list_sort_value` TEXT NOT NULL COLLATE UNICODE,\n" +
                "`criteria_thread_list_display_date_in_milliseconds` INTEGER NOT NULL,\n" +
                "`criteria_thread_list_thread_utm` TEXT,\n" +
                "PRIMARY KEY(`criteria_thread_list_criteria_hash`, `criteria_thread_list_thread_id`))",

            "DROP TABLE IF EXISTS `criteria_pinned_thread`",
            "CREATE TABLE IF NOT EXISTS `criteria_pinned_thread` (\n" +
                "`criteria_pinned_thread_criteria_hash` TEXT NOT NULL,\n" +
                "`criteria_pinned_thread_thread_id` INTEGER NOT NULL,\n" +
                "`criteria_pinned_thread_position` INTEGER NOT NULL,\n" +
                "`criteria_pinned_thread_display_date_in_milliseconds` INTEGER NOT NULL,\n" +
                "`criteria_pinned_thread_title` TEXT NOT NULL,\n" +
                "`criteria_pinned_thread_thread_utm` TEXT,\n" +
                "PRIMARY KEY(`criteria_pinned_thread_criteria_hash`, `criteria_pinned_thread_thread_id`))"
        )
        // The added columns carry neither NOT NULL nor a default, because SQLite accepts ADD
        // COLUMN with NOT NULL only when a non-null default is given. Every existing criteria row
        // reads NULL in each new column afterwards.
        database.execAll(
            "ALTER TABLE `criteria` ADD COLUMN `criteria_only_discussions` INTEGER",
            "ALTER TABLE `criteria` ADD COLUMN `criteria_only_vouchers` INTEGER",
            "ALTER TABLE `criteria` ADD COLUMN `criteria_only_feedback` INTEGER",
            "ALTER TABLE `criteria` ADD COLUMN `criteria_only_non_expired` INTEGER"
        )
        // Continues the criteria additions: location ids go into a single TEXT value per row, and
        // min price is an INTEGER.
        database.execAll(
            "ALTER TABLE `criteria` ADD COLUMN `criteria_only_online` INTEGER",
            "ALTER TABLE `criteria` ADD COLUMN `criteria_location_ids` TEXT",
            "ALTER TABLE `criteria` ADD COLUMN `criteria_show_clearance` INTEGER",
            "ALTER TABLE `criteria` ADD COLUMN `criteria_min_price` INTEGER"
        )
        // After the last two criteria columns, threads is dropped and recreated with threads_id as
        // its only key. In SQLite, dropping a table also removes its indexes, which is why the
        // next call creates them again.
        database.execAll(
            "ALTER TABLE `criteria` ADD COLUMN `criteria_max_price` INTEGER",
            "ALTER TABLE `criteria` ADD COLUMN `criteria_whereabouts` TEXT",

            "DROP TABLE IF EXISTS 'threads'",
            "CREATE TABLE IF NOT EXISTS `threads` (\n" +
                "`threads_id` INTEGER NOT NULL,\n" +
                "`threads_main_group_id` INTEGER NOT NULL,\n" +
                "`threads_merchant_id` INTEGER NOT NULL,\n" +
                "`threads_type` INTEGER NOT NULL,\n" +
                "`threads_user_id` INTEGER NOT NULL,\n" +
                "`threads_is_shipping_free` INTEGER NOT NULL,\n" +
                "`threads_can_vote` INTEGER NOT NULL,\n" +
                "`threads_clearance` INTEGER NOT NULL,\n" +
                "`threads_code` TEXT,\n" +
                "`threads_comment_count` INTEGER NOT NULL,\n" +
                "`threads_deal_uri` TEXT,\n" +
                "`threads_discount` TEXT,\n" +
                "`threads_display_price_as_free` INTEGER NOT NULL,\n" +
                "`threads_display_update_pending` INTEGER NOT NULL,\n" +
                "`threads_editable` INTEGER NOT NULL,\n" +
                "`threads_event_count` INTEGER NOT NULL,\n" +
                "`threads_expiration_date` INTEGER NOT NULL,\n" +
                "`threads_expired` INTEGER NOT NULL,\n" +
                "`threads_featured` INTEGER NOT NULL,\n" +
                "`threads_feed_item_date` INTEGER NOT NULL,\n" +
                "`threads_group_count` INTEGER NOT NULL,\n" +
                "`threads_group_display_summary` TEXT,\n" +
                "`threads_has_suggested_keywords` INTEGER NOT NULL,\n" +
                "`threads_has_suggestion_cards` INTEGER NOT NULL,\n" +
                "`threads_hot_date` INTEGER NOT NULL,\n" +
                "`threads_icon_detail_url` TEXT,\n" +
                "`threads_icon_list_url` TEXT,\n" +
                "`threads_is_free_shipping_voucher` INTEGER NOT NULL,\n" +
                "`threads_is_hot` INTEGER NOT NULL,\n" +
                "`threads_is_nsfw` INTEGER NOT NULL,\n" +
                "`threads_is_super_hot` INTEGER NOT NULL,\n" +
                "`threads_is_trending` INTEGER NOT NULL,\n" +
                "`threads_last_commented` INTEGER NOT NULL,\n" +
                "`threads_link_uri` TEXT,\n" +
                "`threads_local` INTEGER NOT NULL,\n" +
                "`threads_next_best_price` TEXT,\n" +
                "`threads_origin` TEXT,\n" +
                "`threads_percentage_off` TEXT,\n" +
                "`threads_previous_vote` INTEGER NOT NULL,\n" +
                "`threads_price` TEXT,\n" +
                "`threads_price_discount` TEXT,\n" +
                "`threads_price_off` TEXT,\n" +
                "`threads_saved` INTEGER NOT NULL,\n" +
                "`threads_saved_at` INTEGER NOT NULL,\n" +
                "`threads_shipping_price` TEXT,\n" +
                "`threads_show_bumped_status` INTEGER NOT NULL,\n" +
                "`threads_start_date` INTEGER NOT NULL,\n" +
                "`threads_status` TEXT,\n" +
                "`threads_submitted` INTEGER NOT NULL,\n" +
                "`threads_sync_date` INTEGER NOT NULL,\n" +
                "`threads_temperature_level` TEXT,\n" +
                "`threads_temperature_rating` INTEGER NOT NULL,\n" +
                "`threads_title` TEXT,\n" +
                "`threads_title_prefix_tag` TEXT,\n" +
                "`threads_tracking_pixel_url` TEXT,\n" +
                "`threads_updated` INTEGER NOT NULL,\n" +
                "`threads_visit_uri` TEXT,\n" +
                "PRIMARY KEY(`threads_id`))"
        )
        // Creates the merchant id and user id indexes on the fresh threads table; IF NOT EXISTS
        // lets these statements pass if an index of that name is already present. Banners is then
        // rebuilt keyed by banners_hash, with colours, countdown date and frequency as nullable
        // INTEGER columns.
        database.execAll(
            "CREATE INDEX IF NOT EXISTS `index_threads_threads_merchant_id` ON `threads` (`threads_merchant_id`)",
            "CREATE INDEX IF NOT EXISTS `index_threads_threads_user_id` ON `threads` (`threads_user_id`)",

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
                "`banners_information_button_destination_hash` TEXT,\n" +
                "PRIMARY KEY(`banners_hash`))"
        )
        // The sponsored table is keyed by criteria_sponsored_thread_id alone. Unlike the list and
        // pinned tables, the same id therefore cannot appear under two criteria hashes, and thread
        // id and utm are its only nullable columns.
        database.execSQL("DROP TABLE IF EXISTS `criteria_sponsored_thread`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `criteria_sponsored_thread` (\n" +
            "`criteria_sponsored_thread_criteria_hash` TEXT NOT NULL,\n" +
            "`criteria_sponsored_thread_banner_hash` TEXT NOT NULL,\n" +
            "`criteria_sponsored_thread_position` INTEGER NOT NULL,\n" +
            "`criteria_sponsored_thread_id` TEXT NOT NULL,\n" +
            "`criteria_sponsored_thread_ad_unit_id` TEXT NOT NULL,\n" +
            "`criteria_sponsored_thread_native_ad_format_id` TEXT NOT NULL,\n" +
            "`criteria_sponsored_thread_title` TEXT NOT NULL,\n" +
            "`criteria_sponsored_thread_information_button_destination_hash` TEXT NOT NULL,\n" +
            "`criteria_sponsored_thread_thread_id` INTEGER,\n" +
            "`criteria_sponsored_thread_thread_utm` TEXT,\n" +
            "PRIMARY KEY(`criteria_sponsored_thread_id`))                    "
        )
    }
}
