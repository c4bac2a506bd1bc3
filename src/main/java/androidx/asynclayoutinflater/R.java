package androidx.asynclayoutinflater;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968628;
        public static final int font = 2130969225;
        public static final int fontProviderAuthority = 2130969227;
        public static final int fontProviderCerts = 2130969228;
        public static final int fontProviderFetchStrategy = 2130969230;
        public static final int fontProviderFetchTimeout = 2130969231;
        public static final int fontProviderPackage = 2130969232;
        public static final int fontProviderQuery = 2130969233;
        public static final int fontStyle = 2130969235;
        public static final int fontVariationSettings = 2130969236;
        public static final int fontWeight = 2130969237;
        public static final int ttcIndex = 2130970136;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100445;
        public static final int notification_icon_bg_color = 2131100446;
        public static final int ripple_material_light = 2131100486;
        public static final int secondary_text_default_material_light = 2131100495;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165333;
        public static final int compat_button_inset_vertical_material = 2131165334;
        public static final int compat_button_padding_horizontal_material = 2131165335;
        public static final int compat_button_padding_vertical_material = 2131165336;
        public static final int compat_control_corner_material = 2131165337;
        public static final int compat_notification_large_icon_max_height = 2131165338;
        public static final int compat_notification_large_icon_max_width = 2131165339;
        public static final int notification_action_icon_size = 2131165878;
        public static final int notification_action_text_size = 2131165879;
        public static final int notification_big_circle_margin = 2131165880;
        public static final int notification_content_margin_start = 2131165881;
        public static final int notification_large_icon_height = 2131165882;
        public static final int notification_large_icon_width = 2131165883;
        public static final int notification_main_column_padding_top = 2131165884;
        public static final int notification_media_narrow_margin = 2131165885;
        public static final int notification_right_icon_size = 2131165886;
        public static final int notification_right_side_padding_top = 2131165887;
        public static final int notification_small_icon_background_padding = 2131165888;
        public static final int notification_small_icon_size_as_large = 2131165889;
        public static final int notification_subtext_size = 2131165890;
        public static final int notification_top_pad = 2131165891;
        public static final int notification_top_pad_large_text = 2131165892;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231441;
        public static final int notification_bg = 2131231444;
        public static final int notification_bg_low = 2131231445;
        public static final int notification_bg_low_normal = 2131231446;
        public static final int notification_bg_low_pressed = 2131231447;
        public static final int notification_bg_normal = 2131231448;
        public static final int notification_bg_normal_pressed = 2131231449;
        public static final int notification_icon_background = 2131231450;
        public static final int notification_template_icon_bg = 2131231452;
        public static final int notification_template_icon_low_bg = 2131231453;
        public static final int notification_tile_bg = 2131231454;
        public static final int notify_panel_notification_icon_bg = 2131231456;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361870;
        public static final int action_divider = 2131361873;
        public static final int action_image = 2131361879;
        public static final int action_text = 2131361898;
        public static final int actions = 2131361899;
        public static final int async = 2131361937;
        public static final int blocking = 2131361975;
        public static final int chronometer = 2131362124;
        public static final int forever = 2131362402;
        public static final int icon = 2131362483;
        public static final int icon_group = 2131362485;
        public static final int info = 2131362586;
        public static final int italic = 2131362615;
        public static final int line1 = 2131362730;
        public static final int line3 = 2131362732;
        public static final int normal = 2131362877;
        public static final int notification_background = 2131362879;
        public static final int notification_main_column = 2131362880;
        public static final int notification_main_column_container = 2131362881;
        public static final int right_icon = 2131363013;
        public static final int right_side = 2131363014;
        public static final int tag_transition_group = 2131363304;
        public static final int tag_unhandled_key_event_manager = 2131363305;
        public static final int tag_unhandled_key_listeners = 2131363306;
        public static final int text = 2131363314;
        public static final int text2 = 2131363316;
        public static final int time = 2131363472;
        public static final int title = 2131363473;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427384;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558805;
        public static final int notification_action_tombstone = 2131558806;
        public static final int notification_template_custom_big = 2131558813;
        public static final int notification_template_icon_group = 2131558814;
        public static final int notification_template_part_chronometer = 2131558818;
        public static final int notification_template_part_time = 2131558819;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131887122;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131952140;
        public static final int TextAppearance_Compat_Notification_Info = 2131952141;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952143;
        public static final int TextAppearance_Compat_Notification_Time = 2131952146;
        public static final int TextAppearance_Compat_Notification_Title = 2131952148;
        public static final int Widget_Compat_NotificationActionContainer = 2131952509;
        public static final int Widget_Compat_NotificationActionText = 2131952510;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968628, 2130969383};
        public static final int[] FontFamily = new int[]{2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969225, 2130969235, 2130969236, 2130969237, 2130970136};
        public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = new int[]{16843173, 16844052};

        private styleable() {
        }
    }

}
