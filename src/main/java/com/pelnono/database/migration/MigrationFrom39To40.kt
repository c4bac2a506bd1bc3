/*
 * Removes list_banners, pinned_threads, thread_gaps and thread_lists outright with no replacement,
 * then rebuilds events with a fresh column set, so every stored event row is lost. The base
 * class's migrate runs before either step.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

class MigrationFrom39To40 : PepperMigration(
    startVersion = 39,
    endVersion = 40
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        database.execAll(
            "DROP TABLE IF EXISTS `list_banners`",
            "DROP TABLE IF EXISTS `pinned_threads`",
            "DROP TABLE IF EXISTS `thread_gaps`",
            "DROP TABLE IF EXISTS `thread_lists`",
        )

        // The drop must precede the create: with IF NOT EXISTS, an old events table left in place
        // would keep its former columns. Since the table is empty after the drop, NOT NULL columns
        // such as events_start_date need no DEFAULT, and each color is stored both as text and as
        // an integer.
        database.execSQL("DROP TABLE IF EXISTS `events`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `events` (" +
                "\n`events_id` INTEGER NOT NULL," +
                "\n`events_background_color` TEXT NOT NULL," +
                "\n`events_background_color_int` INTEGER NOT NULL," +
                "\n`events_dashboard_logos_smartphone_url` TEXT," +
                "\n`events_dashboard_logos_tablet_url` TEXT," +
                "\n`events_description` TEXT," +
                "\n`events_description_without_line_breaks` TEXT," +
                "\n`events_destination_hash` TEXT," +
                "\n`events_foreground_color` TEXT NOT NULL," +
                "\n`events_foreground_color_int` INTEGER NOT NULL," +
                "\n`events_hero_banner_smartphone_url` TEXT," +
                "\n`events_hero_banner_table_url` TEXT," +
                "\n`events_icon_detail_url` TEXT," +
                "\n`events_icon_list_url` TEXT," +
                "\n`events_pepper_url` TEXT," +
                "\n`events_start_date` INTEGER NOT NULL," +
                "\n`events_title` TEXT NOT NULL," +
                "\n`events_should_be_displayed_as_banner_in_list` INTEGER NOT NULL," +
                "\nPRIMARY KEY(`events_id`))",
        )
    }
}
