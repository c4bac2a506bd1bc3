/*
 * Rebuilds the threads and thread_metadata tables for the 42 to 43 step, so every stored thread
 * and metadata row is discarded. After the base class's migrate, one execAll call drops threads,
 * creates it anew and then adds its two indexes; two further execSQL calls drop and recreate
 * thread_metadata. In both tables flags such as threads_is_hot or thread_metadata_can_report_spam
 * are INTEGER columns, since SQLite has no boolean type, while prices and discounts in threads are
 * held as text.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

/**
 * The version numbers passed to the base class name the step this class covers: a database at 42
 * is meant to be at 43 once migrate returns.
 */
class MigrationFrom42To43 : PepperMigration(
    startVersion = 42,
    endVersion = 43
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // The drop comes first so the IF NOT EXISTS create builds the new column set instead of
        // keeping an old threads table. Every INTEGER column is NOT NULL with no DEFAULT and every
        // TEXT column is nullable, so inserts must supply all the integers, dates such as
        // threads_saved_at included. The merchant id and user id indexes are listed after the
        // create because they refer to the table, and they must be recreated since dropping a
        // table in SQLite also drops its indexes.
        database.execAll(
            "DROP TABLE IF EXISTS `threads`",
            "CREATE TABLE IF NOT EXISTS `threads` (" +
                "\n`threads_id` INTEGER NOT NULL," +
                "\n`threads_main_group_id` INTEGER NOT NULL," +
                "\n`threads_merchant_id` INTEGER NOT NULL," +
                "\n`threads_type` INTEGER NOT NULL," +
                "\n`threads_user_id` INTEGER NOT NULL," +
                "\n`threads_is_shipping_free` INTEGER NOT NULL," +
                "\n`threads_can_vote` INTEGER NOT NULL," +
                "\n`threads_clearance` INTEGER NOT NULL," +
                "\n`threads_code` TEXT," +
                "\n`threads_comment_count` INTEGER NOT NULL," +
                "\n`threads_deal_uri` TEXT," +
                "\n`threads_discount` TEXT," +
                "\n`threads_display_price_as_free` INTEGER NOT NULL," +
                "\n`threads_display_update_pending` INTEGER NOT NULL," +
                "\n`threads_editable` INTEGER NOT NULL," +
                "\n`threads_event_count` INTEGER NOT NULL," +
                "\n`threads_expiration_date` INTEGER NOT NULL," +
                "\n`threads_expired` INTEGER NOT NULL," +
                "\n`threads_featured` INTEGER NOT NULL," +
                "\n`threads_feed_item_date` INTEGER NOT NULL," +
                "\n`threads_group_count` INTEGER NOT NULL," +
                "\n`threads_group_display_summary` TEXT," +
                "\n`threads_hot_date` INTEGER NOT NULL," +
                "\n`threads_icon_detail_url` TEXT," +
                "\n`threads_icon_list_url` TEXT," +
                "\n`threads_is_free_shipping_voucher` INTEGER NOT NULL," +
                "\n`threads_is_hot` INTEGER NOT NULL," +
                "\n`threads_is_nsfw` INTEGER NOT NULL," +
                "\n`threads_is_super_hot` INTEGER NOT NULL," +
                "\n`threads_is_trending` INTEGER NOT NULL," +
                "\n`threads_last_commented` INTEGER NOT NULL," +
                "\n`threads_link_uri` TEXT," +
                "\n`threads_local` INTEGER NOT NULL," +
                "\n`threads_next_best_price` TEXT," +
                "\n`threads_origin` TEXT," +
                "\n`threads_percentage_off` TEXT," +
                "\n`threads_previous_vote` INTEGER NOT NULL," +
                "\n`threads_price` TEXT," +
                "\n`threads_price_discount` TEXT," +
                "\n`threads_price_off` TEXT," +
                "\n`threads_saved` INTEGER NOT NULL," +
                "\n`threads_saved_at` INTEGER NOT NULL," +
                "\n`threads_shareable_link` TEXT," +
                "\n`threads_shipping_price` TEXT," +
                "\n`threads_show_bumped_status` INTEGER NOT NULL," +
                "\n`threads_start_date` INTEGER NOT NULL," +
                "\n`threads_status` TEXT," +
                "\n`threads_submitted` INTEGER NOT NULL," +
                "\n`threads_sync_date` INTEGER NOT NULL," +
                "\n`threads_temperature_level` TEXT," +
                "\n`threads_temperature_rating` INTEGER NOT NULL," +
                "\n`threads_title` TEXT," +
                "\n`threads_title_prefix_tag` TEXT," +
                "\n`threads_tracking_pixel_url` TEXT," +
                "\n`threads_updated` INTEGER NOT NULL," +
                "\n`threads_visit_uri` TEXT," +
                "\nPRIMARY KEY(`threads_id`))",
            "CREATE INDEX IF NOT EXISTS `index_threads_threads_merchant_id` ON `threads` (`threads_merchant_id`)",
            "CREATE INDEX IF NOT EXISTS `index_threads_threads_user_id` ON `threads` (`threads_user_id`)",
        )

        // thread_metadata gets its own drop before its create for the same reason: an existing
        // table would otherwise make the IF NOT EXISTS create do nothing.
        database.execSQL("DROP TABLE IF EXISTS `thread_metadata`")
        // The single integer key allows one row per id. The can_report and reported columns come
        // in matching sets for duplicate, expired, other, spam and unexpired, and every INTEGER
        // column is NOT NULL without a DEFAULT while the TEXT columns are nullable.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `thread_metadata` (" +
                "\n`thread_metadata_id` INTEGER NOT NULL," +
                "\n`thread_metadata_additional_info_count` INTEGER NOT NULL," +
                "\n`thread_metadata_can_add_info` INTEGER NOT NULL," +
                "\n`thread_metadata_can_add_update` INTEGER NOT NULL," +
                "\n`thread_metadata_can_claim_code` INTEGER NOT NULL," +
                "\n`thread_metadata_can_report_duplicate` INTEGER NOT NULL," +
                "\n`thread_metadata_can_report_expired` INTEGER NOT NULL," +
                "\n`thread_metadata_can_report_other` INTEGER NOT NULL," +
                "\n`thread_metadata_can_report_spam` INTEGER NOT NULL," +
                "\n`thread_metadata_can_report_unexpired` INTEGER NOT NULL," +
                "\n`thread_metadata_can_toggle_expiry` INTEGER NOT NULL," +
                "\n`thread_metadata_claimed_code` TEXT," +
                "\n`thread_metadata_dispatched_from` TEXT," +
                "\n`thread_metadata_has_suggested_keywords` INTEGER NOT NULL," +
                "\n`thread_metadata_has_suggestion_cards` INTEGER NOT NULL," +
                "\n`thread_metadata_is_locked` INTEGER NOT NULL," +
                "\n`thread_metadata_location_display` TEXT," +
                "\n`thread_metadata_location_ids` TEXT," +
                "\n`thread_metadata_locations_count` INTEGER NOT NULL," +
                "\n`thread_metadata_must_user_be_logged_in_to_claim_code` INTEGER NOT NULL," +
                "\n`thread_metadata_reported_duplicate` INTEGER NOT NULL," +
                "\n`thread_metadata_reported_expired` INTEGER NOT NULL," +
                "\n`thread_metadata_reported_other` INTEGER NOT NULL," +
                "\n`thread_metadata_reported_spam` INTEGER NOT NULL," +
                "\n`thread_metadata_reported_unexpired` INTEGER NOT NULL," +
                "\n`thread_metadata_should_claim_code_be_displayed` INTEGER NOT NULL," +
                "\n`thread_metadata_subscribable` INTEGER NOT NULL," +
                "\n`thread_metadata_subscribed` INTEGER NOT NULL," +
                "\n`thread_metadata_top_comment_count` INTEGER NOT NULL," +
                "\n`thread_metadata_update_count` INTEGER NOT NULL," +
                "\nPRIMARY KEY(`thread_metadata_id`))"
        )
    }
}
