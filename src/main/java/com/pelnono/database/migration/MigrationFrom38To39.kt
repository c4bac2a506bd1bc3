/*
 * Adds four nullable pre-filled field columns for title, description, url and code to
 * destinations, one ALTER TABLE per column since SQLite adds a single column per statement;
 * existing rows keep their data and read NULL in each.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import dbutil.execAll

class MigrationFrom38To39 : PepperMigration(
    startVersion = 38,
    endVersion = 39
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        database.execAll(
            "ALTER TABLE `destinations` ADD COLUMN `destinations_pre_filled_fields_title` TEXT",
            "ALTER TABLE `destinations` ADD COLUMN `destinations_pre_filled_fields_description` TEXT",
            "ALTER TABLE `destinations` ADD COLUMN `destinations_pre_filled_fields_url` TEXT",
            "ALTER TABLE `destinations` ADD COLUMN `destinations_pre_filled_fields_code` TEXT",
        )
    }
}
