/*
 * Adds a user activity type id column to android_template_notification_columns; SQLite needs the
 * DEFAULT to add a NOT NULL column, and existing rows get -1.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom37To38 : PepperMigration(
    startVersion = 37,
    endVersion = 38,
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        database.execSQL(
            "ALTER TABLE `android_template_notification_columns` " +
                "ADD COLUMN `android_template_notification_columns_user_activity_type_id` INTEGER NOT NULL DEFAULT -1"
        )
    }
}
