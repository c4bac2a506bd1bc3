/*
 * Upgrades from 64 to 65 by rebuilding disclaimers through the TableRebuilder overload that takes
 * a set of names instead of column pairs. The set holds disclaimers_title, which the new CREATE
 * statement does not declare. The primary key spans disclaimers_id and disclaimers_thread_id, so
 * the same id may appear under different threads.
 */
package com.pelnono.database.migration;

import tablesupport.TableRebuilder;

import kotlin.collections.SetsKt;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationFrom64To65 extends PepperMigration {
    public MigrationFrom64To65() {
        super(64, 65);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        super.migrate(database);

        // Recreate the disclaimers table
        {
            TableRebuilder.recreateTable(database, "disclaimers", "CREATE TABLE IF NOT EXISTS `disclaimers` (\n" +
                    " `disclaimers_id` INTEGER NOT NULL,\n" +
                    " `disclaimers_thread_id` INTEGER NOT NULL,\n" +
                    " `disclaimers_icon_url` TEXT NOT NULL,\n" +
                    " `disclaimers_position` TEXT NOT NULL,\n" +
                    " `disclaimers_is_collapsed_by_default` INTEGER NOT NULL,\n" +
                    " `disclaimers_sort_value` TEXT NOT NULL,\n" +
                    " PRIMARY KEY(`disclaimers_id`,\n" +
                    " `disclaimers_thread_id`))", SetsKt.setOf("disclaimers_title"));
        }

    }
}
