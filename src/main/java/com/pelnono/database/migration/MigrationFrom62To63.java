/*
 * Upgrades from 62 to 63 by adding one nullable TEXT column to criteria_thread_list; existing rows
 * hold NULL in it, and nothing else changes.
 */
package com.pelnono.database.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationFrom62To63 extends PepperMigration {
    public MigrationFrom62To63() {
        super(62, 63);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        super.migrate(database);

        // recombee recommendation id for the criteria table
        {
            database.execSQL("ALTER TABLE `criteria_thread_list` ADD COLUMN `criteria_thread_list_recombee_recommendation_id` TEXT");
        }

    }
}
