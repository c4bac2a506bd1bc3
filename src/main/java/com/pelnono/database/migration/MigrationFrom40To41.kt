/*
 * Creates the disclaimers table for the 40 to 41 step, and leaves it untouched if it already
 * exists, since no drop precedes the create.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom40To41 : PepperMigration(
    startVersion = 40,
    endVersion = 41,
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // The key pairs disclaimer id with thread id, so one disclaimer id can appear once for
        // each thread; sort_value is text, so ordering by it is lexical.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `disclaimers` (" +
                "\n`disclaimers_id` INTEGER NOT NULL," +
                "\n`disclaimers_thread_id` INTEGER NOT NULL," +
                "\n`disclaimers_title` TEXT NOT NULL," +
                "\n`disclaimers_icon_url` TEXT NOT NULL," +
                "\n`disclaimers_description` TEXT," +
                "\n`disclaimers_position` TEXT NOT NULL," +
                "\n`disclaimers_is_collapsed_by_default` INTEGER NOT NULL," +
                "\n`disclaimers_sort_value` TEXT NOT NULL," +
                "\nPRIMARY KEY(`disclaimers_id`, `disclaimers_thread_id`))"
        )
    }
}
