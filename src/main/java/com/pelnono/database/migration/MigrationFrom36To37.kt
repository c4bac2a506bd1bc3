/*
 * Adds a nullable criteria_unknown_fields text column to criteria in the 36 to 37 step, and rows
 * already present read NULL there.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom36To37 : PepperMigration(
    startVersion = 36,
    endVersion = 37,
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        database.execSQL(
            "ALTER TABLE `criteria` " +
                "ADD COLUMN `criteria_unknown_fields` TEXT"
        )
    }
}
