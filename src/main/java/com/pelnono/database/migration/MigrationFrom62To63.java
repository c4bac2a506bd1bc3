package com.pelnono.database.migration;

import m4.b_2;

public final class MigrationFrom62To63 extends PepperMigration {
    public MigrationFrom62To63() {
        super(62, 63);
    }

    @Override
    public void migrate(b_2 database) {
        super.migrate(database);

        // recombee recommendation id for the criteria table
        {
            // Nullable TEXT with no default; SQLite fails this if the column already exists.
            database.o("ALTER TABLE `criteria_thread_list` ADD COLUMN `criteria_thread_list_recombee_recommendation_id` TEXT");
        }

    }
}
