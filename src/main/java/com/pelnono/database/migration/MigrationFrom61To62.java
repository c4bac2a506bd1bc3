/*
 * Upgrades the schema from 61 to 62 in four blocks run in order. The first fills NULLs in four
 * destinations columns with the text unknown. The second rebuilds destinations with those columns
 * NOT NULL and four id columns renamed. The third adds a nullable tracking pixel column to five
 * tables, and the fourth drops and recreates threads. The fill must come before the rebuild, since
 * the new layout refuses NULL in those four columns. The old side of each destinations pair uses
 * the column names left by MigrationFrom60To61.
 */
package com.pelnono.database.migration;

import dbutil.MigrationStatements;

import tablesupport.TableRebuilder;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Pair;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stateless; all work happens in migrate.
 */
public final class MigrationFrom61To62 extends PepperMigration {
    public MigrationFrom61To62() {
        super(61, 62);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        super.migrate(database);

        // adds a default value to the fields that could be null prior to this file.
        {
            // Each pair holds a column name and then its replacement text. The names go into the
            // SQL, and the second values become the bound arguments in list order. These four are
            // the columns that were nullable before and are declared NOT NULL in the rebuilt table
            // below.
            List<Pair<String, String>> defaults = CollectionsKt.listOf(new Pair[]{
                    new Pair<>("destinations_field_name", "unknown"),
                    new Pair<>("destinations_field_type", "unknown"),
                    new Pair<>("destinations_section", "unknown"),
                    new Pair<>("destinations_tab", "unknown")
            });
            // Each column keeps its value and takes the paired default where it is NULL.
            String updateSql = "UPDATE destinations SET ".concat(CollectionsKt.joinToString(defaults, ", ", "", "", -1, "...",
                    pair -> "`" + pair.getFirst() + "` = IFNULL(`" + pair.getFirst() + "`, ?)"));
            // With the four pairs the statement is UPDATE destinations SET
            // `destinations_field_name` = IFNULL(`destinations_field_name`, ?), then the same for
            // field_type, section and tab. It has no WHERE clause, so every row is visited and
            // non-NULL values are written back unchanged.
            String message = "updateSqlStatement = " + updateSql;
            // Prints the built statement to standard output rather than through a logger.
            System.out.println(message);
            // The arguments are the second values in list order, here four copies of unknown, so
            // the i-th ? receives the default of the i-th column. Example: a row with field_name
            // NULL and tab home ends with field_name unknown and tab home.
            database.execSQL(updateSql, defaults.stream().map(Pair::getSecond).toArray());
        }

        // destinations table update
        {
            // Rebuild with the new destinations layout. Besides the four columns becoming NOT
            // NULL, four id columns are renamed: destinations_additional_info_id to
            // destinations_thread_additional_info_id, destinations_children_id to
            // destinations_comment_children_id, destinations_parent_id to
            // destinations_comment_parent_id, and destinations_update_id to
            // destinations_thread_update_id. destinations_destination_type moves to second place,
            // and the other pairs map a column to the same name. The id columns stay nullable, so
            // NULL ids written by MigrationFrom60To61 remain valid here.
            TableRebuilder.recreateTable(database, "destinations", "CREATE TABLE IF NOT EXISTS `destinations` (\n" +
                    "`destinations_hash` TEXT NOT NULL,\n" +
                    "`destinations_destination_type` TEXT NOT NULL,\n" +
                    "`destinations_thread_additional_info_id` INTEGER,\n" +
                    "`destinations_comment_children_id` INTEGER,\n" +
                    "`destinations_comment_id` INTEGER,\n" +
                    "`destinations_comment_parent_id` INTEGER,\n" +
                    "`destinations_event_id` INTEGER,\n" +
                    "`destinations_exploration_definition_id` TEXT,\n" +
                    "`destinations_group_id` INTEGER,\n" +
                    "`destinations_mascotcard_campaign_id` TEXT,\n" +
                    "`destinations_merchant_id` INTEGER,\n" +
                    "`destinations_thread_id` INTEGER,\n" +
                    "`destinations_thread_type` INTEGER,\n" +
                    "`destinations_thread_update_id` INTEGER,\n" +
                    "`destinations_user_id` INTEGER,\n" +
                    "`destinations_append_debug_info_to_body` INTEGER NOT NULL,\n" +
                    "`destinations_ask_for_history_item` INTEGER NOT NULL,\n" +
                    "`destinations_body` TEXT,\n" +
                    "`destinations_canonical_url` TEXT,\n" +
                    "`destinations_field_name` TEXT NOT NULL,\n" +
                    "`destinations_field_type` TEXT NOT NULL,\n" +
                    "`destinations_group_name` TEXT,\n" +
                    "`destinations_hash_code` TEXT,\n" +
                    "`destinations_mascotcard_campaign_url` TEXT,\n" +
                    "`destinations_pre_filled_fields_code` TEXT,\n" +
                    "`destinations_pre_filled_fields_description` TEXT,\n" +
                    "`destinations_pre_filled_fields_title` TEXT,\n" +
                    "`destinations_pre_filled_fields_url` TEXT,\n" +
                    "`destinations_pre_filled_fields_image_list` TEXT,\n" +
                    "`destinations_query` TEXT,\n" +
                    "`destinations_recipient` TEXT,\n" +
                    "`destinations_section` TEXT NOT NULL,\n" +
                    "`destinations_subject` TEXT,\n" +
                    "`destinations_tab` TEXT NOT NULL,\n" +
                    "`destinations_url` TEXT,\n" +
                    "`destinations_username` TEXT,\n" +
                    "`destinations_utm_referrer` TEXT,\n" +
                    "`destinations_utm_thread_list` TEXT,\n" +
                    "`destinations_web_view_screen_name` TEXT,\n" +
                    "`destinations_web_view_title` TEXT,\n" +
                    "`destinations_web_view_url` TEXT,\n" +
                    "PRIMARY KEY(`destinations_hash`))",
                    // new column -> old column
                    CollectionsKt.listOf(new Pair[]{
                            new Pair<>("destinations_hash", "destinations_hash"),
                            new Pair<>("destinations_destination_type", "destinations_destination_type"),
                            new Pair<>("destinations_thread_additional_info_id", "destinations_additional_info_id"),
                            new Pair<>("destinations_comment_children_id", "destinations_children_id"),
                            new Pair<>("destinations_comment_id", "destinations_comment_id"),
                            new Pair<>("destinations_comment_parent_id", "destinations_parent_id"),
                            new Pair<>("destinations_event_id", "destinations_event_id"),
                            new Pair<>("destinations_exploration_definition_id", "destinations_exploration_definition_id"),
                            new Pair<>("destinations_group_id", "destinations_group_id"),
                            new Pair<>("destinations_mascotcard_campaign_id", "destinations_mascotcard_campaign_id"),
                            new Pair<>("destinations_merchant_id", "destinations_merchant_id"),
                            new Pair<>("destinations_thread_id", "destinations_thread_id"),
                            new Pair<>("destinations_thread_type", "destinations_thread_type"),
                            new Pair<>("destinations_thread_update_id", "destinations_update_id"),
                            new Pair<>("destinations_user_id", "destinations_user_id"),
                            new Pair<>("destinations_append_debug_info_to_body", "destinations_append_debug_info_to_body"),
                            new Pair<>("destinations_ask_for_history_item", "destinations_ask_for_history_item"),
                            new Pair<>("destinations_body", "destinations_body"),
                            new Pair<>("destinations_canonical_url", "destinations_canonical_url"),
                            new Pair<>("destinations_field_name", "destinations_field_name"),
                            new Pair<>("destinations_field_type", "destinations_field_type"),
                            new Pair<>("destinations_group_name", "destinations_group_name"),
                            new Pair<>("destinations_hash_code", "destinations_hash_code"),
                            new Pair<>("destinations_mascotcard_campaign_url", "destinations_mascotcard_campaign_url"),
                            new Pair<>("destinations_pre_filled_fields_code", "destinations_pre_filled_fields_code"),
                            new Pair<>("destinations_pre_filled_fields_description", "destinations_pre_filled_fields_description"),
                            new Pair<>("destinations_pre_filled_fields_title", "destinations_pre_filled_fields_title"),
                            new Pair<>("destinations_pre_filled_fields_url", "destinations_pre_filled_fields_url"),
                            new Pair<>("destinations_pre_filled_fields_image_list", "destinations_pre_filled_fields_image_list"),
                            new Pair<>("destinations_query", "destinations_query"),
                            new Pair<>("destinations_recipient", "destinations_recipient"),
                            new Pair<>("destinations_section", "destinations_section"),
                            new Pair<>("destinations_subject", "destinations_subject"),
                            new Pair<>("destinations_tab", "destinations_tab"),
                            new Pair<>("destinations_url", "destinations_url"),
                            new Pair<>("destinations_username", "destinations_username"),
                            new Pair<>("destinations_utm_referrer", "destinations_utm_referrer"),
                            new Pair<>("destinations_utm_thread_list", "destinations_utm_thread_list"),
                            new Pair<>("destinations_web_view_screen_name", "destinations_web_view_screen_name"),
                            new Pair<>("destinations_web_view_title", "destinations_web_view_title"),
                            new Pair<>("destinations_web_view_url", "destinations_web_view_url")
                    }));
        }

        // Tracking pixel
        {
            // Each ADD COLUMN appends a nullable TEXT column with no default, so every existing
            // row reads NULL there until it is written again. SQLite rejects ADD COLUMN when the
            // table already has a column of that name, so each statement can succeed only once per
            // table.
            database.execSQL("ALTER TABLE `criteria_pinned_thread` ADD COLUMN `criteria_pinned_thread_tracking_pixel_url` TEXT");
            database.execSQL("ALTER TABLE `criteria_sponsored_thread` ADD COLUMN `criteria_sponsored_thread_tracking_pixel_url` TEXT");
            database.execSQL("ALTER TABLE `criteria_thread_list` ADD COLUMN `criteria_thread_list_tracking_pixel_url` TEXT");
            // activities and actions take a thread-prefixed column name, whereas the criteria
            // tables prefix the new column with their own table name.
            database.execSQL("ALTER TABLE `activities` ADD COLUMN `activities_thread_tracking_pixel_url` TEXT");
            database.execSQL("ALTER TABLE `actions` ADD COLUMN `actions_thread_tracking_pixel_url` TEXT");
        }



        // Recreate threads table
        {
            // The statements are passed as drop, create, then the two indexes. DROP TABLE removes
            // every stored thread row together with its indexes, so the table starts empty in the
            // new layout. The indexes on merchant id and user id then have to be created again
            // after the table they refer to. IF NOT EXISTS cannot skip the create here, because
            // the drop comes first.
            MigrationStatements.execAll(database, "DROP TABLE IF EXISTS `threads`",
                    "CREATE TABLE IF NOT EXISTS `threads` (\n`threads_id` INTEGER NOT NULL,\n`threads_main_group_id` INTEGER NOT NULL,\n`threads_merchant_id` INTEGER NOT NULL,\n`threads_type` INTEGER NOT NULL,\n`threads_user_id` INTEGER NOT NULL,\n`threads_is_shipping_free` INTEGER NOT NULL,\n`threads_can_vote` INTEGER NOT NULL,\n`threads_clearance` INTEGER NOT NULL,\n`threads_code` TEXT,\n`threads_comment_count` INTEGER NOT NULL,\n`threads_deal_uri` TEXT,\n`threads_discount` TEXT,\n`threads_display_price_as_free` INTEGER NOT NULL,\n`threads_display_update_pending` INTEGER NOT NULL,\n`threads_editable` INTEGER NOT NULL,\n`threads_event_count` INTEGER NOT NULL,\n`threads_expiration_date` INTEGER NOT NULL,\n`threads_expired` INTEGER NOT NULL,\n`threads_featured` INTEGER NOT NULL,\n`threads_feed_item_date` INTEGER NOT NULL,\n`threads_group_count` INTEGER NOT NULL,\n`threads_group_display_summary` TEXT,\n`threads_hot_date` INTEGER NOT NULL,\n`threads_icon_detail_url` TEXT,\n`threads_icon_list_url` TEXT,\n`threads_is_free_shipping_voucher` INTEGER NOT NULL,\n`threads_is_hot` INTEGER NOT NULL,\n`threads_is_nsfw` INTEGER NOT NULL,\n`threads_is_super_hot` INTEGER NOT NULL,\n`threads_is_trending` INTEGER NOT NULL,\n`threads_last_commented` INTEGER NOT NULL,\n`threads_link_uri` TEXT,\n`threads_local` INTEGER NOT NULL,\n`threads_next_best_price` TEXT,\n`threads_origin` TEXT,\n`threads_percentage_off` TEXT,\n`threads_previous_vote` INTEGER NOT NULL,\n`threads_price` TEXT,\n`threads_price_display` TEXT,\n`threads_price_discount` TEXT,\n`threads_price_off` TEXT,\n`threads_saved` INTEGER NOT NULL,\n`threads_saved_at` INTEGER NOT NULL,\n`threads_shareable_link` TEXT,\n`threads_shipping_price` TEXT,\n`threads_show_bumped_status` INTEGER NOT NULL,\n`threads_start_date` INTEGER NOT NULL,\n`threads_status` TEXT,\n`threads_submitted` INTEGER NOT NULL,\n`threads_sync_date` INTEGER NOT NULL,\n`threads_temperature_level` TEXT,\n`threads_temperature_rating` INTEGER NOT NULL,\n`threads_title` TEXT,\n`threads_title_prefix_tag` TEXT,\n`threads_updated` INTEGER NOT NULL,\n`threads_visit_uri` TEXT,\nPRIMARY KEY(`threads_id`))",
                    "CREATE INDEX IF NOT EXISTS `index_threads_threads_merchant_id`\nON `threads` (`threads_merchant_id`)",
                    "CREATE INDEX IF NOT EXISTS `index_threads_threads_user_id`\nON `threads` (`threads_user_id`)");
        }

    }
}
