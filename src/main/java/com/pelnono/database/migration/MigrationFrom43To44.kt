package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Moves the schema from version 43 to 44 with no table changes.
 */
class MigrationFrom43To44 : PepperMigration(
    startVersion = 43,
    endVersion = 44
) {
    /**
     * The version number still has to advance, so only the base migration runs.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes in this version
        super.migrate(database)
    }
}
