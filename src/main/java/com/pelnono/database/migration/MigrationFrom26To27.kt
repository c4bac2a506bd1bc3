/*
 * Moves the schema from version 26 to 27 by rebuilding search_section with id, title and analytics
 * id columns, discarding its rows.
 */
package com.pelnono.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationFrom26To27 : PepperMigration(startVersion = 26, endVersion = 27) {

    override fun migrate(database: SupportSQLiteDatabase) {
        super.migrate(database)

        // Dropping first means the CREATE never keeps an older table shape.
        database.execSQL("DROP TABLE IF EXISTS `search_section`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `search_section` (`search_section_id` TEXT NOT NULL, `search_section_title` TEXT NOT NULL, `search_section_analytics_id` TEXT NOT NULL, PRIMARY KEY(`search_section_id`))")
    }

}
