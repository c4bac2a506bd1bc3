/*
 * Upgrades the schema from version 60 to 61 by rebuilding two tables and turning sentinel ids into
 * NULL. migrate calls the base migrate first. It then rebuilds destinations with nullable id
 * columns, rewrites -1 ids to NULL, and rebuilds exploration_definition. Each rebuild receives the
 * table name, the full new CREATE statement and a list of column pairs. Most pairs keep the same
 * name, and the two that differ are renames: destinations_thread_type_id becomes
 * destinations_thread_type, and exploration_definition_is_for_you becomes
 * exploration_definition_is_feed_for_you. The UPDATE has to follow the destinations rebuild
 * because it uses the renamed column name.
 */
package com.pelnono.database.migration;

import tablesupport.TableRebuilder;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Pair;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Single-step migration whose behaviour is all in migrate; it declares no fields, so an instance
 * carries no state between calls.
 */
public final class MigrationFrom60To61 extends PepperMigration {
    public MigrationFrom60To61() {
        // The pair matches the versions in the class name, and the next class in this package
        // starts from 61.
        super(60, 61);
    }

    /**
     * Runs its steps in a fixed order on the given database and returns nothing; an exception
     * thrown by any step leaves migrate before the later steps run. In the destinations rebuild
     * every new column is paired with a source column, so no column is left without a source. The
     * id columns are declared without NOT NULL, which is what lets the later UPDATE store NULL in
     * them. The primary key stays destinations_hash, and exploration_definition keeps its TEXT
     * primary key exploration_definition_id.
     */
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The base step runs before any table here is touched.
        super.migrate(database);

