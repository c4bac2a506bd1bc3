/*
 * Moves the schema from version 59 to 60 by dropping and recreating banners. All stored banners
 * are thrown away and the table starts empty with the new layout.
 */
package com.pelnono.database.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationFrom59To60 extends PepperMigration {
    public MigrationFrom59To60() {
        super(59, 60);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        super.migrate(database);
        // The drop has to come before the create; otherwise IF NOT EXISTS would leave the version
        // 59 banners table in place.
        database.execSQL("DROP TABLE IF EXISTS `banners`");
        // Rows are keyed by the text column banners_hash. Apart from it, only banners_display_type
        // is NOT NULL, so every other field may be absent, including the INTEGER colors, countdown
        // date, frequency and product count.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `banners` (\n" +
                "`banners_hash` TEXT NOT NULL,\n" +
                "`banners_destination_hash` TEXT,\n" +
                "`banners_display_type` TEXT NOT NULL,\n" +
                "`banners_background_image_smartphone_url` TEXT,\n" +
                "`banners_background_image_tablet_url` TEXT,\n" +
                "`banners_foreground_image_smartphone_url` TEXT,\n" +
                "`banners_foreground_image_tablet_url` TEXT,\n" +
                "`banners_icon_url` TEXT,\n" +
                "`banners_background_color` INTEGER,\n" +
                "`banners_title` TEXT,\n" +
                "`banners_title_color` INTEGER,\n" +
                "`banners_countdown_date` INTEGER,\n" +
                "`banners_frequency` INTEGER,\n" +
                "`banners_ad_unit_id` TEXT,\n" +
                "`banners_native_ad_format_id` TEXT,\n" +
                "`banners_custom_targeting_values` TEXT,\n" +
                "`banners_information_button_destination_hash` TEXT,\n" +
                "`banners_price_comparison_title_hash` TEXT,\n" +
                "`banners_information_modal_title` TEXT,\n" +
                "`banners_information_modal_partner_logo_uri` TEXT,\n" +
                "`banners_information_modal_content` TEXT,\n" +
                "`banners_banner_shown_tracking_pixel_url` TEXT,\n" +
                "`banners_product_count` INTEGER,\n" +
                "`banners_description` TEXT,\n" +
                "PRIMARY KEY(`banners_hash`))");
    }
}
