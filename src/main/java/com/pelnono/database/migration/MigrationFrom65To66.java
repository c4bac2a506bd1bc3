/*
 * Upgrades from 65 to 66 by replacing user_type_banners: the table is dropped, which discards
 * every stored banner, and is created again empty in a new layout.
 */
package com.pelnono.database.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationFrom65To66 extends PepperMigration {
    public MigrationFrom65To66() {
        super(65, 66);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        super.migrate(database);

        // Clean offline storage for user type
        {
            // The drop is what lets the new layout take effect, because with the old table still
            // present CREATE TABLE IF NOT EXISTS would do nothing.
            database.execSQL("DROP TABLE IF EXISTS `user_type_banners`");

            // The primary key pairs user id with banner type, so each user holds at most one
            // banner of each type. Every inserted row must give non-NULL values for caption,
            // description, icon url, title and display type.
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_type_banners` (\n" +
                    "`user_type_banners_user_id` INTEGER NOT NULL,\n" +
                    "`user_type_banners_background_style` TEXT,\n" +
                    "`user_type_banners_banner_display_type` TEXT NOT NULL,\n" +
                    "`user_type_banners_banner_type` INTEGER NOT NULL,\n" +
                    "`user_type_banners_button_1_text` TEXT,\n" +
                    "`user_type_banners_button_2_text` TEXT,\n" +
                    "`user_type_banners_caption` TEXT NOT NULL,\n" +
                    "`user_type_banners_description` TEXT NOT NULL,\n" +
                    "`user_type_banners_destination_1` TEXT,\n" +
                    "`user_type_banners_destination_2` TEXT,\n" +
                    "`user_type_banners_expanded_by_default` INTEGER NOT NULL,\n" +
                    "`user_type_banners_icon_url` TEXT NOT NULL,\n" +
                    "`user_type_banners_tag` TEXT,\n" +
                    "`user_type_banners_title` TEXT NOT NULL,\n" +
                    "`user_type_banners_title_style` TEXT,\n" +
                    "PRIMARY KEY(`user_type_banners_user_id`, `user_type_banners_banner_type`))");
        }
    }
}