        // Destinations Table
        TableRebuilder.recreateTable(database, "destinations", "CREATE TABLE IF NOT EXISTS `destinations` (\n" +
                "`destinations_hash` TEXT NOT NULL,\n" +
                "`destinations_additional_info_id` INTEGER,\n" +
                "`destinations_children_id` INTEGER,\n" +
                "`destinations_comment_id` INTEGER,\n" +
                "`destinations_parent_id` INTEGER,\n" +
                "`destinations_event_id` INTEGER,\n" +
                "`destinations_exploration_definition_id` TEXT,\n" +
                "`destinations_group_id` INTEGER,\n" +
                "`destinations_mascotcard_campaign_id` TEXT,\n" +
                "`destinations_merchant_id` INTEGER,\n" +
                "`destinations_thread_id` INTEGER,\n" +
                "`destinations_thread_type` INTEGER,\n" +
                "`destinations_update_id` INTEGER,\n" +
                "`destinations_user_id` INTEGER,\n" +
                "`destinations_append_debug_info_to_body` INTEGER NOT NULL,\n" +
                "`destinations_ask_for_history_item` INTEGER NOT NULL,\n" +
                "`destinations_body` TEXT,\n" +
                "`destinations_canonical_url` TEXT,\n" +
                "`destinations_destination_type` TEXT NOT NULL,\n" +
                "`destinations_field_name` TEXT,\n" +
                "`destinations_field_type` TEXT,\n" +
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
                " PRIMARY KEY(`destinations_hash`))",
                // new column -> old column
                CollectionsKt.listOf(new Pair[]{
                        new Pair<>("destinations_hash", "destinations_hash"),
                        new Pair<>("destinations_additional_info_id", "destinations_additional_info_id"),
                        new Pair<>("destinations_children_id", "destinations_children_id"),
                        new Pair<>("destinations_comment_id", "destinations_comment_id"),
                        new Pair<>("destinations_parent_id", "destinations_parent_id"),
                        new Pair<>("destinations_event_id", "destinations_event_id"),
                        new Pair<>("destinations_exploration_definition_id", "destinations_exploration_definition_id"),
                        new Pair<>("destinations_group_id", "destinations_group_id"),
                        new Pair<>("destinations_mascotcard_campaign_id", "destinations_mascotcard_campaign_id"),
                        new Pair<>("destinations_merchant_id", "destinations_merchant_id"),
                        new Pair<>("destinations_thread_id", "destinations_thread_id"),
                        new Pair<>("destinations_thread_type", "destinations_thread_type_id"),
                        new Pair<>("destinations_update_id", "destinations_update_id"),
                        new Pair<>("destinations_user_id", "destinations_user_id"),
                        new Pair<>("destinations_append_debug_info_to_body", "destinations_append_debug_info_to_body"),
                        new Pair<>("destinations_ask_for_history_item", "destinations_ask_for_history_item"),
                        new Pair<>("destinations_body", "destinations_body"),
                        new Pair<>("destinations_canonical_url", "destinations_canonical_url"),
                        new Pair<>("destinations_destination_type", "destinations_destination_type"),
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

        // Update the id columns of the destinations table
        List<String> idColumns = CollectionsKt.listOf(new String[]{
                "destinations_additional_info_id",
                "destinations_children_id",
                "destinations_comment_id",
                "destinations_parent_id",
                "destinations_event_id",
                "destinations_group_id",
                "destinations_merchant_id",
                "destinations_thread_id",
                "destinations_thread_type",
                "destinations_update_id",
                "destinations_user_id"
        });
        // Each id column turns the old "no id" value, -1 (its default since MigrationFrom46To47),
        // into NULL, which the new nullable columns use for it.
        String updateSql = "UPDATE destinations SET ".concat(CollectionsKt.joinToString(idColumns, ", ", "", "", -1, "...",
                column -> "`" + column + "` = NULLIF(`" + column + "`, ?)"));
        // The SQL built above reads UPDATE destinations SET `destinations_additional_info_id` =
        // NULLIF(`destinations_additional_info_id`, ?), ... with one placeholder per id column,
        // eleven in all, because joinToString with limit -1 never truncates and never uses the
        // "..." marker. nCopies(idColumns.size(), -1L) gives exactly that many -1 arguments, so
        // adding or removing a column keeps placeholders and arguments equal. Example: a row with
        // destinations_group_id = -1 and destinations_user_id = 42 ends with group id NULL and
        // user id 42; a value already NULL stays NULL.
        database.execSQL(updateSql, Collections.nCopies(idColumns.size(), -1L).toArray());

        // Exploration Definition
        TableRebuilder.recreateTable(database, "exploration_definition", "CREATE TABLE IF NOT EXISTS `exploration_definition` (\n" +
                "`exploration_definition_id` TEXT NOT NULL,\n" +
                "`exploration_definition_whereabouts` TEXT NOT NULL,\n" +
                "`exploration_definition_tab_set_type` TEXT,\n" +
                "`exploration_definition_filter_set_type` TEXT,\n" +
                "`exploration_definition_analytics_screen_name` TEXT NOT NULL,\n" +
                "`exploration_definition_top_display_id` TEXT,\n" +
                "`exploration_definition_criteria_hash` TEXT NOT NULL,\n" +
                "`exploration_definition_is_feed_for_you` INTEGER NOT NULL,\n" +
                "`exploration_definition_screen_view_pixel_url` TEXT,\n" +
                "PRIMARY KEY(`exploration_definition_id`))",
                CollectionsKt.listOf(new Pair[]{
                        new Pair<>("exploration_definition_id", "exploration_definition_id"),
                        new Pair<>("exploration_definition_whereabouts", "exploration_definition_whereabouts"),
                        new Pair<>("exploration_definition_tab_set_type", "exploration_definition_tab_set_type"),
                        new Pair<>("exploration_definition_filter_set_type", "exploration_definition_filter_set_type"),
                        new Pair<>("exploration_definition_analytics_screen_name", "exploration_definition_analytics_screen_name"),
                        new Pair<>("exploration_definition_top_display_id", "exploration_definition_top_display_id"),
                        new Pair<>("exploration_definition_criteria_hash", "exploration_definition_criteria_hash"),
                        new Pair<>("exploration_definition_is_feed_for_you", "exploration_definition_is_for_you"),
                        new Pair<>("exploration_definition_screen_view_pixel_url", "exploration_definition_screen_view_pixel_url")
                }));
    }
}
