/*
 * Room migration base whose default migrate deletes the rows of every table whose name is not in
 * PRESERVED_DATABASE_TABLES, leaving the schema as it is; subclasses that override migrate can
 * call super to keep that wipe. Table names are read from sqlite_master into a list, and the
 * cursor is closed before any DELETE runs.
 */
package com.pelnono.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class PepperMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    open override fun migrate(database: SupportSQLiteDatabase) {
        deleteAllData(database)
    }

    // Empties every table except the preserved ones.
    private fun deleteAllData(database: SupportSQLiteDatabase) {
        val tables = ArrayList<String>()
        // Each preserved name is wrapped in double quotes and joined, giving NOT IN
        // ("destinations", "ocular_on_click_event", ...), so only tables outside the set are
        // returned.
        val cursor = database.query(
            "SELECT name FROM sqlite_master WHERE type ='table' " +
                "AND name NOT IN ${preservedDatabaseTables.joinToString(", ", "(", ")") { "\"$it\"" }};"
        )

        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            tables.add(cursor.getString(cursor.getColumnIndex("name")))
            cursor.moveToNext()
        }
        cursor.close()
        for (table in tables) {
            database.execSQL("DELETE FROM $table")
        }
    }

    private val preservedDatabaseTables: Set<String>
        get() = PRESERVED_DATABASE_TABLES

    companion object {
        @JvmField
        val PRESERVED_DATABASE_TABLES = setOf(
            "destinations",
            "ocular_on_click_event",
            "search_display",
            "search_history_item",
            "exploration_definition",
            "criteria",
            "top_display",
            "list_banners_metadata",
            "smileys",
            "countries",
            "locations"
        )
    }
}
