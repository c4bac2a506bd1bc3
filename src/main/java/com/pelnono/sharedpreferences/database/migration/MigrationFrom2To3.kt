/*
 * Moves a Room database from version 2 to 3; IF NOT EXISTS makes it a no-op where the table
 * already exists.
 */
package com.pelnono.sharedpreferences.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 *  This migration creates the `anonymous_user_data` table.
 */
class MigrationFrom2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `anonymous_user_data` (`anonymous_user_data_key` TEXT NOT NULL, `anonymous_user_data_value` TEXT, PRIMARY KEY(`anonymous_user_data_key`))")
    }
}
