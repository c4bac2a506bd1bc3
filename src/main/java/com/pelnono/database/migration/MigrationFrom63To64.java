/*
 * Upgrades from 63 to 64 by dropping threads, creating it again and restoring its two indexes. The
 * new layout matches the one MigrationFrom61To62 created, except that threads_last_commented is
 * gone. Rows are discarded rather than copied, so no column mapping is needed and the table is
 * empty after this step.
 */
package com.pelnono.database.migration;

import dbutil.MigrationStatements;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationFrom63To64 extends PepperMigration {
    public MigrationFrom63To64() {
        super(63, 64);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        super.migrate(database);

        // Recreate threads table
        {
            // The statements are passed drop first, then create, then the two indexes. The indexes
            // keep their earlier names but go away with the dropped table, so they are created
            // again after it. A query that names threads_last_commented fails against the new
            // table.
            MigrationStatements.execAll(database, "DROP TABLE IF EXISTS `threads`",
                    "CREATE TABLE IF NOT EXISTS `threads` (\n`threads_id` INTEGER NOT NULL,\n`threads_main_group_id` INTEGER NOT NULL,\n`threads_merchant_id` INTEGER NOT NULL,\n`threads_type` INTEGER NOT NULL,\n`threads_user_id` INTEGER NOT NULL,\n`threads_is_shipping_free` INTEGER NOT NULL,\n`threads_can_vote` INTEGER NOT NULL,\n`threads_clearance` INTEGER NOT NULL,\n`threads_code` TEXT,\n`threads_comment_count` INTEGER NOT NULL,\n`threads_deal_uri` TEXT,\n`threads_discount` TEXT,\n`threads_display_price_as_free` INTEGER NOT NULL,\n`threads_display_update_pending` INTEGER NOT NULL,\n`threads_editable` INTEGER NOT NULL,\n`threads_event_count` INTEGER NOT NULL,\n`threads_expiration_date` INTEGER NOT NULL,\n`threads_expired` INTEGER NOT NULL,\n`threads_featured` INTEGER NOT NULL,\n`threads_feed_item_date` INTEGER NOT NULL,\n`threads_group_count` INTEGER NOT NULL,\n`threads_group_display_summary` TEXT,\n`threads_hot_date` INTEGER NOT NULL,\n`threads_icon_detail_url` TEXT,\n`threads_icon_list_url` TEXT,\n`threads_is_free_shipping_voucher` INTEGER NOT NULL,\n`threads_is_hot` INTEGER NOT NULL,\n`threads_is_nsfw` INTEGER NOT NULL,\n`threads_is_super_hot` INTEGER NOT NULL,\n`threads_is_trending` INTEGER NOT NULL,\n`threads_link_uri` TEXT,\n`threads_local` INTEGER NOT NULL,\n`threads_next_best_price` TEXT,\n`threads_origin` TEXT,\n`threads_percentage_off` TEXT,\n`threads_previous_vote` INTEGER NOT NULL,\n`threads_price` TEXT,\n`threads_price_display` TEXT,\n`threads_price_discount` TEXT,\n`threads_price_off` TEXT,\n`threads_saved` INTEGER NOT NULL,\n`threads_saved_at` INTEGER NOT NULL,\n`threads_shareable_link` TEXT,\n`threads_shipping_price` TEXT,\n`threads_show_bumped_status` INTEGER NOT NULL,\n`threads_start_date` INTEGER NOT NULL,\n`threads_status` TEXT,\n`threads_submitted` INTEGER NOT NULL,\n`threads_sync_date` INTEGER NOT NULL,\n`threads_temperature_level` TEXT,\n`threads_temperature_rating` INTEGER NOT NULL,\n`threads_title` TEXT,\n`threads_title_prefix_tag` TEXT,\n`threads_updated` INTEGER NOT NULL,\n`threads_visit_uri` TEXT,\nPRIMARY KEY(`threads_id`))",
                    "CREATE INDEX IF NOT EXISTS `index_threads_threads_merchant_id`\nON `threads` (`threads_merchant_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_threads_threads_user_id`\nON `threads` (`threads_user_id`)");
        }
    }
}
