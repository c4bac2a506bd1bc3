/*
 * Builds, validates and serves a Room database. A new file gets the version-54 schema and then
 * each migration that starts at 54 or later. Every open is checked against the column, key and
 * index shape the entities expect. Each accessor hands out one lazily built DAO. Control enters
 * through createOpenHelper, whose RoomOpenHelper delegate handles creation, destructive reset,
 * opening and validation, while createInvalidationTracker names the observed tables. A table
 * change must be made in step across the creation path, dropAllTables, the validation blocks, the
 * tracker list and clearAllTables; a new DAO also needs a field, a getter and a type-converter
 * entry.
 */
package com.pelnono.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.ActionDao;
import dao.ActionDao_Impl;
import dao.ActivityDao;
import dao.ActivityDao_Impl;
import dao.AdditionalInfoDao;
import dao.AdditionalInfoDao_Impl;
import dao.BadgeDao;
import dao.BadgeDao_Impl;
import dao.BannerDao;
import dao.BannerDao_Impl;
import dao.CommentDao;
import dao.CommentDao_Impl;
import dao.CommentGapDao;
import dao.CommentGapDao_Impl;
import dao.CommentListDao;
import dao.CommentListDao_Impl;
import dao.ConversationDao;
import dao.ConversationDao_Impl;
import dao.ConversationListDao;
import dao.ConversationListDao_Impl;
import dao.ConversationMessageDao;
import dao.ConversationMessageDao_Impl;
import dao.CountryDao;
import dao.CountryDao_Impl;
import dao.CountryListDao;
import dao.CountryListDao_Impl;
import dao.CriteriaDao;
import dao.CriteriaDao_Impl;
import dao.CriteriaListBannersDao;
import dao.CriteriaListBannersDao_Impl;
import dao.CriteriaPinnedThreadDao;
import dao.CriteriaPinnedThreadDao_Impl;
import dao.CriteriaSponsoredThreadDao;
import dao.CriteriaSponsoredThreadDao_Impl;
import dao.CriteriaThreadListDao;
import dao.CriteriaThreadListDao_Impl;
import dao.CriteriaThreadListInfoDao;
import dao.CriteriaThreadListInfoDao_Impl;
import dao.DealbotMessageDao;
import dao.DealbotMessageDao_Impl;
import dao.DestinationDao;
import dao.DestinationDao_Impl;
import dao.DestinationUrlDao;
import dao.DestinationUrlDao_Impl;
import dao.EventDao;
import dao.EventDao_Impl;
import dao.EventStatisticsDao;
import dao.EventStatisticsDao_Impl;
import dao.ExplorationDefinitionDao;
import dao.ExplorationDefinitionDao_Impl;
import dao.GroupDao;
import dao.GroupDao_Impl;
import dao.GroupListDao;
import dao.GroupListDao_Impl;
import dao.GroupThreadDao;
import dao.GroupThreadDao_Impl;
import dao.HighlightedCommentListDao;
import dao.HighlightedCommentListDao_Impl;
import dao.KeywordAlertDao;
import dao.KeywordAlertDao_Impl;
import dao.KeywordDao;
import dao.KeywordDao_Impl;
import dao.KeywordListDao;
import dao.KeywordListDao_Impl;
import dao.LocationDao;
import dao.LocationDao_Impl;
import dao.MerchantDao;
import dao.MerchantDao_Impl;
import dao.MerchantDetailsDao;
import dao.MerchantDetailsDao_Impl;
import dao.MerchantListDao;
import dao.MerchantListDao_Impl;
import dao.MerchantStatisticsDao;
import dao.MerchantStatisticsDao_Impl;
import dao.MessageDao;
import dao.MessageDao_Impl;
import dao.NotificationDao;
import dao.NotificationDao_Impl;
import dao.NotificationPayloadDao;
import dao.NotificationPayloadDao_Impl;
import dao.OcularOnClickEventDao;
import dao.OcularOnClickEventDao_Impl;
import dao.PostedCommentListDao;
import dao.PostedCommentListDao_Impl;
import dao.PriceComparisonProductDao;
import dao.PriceComparisonProductDao_Impl;
import dao.PriceComparisonTitleDao;
import dao.PriceComparisonTitleDao_Impl;
import dao.ReactionCounterDao;
import dao.ReactionCounterDao_Impl;
import dao.RichContentDao;
import dao.RichContentDao_Impl;
import dao.SearchDisplayDao;
import dao.SearchDisplayDao_Impl;
import dao.SearchHistoryItemDao;
import dao.SearchHistoryItemDao_Impl;
import dao.SearchListDao;
import dao.SearchListDao_Impl;
import dao.SearchResultDao;
import dao.SearchResultDao_Impl;
import dao.SearchSectionAndSectionItemsJoinDao;
import dao.SearchSectionAndSectionItemsJoinDao_Impl;
import dao.SearchSectionDao;
import dao.SearchSectionDao_Impl;
import dao.SearchSectionItemDao;
import dao.SearchSectionItemDao_Impl;
import dao.SearchSuggestionDao;
import dao.SearchSuggestionDao_Impl;
import dao.SmileyDao;
import dao.SmileyDao_Impl;
import dao.SubscribedKeywordDao;
import dao.SubscribedKeywordDao_Impl;
import dao.ThreadDao;
import dao.ThreadDao_Impl;
import dao.ThreadDetailsDao;
import dao.ThreadDetailsDao_Impl;
import dao.ThreadEventDao;
import dao.ThreadEventDao_Impl;
import dao.ThreadGroupDao;
import dao.ThreadGroupDao_Impl;
import dao.ThreadImageDao;
import dao.ThreadImageDao_Impl;
import dao.ThreadImageListDao;
import dao.ThreadImageListDao_Impl;
import dao.ThreadListDao;
import dao.ThreadListDao_Impl;
import dao.ThreadMetadataDao;
import dao.ThreadMetadataDao_Impl;
import dao.ThreadSuggestionDao;
import dao.ThreadSuggestionDao_Impl;
import dao.TopDisplayDao;
import dao.TopDisplayDao_Impl;
import dao.UpdateDao;
import dao.UpdateDao_Impl;
import dao.UserDao;
import dao.UserDao_Impl;
import dao.UserProfileDao;
import dao.UserProfileDao_Impl;
import dao.UserStatisticsDao;
import dao.UserStatisticsDao_Impl;
import dao.UserTopBadgeDao;
import dao.UserTopBadgeDao_Impl;
import dao.UserTypeBannerDao;
import dao.UserTypeBannerDao_Impl;

import dbutil.MigrationStatements;

import extradao.CommentMetadataDao;
import extradao.CommentMetadataDao_Impl;
import extradao.CommentReplyDao;
import extradao.CommentReplyDao_Impl;
import extradao.DisclaimerDao;
import extradao.DisclaimerDao_Impl;
import extradao.ListBannersMetadataDao;
import extradao.ListBannersMetadataDao_Impl;
import extradao.PinnedCommentListDao;
import extradao.PinnedCommentListDao_Impl;
import extradao.PinnedThreadsMetadataDao;
import extradao.PinnedThreadsMetadataDao_Impl;
import extradao.ThreadLocationDao;
import extradao.ThreadLocationDao_Impl;
import extradao.UserBadgeDao;
import extradao.UserBadgeDao_Impl;
import extradao.UserListDao;
import extradao.UserListDao_Impl;
import store.NotificationStore;
import store.NotificationStore_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding one lazily created DAO per accessor. Each accessor uses the same
 * double-checked locking on this instance, so every accessor returns one shared DAO per database
 * object.
 *
 * Room database implementation that hands out one lazily built DAO instance per type, each bound
 * to this database, and reports no auto-migrations and no type converters to Room. Every DAO
 * getter below follows the same double-checked pattern, so a change to one should be made to all
 * of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PepperDatabase_Impl extends PepperDatabase {
    // Cached DAO instances, one per accessor, each null until its getter first runs. They are
    // volatile so that the unsynchronised read at the top of a getter sees either null or an
    // object fully constructed by another thread. Within this class each is assigned only inside a
    // synchronized (this) block and is never cleared.
    public volatile ActionDao actionDao;

    public volatile ActivityDao activityDao;

    public volatile AdditionalInfoDao additionalInfoDao;

    // Holds the NotificationStore_Impl from the store package. It is cached in the same way as the
    // DAO fields even though its type name does not end in Dao, and it has its own key in
    // getRequiredTypeConverters.
    public volatile NotificationStore notificationStore;

    public volatile BadgeDao badgeDao;

    public volatile BannerDao bannerDao;

    public volatile CommentDao commentDao;

    public volatile CommentGapDao commentGapDao;

    public volatile CommentListDao commentListDao;

    // CommentMetadataDao comes from the extradao package. So do the comment reply, disclaimer,
    // list-banner metadata, pinned comment list, pinned thread metadata, thread location, user
    // badge and user list types. Caching works the same way for both packages.
    public volatile CommentMetadataDao commentMetadataDao;

    public volatile CommentReplyDao commentReplyDao;

    public volatile ConversationDao conversationDao;

    public volatile ConversationListDao conversationListDao;

    public volatile ConversationMessageDao conversationMessageDao;

    public volatile CountryDao countryDao;

    public volatile CountryListDao countryListDao;

    public volatile CriteriaDao criteriaDao;

    public volatile CriteriaListBannersDao criteriaListBannersDao;

    public volatile CriteriaPinnedThreadDao criteriaPinnedThreadDao;

    public volatile CriteriaSponsoredThreadDao criteriaSponsoredThreadDao;

    public volatile CriteriaThreadListDao criteriaThreadListDao;

    public volatile CriteriaThreadListInfoDao criteriaThreadListInfoDao;

    public volatile DealbotMessageDao dealbotMessageDao;

    public volatile DestinationDao destinationDao;

    public volatile DestinationUrlDao destinationUrlDao;

    public volatile DisclaimerDao disclaimerDao;

    public volatile EventDao eventDao;

    public volatile EventStatisticsDao eventStatisticsDao;

    public volatile ExplorationDefinitionDao explorationDefinitionDao;

    public volatile GroupDao groupDao;

    public volatile GroupListDao groupListDao;

    public volatile GroupThreadDao groupThreadDao;

    public volatile HighlightedCommentListDao highlightedCommentListDao;

    public volatile KeywordDao keywordDao;

    public volatile KeywordAlertDao keywordAlertDao;

    public volatile KeywordListDao keywordListDao;

    public volatile ListBannersMetadataDao listBannersMetadataDao;

    public volatile LocationDao locationDao;

    public volatile MerchantDao merchantDao;

    public volatile MerchantDetailsDao merchantDetailsDao;

    public volatile MerchantListDao merchantListDao;

    public volatile MerchantStatisticsDao merchantStatisticsDao;

    public volatile MessageDao messageDao;

    public volatile NotificationDao notificationDao;

    public volatile NotificationPayloadDao notificationPayloadDao;

    public volatile OcularOnClickEventDao ocularOnClickEventDao;

    public volatile PinnedCommentListDao pinnedCommentListDao;

    public volatile PinnedThreadsMetadataDao pinnedThreadsMetadataDao;

    public volatile PostedCommentListDao postedCommentListDao;

    public volatile PriceComparisonProductDao priceComparisonProductDao;

    public volatile PriceComparisonTitleDao priceComparisonTitleDao;

    public volatile ReactionCounterDao reactionCounterDao;

    public volatile RichContentDao richContentDao;

    public volatile SearchDisplayDao searchDisplayDao;

    public volatile SearchHistoryItemDao searchHistoryItemDao;

    public volatile SearchListDao searchListDao;

    public volatile SearchResultDao searchResultDao;

    public volatile SearchSectionDao searchSectionDao;

    public volatile SearchSectionAndSectionItemsJoinDao searchSectionAndSectionItemsJoinDao;

    public volatile SearchSectionItemDao searchSectionItemDao;

    public volatile SearchSuggestionDao searchSuggestionDao;

    public volatile SmileyDao smileyDao;

    public volatile SubscribedKeywordDao subscribedKeywordDao;

    public volatile ThreadDao threadDao;

    public volatile ThreadDetailsDao threadDetailsDao;

    public volatile ThreadEventDao threadEventDao;

    public volatile ThreadGroupDao threadGroupDao;

    public volatile ThreadImageDao threadImageDao;

    public volatile ThreadImageListDao threadImageListDao;

    public volatile ThreadListDao threadListDao;

    public volatile ThreadLocationDao threadLocationDao;

    public volatile ThreadMetadataDao threadMetadataDao;

    public volatile ThreadSuggestionDao threadSuggestionDao;

    public volatile TopDisplayDao topDisplayDao;

    public volatile UpdateDao updateDao;

    public volatile UserDao userDao;

    public volatile UserBadgeDao userBadgeDao;

    public volatile UserListDao userListDao;

    public volatile UserProfileDao userProfileDao;

    public volatile UserStatisticsDao userStatisticsDao;

    public volatile UserTopBadgeDao userTopBadgeDao;

    // This is the last cached field. The 82 fields here match the 82 getters and the 82 keys of
    // getRequiredTypeConverters one to one, so adding a DAO means adding to all three.
    public volatile UserTypeBannerDao userTypeBannerDao;

    /**
     * Creates the tables and indexes of schema version 54, the starting point that the migrations
     * from 54 on build the current schema from.
     */
    static void createTablesOfVersion54(SupportSQLiteDatabase _db) {
        // Creates actions with its two single-column indexes, then activities. Each execAll call
        // in this method carries four statements. A CREATE INDEX has to stay after the CREATE
        // TABLE of its table, because SQLite rejects an index on a table that does not exist yet.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `actions` (`actions_id` INTEGER NOT NULL, `actions_thread_id` INTEGER NOT NULL, `actions_type_id` INTEGER NOT NULL, `actions_user_id` INTEGER NOT NULL, `actions_destination_hash` TEXT NOT NULL, `actions_force_generic_display` INTEGER NOT NULL, `actions_image_uri` TEXT, `actions_sync_date` INTEGER NOT NULL, `actions_text` TEXT NOT NULL, `actions_updated` INTEGER NOT NULL, `actions_uri` TEXT, PRIMARY KEY(`actions_id`))", "CREATE INDEX IF NOT EXISTS `index_actions_actions_thread_id` ON `actions` (`actions_thread_id`)", "CREATE INDEX IF NOT EXISTS `index_actions_actions_user_id` ON `actions` (`actions_user_id`)", "CREATE TABLE IF NOT EXISTS `activities` (`activities_id` INTEGER NOT NULL, `activities_badge_id` INTEGER NOT NULL, `activities_thread_id` INTEGER NOT NULL, `activities_type_id` INTEGER NOT NULL, `activities_created` INTEGER NOT NULL, `activities_destination_hash` TEXT, `activities_display_type` TEXT, `activities_icon` TEXT, `activities_line1` TEXT, `activities_line2` TEXT, `activities_line3` TEXT, `activities_read` INTEGER NOT NULL, `activities_sync_date` INTEGER NOT NULL, PRIMARY KEY(`activities_id`))");
        // The activities index opens this call because activities was the last statement of the
        // previous one. android_template_notification_columns is keyed by its TEXT unique_id
        // column. Its conversation_id column is NOT NULL but is not part of the key.
        MigrationStatements.execAll(_db, "CREATE INDEX IF NOT EXISTS `index_activities_activities_thread_id` ON `activities` (`activities_thread_id`)", "CREATE TABLE IF NOT EXISTS `additional_info` (`additional_info_id` INTEGER NOT NULL, `additional_info_thread_id` INTEGER NOT NULL, `additional_info_user_id` INTEGER NOT NULL, `additional_info_can_edit` INTEGER NOT NULL, `additional_info_can_like` INTEGER NOT NULL, `additional_info_created` INTEGER NOT NULL, `additional_info_liked` INTEGER NOT NULL, `additional_info_likes` INTEGER NOT NULL, `additional_info_status` TEXT NOT NULL, `additional_info_updated` INTEGER NOT NULL, PRIMARY KEY(`additional_info_id`))", "CREATE INDEX IF NOT EXISTS `index_additional_info_additional_info_user_id` ON `additional_info` (`additional_info_user_id`)", "CREATE TABLE IF NOT EXISTS `android_template_notification_columns` (`android_template_notification_columns_conversation_id` INTEGER NOT NULL, `android_template_notification_columns_unique_id` TEXT NOT NULL, `android_template_notification_columns_android_channel` TEXT NOT NULL, `android_template_notification_columns_description` TEXT, `android_template_notification_columns_destination_hash` TEXT, `android_template_notification_columns_display_template` TEXT NOT NULL, `android_template_notification_columns_expire_at` INTEGER NOT NULL, `android_template_notification_columns_image_url` TEXT, `android_template_notification_columns_keyword_alert_thread_id_to_mark_as_read` INTEGER NOT NULL, `android_template_notification_columns_one_line_summary` TEXT, `android_template_notification_columns_push_message_type` TEXT NOT NULL, `android_template_notification_columns_send_date` INTEGER NOT NULL, `android_template_notification_columns_stack_notification_type_caption` TEXT, `android_template_notification_columns_stack_title` TEXT, `android_template_notification_columns_stack_with` TEXT, `android_template_notification_columns_title` TEXT, `android_template_notification_columns_user_activity_to_mark_as_read` INTEGER NOT NULL, `android_template_notification_columns_user_activity_type_id` INTEGER NOT NULL, PRIMARY KEY(`android_template_notification_columns_unique_id`))");
        // Creates badges and banners, and comments with its index on comments_user_id. At this
        // version comments has 22 columns and banners 23; onValidateSchema expects 24 for each, so
        // the difference has to come from later migrations.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `badges` (`badges_id` INTEGER NOT NULL, `badges_description` TEXT, `badges_detail` TEXT, `badges_image_greyscale_uri_large` TEXT, `badges_image_greyscale_uri_small` TEXT, `badges_uri_large_large` TEXT, `badges_uri_large_small` TEXT, `badges_locked_description` TEXT, `badges_name` TEXT, PRIMARY KEY(`badges_id`))", "CREATE TABLE IF NOT EXISTS `banners` (`banners_hash` TEXT NOT NULL, `banners_destination_hash` TEXT, `banners_display_type` TEXT NOT NULL, `banners_background_image_smartphone_url` TEXT, `banners_background_image_tablet_url` TEXT, `banners_foreground_image_smartphone_url` TEXT, `banners_foreground_image_tablet_url` TEXT, `banners_icon_url` TEXT, `banners_background_color` INTEGER, `banners_title` TEXT, `banners_title_color` INTEGER, `banners_countdown_date` INTEGER, `banners_frequency` INTEGER, `banners_ad_unit_id` TEXT, `banners_native_ad_format_id` TEXT, `banners_custom_targeting_values` TEXT, `banners_information_button_destination_hash` TEXT, `banners_price_comparison_title_hash` TEXT, `banners_information_modal_title` TEXT, `banners_information_modal_partner_logo_uri` TEXT, `banners_information_modal_content` TEXT, `banners_banner_shown_tracking_pixel_url` TEXT, `banners_product_count` INTEGER, PRIMARY KEY(`banners_hash`))", "CREATE TABLE IF NOT EXISTS `comments` (`comments_id` INTEGER NOT NULL, `comments_thread_id` INTEGER NOT NULL, `comments_parent_comment_id` INTEGER, `comments_user_id` INTEGER NOT NULL, `comments_can_like` INTEGER NOT NULL, `comments_editable` INTEGER NOT NULL, `comments_flags` INTEGER NOT NULL, `comments_likes` INTEGER NOT NULL, `comments_permalink` TEXT NOT NULL, `comments_posted` INTEGER NOT NULL, `comments_status` TEXT NOT NULL, `comments_updated` INTEGER NOT NULL, `comments_user_reaction` TEXT, `comments_children_count` INTEGER, `comments_highlighted_child_id` INTEGER, `comments_replied_to_comment_id` INTEGER, `comments_replied_to_user_id` INTEGER, `comments_replied_to_username` TEXT, `comments_can_reply` INTEGER NOT NULL, `comments_is_from_thread_poster` INTEGER NOT NULL, `comments_is_new` INTEGER NOT NULL, `comments_has_new_children` INTEGER NOT NULL, PRIMARY KEY(`comments_id`))", "CREATE INDEX IF NOT EXISTS `index_comments_comments_user_id` ON `comments` (`comments_user_id`)");
        // The two composite keys here run in opposite orders: comment_gaps is keyed (comment_id,
        // list_id_hash) and comment_lists is keyed (list_id_hash, comment_id). The PRIMARY KEY
        // clause order is what the 1 and 2 key positions in onValidateSchema record.
        // comment_metadata is created here as well.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `comment_gaps` (`comment_gaps_list_id_hash` TEXT NOT NULL, `comment_gaps_comment_id` INTEGER NOT NULL, `comment_gaps_parent_comment_id` INTEGER, `comment_gaps_sort_value` TEXT NOT NULL, `comment_gaps_thread_id` INTEGER NOT NULL, PRIMARY KEY(`comment_gaps_comment_id`, `comment_gaps_list_id_hash`))", "CREATE TABLE IF NOT EXISTS `comment_lists` (`comment_lists_list_id_hash` TEXT NOT NULL, `comment_lists_comment_id` INTEGER NOT NULL, `comment_lists_sort_value` TEXT NOT NULL, `comment_lists_thread_id` INTEGER NOT NULL, PRIMARY KEY(`comment_lists_list_id_hash`, `comment_lists_comment_id`))", "CREATE TABLE IF NOT EXISTS `comment_metadata` (`comment_metadata_id` INTEGER NOT NULL, `comment_metadata_can_report_other` INTEGER NOT NULL, `comment_metadata_can_report_spam` INTEGER NOT NULL, `comment_metadata_reported_other` INTEGER NOT NULL, `comment_metadata_reported_spam` INTEGER NOT NULL, PRIMARY KEY(`comment_metadata_id`))", "CREATE TABLE IF NOT EXISTS `conversation_lists` (`conversation_lists_conversation_id` INTEGER NOT NULL, `conversation_lists_list_id` TEXT NOT NULL, `conversation_lists_flags` INTEGER NOT NULL, `conversation_lists_order` INTEGER NOT NULL, PRIMARY KEY(`conversation_lists_conversation_id`, `conversation_lists_list_id`))");
        // countries and country_lists are keyed by the TEXT iso code. criteria is keyed by its
        // TEXT hash, and its other 17 columns are all nullable, including the INTEGER filter flags
        // and price bounds.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `conversations` (`conversations_id` INTEGER NOT NULL, `conversations_can_reply` INTEGER NOT NULL, `conversations_count` INTEGER NOT NULL, `conversations_infraction` INTEGER NOT NULL, `conversations_read` INTEGER NOT NULL, `conversations_recent_message` INTEGER NOT NULL, `conversations_sync_date` INTEGER NOT NULL, `conversations_updated` INTEGER NOT NULL, `conversations_with` INTEGER NOT NULL, PRIMARY KEY(`conversations_id`))", "CREATE TABLE IF NOT EXISTS `countries` (`countries_iso` TEXT NOT NULL, `countries_name` TEXT NOT NULL, PRIMARY KEY(`countries_iso`))", "CREATE TABLE IF NOT EXISTS `country_lists` (`country_lists_country_iso` TEXT NOT NULL, `country_lists_is_top` INTEGER NOT NULL, `country_lists_order` INTEGER NOT NULL, PRIMARY KEY(`country_lists_country_iso`))", "CREATE TABLE IF NOT EXISTS `criteria` (`criteria_hash` TEXT NOT NULL, `criteria_query` TEXT, `criteria_tab` TEXT, `criteria_group_id` INTEGER, `criteria_merchant_id` INTEGER, `criteria_event_id` INTEGER, `criteria_user_id` INTEGER, `criteria_only_discussions` INTEGER, `criteria_only_feedback` INTEGER, `criteria_only_vouchers` INTEGER, `criteria_only_non_expired` INTEGER, `criteria_only_online` INTEGER, `criteria_location_ids` TEXT, `criteria_show_clearance` INTEGER, `criteria_min_price` INTEGER, `criteria_max_price` INTEGER, `criteria_whereabouts` TEXT, `criteria_unknown_fields` TEXT, PRIMARY KEY(`criteria_hash`))");
        // criteria_sponsored_thread is keyed by its own TEXT id rather than by criteria and banner
        // hash. criteria_thread_list declares its sort value with COLLATE UNICODE, so comparisons
        // on that column use that collation rather than the default binary one.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `criteria_list_banners` (`criteria_list_banners_criteria_hash` TEXT NOT NULL, `criteria_list_banners_banner_hash` TEXT NOT NULL, `criteria_list_banners_position` INTEGER NOT NULL, `criteria_list_banners_start_time_in_milliseconds` INTEGER, `criteria_list_banners_stop_time_in_milliseconds` INTEGER, `criteria_list_banners_analytics_identifier` TEXT, `criteria_list_banners_can_be_hidden` INTEGER NOT NULL, PRIMARY KEY(`criteria_list_banners_criteria_hash`, `criteria_list_banners_banner_hash`))", "CREATE TABLE IF NOT EXISTS `criteria_pinned_thread` (`criteria_pinned_thread_criteria_hash` TEXT NOT NULL, `criteria_pinned_thread_thread_id` INTEGER NOT NULL, `criteria_pinned_thread_position` INTEGER NOT NULL, `criteria_pinned_thread_display_date_in_milliseconds` INTEGER NOT NULL, `criteria_pinned_thread_title` TEXT NOT NULL, `criteria_pinned_thread_thread_utm` TEXT, PRIMARY KEY(`criteria_pinned_thread_criteria_hash`, `criteria_pinned_thread_thread_id`))", "CREATE TABLE IF NOT EXISTS `criteria_sponsored_thread` (`criteria_sponsored_thread_criteria_hash` TEXT NOT NULL, `criteria_sponsored_thread_banner_hash` TEXT NOT NULL, `criteria_sponsored_thread_position` INTEGER NOT NULL, `criteria_sponsored_thread_id` TEXT NOT NULL, `criteria_sponsored_thread_ad_unit_id` TEXT NOT NULL, `criteria_sponsored_thread_native_ad_format_id` TEXT NOT NULL, `criteria_sponsored_thread_custom_targeting_values` TEXT, `criteria_sponsored_thread_title` TEXT NOT NULL, `criteria_sponsored_thread_information_button_destination_hash` TEXT NOT NULL, `criteria_sponsored_thread_thread_id` INTEGER, `criteria_sponsored_thread_thread_utm` TEXT, PRIMARY KEY(`criteria_sponsored_thread_id`))", "CREATE TABLE IF NOT EXISTS `criteria_thread_list` (`criteria_thread_list_criteria_hash` TEXT NOT NULL, `criteria_thread_list_thread_id` INTEGER NOT NULL, `criteria_thread_list_sort_value` TEXT NOT NULL COLLATE UNICODE, `criteria_thread_list_display_date_in_milliseconds` INTEGER NOT NULL, `criteria_thread_list_thread_utm` TEXT, PRIMARY KEY(`criteria_thread_list_criteria_hash`, `criteria_thread_list_thread_id`))");
        // destinations is created with 41 columns, and many of its id columns are NOT NULL
        // INTEGER. destination_urls is keyed (url, hash) in that order, although hash is declared
        // first among its columns.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `criteria_thread_list_info` (`criteria_thread_list_info_criteria_hash` TEXT NOT NULL, `criteria_thread_list_info_sort_order` TEXT NOT NULL, `criteria_thread_list_info_sync_date_in_milliseconds` INTEGER NOT NULL, `criteria_thread_list_info_exploration_definition_id` TEXT, PRIMARY KEY(`criteria_thread_list_info_criteria_hash`))", "CREATE TABLE IF NOT EXISTS `dealbot_messages` (`dealbot_messages_id` TEXT NOT NULL, `dealbot_messages_content` TEXT NOT NULL, `dealbot_messages_sort_value` INTEGER NOT NULL, `dealbot_messages_display_date` INTEGER NOT NULL, PRIMARY KEY(`dealbot_messages_id`))", "CREATE TABLE IF NOT EXISTS `destinations` (`destinations_additional_info_id` INTEGER NOT NULL, `destinations_children_id` INTEGER NOT NULL, `destinations_comment_id` INTEGER NOT NULL, `destinations_parent_id` INTEGER NOT NULL, `destinations_event_id` INTEGER NOT NULL, `destinations_exploration_definition_id` TEXT, `destinations_group_id` INTEGER NOT NULL, `destinations_mascotcard_campaign_id` TEXT, `destinations_merchant_id` INTEGER NOT NULL, `destinations_thread_id` INTEGER NOT NULL, `destinations_thread_type_id` INTEGER NOT NULL, `destinations_update_id` INTEGER NOT NULL, `destinations_user_id` INTEGER NOT NULL, `destinations_append_debug_info_to_body` INTEGER NOT NULL, `destinations_ask_for_history_item` INTEGER NOT NULL, `destinations_body` TEXT, `destinations_canonical_url` TEXT, `destinations_destination_type` TEXT, `destinations_field_name` TEXT, `destinations_field_type` TEXT, `destinations_group_name` TEXT, `destinations_hash` TEXT NOT NULL, `destinations_hash_code` TEXT, `destinations_mascotcard_campaign_url` TEXT, `destinations_pre_filled_fields_code` TEXT, `destinations_pre_filled_fields_description` TEXT, `destinations_pre_filled_fields_title` TEXT, `destinations_pre_filled_fields_url` TEXT, `destinations_pre_filled_fields_image_list` TEXT, `destinations_query` TEXT, `destinations_recipient` TEXT, `destinations_section` TEXT, `destinations_subject` TEXT, `destinations_tab` TEXT, `destinations_url` TEXT, `destinations_username` TEXT, `destinations_utm_referrer` TEXT, `destinations_utm_thread_list` TEXT, `destinations_web_view_screen_name` TEXT, `destinations_web_view_title` TEXT, `destinations_web_view_url` TEXT, PRIMARY KEY(`destinations_hash`))", "CREATE TABLE IF NOT EXISTS `destination_urls` (`destination_urls_hash` TEXT NOT NULL, `destination_urls_sync_date` INTEGER NOT NULL, `destination_urls_url` TEXT NOT NULL, PRIMARY KEY(`destination_urls_url`, `destination_urls_hash`))");
        // disclaimers is keyed (id, thread_id) and still includes disclaimers_title here.
        // exploration_definition is created with a column named exploration_definition_is_for_you;
        // validation expects a different name for it.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `disclaimers` (`disclaimers_id` INTEGER NOT NULL, `disclaimers_thread_id` INTEGER NOT NULL, `disclaimers_title` TEXT NOT NULL, `disclaimers_icon_url` TEXT NOT NULL, `disclaimers_position` TEXT NOT NULL, `disclaimers_is_collapsed_by_default` INTEGER NOT NULL, `disclaimers_sort_value` TEXT NOT NULL, PRIMARY KEY(`disclaimers_id`, `disclaimers_thread_id`))", "CREATE TABLE IF NOT EXISTS `events` (`events_id` INTEGER NOT NULL, `events_background_color` TEXT NOT NULL, `events_background_color_int` INTEGER NOT NULL, `events_dashboard_logos_smartphone_url` TEXT, `events_dashboard_logos_tablet_url` TEXT, `events_description` TEXT, `events_description_without_line_breaks` TEXT, `events_destination_hash` TEXT, `events_foreground_color` TEXT NOT NULL, `events_foreground_color_int` INTEGER NOT NULL, `events_hero_banner_smartphone_url` TEXT, `events_hero_banner_table_url` TEXT, `events_icon_detail_url` TEXT, `events_icon_list_url` TEXT, `events_pepper_url` TEXT, `events_start_date` INTEGER NOT NULL, `events_title` TEXT NOT NULL, `events_should_be_displayed_as_banner_in_list` INTEGER NOT NULL, PRIMARY KEY(`events_id`))", "CREATE TABLE IF NOT EXISTS `event_statistics` (`event_statistics_id` INTEGER NOT NULL, `event_statistics_active_thread_count` INTEGER NOT NULL, `event_statistics_merchant_count` INTEGER NOT NULL, PRIMARY KEY(`event_statistics_id`))", "CREATE TABLE IF NOT EXISTS `exploration_definition` (`exploration_definition_id` TEXT NOT NULL, `exploration_definition_whereabouts` TEXT NOT NULL, `exploration_definition_tab_set_type` TEXT, `exploration_definition_filter_set_type` TEXT, `exploration_definition_analytics_screen_name` TEXT NOT NULL, `exploration_definition_top_display_id` TEXT, `exploration_definition_criteria_hash` TEXT NOT NULL, `exploration_definition_is_for_you` INTEGER NOT NULL, `exploration_definition_screen_view_pixel_url` TEXT, PRIMARY KEY(`exploration_definition_id`))");
        // groups includes the two columns groupsicon_detail_url and groupsicon_list_url, spelled
        // this way. group_lists has a three-column key (group_id, list_id, query) plus a separate
        // non-unique index on group_id.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `groups` (`groups_id` INTEGER NOT NULL, `groups_active_deal_count` INTEGER NOT NULL, `groups_active_voucher_count` INTEGER NOT NULL, `groups_comment_count` INTEGER NOT NULL, `groups_description` TEXT, `groups_description_without_line_breaks` TEXT, `groups_display_order` INTEGER NOT NULL, `groups_flag` INTEGER NOT NULL, `groups_hero_banner_smartphone_url` TEXT, `groups_hero_banner_tablet_url` TEXT, `groupsicon_detail_url` TEXT, `groupsicon_list_url` TEXT, `groups_default` INTEGER NOT NULL, `groups_title` TEXT NOT NULL, `groups_pepper_url` TEXT, `groups_section_deals` INTEGER NOT NULL, `groups_section_discussions` INTEGER NOT NULL, `groups_sync_date` INTEGER NOT NULL, `groups_thread_count` INTEGER NOT NULL, `groups_thread_type_deal` INTEGER NOT NULL, `groups_thread_type_deal_voucher` INTEGER NOT NULL, `groups_thread_type_discussion_feedback` INTEGER NOT NULL, `groups_thread_type_voucher` INTEGER NOT NULL, PRIMARY KEY(`groups_id`))", "CREATE TABLE IF NOT EXISTS `group_lists` (`group_lists_group_id` INTEGER NOT NULL, `group_lists_list_id` TEXT NOT NULL, `group_lists_order` INTEGER NOT NULL, `group_lists_query` TEXT NOT NULL, PRIMARY KEY(`group_lists_group_id`, `group_lists_list_id`, `group_lists_query`))", "CREATE INDEX IF NOT EXISTS `index_group_lists_group_lists_group_id` ON `group_lists` (`group_lists_group_id`)", "CREATE TABLE IF NOT EXISTS `highlighted_comment_list` (`highlighted_comment_list_list_id_hash` TEXT NOT NULL, `highlighted_comment_list_comment_id` INTEGER NOT NULL, `highlighted_comment_list_thread_id` INTEGER NOT NULL, PRIMARY KEY(`highlighted_comment_list_list_id_hash`, `highlighted_comment_list_comment_id`))");
        // keyword_lists is keyed (keyword_hash, list_id). It also gets a composite index on
        // (list_id, order), which serves lookups by list in list order that the key alone does not
        // cover.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `keywords` (`keywords_flag` INTEGER NOT NULL, `keywords_hash` TEXT NOT NULL, `keywords_instant_email` INTEGER NOT NULL, `keywords_label` TEXT NOT NULL, `keywords_temperature` INTEGER NOT NULL, PRIMARY KEY(`keywords_hash`))", "CREATE TABLE IF NOT EXISTS `keyword_lists` (`keyword_lists_list_id` TEXT NOT NULL, `keyword_lists_keyword_hash` TEXT NOT NULL, `keyword_lists_order` INTEGER NOT NULL, PRIMARY KEY(`keyword_lists_keyword_hash`, `keyword_lists_list_id`))", "CREATE INDEX IF NOT EXISTS `index_keyword_lists_keyword_lists_list_id_keyword_lists_order` ON `keyword_lists` (`keyword_lists_list_id`, `keyword_lists_order`)", "CREATE TABLE IF NOT EXISTS `list_banners_metadata` (`list_banners_metadata_id` TEXT NOT NULL, `list_banners_metadata_hidden` INTEGER NOT NULL, `list_banners_metadata_insert_date` INTEGER NOT NULL, PRIMARY KEY(`list_banners_metadata_id`))");
        // merchant_lists has the same three-column key pattern as group_lists but no extra index.
        // merchant_statistics is keyed (merchant_id, event_id).
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `locations` (`locations_id` INTEGER NOT NULL, `locations_parent_id` INTEGER NOT NULL, `locations_children_count` INTEGER NOT NULL, `locations_depth` INTEGER NOT NULL, `locations_name` TEXT, `locations_order` INTEGER NOT NULL, PRIMARY KEY(`locations_id`))", "CREATE TABLE IF NOT EXISTS `merchants` (`merchants_id` INTEGER NOT NULL, `merchants_description` TEXT, `merchants_description_without_line_breaks` TEXT, `merchants_external_url` TEXT, `merchants_hero_banner_smartphone_url` TEXT, `merchants_hero_banner_tablet_url` TEXT, `merchants_icon_detail_uri` TEXT, `merchants_icon_list_uri` TEXT, `merchants_name` TEXT NOT NULL, `merchants_pepper_url` TEXT, `merchants_url_name` TEXT, PRIMARY KEY(`merchants_id`))", "CREATE TABLE IF NOT EXISTS `merchant_lists` (`merchant_lists_list_id` TEXT NOT NULL, `merchant_lists_merchant_id` INTEGER NOT NULL, `merchant_lists_order` INTEGER NOT NULL, `merchant_lists_query` TEXT NOT NULL, PRIMARY KEY(`merchant_lists_merchant_id`, `merchant_lists_list_id`, `merchant_lists_query`))", "CREATE TABLE IF NOT EXISTS `merchant_statistics` (`merchant_statistics_event_id` INTEGER NOT NULL, `merchant_statistics_merchant_id` INTEGER NOT NULL, `merchant_statistics_active_deal_count` INTEGER NOT NULL, `merchant_statistics_active_thread_count` INTEGER NOT NULL, `merchant_statistics_active_voucher_count` INTEGER NOT NULL, `merchant_statistics_hot_deal_count` INTEGER NOT NULL, `merchant_statistics_hot_thread_count` INTEGER NOT NULL, `merchant_statistics_hot_voucher_count` INTEGER NOT NULL, PRIMARY KEY(`merchant_statistics_merchant_id`, `merchant_statistics_event_id`))");
        // messages is keyed (id, buffer_id), so one message id can appear once per buffer id. The
        // other three tables here are keyed by a single column.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `messages` (`messages_id` INTEGER NOT NULL, `messages_buffer_id` INTEGER NOT NULL, `messages_conversation_id` INTEGER NOT NULL, `messages_can_reply` INTEGER NOT NULL, `messages_conversation_name` TEXT, `messages_error` TEXT, `messages_flag` INTEGER NOT NULL, `messages_infraction` INTEGER NOT NULL, `messages_read` INTEGER NOT NULL, `messages_recipient` INTEGER NOT NULL, `messages_sender` INTEGER NOT NULL, `messages_sender_connected_user` INTEGER NOT NULL, `messages_sent` INTEGER NOT NULL, `messages_sync_date` INTEGER NOT NULL, PRIMARY KEY(`messages_id`, `messages_buffer_id`))", "CREATE TABLE IF NOT EXISTS `notification_payload` (`notification_payload_notification_payload_id` TEXT NOT NULL, `notification_payload_notification_payload` TEXT NOT NULL, `notification_payload_notification_payload_to_delete_flag` INTEGER NOT NULL, PRIMARY KEY(`notification_payload_notification_payload_id`))", "CREATE TABLE IF NOT EXISTS `ocular_on_click_event` (`ocular_on_click_event_hash` TEXT NOT NULL, `ocular_on_click_event_event_name` TEXT NOT NULL, `ocular_on_click_event_event_data` TEXT NOT NULL, PRIMARY KEY(`ocular_on_click_event_hash`))", "CREATE TABLE IF NOT EXISTS `pinned_comment_lists` (`pinned_comment_lists_list_id_hash` TEXT NOT NULL, `pinned_comment_lists_comment_id` INTEGER NOT NULL, `pinned_comment_lists_sort_value` TEXT NOT NULL, `pinned_comment_lists_thread_id` INTEGER NOT NULL, PRIMARY KEY(`pinned_comment_lists_list_id_hash`, `pinned_comment_lists_comment_id`))");
        // price_comparison_product is keyed (id, banner_hash), so one product id may occur under
        // several banners. In price_comparison_title the bold start and length columns are
        // nullable INTEGER.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `pinned_threads_metadata` (`pinned_threads_metadata_thread_id` INTEGER NOT NULL, `pinned_threads_metadata_hidden` INTEGER NOT NULL, PRIMARY KEY(`pinned_threads_metadata_thread_id`))", "CREATE TABLE IF NOT EXISTS `posted_comment_lists` (`posted_comment_lists_list_id_hash` TEXT NOT NULL, `posted_comment_lists_comment_id` INTEGER NOT NULL, `posted_comment_lists_posted_date_in_milliseconds` INTEGER NOT NULL, `posted_comment_lists_thread_id` INTEGER NOT NULL, PRIMARY KEY(`posted_comment_lists_list_id_hash`, `posted_comment_lists_comment_id`))", "CREATE TABLE IF NOT EXISTS `price_comparison_product` (`price_comparison_product_id` TEXT NOT NULL, `price_comparison_product_banner_hash` TEXT NOT NULL, `price_comparison_product_sort_value` TEXT NOT NULL, `price_comparison_product_text_1` TEXT NOT NULL, `price_comparison_product_text_2` TEXT NOT NULL, `price_comparison_product_text_3` TEXT, `price_comparison_product_smartphone_image_uri` TEXT, `price_comparison_product_tablet_image_uri` TEXT, `price_comparison_product_product_clicked_tracking_pixel_url` TEXT, `price_comparison_product_destination_hash` TEXT NOT NULL, PRIMARY KEY(`price_comparison_product_id`, `price_comparison_product_banner_hash`))", "CREATE TABLE IF NOT EXISTS `price_comparison_title` (`price_comparison_title_hash` TEXT NOT NULL, `price_comparison_title_display_type` TEXT NOT NULL, `price_comparison_title_line_1` TEXT NOT NULL, `price_comparison_title_line_1_bold_start` INTEGER, `price_comparison_title_line_1_bold_length` INTEGER, `price_comparison_title_line_2` TEXT, `price_comparison_title_image_uri` TEXT, PRIMARY KEY(`price_comparison_title_hash`))");
        // rich_content is keyed (object_id, object_type). search_history_item and search_display
        // are keyed by TEXT ids.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `reaction_counters` (`reaction_counters_comment_id` INTEGER NOT NULL, `reaction_counters_like` INTEGER NOT NULL, `reaction_counters_helpful` INTEGER NOT NULL, `reaction_counters_funny` INTEGER NOT NULL, PRIMARY KEY(`reaction_counters_comment_id`))", "CREATE TABLE IF NOT EXISTS `rich_content` (`rich_content_object_id` INTEGER NOT NULL, `rich_content_content` TEXT, `rich_content_object_type` INTEGER NOT NULL, `rich_content_tags_info` TEXT, PRIMARY KEY(`rich_content_object_id`, `rich_content_object_type`))", "CREATE TABLE IF NOT EXISTS `search_history_item` (`search_history_item_id` TEXT NOT NULL, `search_history_item_date_in_millis` INTEGER NOT NULL, `search_history_item_display_id` TEXT NOT NULL, `search_history_item_destination_hash` TEXT NOT NULL, `search_history_item_on_click_analytics_event` TEXT, PRIMARY KEY(`search_history_item_id`))", "CREATE TABLE IF NOT EXISTS `search_display` (`search_display_id` TEXT NOT NULL, `search_display_title` TEXT NOT NULL, `search_display_image_url` TEXT, `search_display_template` TEXT NOT NULL, `search_display_image_placeholder_type` TEXT NOT NULL, PRIMARY KEY(`search_display_id`))");
        // search_section_and_section_items_join has a three-column key over criteria hash, section
        // id and section item id. The other three search tables are keyed by one or two columns.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `search_list` (`search_list_criteria_hash` TEXT NOT NULL, `search_list_section_id` TEXT NOT NULL, `search_list_order` INTEGER NOT NULL, `search_list_sync_date` INTEGER NOT NULL, PRIMARY KEY(`search_list_criteria_hash`, `search_list_section_id`))", "CREATE TABLE IF NOT EXISTS `search_section_and_section_items_join` (`search_section_and_section_items_join_criteria_hash` TEXT NOT NULL, `search_section_and_section_items_join_section_id` TEXT NOT NULL, `search_section_and_section_items_join_section_item_id` TEXT NOT NULL, `search_section_and_section_items_join_order` INTEGER NOT NULL, `search_section_and_section_items_join_sync_date` INTEGER NOT NULL, PRIMARY KEY(`search_section_and_section_items_join_criteria_hash`, `search_section_and_section_items_join_section_id`, `search_section_and_section_items_join_section_item_id`))", "CREATE TABLE IF NOT EXISTS `search_section` (`search_section_id` TEXT NOT NULL, `search_section_title` TEXT NOT NULL, `search_section_analytics_id` TEXT NOT NULL, PRIMARY KEY(`search_section_id`))", "CREATE TABLE IF NOT EXISTS `search_section_item` (`search_section_item_id` TEXT NOT NULL, `search_section_item_display_id` TEXT NOT NULL, `search_section_item_destination_hash` TEXT NOT NULL, `search_section_item_on_click_analytics_event` TEXT, PRIMARY KEY(`search_section_item_id`))");
        // threads is created here with 56 columns, including threads_last_commented and
        // threads_tracking_pixel_url. Its merchant-id index follows in the same call.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `smileys` (`smileys_available_in_editor` INTEGER NOT NULL, `smileys_file` TEXT, `smileys_last_updated_at` INTEGER NOT NULL, `smileys_name` TEXT NOT NULL, `smileys_order` INTEGER NOT NULL, `smileys_resources_identifier` INTEGER NOT NULL, `smileys_text` TEXT NOT NULL, PRIMARY KEY(`smileys_name`))", "CREATE TABLE IF NOT EXISTS `subscribed_keywords` (`subscribed_keywords_id` INTEGER NOT NULL, `subscribed_keywords_hash` TEXT NOT NULL, `subscribed_keywords_instant_email` INTEGER NOT NULL, `subscribed_keywords_label` TEXT NOT NULL, `subscribed_keywords_temperature` INTEGER NOT NULL, PRIMARY KEY(`subscribed_keywords_hash`))", "CREATE TABLE IF NOT EXISTS `threads` (`threads_id` INTEGER NOT NULL, `threads_main_group_id` INTEGER NOT NULL, `threads_merchant_id` INTEGER NOT NULL, `threads_type` INTEGER NOT NULL, `threads_user_id` INTEGER NOT NULL, `threads_is_shipping_free` INTEGER NOT NULL, `threads_can_vote` INTEGER NOT NULL, `threads_clearance` INTEGER NOT NULL, `threads_code` TEXT, `threads_comment_count` INTEGER NOT NULL, `threads_deal_uri` TEXT, `threads_discount` TEXT, `threads_display_price_as_free` INTEGER NOT NULL, `threads_display_update_pending` INTEGER NOT NULL, `threads_editable` INTEGER NOT NULL, `threads_event_count` INTEGER NOT NULL, `threads_expiration_date` INTEGER NOT NULL, `threads_expired` INTEGER NOT NULL, `threads_featured` INTEGER NOT NULL, `threads_feed_item_date` INTEGER NOT NULL, `threads_group_count` INTEGER NOT NULL, `threads_group_display_summary` TEXT, `threads_hot_date` INTEGER NOT NULL, `threads_icon_detail_url` TEXT, `threads_icon_list_url` TEXT, `threads_is_free_shipping_voucher` INTEGER NOT NULL, `threads_is_hot` INTEGER NOT NULL, `threads_is_nsfw` INTEGER NOT NULL, `threads_is_super_hot` INTEGER NOT NULL, `threads_is_trending` INTEGER NOT NULL, `threads_last_commented` INTEGER NOT NULL, `threads_link_uri` TEXT, `threads_local` INTEGER NOT NULL, `threads_next_best_price` TEXT, `threads_origin` TEXT, `threads_percentage_off` TEXT, `threads_previous_vote` INTEGER NOT NULL, `threads_price` TEXT, `threads_price_discount` TEXT, `threads_price_off` TEXT, `threads_saved` INTEGER NOT NULL, `threads_saved_at` INTEGER NOT NULL, `threads_shareable_link` TEXT, `threads_shipping_price` TEXT, `threads_show_bumped_status` INTEGER NOT NULL, `threads_start_date` INTEGER NOT NULL, `threads_status` TEXT, `threads_submitted` INTEGER NOT NULL, `threads_sync_date` INTEGER NOT NULL, `threads_temperature_level` TEXT, `threads_temperature_rating` INTEGER NOT NULL, `threads_title` TEXT, `threads_title_prefix_tag` TEXT, `threads_tracking_pixel_url` TEXT, `threads_updated` INTEGER NOT NULL, `threads_visit_uri` TEXT, PRIMARY KEY(`threads_id`))", "CREATE INDEX IF NOT EXISTS `index_threads_threads_merchant_id` ON `threads` (`threads_merchant_id`)");
        // The threads user-id index opens this call because the threads CREATE closed the previous
        // one. The thread_events and thread_groups keys put thread_id first.
        MigrationStatements.execAll(_db, "CREATE INDEX IF NOT EXISTS `index_threads_threads_user_id` ON `threads` (`threads_user_id`)", "CREATE TABLE IF NOT EXISTS `thread_events` (`thread_events_event_id` INTEGER NOT NULL, `thread_events_thread_id` INTEGER NOT NULL, PRIMARY KEY(`thread_events_thread_id`, `thread_events_event_id`))", "CREATE TABLE IF NOT EXISTS `thread_groups` (`thread_groups_group_id` INTEGER NOT NULL, `thread_groups_thread_id` INTEGER NOT NULL, PRIMARY KEY(`thread_groups_thread_id`, `thread_groups_group_id`))", "CREATE TABLE IF NOT EXISTS `thread_image_lists` (`thread_image_lists_id` TEXT NOT NULL, `thread_image_lists_thread_id` INTEGER NOT NULL, `thread_image_lists_image_url` TEXT NOT NULL, `thread_image_lists_sort_value` INTEGER NOT NULL, `thread_image_lists_name` TEXT NOT NULL, `thread_image_lists_slot_id` TEXT NOT NULL, `thread_image_lists_path` TEXT, `thread_image_lists_version` INTEGER NOT NULL, `thread_image_lists_height` INTEGER NOT NULL, `thread_image_lists_width` INTEGER NOT NULL, PRIMARY KEY(`thread_image_lists_thread_id`, `thread_image_lists_image_url`))");
        // thread_metadata is created with 34 columns, including per-kind report flags for
        // duplicate, other and spam. thread_suggestions is keyed (id, thread_id).
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `thread_locations` (`thread_locations_location_id` INTEGER NOT NULL, `thread_locations_thread_id` INTEGER NOT NULL, PRIMARY KEY(`thread_locations_thread_id`, `thread_locations_location_id`))", "CREATE TABLE IF NOT EXISTS `thread_metadata` (`thread_metadata_id` INTEGER NOT NULL, `thread_metadata_additional_info_count` INTEGER NOT NULL, `thread_metadata_can_add_info` INTEGER NOT NULL, `thread_metadata_can_add_update` INTEGER NOT NULL, `thread_metadata_can_claim_code` INTEGER NOT NULL, `thread_metadata_can_report_duplicate` INTEGER NOT NULL, `thread_metadata_can_report_expired` INTEGER NOT NULL, `thread_metadata_can_report_other` INTEGER NOT NULL, `thread_metadata_can_report_spam` INTEGER NOT NULL, `thread_metadata_can_report_unexpired` INTEGER NOT NULL, `thread_metadata_can_toggle_expiry` INTEGER NOT NULL, `thread_metadata_claimed_code` TEXT, `thread_metadata_dispatched_from` TEXT, `thread_metadata_has_suggested_keywords` INTEGER NOT NULL, `thread_metadata_has_suggestion_cards` INTEGER NOT NULL, `thread_metadata_image_list_display_tracking_pixel` TEXT, `thread_metadata_is_locked` INTEGER NOT NULL, `thread_metadata_is_probably_expired` INTEGER NOT NULL, `thread_metadata_location_display` TEXT, `thread_metadata_location_ids` TEXT, `thread_metadata_locations_count` INTEGER NOT NULL, `thread_metadata_must_user_be_logged_in_to_claim_code` INTEGER NOT NULL, `thread_metadata_new_comments_count` INTEGER NOT NULL, `thread_metadata_reported_duplicate` INTEGER NOT NULL, `thread_metadata_reported_expired` INTEGER NOT NULL, `thread_metadata_reported_other` INTEGER NOT NULL, `thread_metadata_reported_spam` INTEGER NOT NULL, `thread_metadata_reported_unexpired` INTEGER NOT NULL, `thread_metadata_should_claim_code_be_displayed` INTEGER NOT NULL, `thread_metadata_show_first_deal_poster_banner` INTEGER NOT NULL, `thread_metadata_subscribable` INTEGER NOT NULL, `thread_metadata_subscribed` INTEGER NOT NULL, `thread_metadata_top_comment_count` INTEGER NOT NULL, `thread_metadata_update_count` INTEGER NOT NULL, PRIMARY KEY(`thread_metadata_id`))", "CREATE TABLE IF NOT EXISTS `thread_suggestions` (`thread_suggestions_id` INTEGER NOT NULL, `thread_suggestions_display_thread_id` INTEGER NOT NULL, `thread_suggestions_thread_id` INTEGER NOT NULL, `thread_suggestions_destination_hash` TEXT, `thread_suggestions_display_order` INTEGER NOT NULL, `thread_suggestions_display_type` TEXT, `thread_suggestions_image_url` TEXT, `thread_suggestions_impression_tracking_pixel_url` TEXT, `thread_suggestions_line1` TEXT, `thread_suggestions_line2` TEXT, `thread_suggestions_sync_date` INTEGER NOT NULL, PRIMARY KEY(`thread_suggestions_id`, `thread_suggestions_thread_id`))", "CREATE TABLE IF NOT EXISTS `top_display` (`top_display_id` TEXT NOT NULL, `top_display_title` TEXT NOT NULL, `top_display_image_url` TEXT, `top_display_image_placeholder_type` TEXT, `top_display_template` TEXT NOT NULL, PRIMARY KEY(`top_display_id`))");
        // users is the only table here with DEFAULT clauses: -1 for users_best_badge and 0 for the
        // counters and flags. A row inserted without those columns still satisfies their NOT NULL
        // constraints.
        MigrationStatements.execAll(_db, "CREATE TABLE IF NOT EXISTS `updates` (`updates_id` INTEGER NOT NULL, `updates_thread_id` INTEGER NOT NULL, `updates_can_edit` INTEGER NOT NULL, `updates_created` INTEGER NOT NULL, `updates_priority_update` INTEGER NOT NULL, `updates_status` TEXT NOT NULL, `updates_top_update` INTEGER NOT NULL, `updates_updated` INTEGER NOT NULL, PRIMARY KEY(`updates_id`))", "CREATE TABLE IF NOT EXISTS `users` (`users_id` INTEGER NOT NULL, `users_best_badge` INTEGER NOT NULL DEFAULT -1, `users_active_thread_count` INTEGER NOT NULL DEFAULT 0, `users_can_ignore` INTEGER NOT NULL DEFAULT 0, `users_comment_count` INTEGER NOT NULL DEFAULT 0, `users_comments_per_day` REAL NOT NULL DEFAULT 0, `users_description` TEXT, `users_flags` INTEGER NOT NULL DEFAULT 0, `users_followable` INTEGER NOT NULL DEFAULT 0, `users_followed` INTEGER NOT NULL DEFAULT 0, `users_has_profile_user_type_banner` INTEGER NOT NULL DEFAULT 0, `users_has_thread_user_type_banner` INTEGER NOT NULL DEFAULT 0, `users_icon_detail_url` TEXT, `users_icon_list_url` TEXT, `users_ignored` INTEGER NOT NULL DEFAULT 0, `users_joined` INTEGER NOT NULL DEFAULT 0, `users_likes_received` INTEGER NOT NULL DEFAULT 0, `users_messageable` INTEGER NOT NULL DEFAULT 0, `users_pepper_url` TEXT, `users_status` TEXT, `users_thread_count` INTEGER NOT NULL DEFAULT 0, `users_title` TEXT, `users_title_style` TEXT, `users_user_type_icon_url` TEXT, `users_user_type_expired_icon_url` TEXT, `users_username` TEXT NOT NULL, PRIMARY KEY(`users_id`))", "CREATE TABLE IF NOT EXISTS `users_badges` (`users_badges_badge_id` INTEGER NOT NULL, `users_badges_user_id` INTEGER NOT NULL, `users_badges_current_progress` INTEGER NOT NULL, `users_badges_earned` INTEGER NOT NULL, `users_badges_needed_progress` INTEGER NOT NULL, `users_badges_position` INTEGER NOT NULL, PRIMARY KEY(`users_badges_user_id`, `users_badges_badge_id`))", "CREATE TABLE IF NOT EXISTS `user_lists` (`user_lists_list_id` TEXT NOT NULL, `user_lists_user_id` INTEGER NOT NULL, `user_lists_order` INTEGER NOT NULL, `user_lists_query` TEXT NOT NULL, PRIMARY KEY(`user_lists_user_id`, `user_lists_list_id`, `user_lists_query`))");
        // The last call finishes the user tables. thread_reminders does not appear anywhere in
        // this method.
        MigrationStatements.execAll(_db, "CREATE INDEX IF NOT EXISTS `index_user_lists_user_lists_user_id` ON `user_lists` (`user_lists_user_id`)", "CREATE TABLE IF NOT EXISTS `user_statistics` (`user_statistics_id` INTEGER NOT NULL, `user_statistics_average_deal_temp` REAL NOT NULL, `user_statistics_comment_count` INTEGER NOT NULL, `user_statistics_deal_comment_count` INTEGER NOT NULL, `user_statistics_deal_count` INTEGER NOT NULL, `user_statistics_discussion_comment_count` INTEGER NOT NULL, `user_statistics_discussion_count` INTEGER NOT NULL, `user_statistics_follower_count` INTEGER NOT NULL, `user_statistics_hottest_deal_temp` INTEGER NOT NULL, `user_statistics_like_count` INTEGER NOT NULL, `user_statistics_percentage_of_hot_deals` REAL NOT NULL, PRIMARY KEY(`user_statistics_id`))", "CREATE TABLE IF NOT EXISTS `users_top_badges` (`users_top_badges_badge_id` INTEGER NOT NULL, `users_top_badges_user_id` INTEGER NOT NULL, `users_top_badges_order` INTEGER NOT NULL, PRIMARY KEY(`users_top_badges_user_id`, `users_top_badges_badge_id`))", "CREATE TABLE IF NOT EXISTS `user_type_banners` (`user_type_banners_user_id` INTEGER NOT NULL, `user_type_banners_background_style` TEXT, `user_type_banners_banner_display_type` TEXT NOT NULL, `user_type_banners_banner_type` INTEGER NOT NULL, `user_type_banners_button_1_text` TEXT, `user_type_banners_button_2_text` TEXT, `user_type_banners_caption` TEXT NOT NULL, `user_type_banners_description` TEXT NOT NULL, `user_type_banners_destination_1` TEXT, `user_type_banners_destination_2` TEXT, `user_type_banners_expanded_by_default` INTEGER NOT NULL, `user_type_banners_icon_url` TEXT NOT NULL, `user_type_banners_title` TEXT NOT NULL, `user_type_banners_tag` TEXT, PRIMARY KEY(`user_type_banners_user_id`, `user_type_banners_banner_type`))");
    }

    // Builds the SupportSQLiteOpenHelper that Room uses for this database. The RoomOpenHelper
    // built below receives the create, upgrade and open events, and the factory taken from the
    // configuration produces the helper that owns the file.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // PepperDatabase.VERSION is the version the delegate reports; RoomOpenHelper compares it
        // with the file's version to choose between creation, migration and plain open. The two
        // strings after the delegate are the identity hash and the legacy hash that RoomOpenHelper
        // checks against room_master_table on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(PepperDatabase.VERSION) {
            // RoomOpenHelper calls this for a new file, and again after dropAllTables during a
            // destructive reset. Whatever it leaves must then pass onValidateSchema. Any table or
            // column that validation expects beyond the version-54 statements therefore has to
            // come from the migrations run here.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The statements below lay down the schema of version 54; the migrations from 54 on
                // then move it to the current version, so a new file gets the same tables as an
                // upgraded one.
                createTablesOfVersion54(_db);
                // Migrations run in list order, not sorted by version. Example: with entries
                // 53→54, 54→55 and 55→56 in that order, the first is skipped and the other two run
                // in turn, taking the schema from 54 to 56. Each step has to find the schema its
                // predecessor left.
                for (Migration _migration : PepperDatabase.MIGRATIONS) {
                    // Steps starting below 54 are skipped because the version-54 statements
                    // already contain their result. Running them would apply older changes to a
                    // newer schema.
                    if (_migration.startVersion >= 54) {
                        // Each migration gets the same connection createAllTables received. An
                        // exception leaves createAllTables at once, and the master-table row below
                        // is not written.
                        _migration.migrate(_db);
                    }
                }
                // This is Room's own bookkeeping table. It is not among the entity tables
                // validated, tracked or cleared in this class, and dropAllTables leaves it alone.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity. The literal equals the identity hash passed to
                // RoomOpenHelper at the end of the delegate, and Room compares the two on open, so
                // changing one without the other makes opening fail. INSERT OR REPLACE on the
                // fixed id keeps the table at a single row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2cc049dbfd2ea8957f74261dd6c94cb2')");
            }

            // RoomOpenHelper calls this for a destructive migration, before createAllTables
            // rebuilds the schema. Every statement uses IF EXISTS, so a table that does not exist
            // at the file's current version is skipped instead of raising an error.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops follow the order in which the tables were created. No validated table
                // expects a foreign key, so no drop depends on another having run first.
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `actions`", "DROP TABLE IF EXISTS `activities`", "DROP TABLE IF EXISTS `additional_info`", "DROP TABLE IF EXISTS `android_template_notification_columns`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `badges`", "DROP TABLE IF EXISTS `banners`", "DROP TABLE IF EXISTS `comments`", "DROP TABLE IF EXISTS `comment_gaps`");
                // comment_metadata is dropped here with its neighbours, even though
                // onValidateSchema has no block for it and the invalidation tracker does not list
                // it.
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `comment_lists`", "DROP TABLE IF EXISTS `comment_metadata`", "DROP TABLE IF EXISTS `conversation_lists`", "DROP TABLE IF EXISTS `conversations`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `countries`", "DROP TABLE IF EXISTS `country_lists`", "DROP TABLE IF EXISTS `criteria`", "DROP TABLE IF EXISTS `criteria_list_banners`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `criteria_pinned_thread`", "DROP TABLE IF EXISTS `criteria_sponsored_thread`", "DROP TABLE IF EXISTS `criteria_thread_list`", "DROP TABLE IF EXISTS `criteria_thread_list_info`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `dealbot_messages`", "DROP TABLE IF EXISTS `destinations`", "DROP TABLE IF EXISTS `destination_urls`", "DROP TABLE IF EXISTS `disclaimers`");
                // Every name in these statements is backquoted, as in the CREATE statements. That
                // lets names such as groups and events be used as identifiers regardless of which
                // keywords the SQLite build recognises.
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `events`", "DROP TABLE IF EXISTS `event_statistics`", "DROP TABLE IF EXISTS `exploration_definition`", "DROP TABLE IF EXISTS `groups`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `group_lists`", "DROP TABLE IF EXISTS `highlighted_comment_list`", "DROP TABLE IF EXISTS `keywords`", "DROP TABLE IF EXISTS `keyword_lists`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `list_banners_metadata`", "DROP TABLE IF EXISTS `locations`", "DROP TABLE IF EXISTS `merchants`", "DROP TABLE IF EXISTS `merchant_lists`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `merchant_statistics`", "DROP TABLE IF EXISTS `messages`", "DROP TABLE IF EXISTS `notification_payload`", "DROP TABLE IF EXISTS `ocular_on_click_event`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `pinned_comment_lists`", "DROP TABLE IF EXISTS `pinned_threads_metadata`", "DROP TABLE IF EXISTS `posted_comment_lists`", "DROP TABLE IF EXISTS `price_comparison_product`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `price_comparison_title`", "DROP TABLE IF EXISTS `reaction_counters`", "DROP TABLE IF EXISTS `rich_content`", "DROP TABLE IF EXISTS `search_history_item`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `search_display`", "DROP TABLE IF EXISTS `search_list`", "DROP TABLE IF EXISTS `search_section_and_section_items_join`", "DROP TABLE IF EXISTS `search_section`");
                // threads is dropped in the same batch as smileys and the keyword and search
                // tables. Batch boundaries follow the four-per-call grouping, not table
                // relationships.
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `search_section_item`", "DROP TABLE IF EXISTS `smileys`", "DROP TABLE IF EXISTS `subscribed_keywords`", "DROP TABLE IF EXISTS `threads`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `thread_events`", "DROP TABLE IF EXISTS `thread_groups`", "DROP TABLE IF EXISTS `thread_image_lists`", "DROP TABLE IF EXISTS `thread_locations`");
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `thread_metadata`", "DROP TABLE IF EXISTS `thread_suggestions`", "DROP TABLE IF EXISTS `top_display`", "DROP TABLE IF EXISTS `updates`");
                // This batch ends with user_statistics. The remaining user tables and
                // thread_reminders follow as single statements.
                MigrationStatements.execAll(_db, "DROP TABLE IF EXISTS `users`", "DROP TABLE IF EXISTS `users_badges`", "DROP TABLE IF EXISTS `user_lists`", "DROP TABLE IF EXISTS `user_statistics`");
                // The last drops run outside the batched calls. Together with the batches above, they
                // must cover every table created in createAllTables, or a destructive migration leaves a
                // stale table that later fails validation.
                _db.execSQL("DROP TABLE IF EXISTS `users_top_badges`");
                // user_type_banners is the last table of the version-54 list.
                _db.execSQL("DROP TABLE IF EXISTS `user_type_banners`");
                // thread_reminders is not created by the version-54 statements, but
                // onValidateSchema and the invalidation tracker both expect it. It is removed here
                // so the rebuild starts without it.
                _db.execSQL("DROP TABLE IF EXISTS `thread_reminders`");
                // mCallbacks holds the callbacks registered on the Room builder and may be null,
                // hence the check. They are told about the destructive migration only after all
                // the drops have run.
                if (mCallbacks != null) {
                    // The list size is read once before the loop, and callbacks are visited in
                    // registration order.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // At this point the entity tables are gone and createAllTables has not yet
                        // run.
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // RoomOpenHelper calls this after createAllTables has built a new file. It does no
            // schema work itself.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // The same null guard as in dropAllTables, because no callbacks may have been
                // registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Each callback sees the freshly built schema, so it can insert initial
                        // rows.
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs each time the helper opens the file, after RoomOpenHelper has handled creation
            // or migration and checked the stored identity hash.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before internalInitInvalidationTracker and before user callbacks, so
                // both can use the open database through the RoomDatabase instance.
                mDatabase = _db;
                // Sets up the invalidation tracker's state on this connection before any callback
                // runs, since callbacks may query through this database.
                internalInitInvalidationTracker(_db);
                // Callbacks are told about the open last, once mDatabase and the tracker are
                // ready.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs before the migration steps. DBUtil.dropFtsSyncTriggers removes Room's FTS sync
            // triggers so that migrations can alter tables. This schema registers no FTS shadow
            // tables, so the call normally finds none.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Operates on the connection being migrated, before any migration step has touched
                // it.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty because this hook would only restore FTS sync triggers, and the
            // shadow-table map in createInvalidationTracker is empty.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // RoomOpenHelper calls this after creation or migration. For each table it builds the
            // expected TableInfo, reads the live one with TableInfo.read, and returns a failed
            // result at the first difference. RoomOpenHelper turns a failed result into an
            // exception carrying the message. Tables from updates onward are checked by
            // validateRemainingTables, which runs only if every earlier table passes.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // TableInfo.Column takes the name, declared type, NOT NULL flag, 1-based position
                // in the primary key (0 when not part of it), default value and origin. The
                // HashMap size is only an initial capacity; 12 matches the entries that follow.
                final HashMap<String, TableInfo.Column> _columnsActions = new HashMap<String, TableInfo.Column>(12);
                // actions_id is the only key column, so it alone has position 1.
                // CREATED_FROM_ENTITY marks this as the expected side, as opposed to the columns
                // TableInfo.read builds from the file.
                _columnsActions.put("actions_id", new TableInfo.Column("actions_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActions.put("actions_thread_id", new TableInfo.Column("actions_thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActions.put("actions_type_id", new TableInfo.Column("actions_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActions.put("actions_user_id", new TableInfo.Column("actions_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActions.put("actions_destination_hash", new TableInfo.Column("actions_destination_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActions.put("actions_force_generic_display", new TableInfo.Column("actions_force_generic_display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActions.put("actions_image_uri", new TableInfo.Column("actions_image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActions.put("actions_sync_date", new TableInfo.Column("actions_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActions.put("actions_text", new TableInfo.Column("actions_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActions.put("actions_updated", new TableInfo.Column("actions_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActions.put("actions_uri", new TableInfo.Column("actions_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // actions_thread_tracking_pixel_url is expected here but is absent from the
                // version-54 actions table. For a new or upgraded file to pass, a migration from
                // 54 on must add it as nullable TEXT.
                _columnsActions.put("actions_thread_tracking_pixel_url", new TableInfo.Column("actions_thread_tracking_pixel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty set: no table in this schema expects a foreign key, so the live table must
                // not have any either.
                final HashSet<TableInfo.ForeignKey> _foreignKeysActions = new HashSet<TableInfo.ForeignKey>(0);
                // Indexes are compared by name, uniqueness flag, columns and sort orders; false
                // means non-unique. These two match the CREATE INDEX statements for actions in
                // createTablesOfVersion54.
                final HashSet<TableInfo.Index> _indicesActions = new HashSet<TableInfo.Index>(2);
                _indicesActions.add(new TableInfo.Index("index_actions_actions_thread_id", false, Arrays.asList("actions_thread_id"), Arrays.asList("ASC")));
                _indicesActions.add(new TableInfo.Index("index_actions_actions_user_id", false, Arrays.asList("actions_user_id"), Arrays.asList("ASC")));
                final TableInfo _infoActions = new TableInfo("actions", _columnsActions, _foreignKeysActions, _indicesActions);
                // Reads the live columns, foreign keys and indexes of the table from this
                // connection. A table that is missing reads back with no columns and so does not
                // equal the expected info.
                final TableInfo _existingActions = TableInfo.read(_db, "actions");
                // Equality covers the table name, the full column map, the foreign-key set and the
                // indexes. A missing, extra, renamed or retyped column fails it, and so does a
                // change of nullability or key position.
                if (! _infoActions.equals(_existingActions)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found TableInfo so the difference can be read off.
                    return new RoomOpenHelper.ValidationResult(false, "actions(com.pelnono.database.entity.ActionEntity).\n"
                                    + " Expected:\n" + _infoActions + "\n"
                                    + " Found:\n" + _existingActions);
                }
                // activities expects 14 columns: the 13 created at version 54 plus
                // activities_thread_tracking_pixel_url as nullable TEXT. Its one expected index
                // covers activities_thread_id alone.
                final HashMap<String, TableInfo.Column> _columnsActivities = new HashMap<String, TableInfo.Column>(14);
                _columnsActivities.put("activities_id", new TableInfo.Column("activities_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_badge_id", new TableInfo.Column("activities_badge_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_thread_id", new TableInfo.Column("activities_thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_type_id", new TableInfo.Column("activities_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_created", new TableInfo.Column("activities_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_destination_hash", new TableInfo.Column("activities_destination_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_display_type", new TableInfo.Column("activities_display_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_icon", new TableInfo.Column("activities_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_line1", new TableInfo.Column("activities_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_line2", new TableInfo.Column("activities_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_line3", new TableInfo.Column("activities_line3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_read", new TableInfo.Column("activities_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_sync_date", new TableInfo.Column("activities_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActivities.put("activities_thread_tracking_pixel_url", new TableInfo.Column("activities_thread_tracking_pixel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActivities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActivities = new HashSet<TableInfo.Index>(1);
                _indicesActivities.add(new TableInfo.Index("index_activities_activities_thread_id", false, Arrays.asList("activities_thread_id"), Arrays.asList("ASC")));
                final TableInfo _infoActivities = new TableInfo("activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
                final TableInfo _existingActivities = TableInfo.read(_db, "activities");
                if (! _infoActivities.equals(_existingActivities)) {
                    return new RoomOpenHelper.ValidationResult(false, "activities(com.pelnono.database.entity.ActivityEntity).\n"
                                    + " Expected:\n" + _infoActivities + "\n"
                                    + " Found:\n" + _existingActivities);
                }
                // additional_info expects exactly its 10 version-54 columns, all NOT NULL, and one
                // index on the user id. No index on the thread id is expected, so adding one to
                // the file alone would fail this check.
                final HashMap<String, TableInfo.Column> _columnsAdditionalInfo = new HashMap<String, TableInfo.Column>(10);
                _columnsAdditionalInfo.put("additional_info_id", new TableInfo.Column("additional_info_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdditionalInfo.put("additional_info_thread_id", new TableInfo.Column("additional_info_thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdditionalInfo.put("additional_info_user_id", new TableInfo.Column("additional_info_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdditionalInfo.put("additional_info_can_edit", new TableInfo.Column("additional_info_can_edit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdditionalInfo.put("additional_info_can_like", new TableInfo.Column("additional_info_can_like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdditionalInfo.put("additional_info_created", new TableInfo.Column("additional_info_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdditionalInfo.put("additional_info_liked", new TableInfo.Column("additional_info_liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdditionalInfo.put("additional_info_likes", new TableInfo.Column("additional_info_likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdditionalInfo.put("additional_info_status", new TableInfo.Column("additional_info_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdditionalInfo.put("additional_info_updated", new TableInfo.Column("additional_info_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdditionalInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdditionalInfo = new HashSet<TableInfo.Index>(1);
                _indicesAdditionalInfo.add(new TableInfo.Index("index_additional_info_additional_info_user_id", false, Arrays.asList("additional_info_user_id"), Arrays.asList("ASC")));
                final TableInfo _infoAdditionalInfo = new TableInfo("additional_info", _columnsAdditionalInfo, _foreignKeysAdditionalInfo, _indicesAdditionalInfo);
                final TableInfo _existingAdditionalInfo = TableInfo.read(_db, "additional_info");
                if (! _infoAdditionalInfo.equals(_existingAdditionalInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "additional_info(com.pelnono.database.entity.AdditionalInfoEntity).\n"
                                    + " Expected:\n" + _infoAdditionalInfo + "\n"
                                    + " Found:\n" + _existingAdditionalInfo);
                }
                // The key column unique_id is TEXT at position 1, while conversation_id, placed
                // first in the map, has position 0. Map order plays no part; only each column's
                // own fields are compared.
                final HashMap<String, TableInfo.Column> _columnsAndroidTemplateNotificationColumns = new HashMap<String, TableInfo.Column>(18);
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_conversation_id", new TableInfo.Column("android_template_notification_columns_conversation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_unique_id", new TableInfo.Column("android_template_notification_columns_unique_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_android_channel", new TableInfo.Column("android_template_notification_columns_android_channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_description", new TableInfo.Column("android_template_notification_columns_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_destination_hash", new TableInfo.Column("android_template_notification_columns_destination_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_display_template", new TableInfo.Column("android_template_notification_columns_display_template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_expire_at", new TableInfo.Column("android_template_notification_columns_expire_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_image_url", new TableInfo.Column("android_template_notification_columns_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_keyword_alert_thread_id_to_mark_as_read", new TableInfo.Column("android_template_notification_columns_keyword_alert_thread_id_to_mark_as_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_one_line_summary", new TableInfo.Column("android_template_notification_columns_one_line_summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_push_message_type", new TableInfo.Column("android_template_notification_columns_push_message_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_send_date", new TableInfo.Column("android_template_notification_columns_send_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_stack_notification_type_caption", new TableInfo.Column("android_template_notification_columns_stack_notification_type_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_stack_title", new TableInfo.Column("android_template_notification_columns_stack_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_stack_with", new TableInfo.Column("android_template_notification_columns_stack_with", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_title", new TableInfo.Column("android_template_notification_columns_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_user_activity_to_mark_as_read", new TableInfo.Column("android_template_notification_columns_user_activity_to_mark_as_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAndroidTemplateNotificationColumns.put("android_template_notification_columns_user_activity_type_id", new TableInfo.Column("android_template_notification_columns_user_activity_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAndroidTemplateNotificationColumns = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAndroidTemplateNotificationColumns = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAndroidTemplateNotificationColumns = new TableInfo("android_template_notification_columns", _columnsAndroidTemplateNotificationColumns, _foreignKeysAndroidTemplateNotificationColumns, _indicesAndroidTemplateNotificationColumns);
                final TableInfo _existingAndroidTemplateNotificationColumns = TableInfo.read(_db, "android_template_notification_columns");
                if (! _infoAndroidTemplateNotificationColumns.equals(_existingAndroidTemplateNotificationColumns)) {
                    return new RoomOpenHelper.ValidationResult(false, "android_template_notification_columns(com.pelnono.database.entity.AndroidTemplateNotificationEntity).\n"
                                    + " Expected:\n" + _infoAndroidTemplateNotificationColumns + "\n"
                                    + " Found:\n" + _existingAndroidTemplateNotificationColumns);
                }
                // badges expects its version-54 shape: only the id is NOT NULL and all eight TEXT
                // columns accept NULL. No indexes are expected.
                final HashMap<String, TableInfo.Column> _columnsBadges = new HashMap<String, TableInfo.Column>(9);
                _columnsBadges.put("badges_id", new TableInfo.Column("badges_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadges.put("badges_description", new TableInfo.Column("badges_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadges.put("badges_detail", new TableInfo.Column("badges_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadges.put("badges_image_greyscale_uri_large", new TableInfo.Column("badges_image_greyscale_uri_large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadges.put("badges_image_greyscale_uri_small", new TableInfo.Column("badges_image_greyscale_uri_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadges.put("badges_uri_large_large", new TableInfo.Column("badges_uri_large_large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadges.put("badges_uri_large_small", new TableInfo.Column("badges_uri_large_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadges.put("badges_locked_description", new TableInfo.Column("badges_locked_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadges.put("badges_name", new TableInfo.Column("badges_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBadges = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBadges = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBadges = new TableInfo("badges", _columnsBadges, _foreignKeysBadges, _indicesBadges);
                final TableInfo _existingBadges = TableInfo.read(_db, "badges");
                if (! _infoBadges.equals(_existingBadges)) {
                    return new RoomOpenHelper.ValidationResult(false, "badges(com.pelnono.database.entity.BadgeEntity).\n"
                                    + " Expected:\n" + _infoBadges + "\n"
                                    + " Found:\n" + _existingBadges);
                }
                // banners expects 24 columns, one more than version 54 created.
                // banners_description, as nullable TEXT, must be added by a migration. The two
                // colour columns, the countdown date, frequency and product count stay nullable
                // INTEGER.
                final HashMap<String, TableInfo.Column> _columnsBanners = new HashMap<String, TableInfo.Column>(24);
                _columnsBanners.put("banners_hash", new TableInfo.Column("banners_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_destination_hash", new TableInfo.Column("banners_destination_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_display_type", new TableInfo.Column("banners_display_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_background_image_smartphone_url", new TableInfo.Column("banners_background_image_smartphone_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_background_image_tablet_url", new TableInfo.Column("banners_background_image_tablet_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_foreground_image_smartphone_url", new TableInfo.Column("banners_foreground_image_smartphone_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_foreground_image_tablet_url", new TableInfo.Column("banners_foreground_image_tablet_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_icon_url", new TableInfo.Column("banners_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_background_color", new TableInfo.Column("banners_background_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_title", new TableInfo.Column("banners_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_title_color", new TableInfo.Column("banners_title_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_countdown_date", new TableInfo.Column("banners_countdown_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_frequency", new TableInfo.Column("banners_frequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_ad_unit_id", new TableInfo.Column("banners_ad_unit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_native_ad_format_id", new TableInfo.Column("banners_native_ad_format_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_custom_targeting_values", new TableInfo.Column("banners_custom_targeting_values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_information_button_destination_hash", new TableInfo.Column("banners_information_button_destination_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_price_comparison_title_hash", new TableInfo.Column("banners_price_comparison_title_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_information_modal_title", new TableInfo.Column("banners_information_modal_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_information_modal_partner_logo_uri", new TableInfo.Column("banners_information_modal_partner_logo_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_information_modal_content", new TableInfo.Column("banners_information_modal_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_banner_shown_tracking_pixel_url", new TableInfo.Column("banners_banner_shown_tracking_pixel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_product_count", new TableInfo.Column("banners_product_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBanners.put("banners_description", new TableInfo.Column("banners_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBanners = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBanners = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBanners = new TableInfo("banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
                final TableInfo _existingBanners = TableInfo.read(_db, "banners");
                if (! _infoBanners.equals(_existingBanners)) {
                    return new RoomOpenHelper.ValidationResult(false, "banners(com.pelnono.database.entity.BannerEntity).\n"
                                    + " Expected:\n" + _infoBanners + "\n"
                                    + " Found:\n" + _existingBanners);
                }
                // comments expects two NOT NULL INTEGER columns that the version-54 table lacks,
                // comments_can_be_reported and comments_reported, giving 24. Whatever adds them
                // must leave them NOT NULL, because nullability is part of the comparison.
                final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(24);
                _columnsComments.put("comments_id", new TableInfo.Column("comments_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_thread_id", new TableInfo.Column("comments_thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_parent_comment_id", new TableInfo.Column("comments_parent_comment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_user_id", new TableInfo.Column("comments_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_can_like", new TableInfo.Column("comments_can_like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_editable", new TableInfo.Column("comments_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_flags", new TableInfo.Column("comments_flags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_likes", new TableInfo.Column("comments_likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_permalink", new TableInfo.Column("comments_permalink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_posted", new TableInfo.Column("comments_posted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_status", new TableInfo.Column("comments_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_updated", new TableInfo.Column("comments_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_user_reaction", new TableInfo.Column("comments_user_reaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_children_count", new TableInfo.Column("comments_children_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_highlighted_child_id", new TableInfo.Column("comments_highlighted_child_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_replied_to_comment_id", new TableInfo.Column("comments_replied_to_comment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_replied_to_user_id", new TableInfo.Column("comments_replied_to_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_replied_to_username", new TableInfo.Column("comments_replied_to_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_can_reply", new TableInfo.Column("comments_can_reply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_is_from_thread_poster", new TableInfo.Column("comments_is_from_thread_poster", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_is_new", new TableInfo.Column("comments_is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_has_new_children", new TableInfo.Column("comments_has_new_children", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_can_be_reported", new TableInfo.Column("comments_can_be_reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComments.put("comments_reported", new TableInfo.Column("comments_reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(1);
                _indicesComments.add(new TableInfo.Index("index_comments_comments_user_id", false, Arrays.asList("comments_user_id"), Arrays.asList("ASC")));
                final TableInfo _infoComments = new TableInfo("comments", _columnsComments, _foreignKeysComments, _indicesComments);
                final TableInfo _existingComments = TableInfo.read(_db, "comments");
                if (! _infoComments.equals(_existingComments)) {
                    return new RoomOpenHelper.ValidationResult(false, "comments(com.pelnono.database.entity.CommentEntity).\n"
                                    + " Expected:\n" + _infoComments + "\n"
                                    + " Found:\n" + _existingComments);
                }
                // comment_gaps was created with PRIMARY KEY(comment_id, list_id_hash). So
                // comment_id has position 1 and list_id_hash position 2, even though list_id_hash
                // is put first in the map.
                final HashMap<String, TableInfo.Column> _columnsCommentGaps = new HashMap<String, TableInfo.Column>(5);
                _columnsCommentGaps.put("comment_gaps_list_id_hash", new TableInfo.Column("comment_gaps_list_id_hash", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommentGaps.put("comment_gaps_comment_id", new TableInfo.Column("comment_gaps_comment_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommentGaps.put("comment_gaps_parent_comment_id", new TableInfo.Column("comment_gaps_parent_comment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommentGaps.put("comment_gaps_sort_value", new TableInfo.Column("comment_gaps_sort_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommentGaps.put("comment_gaps_thread_id", new TableInfo.Column("comment_gaps_thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommentGaps = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommentGaps = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCommentGaps = new TableInfo("comment_gaps", _columnsCommentGaps, _foreignKeysCommentGaps, _indicesCommentGaps);
                final TableInfo _existingCommentGaps = TableInfo.read(_db, "comment_gaps");
                if (! _infoCommentGaps.equals(_existingCommentGaps)) {
                    return new RoomOpenHelper.ValidationResult(false, "comment_gaps(com.pelnono.database.entity.CommentGapEntity).\n"
                                    + " Expected:\n" + _infoCommentGaps + "\n"
                                    + " Found:\n" + _existingCommentGaps);
                }
                // comment_lists declares its key the other way round, (list_id_hash, comment_id),
                // so here list_id_hash is 1 and comment_id is 2. The tables look alike, but their
                // key orders must be kept distinct.
                final HashMap<String, TableInfo.Column> _columnsCommentLists = new HashMap<String, TableInfo.Column>(4);
                _columnsCommentLists.put("comment_lists_list_id_hash", new TableInfo.Column("comment_lists_list_id_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommentLists.put("comment_lists_comment_id", new TableInfo.Column("comment_lists_comment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommentLists.put("comment_lists_sort_value", new TableInfo.Column("comment_lists_sort_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCommentLists.put("comment_lists_thread_id", new TableInfo.Column("comment_lists_thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommentLists = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommentLists = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCommentLists = new TableInfo("comment_lists", _columnsCommentLists, _foreignKeysCommentLists, _indicesCommentLists);
                final TableInfo _existingCommentLists = TableInfo.read(_db, "comment_lists");
                if (! _infoCommentLists.equals(_existingCommentLists)) {
                    return new RoomOpenHelper.ValidationResult(false, "comment_lists(com.pelnono.database.entity.CommentListEntity).\n"
                                    + " Expected:\n" + _infoCommentLists + "\n"
                                    + " Found:\n" + _existingCommentLists);
                }
                // The key is (conversation_id, list_id) at positions 1 and 2. The flags and order
                // columns are NOT NULL non-key columns.
                final HashMap<String, TableInfo.Column> _columnsConversationLists = new HashMap<String, TableInfo.Column>(4);
                _columnsConversationLists.put("conversation_lists_conversation_id", new TableInfo.Column("conversation_lists_conversation_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversationLists.put("conversation_lists_list_id", new TableInfo.Column("conversation_lists_list_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversationLists.put("conversation_lists_flags", new TableInfo.Column("conversation_lists_flags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversationLists.put("conversation_lists_order", new TableInfo.Column("conversation_lists_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConversationLists = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConversationLists = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConversationLists = new TableInfo("conversation_lists", _columnsConversationLists, _foreignKeysConversationLists, _indicesConversationLists);
                final TableInfo _existingConversationLists = TableInfo.read(_db, "conversation_lists");
                if (! _infoConversationLists.equals(_existingConversationLists)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation_lists(com.pelnono.database.entity.ConversationListEntity).\n"
                                    + " Expected:\n" + _infoConversationLists + "\n"
                                    + " Found:\n" + _existingConversationLists);
                }
                // All nine columns are NOT NULL and only conversations_id is a key column,
                // matching the version-54 table column for column.
                final HashMap<String, TableInfo.Column> _columnsConversations = new HashMap<String, TableInfo.Column>(9);
                _columnsConversations.put("conversations_id", new TableInfo.Column("conversations_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversations.put("conversations_can_reply", new TableInfo.Column("conversations_can_reply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversations.put("conversations_count", new TableInfo.Column("conversations_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversations.put("conversations_infraction", new TableInfo.Column("conversations_infraction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversations.put("conversations_read", new TableInfo.Column("conversations_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversations.put("conversations_recent_message", new TableInfo.Column("conversations_recent_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversations.put("conversations_sync_date", new TableInfo.Column("conversations_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversations.put("conversations_updated", new TableInfo.Column("conversations_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversations.put("conversations_with", new TableInfo.Column("conversations_with", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConversations = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConversations = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConversations = new TableInfo("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
                final TableInfo _existingConversations = TableInfo.read(_db, "conversations");
                if (! _infoConversations.equals(_existingConversations)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversations(com.pelnono.database.entity.ConversationEntity).\n"
                                    + " Expected:\n" + _infoConversations + "\n"
                                    + " Found:\n" + _existingConversations);
                }
                // countries is keyed by the TEXT iso code, and both of its columns are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(2);
                _columnsCountries.put("countries_iso", new TableInfo.Column("countries_iso", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountries.put("countries_name", new TableInfo.Column("countries_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
                final TableInfo _existingCountries = TableInfo.read(_db, "countries");
                if (! _infoCountries.equals(_existingCountries)) {
                    return new RoomOpenHelper.ValidationResult(false, "countries(com.pelnono.database.entity.CountryEntity).\n"
                                    + " Expected:\n" + _infoCountries + "\n"
                                    + " Found:\n" + _existingCountries);
                }
                // Keyed by country_iso alone, so a country has at most one row in this table
                // whatever its is_top flag.
                final HashMap<String, TableInfo.Column> _columnsCountryLists = new HashMap<String, TableInfo.Column>(3);
                _columnsCountryLists.put("country_lists_country_iso", new TableInfo.Column("country_lists_country_iso", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountryLists.put("country_lists_is_top", new TableInfo.Column("country_lists_is_top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountryLists.put("country_lists_order", new TableInfo.Column("country_lists_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCountryLists = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCountryLists = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCountryLists = new TableInfo("country_lists", _columnsCountryLists, _foreignKeysCountryLists, _indicesCountryLists);
                final TableInfo _existingCountryLists = TableInfo.read(_db, "country_lists");
                if (! _infoCountryLists.equals(_existingCountryLists)) {
                    return new RoomOpenHelper.ValidationResult(false, "country_lists(com.pelnono.database.entity.CountryListEntity).\n"
                                    + " Expected:\n" + _infoCountryLists + "\n"
                                    + " Found:\n" + _existingCountryLists);
                }
                // criteria expects all 18 version-54 columns. Apart from the TEXT hash key, every
                // column is nullable, so NULL and 0 remain distinct values in the INTEGER flags.
                final HashMap<String, TableInfo.Column> _columnsCriteria = new HashMap<String, TableInfo.Column>(18);
                _columnsCriteria.put("criteria_hash", new TableInfo.Column("criteria_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_query", new TableInfo.Column("criteria_query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_tab", new TableInfo.Column("criteria_tab", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_group_id", new TableInfo.Column("criteria_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_merchant_id", new TableInfo.Column("criteria_merchant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_event_id", new TableInfo.Column("criteria_event_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_user_id", new TableInfo.Column("criteria_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_only_discussions", new TableInfo.Column("criteria_only_discussions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_only_feedback", new TableInfo.Column("criteria_only_feedback", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_only_vouchers", new TableInfo.Column("criteria_only_vouchers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_only_non_expired", new TableInfo.Column("criteria_only_non_expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_only_online", new TableInfo.Column("criteria_only_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_location_ids", new TableInfo.Column("criteria_location_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_show_clearance", new TableInfo.Column("criteria_show_clearance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_min_price", new TableInfo.Column("criteria_min_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_max_price", new TableInfo.Column("criteria_max_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_whereabouts", new TableInfo.Column("criteria_whereabouts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteria.put("criteria_unknown_fields", new TableInfo.Column("criteria_unknown_fields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCriteria = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCriteria = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCriteria = new TableInfo("criteria", _columnsCriteria, _foreignKeysCriteria, _indicesCriteria);
                final TableInfo _existingCriteria = TableInfo.read(_db, "criteria");
                if (! _infoCriteria.equals(_existingCriteria)) {
                    return new RoomOpenHelper.ValidationResult(false, "criteria(com.pelnono.database.entity.CriteriaEntity).\n"
                                    + " Expected:\n" + _infoCriteria + "\n"
                                    + " Found:\n" + _existingCriteria);
                }
                // Keyed by (criteria_hash, banner_hash) at positions 1 and 2, so a banner can
                // appear once per criteria hash. The start and stop times are nullable, and
                // can_be_hidden is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsCriteriaListBanners = new HashMap<String, TableInfo.Column>(7);
                _columnsCriteriaListBanners.put("criteria_list_banners_criteria_hash", new TableInfo.Column("criteria_list_banners_criteria_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaListBanners.put("criteria_list_banners_banner_hash", new TableInfo.Column("criteria_list_banners_banner_hash", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaListBanners.put("criteria_list_banners_position", new TableInfo.Column("criteria_list_banners_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaListBanners.put("criteria_list_banners_start_time_in_milliseconds", new TableInfo.Column("criteria_list_banners_start_time_in_milliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaListBanners.put("criteria_list_banners_stop_time_in_milliseconds", new TableInfo.Column("criteria_list_banners_stop_time_in_milliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaListBanners.put("criteria_list_banners_analytics_identifier", new TableInfo.Column("criteria_list_banners_analytics_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaListBanners.put("criteria_list_banners_can_be_hidden", new TableInfo.Column("criteria_list_banners_can_be_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCriteriaListBanners = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCriteriaListBanners = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCriteriaListBanners = new TableInfo("criteria_list_banners", _columnsCriteriaListBanners, _foreignKeysCriteriaListBanners, _indicesCriteriaListBanners);
                final TableInfo _existingCriteriaListBanners = TableInfo.read(_db, "criteria_list_banners");
                if (! _infoCriteriaListBanners.equals(_existingCriteriaListBanners)) {
                    return new RoomOpenHelper.ValidationResult(false, "criteria_list_banners(com.pelnono.database.entity.CriteriaListBannerEntity).\n"
                                    + " Expected:\n" + _infoCriteriaListBanners + "\n"
                                    + " Found:\n" + _existingCriteriaListBanners);
                }
                // Expects seven columns: the six of version 54 plus
                // criteria_pinned_thread_tracking_pixel_url as nullable TEXT. The key is
                // (criteria_hash, thread_id).
                final HashMap<String, TableInfo.Column> _columnsCriteriaPinnedThread = new HashMap<String, TableInfo.Column>(7);
                _columnsCriteriaPinnedThread.put("criteria_pinned_thread_criteria_hash", new TableInfo.Column("criteria_pinned_thread_criteria_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaPinnedThread.put("criteria_pinned_thread_thread_id", new TableInfo.Column("criteria_pinned_thread_thread_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaPinnedThread.put("criteria_pinned_thread_position", new TableInfo.Column("criteria_pinned_thread_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaPinnedThread.put("criteria_pinned_thread_display_date_in_milliseconds", new TableInfo.Column("criteria_pinned_thread_display_date_in_milliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaPinnedThread.put("criteria_pinned_thread_title", new TableInfo.Column("criteria_pinned_thread_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaPinnedThread.put("criteria_pinned_thread_thread_utm", new TableInfo.Column("criteria_pinned_thread_thread_utm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaPinnedThread.put("criteria_pinned_thread_tracking_pixel_url", new TableInfo.Column("criteria_pinned_thread_tracking_pixel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCriteriaPinnedThread = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCriteriaPinnedThread = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCriteriaPinnedThread = new TableInfo("criteria_pinned_thread", _columnsCriteriaPinnedThread, _foreignKeysCriteriaPinnedThread, _indicesCriteriaPinnedThread);
                final TableInfo _existingCriteriaPinnedThread = TableInfo.read(_db, "criteria_pinned_thread");
                if (! _infoCriteriaPinnedThread.equals(_existingCriteriaPinnedThread)) {
                    return new RoomOpenHelper.ValidationResult(false, "criteria_pinned_thread(com.pelnono.database.entity.CriteriaPinnedThreadEntity).\n"
                                    + " Expected:\n" + _infoCriteriaPinnedThread + "\n"
                                    + " Found:\n" + _existingCriteriaPinnedThread);
                }
                // Unlike the neighbouring tables, the key here is the table's own TEXT id at
                // position 1. criteria_hash and banner_hash are NOT NULL but at position 0, so
                // several rows may share them.
                final HashMap<String, TableInfo.Column> _columnsCriteriaSponsoredThread = new HashMap<String, TableInfo.Column>(12);
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_criteria_hash", new TableInfo.Column("criteria_sponsored_thread_criteria_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_banner_hash", new TableInfo.Column("criteria_sponsored_thread_banner_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_position", new TableInfo.Column("criteria_sponsored_thread_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_id", new TableInfo.Column("criteria_sponsored_thread_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_ad_unit_id", new TableInfo.Column("criteria_sponsored_thread_ad_unit_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_native_ad_format_id", new TableInfo.Column("criteria_sponsored_thread_native_ad_format_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_custom_targeting_values", new TableInfo.Column("criteria_sponsored_thread_custom_targeting_values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_title", new TableInfo.Column("criteria_sponsored_thread_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_information_button_destination_hash", new TableInfo.Column("criteria_sponsored_thread_information_button_destination_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_thread_id", new TableInfo.Column("criteria_sponsored_thread_thread_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_thread_utm", new TableInfo.Column("criteria_sponsored_thread_thread_utm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The twelfth expected column; the version-54 CREATE for this table has only
                // eleven.
                _columnsCriteriaSponsoredThread.put("criteria_sponsored_thread_tracking_pixel_url", new TableInfo.Column("criteria_sponsored_thread_tracking_pixel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCriteriaSponsoredThread = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCriteriaSponsoredThread = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCriteriaSponsoredThread = new TableInfo("criteria_sponsored_thread", _columnsCriteriaSponsoredThread, _foreignKeysCriteriaSponsoredThread, _indicesCriteriaSponsoredThread);
                final TableInfo _existingCriteriaSponsoredThread = TableInfo.read(_db, "criteria_sponsored_thread");
                if (! _infoCriteriaSponsoredThread.equals(_existingCriteriaSponsoredThread)) {
                    return new RoomOpenHelper.ValidationResult(false, "criteria_sponsored_thread(com.pelnono.database.entity.CriteriaSponsoredThreadEntity).\n"
                                    + " Expected:\n" + _infoCriteriaSponsoredThread + "\n"
                                    + " Found:\n" + _existingCriteriaSponsoredThread);
                }
                // Expects seven columns where version 54 had five.
                // criteria_thread_list_tracking_pixel_url and
                // criteria_thread_list_recombee_recommendation_id, both nullable TEXT, come from
                // migrations.
                final HashMap<String, TableInfo.Column> _columnsCriteriaThreadList = new HashMap<String, TableInfo.Column>(7);
                _columnsCriteriaThreadList.put("criteria_thread_list_criteria_hash", new TableInfo.Column("criteria_thread_list_criteria_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaThreadList.put("criteria_thread_list_thread_id", new TableInfo.Column("criteria_thread_list_thread_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                // TableInfo.Column records no collation, so the COLLATE UNICODE clause of the
                // CREATE statement plays no part in this comparison.
                _columnsCriteriaThreadList.put("criteria_thread_list_sort_value", new TableInfo.Column("criteria_thread_list_sort_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaThreadList.put("criteria_thread_list_display_date_in_milliseconds", new TableInfo.Column("criteria_thread_list_display_date_in_milliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaThreadList.put("criteria_thread_list_thread_utm", new TableInfo.Column("criteria_thread_list_thread_utm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaThreadList.put("criteria_thread_list_tracking_pixel_url", new TableInfo.Column("criteria_thread_list_tracking_pixel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaThreadList.put("criteria_thread_list_recombee_recommendation_id", new TableInfo.Column("criteria_thread_list_recombee_recommendation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCriteriaThreadList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCriteriaThreadList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCriteriaThreadList = new TableInfo("criteria_thread_list", _columnsCriteriaThreadList, _foreignKeysCriteriaThreadList, _indicesCriteriaThreadList);
                final TableInfo _existingCriteriaThreadList = TableInfo.read(_db, "criteria_thread_list");
                if (! _infoCriteriaThreadList.equals(_existingCriteriaThreadList)) {
                    return new RoomOpenHelper.ValidationResult(false, "criteria_thread_list(com.pelnono.database.entity.CriteriaThreadListEntity).\n"
                                    + " Expected:\n" + _infoCriteriaThreadList + "\n"
                                    + " Found:\n" + _existingCriteriaThreadList);
                }
                // One row per criteria hash. exploration_definition_id is the only nullable
                // column.
                final HashMap<String, TableInfo.Column> _columnsCriteriaThreadListInfo = new HashMap<String, TableInfo.Column>(4);
                _columnsCriteriaThreadListInfo.put("criteria_thread_list_info_criteria_hash", new TableInfo.Column("criteria_thread_list_info_criteria_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaThreadListInfo.put("criteria_thread_list_info_sort_order", new TableInfo.Column("criteria_thread_list_info_sort_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaThreadListInfo.put("criteria_thread_list_info_sync_date_in_milliseconds", new TableInfo.Column("criteria_thread_list_info_sync_date_in_milliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCriteriaThreadListInfo.put("criteria_thread_list_info_exploration_definition_id", new TableInfo.Column("criteria_thread_list_info_exploration_definition_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCriteriaThreadListInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCriteriaThreadListInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCriteriaThreadListInfo = new TableInfo("criteria_thread_list_info", _columnsCriteriaThreadListInfo, _foreignKeysCriteriaThreadListInfo, _indicesCriteriaThreadListInfo);
                final TableInfo _existingCriteriaThreadListInfo = TableInfo.read(_db, "criteria_thread_list_info");
                if (! _infoCriteriaThreadListInfo.equals(_existingCriteriaThreadListInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "criteria_thread_list_info(com.pelnono.database.entity.CriteriaThreadListInfoEntity).\n"
                                    + " Expected:\n" + _infoCriteriaThreadListInfo + "\n"
                                    + " Found:\n" + _existingCriteriaThreadListInfo);
                }
                // Keyed by a TEXT id. The sort value and display date are NOT NULL INTEGER
                // columns.
                final HashMap<String, TableInfo.Column> _columnsDealbotMessages = new HashMap<String, TableInfo.Column>(4);
                _columnsDealbotMessages.put("dealbot_messages_id", new TableInfo.Column("dealbot_messages_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDealbotMessages.put("dealbot_messages_content", new TableInfo.Column("dealbot_messages_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDealbotMessages.put("dealbot_messages_sort_value", new TableInfo.Column("dealbot_messages_sort_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDealbotMessages.put("dealbot_messages_display_date", new TableInfo.Column("dealbot_messages_display_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDealbotMessages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDealbotMessages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDealbotMessages = new TableInfo("dealbot_messages", _columnsDealbotMessages, _foreignKeysDealbotMessages, _indicesDealbotMessages);
                final TableInfo _existingDealbotMessages = TableInfo.read(_db, "dealbot_messages");
                if (! _infoDealbotMessages.equals(_existingDealbotMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "dealbot_messages(com.pelnono.database.entity.DealbotMessageEntity).\n"
                                    + " Expected:\n" + _infoDealbotMessages + "\n"
                                    + " Found:\n" + _existingDealbotMessages);
                }
                // Compared with version 54, several id columns change from NOT NULL to nullable:
                // comment, event, group, merchant, thread and user. Five ids move to new names
                // (comment_parent, thread_type, thread_update, thread_additional_info,
                // comment_children). destination_type, field_name, field_type, section and tab
                // become NOT NULL. SQLite's ALTER TABLE cannot change nullability, so this shape
                // needs a table rebuild in a migration.
                final HashMap<String, TableInfo.Column> _columnsDestinations = new HashMap<String, TableInfo.Column>(41);
                _columnsDestinations.put("destinations_comment_id", new TableInfo.Column("destinations_comment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_comment_parent_id", new TableInfo.Column("destinations_comment_parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_event_id", new TableInfo.Column("destinations_event_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_exploration_definition_id", new TableInfo.Column("destinations_exploration_definition_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_group_id", new TableInfo.Column("destinations_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_mascotcard_campaign_id", new TableInfo.Column("destinations_mascotcard_campaign_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_merchant_id", new TableInfo.Column("destinations_merchant_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_thread_id", new TableInfo.Column("destinations_thread_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_thread_type", new TableInfo.Column("destinations_thread_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_thread_update_id", new TableInfo.Column("destinations_thread_update_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_user_id", new TableInfo.Column("destinations_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_append_debug_info_to_body", new TableInfo.Column("destinations_append_debug_info_to_body", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_ask_for_history_item", new TableInfo.Column("destinations_ask_for_history_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_body", new TableInfo.Column("destinations_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_canonical_url", new TableInfo.Column("destinations_canonical_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_destination_type", new TableInfo.Column("destinations_destination_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_thread_additional_info_id", new TableInfo.Column("destinations_thread_additional_info_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_comment_children_id", new TableInfo.Column("destinations_comment_children_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_field_name", new TableInfo.Column("destinations_field_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_field_type", new TableInfo.Column("destinations_field_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_group_name", new TableInfo.Column("destinations_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The TEXT hash stays the only key column, as in version 54.
                _columnsDestinations.put("destinations_hash", new TableInfo.Column("destinations_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_hash_code", new TableInfo.Column("destinations_hash_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_mascotcard_campaign_url", new TableInfo.Column("destinations_mascotcard_campaign_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_pre_filled_fields_code", new TableInfo.Column("destinations_pre_filled_fields_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_pre_filled_fields_description", new TableInfo.Column("destinations_pre_filled_fields_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_pre_filled_fields_title", new TableInfo.Column("destinations_pre_filled_fields_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_pre_filled_fields_url", new TableInfo.Column("destinations_pre_filled_fields_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_pre_filled_fields_image_list", new TableInfo.Column("destinations_pre_filled_fields_image_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_query", new TableInfo.Column("destinations_query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_recipient", new TableInfo.Column("destinations_recipient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_section", new TableInfo.Column("destinations_section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_subject", new TableInfo.Column("destinations_subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_tab", new TableInfo.Column("destinations_tab", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_url", new TableInfo.Column("destinations_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_username", new TableInfo.Column("destinations_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_utm_referrer", new TableInfo.Column("destinations_utm_referrer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_utm_thread_list", new TableInfo.Column("destinations_utm_thread_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_web_view_screen_name", new TableInfo.Column("destinations_web_view_screen_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_web_view_title", new TableInfo.Column("destinations_web_view_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinations.put("destinations_web_view_url", new TableInfo.Column("destinations_web_view_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDestinations = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDestinations = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDestinations = new TableInfo("destinations", _columnsDestinations, _foreignKeysDestinations, _indicesDestinations);
                final TableInfo _existingDestinations = TableInfo.read(_db, "destinations");
                if (! _infoDestinations.equals(_existingDestinations)) {
                    return new RoomOpenHelper.ValidationResult(false, "destinations(com.pelnono.database.entity.DestinationEntity).\n"
                                    + " Expected:\n" + _infoDestinations + "\n"
                                    + " Found:\n" + _existingDestinations);
                }
                // The key is (url, hash), with url at position 1 and hash at 2, although hash is
                // listed first both here and in the version-54 column list.
                final HashMap<String, TableInfo.Column> _columnsDestinationUrls = new HashMap<String, TableInfo.Column>(3);
                _columnsDestinationUrls.put("destination_urls_hash", new TableInfo.Column("destination_urls_hash", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinationUrls.put("destination_urls_sync_date", new TableInfo.Column("destination_urls_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDestinationUrls.put("destination_urls_url", new TableInfo.Column("destination_urls_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDestinationUrls = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDestinationUrls = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDestinationUrls = new TableInfo("destination_urls", _columnsDestinationUrls, _foreignKeysDestinationUrls, _indicesDestinationUrls);
                final TableInfo _existingDestinationUrls = TableInfo.read(_db, "destination_urls");
                if (! _infoDestinationUrls.equals(_existingDestinationUrls)) {
                    return new RoomOpenHelper.ValidationResult(false, "destination_urls(com.pelnono.database.entity.DestinationUrlEntity).\n"
                                    + " Expected:\n" + _infoDestinationUrls + "\n"
                                    + " Found:\n" + _existingDestinationUrls);
                }
                // Expects six columns keyed by (id, thread_id). The version-54 table also had
                // disclaimers_title, and an extra live column makes the column maps unequal, so
                // the title has to be removed before this passes.
                final HashMap<String, TableInfo.Column> _columnsDisclaimers = new HashMap<String, TableInfo.Column>(6);
                _columnsDisclaimers.put("disclaimers_id", new TableInfo.Column("disclaimers_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisclaimers.put("disclaimers_thread_id", new TableInfo.Column("disclaimers_thread_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisclaimers.put("disclaimers_icon_url", new TableInfo.Column("disclaimers_icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisclaimers.put("disclaimers_position", new TableInfo.Column("disclaimers_position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisclaimers.put("disclaimers_is_collapsed_by_default", new TableInfo.Column("disclaimers_is_collapsed_by_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDisclaimers.put("disclaimers_sort_value", new TableInfo.Column("disclaimers_sort_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDisclaimers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDisclaimers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDisclaimers = new TableInfo("disclaimers", _columnsDisclaimers, _foreignKeysDisclaimers, _indicesDisclaimers);
                final TableInfo _existingDisclaimers = TableInfo.read(_db, "disclaimers");
                if (! _infoDisclaimers.equals(_existingDisclaimers)) {
                    return new RoomOpenHelper.ValidationResult(false, "disclaimers(com.pelnono.database.entity.DisclaimerEntity).\n"
                                    + " Expected:\n" + _infoDisclaimers + "\n"
                                    + " Found:\n" + _existingDisclaimers);
                }
                // events expects the same 18 columns as version 54. The two colours exist both as
                // NOT NULL TEXT and as NOT NULL INTEGER columns. events_hero_banner_table_url is
                // spelled the same way in both places and must stay in step.
                final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(18);
                _columnsEvents.put("events_id", new TableInfo.Column("events_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_background_color", new TableInfo.Column("events_background_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_background_color_int", new TableInfo.Column("events_background_color_int", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_dashboard_logos_smartphone_url", new TableInfo.Column("events_dashboard_logos_smartphone_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_dashboard_logos_tablet_url", new TableInfo.Column("events_dashboard_logos_tablet_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_description", new TableInfo.Column("events_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_description_without_line_breaks", new TableInfo.Column("events_description_without_line_breaks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_destination_hash", new TableInfo.Column("events_destination_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_foreground_color", new TableInfo.Column("events_foreground_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_foreground_color_int", new TableInfo.Column("events_foreground_color_int", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_hero_banner_smartphone_url", new TableInfo.Column("events_hero_banner_smartphone_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_hero_banner_table_url", new TableInfo.Column("events_hero_banner_table_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_icon_detail_url", new TableInfo.Column("events_icon_detail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_icon_list_url", new TableInfo.Column("events_icon_list_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_pepper_url", new TableInfo.Column("events_pepper_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_start_date", new TableInfo.Column("events_start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_title", new TableInfo.Column("events_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("events_should_be_displayed_as_banner_in_list", new TableInfo.Column("events_should_be_displayed_as_banner_in_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                final TableInfo _existingEvents = TableInfo.read(_db, "events");
                if (! _infoEvents.equals(_existingEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "events(com.pelnono.database.entity.EventEntity).\n"
                                    + " Expected:\n" + _infoEvents + "\n"
                                    + " Found:\n" + _existingEvents);
                }
                // Three NOT NULL INTEGER columns keyed by the statistics id.
                final HashMap<String, TableInfo.Column> _columnsEventStatistics = new HashMap<String, TableInfo.Column>(3);
                _columnsEventStatistics.put("event_statistics_id", new TableInfo.Column("event_statistics_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEventStatistics.put("event_statistics_active_thread_count", new TableInfo.Column("event_statistics_active_thread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEventStatistics.put("event_statistics_merchant_count", new TableInfo.Column("event_statistics_merchant_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEventStatistics = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEventStatistics = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEventStatistics = new TableInfo("event_statistics", _columnsEventStatistics, _foreignKeysEventStatistics, _indicesEventStatistics);
                final TableInfo _existingEventStatistics = TableInfo.read(_db, "event_statistics");
                if (! _infoEventStatistics.equals(_existingEventStatistics)) {
                    return new RoomOpenHelper.ValidationResult(false, "event_statistics(com.pelnono.database.entity.EventStatisticEntity).\n"
                                    + " Expected:\n" + _infoEventStatistics + "\n"
                                    + " Found:\n" + _existingEventStatistics);
                }
                // Version 54 created exploration_definition_is_for_you. This check expects
                // exploration_definition_is_feed_for_you instead, so leaving the old name in place
                // fails, because missing and extra columns both count as differences.
                final HashMap<String, TableInfo.Column> _columnsExplorationDefinition = new HashMap<String, TableInfo.Column>(9);
                _columnsExplorationDefinition.put("exploration_definition_id", new TableInfo.Column("exploration_definition_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExplorationDefinition.put("exploration_definition_whereabouts", new TableInfo.Column("exploration_definition_whereabouts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExplorationDefinition.put("exploration_definition_tab_set_type", new TableInfo.Column("exploration_definition_tab_set_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExplorationDefinition.put("exploration_definition_filter_set_type", new TableInfo.Column("exploration_definition_filter_set_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExplorationDefinition.put("exploration_definition_analytics_screen_name", new TableInfo.Column("exploration_definition_analytics_screen_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExplorationDefinition.put("exploration_definition_top_display_id", new TableInfo.Column("exploration_definition_top_display_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExplorationDefinition.put("exploration_definition_criteria_hash", new TableInfo.Column("exploration_definition_criteria_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExplorationDefinition.put("exploration_definition_is_feed_for_you", new TableInfo.Column("exploration_definition_is_feed_for_you", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExplorationDefinition.put("exploration_definition_screen_view_pixel_url", new TableInfo.Column("exploration_definition_screen_view_pixel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExplorationDefinition = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExplorationDefinition = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExplorationDefinition = new TableInfo("exploration_definition", _columnsExplorationDefinition, _foreignKeysExplorationDefinition, _indicesExplorationDefinition);
                final TableInfo _existingExplorationDefinition = TableInfo.read(_db, "exploration_definition");
                if (! _infoExplorationDefinition.equals(_existingExplorationDefinition)) {
                    return new RoomOpenHelper.ValidationResult(false, "exploration_definition(com.pelnono.database.entity.ExplorationDefinitionEntity).\n"
                                    + " Expected:\n" + _infoExplorationDefinition + "\n"
                                    + " Found:\n" + _existingExplorationDefinition);
                }
                // groups expects all 23 version-54 columns. The two icon columns,
                // groupsicon_detail_url and groupsicon_list_url, appear under those exact names on
                // both sides, so renaming either side alone breaks validation.
                final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(23);
                _columnsGroups.put("groups_id", new TableInfo.Column("groups_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_active_deal_count", new TableInfo.Column("groups_active_deal_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_active_voucher_count", new TableInfo.Column("groups_active_voucher_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_comment_count", new TableInfo.Column("groups_comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_description", new TableInfo.Column("groups_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_description_without_line_breaks", new TableInfo.Column("groups_description_without_line_breaks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_display_order", new TableInfo.Column("groups_display_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_flag", new TableInfo.Column("groups_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_hero_banner_smartphone_url", new TableInfo.Column("groups_hero_banner_smartphone_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_hero_banner_tablet_url", new TableInfo.Column("groups_hero_banner_tablet_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groupsicon_detail_url", new TableInfo.Column("groupsicon_detail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groupsicon_list_url", new TableInfo.Column("groupsicon_list_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_default", new TableInfo.Column("groups_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_title", new TableInfo.Column("groups_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_pepper_url", new TableInfo.Column("groups_pepper_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_section_deals", new TableInfo.Column("groups_section_deals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_section_discussions", new TableInfo.Column("groups_section_discussions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_sync_date", new TableInfo.Column("groups_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_thread_count", new TableInfo.Column("groups_thread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_thread_type_deal", new TableInfo.Column("groups_thread_type_deal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_thread_type_deal_voucher", new TableInfo.Column("groups_thread_type_deal_voucher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_thread_type_discussion_feedback", new TableInfo.Column("groups_thread_type_discussion_feedback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroups.put("groups_thread_type_voucher", new TableInfo.Column("groups_thread_type_voucher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
                final TableInfo _existingGroups = TableInfo.read(_db, "groups");
                if (! _infoGroups.equals(_existingGroups)) {
                    return new RoomOpenHelper.ValidationResult(false, "groups(com.pelnono.database.entity.GroupEntity).\n"
                                    + " Expected:\n" + _infoGroups + "\n"
                                    + " Found:\n" + _existingGroups);
                }
                // Three-column key (group_id, list_id, query) at positions 1 to 3, plus a
                // non-unique index on group_id alone. Because query is part of the key and NOT
                // NULL, a row cannot store NULL for it.
                final HashMap<String, TableInfo.Column> _columnsGroupLists = new HashMap<String, TableInfo.Column>(4);
                _columnsGroupLists.put("group_lists_group_id", new TableInfo.Column("group_lists_group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupLists.put("group_lists_list_id", new TableInfo.Column("group_lists_list_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupLists.put("group_lists_order", new TableInfo.Column("group_lists_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupLists.put("group_lists_query", new TableInfo.Column("group_lists_query", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroupLists = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroupLists = new HashSet<TableInfo.Index>(1);
                _indicesGroupLists.add(new TableInfo.Index("index_group_lists_group_lists_group_id", false, Arrays.asList("group_lists_group_id"), Arrays.asList("ASC")));
                final TableInfo _infoGroupLists = new TableInfo("group_lists", _columnsGroupLists, _foreignKeysGroupLists, _indicesGroupLists);
                final TableInfo _existingGroupLists = TableInfo.read(_db, "group_lists");
                if (! _infoGroupLists.equals(_existingGroupLists)) {
                    return new RoomOpenHelper.ValidationResult(false, "group_lists(com.pelnono.database.entity.GroupListEntity).\n"
                                    + " Expected:\n" + _infoGroupLists + "\n"
                                    + " Found:\n" + _existingGroupLists);
                }
                // The key is (list_id_hash, comment_id), and thread_id is a NOT NULL non-key
                // column.
                final HashMap<String, TableInfo.Column> _columnsHighlightedCommentList = new HashMap<String, TableInfo.Column>(3);
                _columnsHighlightedCommentList.put("highlighted_comment_list_list_id_hash", new TableInfo.Column("highlighted_comment_list_list_id_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHighlightedCommentList.put("highlighted_comment_list_comment_id", new TableInfo.Column("highlighted_comment_list_comment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHighlightedCommentList.put("highlighted_comment_list_thread_id", new TableInfo.Column("highlighted_comment_list_thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHighlightedCommentList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHighlightedCommentList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHighlightedCommentList = new TableInfo("highlighted_comment_list", _columnsHighlightedCommentList, _foreignKeysHighlightedCommentList, _indicesHighlightedCommentList);
                final TableInfo _existingHighlightedCommentList = TableInfo.read(_db, "highlighted_comment_list");
                if (! _infoHighlightedCommentList.equals(_existingHighlightedCommentList)) {
                    return new RoomOpenHelper.ValidationResult(false, "highlighted_comment_list(com.pelnono.database.entity.HighlightedCommentListEntity).\n"
                                    + " Expected:\n" + _infoHighlightedCommentList + "\n"
                                    + " Found:\n" + _existingHighlightedCommentList);
                }
                // Keyed by keywords_hash at position 1, although keywords_flag comes first in
                // column order. All five columns are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsKeywords = new HashMap<String, TableInfo.Column>(5);
                _columnsKeywords.put("keywords_flag", new TableInfo.Column("keywords_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeywords.put("keywords_hash", new TableInfo.Column("keywords_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeywords.put("keywords_instant_email", new TableInfo.Column("keywords_instant_email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeywords.put("keywords_label", new TableInfo.Column("keywords_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeywords.put("keywords_temperature", new TableInfo.Column("keywords_temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKeywords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKeywords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKeywords = new TableInfo("keywords", _columnsKeywords, _foreignKeysKeywords, _indicesKeywords);
                final TableInfo _existingKeywords = TableInfo.read(_db, "keywords");
                if (! _infoKeywords.equals(_existingKeywords)) {
                    return new RoomOpenHelper.ValidationResult(false, "keywords(com.pelnono.database.entity.KeywordEntity).\n"
                                    + " Expected:\n" + _infoKeywords + "\n"
                                    + " Found:\n" + _existingKeywords);
                }
                // The key is (keyword_hash, list_id), so a keyword appears at most once per list.
                final HashMap<String, TableInfo.Column> _columnsKeywordLists = new HashMap<String, TableInfo.Column>(3);
                _columnsKeywordLists.put("keyword_lists_list_id", new TableInfo.Column("keyword_lists_list_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeywordLists.put("keyword_lists_keyword_hash", new TableInfo.Column("keyword_lists_keyword_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeywordLists.put("keyword_lists_order", new TableInfo.Column("keyword_lists_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKeywordLists = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKeywordLists = new HashSet<TableInfo.Index>(1);
                // A composite index on (list_id, order), both ascending, matching the version-54
                // CREATE INDEX. The column list and the order list must have the same length.
                _indicesKeywordLists.add(new TableInfo.Index("index_keyword_lists_keyword_lists_list_id_keyword_lists_order", false, Arrays.asList("keyword_lists_list_id", "keyword_lists_order"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoKeywordLists = new TableInfo("keyword_lists", _columnsKeywordLists, _foreignKeysKeywordLists, _indicesKeywordLists);
                final TableInfo _existingKeywordLists = TableInfo.read(_db, "keyword_lists");
                if (! _infoKeywordLists.equals(_existingKeywordLists)) {
                    return new RoomOpenHelper.ValidationResult(false, "keyword_lists(com.pelnono.database.entity.KeywordListEntity).\n"
                                    + " Expected:\n" + _infoKeywordLists + "\n"
                                    + " Found:\n" + _existingKeywordLists);
                }
                // A TEXT-keyed table whose hidden flag and insert date are both NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsListBannersMetadata = new HashMap<String, TableInfo.Column>(3);
                _columnsListBannersMetadata.put("list_banners_metadata_id", new TableInfo.Column("list_banners_metadata_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListBannersMetadata.put("list_banners_metadata_hidden", new TableInfo.Column("list_banners_metadata_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsListBannersMetadata.put("list_banners_metadata_insert_date", new TableInfo.Column("list_banners_metadata_insert_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysListBannersMetadata = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesListBannersMetadata = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoListBannersMetadata = new TableInfo("list_banners_metadata", _columnsListBannersMetadata, _foreignKeysListBannersMetadata, _indicesListBannersMetadata);
                final TableInfo _existingListBannersMetadata = TableInfo.read(_db, "list_banners_metadata");
                if (! _infoListBannersMetadata.equals(_existingListBannersMetadata)) {
                    return new RoomOpenHelper.ValidationResult(false, "list_banners_metadata(com.pelnono.database.entity.ListBannerMetadataEntity).\n"
                                    + " Expected:\n" + _infoListBannersMetadata + "\n"
                                    + " Found:\n" + _existingListBannersMetadata);
                }
                // locations expects its six version-54 columns, and only locations_name may be
                // NULL.
                final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(6);
                _columnsLocations.put("locations_id", new TableInfo.Column("locations_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocations.put("locations_parent_id", new TableInfo.Column("locations_parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocations.put("locations_children_count", new TableInfo.Column("locations_children_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocations.put("locations_depth", new TableInfo.Column("locations_depth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocations.put("locations_name", new TableInfo.Column("locations_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocations.put("locations_order", new TableInfo.Column("locations_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
                final TableInfo _existingLocations = TableInfo.read(_db, "locations");
                if (! _infoLocations.equals(_existingLocations)) {
                    return new RoomOpenHelper.ValidationResult(false, "locations(com.pelnono.database.entity.LocationEntity).\n"
                                    + " Expected:\n" + _infoLocations + "\n"
                                    + " Found:\n" + _existingLocations);
                }
                // Of the 11 expected columns, only the id and the name are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsMerchants = new HashMap<String, TableInfo.Column>(11);
                _columnsMerchants.put("merchants_id", new TableInfo.Column("merchants_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchants.put("merchants_description", new TableInfo.Column("merchants_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchants.put("merchants_description_without_line_breaks", new TableInfo.Column("merchants_description_without_line_breaks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchants.put("merchants_external_url", new TableInfo.Column("merchants_external_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchants.put("merchants_hero_banner_smartphone_url", new TableInfo.Column("merchants_hero_banner_smartphone_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchants.put("merchants_hero_banner_tablet_url", new TableInfo.Column("merchants_hero_banner_tablet_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchants.put("merchants_icon_detail_uri", new TableInfo.Column("merchants_icon_detail_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchants.put("merchants_icon_list_uri", new TableInfo.Column("merchants_icon_list_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchants.put("merchants_name", new TableInfo.Column("merchants_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchants.put("merchants_pepper_url", new TableInfo.Column("merchants_pepper_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchants.put("merchants_url_name", new TableInfo.Column("merchants_url_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMerchants = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMerchants = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMerchants = new TableInfo("merchants", _columnsMerchants, _foreignKeysMerchants, _indicesMerchants);
                final TableInfo _existingMerchants = TableInfo.read(_db, "merchants");
                if (! _infoMerchants.equals(_existingMerchants)) {
                    return new RoomOpenHelper.ValidationResult(false, "merchants(com.pelnono.database.entity.MerchantEntity).\n"
                                    + " Expected:\n" + _infoMerchants + "\n"
                                    + " Found:\n" + _existingMerchants);
                }
                // Three-column key (merchant_id, list_id, query). Unlike group_lists and
                // user_lists, no index is expected here.
                final HashMap<String, TableInfo.Column> _columnsMerchantLists = new HashMap<String, TableInfo.Column>(4);
                _columnsMerchantLists.put("merchant_lists_list_id", new TableInfo.Column("merchant_lists_list_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchantLists.put("merchant_lists_merchant_id", new TableInfo.Column("merchant_lists_merchant_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchantLists.put("merchant_lists_order", new TableInfo.Column("merchant_lists_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchantLists.put("merchant_lists_query", new TableInfo.Column("merchant_lists_query", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMerchantLists = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMerchantLists = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMerchantLists = new TableInfo("merchant_lists", _columnsMerchantLists, _foreignKeysMerchantLists, _indicesMerchantLists);
                final TableInfo _existingMerchantLists = TableInfo.read(_db, "merchant_lists");
                if (! _infoMerchantLists.equals(_existingMerchantLists)) {
                    return new RoomOpenHelper.ValidationResult(false, "merchant_lists(com.pelnono.database.entity.MerchantListEntity).\n"
                                    + " Expected:\n" + _infoMerchantLists + "\n"
                                    + " Found:\n" + _existingMerchantLists);
                }
                // The key is (merchant_id, event_id), so the table holds one row per merchant and
                // event pair. All eight columns are NOT NULL INTEGER.
                final HashMap<String, TableInfo.Column> _columnsMerchantStatistics = new HashMap<String, TableInfo.Column>(8);
                _columnsMerchantStatistics.put("merchant_statistics_event_id", new TableInfo.Column("merchant_statistics_event_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchantStatistics.put("merchant_statistics_merchant_id", new TableInfo.Column("merchant_statistics_merchant_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchantStatistics.put("merchant_statistics_active_deal_count", new TableInfo.Column("merchant_statistics_active_deal_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchantStatistics.put("merchant_statistics_active_thread_count", new TableInfo.Column("merchant_statistics_active_thread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchantStatistics.put("merchant_statistics_active_voucher_count", new TableInfo.Column("merchant_statistics_active_voucher_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchantStatistics.put("merchant_statistics_hot_deal_count", new TableInfo.Column("merchant_statistics_hot_deal_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchantStatistics.put("merchant_statistics_hot_thread_count", new TableInfo.Column("merchant_statistics_hot_thread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMerchantStatistics.put("merchant_statistics_hot_voucher_count", new TableInfo.Column("merchant_statistics_hot_voucher_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMerchantStatistics = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMerchantStatistics = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMerchantStatistics = new TableInfo("merchant_statistics", _columnsMerchantStatistics, _foreignKeysMerchantStatistics, _indicesMerchantStatistics);
                final TableInfo _existingMerchantStatistics = TableInfo.read(_db, "merchant_statistics");
                if (! _infoMerchantStatistics.equals(_existingMerchantStatistics)) {
                    return new RoomOpenHelper.ValidationResult(false, "merchant_statistics(com.pelnono.database.entity.MerchantStatisticEntity).\n"
                                    + " Expected:\n" + _infoMerchantStatistics + "\n"
                                    + " Found:\n" + _existingMerchantStatistics);
                }
                // The key is (id, buffer_id) at positions 1 and 2, so a message id may occur once
                // per buffer id.
                final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(14);
                _columnsMessages.put("messages_id", new TableInfo.Column("messages_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_buffer_id", new TableInfo.Column("messages_buffer_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_conversation_id", new TableInfo.Column("messages_conversation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_can_reply", new TableInfo.Column("messages_can_reply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_conversation_name", new TableInfo.Column("messages_conversation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_error", new TableInfo.Column("messages_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_flag", new TableInfo.Column("messages_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_infraction", new TableInfo.Column("messages_infraction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_read", new TableInfo.Column("messages_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_recipient", new TableInfo.Column("messages_recipient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_sender", new TableInfo.Column("messages_sender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_sender_connected_user", new TableInfo.Column("messages_sender_connected_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_sent", new TableInfo.Column("messages_sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessages.put("messages_sync_date", new TableInfo.Column("messages_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
                final TableInfo _existingMessages = TableInfo.read(_db, "messages");
                if (! _infoMessages.equals(_existingMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "messages(com.pelnono.database.entity.MessageEntity).\n"
                                    + " Expected:\n" + _infoMessages + "\n"
                                    + " Found:\n" + _existingMessages);
                }
                // TEXT-keyed. The payload and its delete flag are both NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsNotificationPayload = new HashMap<String, TableInfo.Column>(3);
                _columnsNotificationPayload.put("notification_payload_notification_payload_id", new TableInfo.Column("notification_payload_notification_payload_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationPayload.put("notification_payload_notification_payload", new TableInfo.Column("notification_payload_notification_payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotificationPayload.put("notification_payload_notification_payload_to_delete_flag", new TableInfo.Column("notification_payload_notification_payload_to_delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationPayload = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotificationPayload = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationPayload = new TableInfo("notification_payload", _columnsNotificationPayload, _foreignKeysNotificationPayload, _indicesNotificationPayload);
                final TableInfo _existingNotificationPayload = TableInfo.read(_db, "notification_payload");
                if (! _infoNotificationPayload.equals(_existingNotificationPayload)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification_payload(com.pelnono.database.entity.NotificationPayloadEntity).\n"
                                    + " Expected:\n" + _infoNotificationPayload + "\n"
                                    + " Found:\n" + _existingNotificationPayload);
                }
                // Keyed by a TEXT hash. The event name and data are NOT NULL TEXT columns.
                final HashMap<String, TableInfo.Column> _columnsOcularOnClickEvent = new HashMap<String, TableInfo.Column>(3);
                _columnsOcularOnClickEvent.put("ocular_on_click_event_hash", new TableInfo.Column("ocular_on_click_event_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOcularOnClickEvent.put("ocular_on_click_event_event_name", new TableInfo.Column("ocular_on_click_event_event_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOcularOnClickEvent.put("ocular_on_click_event_event_data", new TableInfo.Column("ocular_on_click_event_event_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOcularOnClickEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOcularOnClickEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOcularOnClickEvent = new TableInfo("ocular_on_click_event", _columnsOcularOnClickEvent, _foreignKeysOcularOnClickEvent, _indicesOcularOnClickEvent);
                final TableInfo _existingOcularOnClickEvent = TableInfo.read(_db, "ocular_on_click_event");
                if (! _infoOcularOnClickEvent.equals(_existingOcularOnClickEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "ocular_on_click_event(com.pelnono.database.entity.OcularOnClickEventEntity).\n"
                                    + " Expected:\n" + _infoOcularOnClickEvent + "\n"
                                    + " Found:\n" + _existingOcularOnClickEvent);
                }
                // Same shape and key order as comment_lists: (list_id_hash, comment_id).
                final HashMap<String, TableInfo.Column> _columnsPinnedCommentLists = new HashMap<String, TableInfo.Column>(4);
                _columnsPinnedCommentLists.put("pinned_comment_lists_list_id_hash", new TableInfo.Column("pinned_comment_lists_list_id_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPinnedCommentLists.put("pinned_comment_lists_comment_id", new TableInfo.Column("pinned_comment_lists_comment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPinnedCommentLists.put("pinned_comment_lists_sort_value", new TableInfo.Column("pinned_comment_lists_sort_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPinnedCommentLists.put("pinned_comment_lists_thread_id", new TableInfo.Column("pinned_comment_lists_thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPinnedCommentLists = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPinnedCommentLists = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPinnedCommentLists = new TableInfo("pinned_comment_lists", _columnsPinnedCommentLists, _foreignKeysPinnedCommentLists, _indicesPinnedCommentLists);
                final TableInfo _existingPinnedCommentLists = TableInfo.read(_db, "pinned_comment_lists");
                if (! _infoPinnedCommentLists.equals(_existingPinnedCommentLists)) {
                    return new RoomOpenHelper.ValidationResult(false, "pinned_comment_lists(com.pelnono.database.entity.PinnedCommentListEntity).\n"
                                    + " Expected:\n" + _infoPinnedCommentLists + "\n"
                                    + " Found:\n" + _existingPinnedCommentLists);
                }
                // Two columns keyed by the thread id; hidden is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsPinnedThreadsMetadata = new HashMap<String, TableInfo.Column>(2);
                _columnsPinnedThreadsMetadata.put("pinned_threads_metadata_thread_id", new TableInfo.Column("pinned_threads_metadata_thread_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPinnedThreadsMetadata.put("pinned_threads_metadata_hidden", new TableInfo.Column("pinned_threads_metadata_hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPinnedThreadsMetadata = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPinnedThreadsMetadata = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPinnedThreadsMetadata = new TableInfo("pinned_threads_metadata", _columnsPinnedThreadsMetadata, _foreignKeysPinnedThreadsMetadata, _indicesPinnedThreadsMetadata);
                final TableInfo _existingPinnedThreadsMetadata = TableInfo.read(_db, "pinned_threads_metadata");
                if (! _infoPinnedThreadsMetadata.equals(_existingPinnedThreadsMetadata)) {
                    return new RoomOpenHelper.ValidationResult(false, "pinned_threads_metadata(com.pelnono.database.entity.PinnedThreadMetadataEntity).\n"
                                    + " Expected:\n" + _infoPinnedThreadsMetadata + "\n"
                                    + " Found:\n" + _existingPinnedThreadsMetadata);
                }
                // The key is (list_id_hash, comment_id), and the posted date column is NOT NULL
                // INTEGER.
                final HashMap<String, TableInfo.Column> _columnsPostedCommentLists = new HashMap<String, TableInfo.Column>(4);
                _columnsPostedCommentLists.put("posted_comment_lists_list_id_hash", new TableInfo.Column("posted_comment_lists_list_id_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPostedCommentLists.put("posted_comment_lists_comment_id", new TableInfo.Column("posted_comment_lists_comment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPostedCommentLists.put("posted_comment_lists_posted_date_in_milliseconds", new TableInfo.Column("posted_comment_lists_posted_date_in_milliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPostedCommentLists.put("posted_comment_lists_thread_id", new TableInfo.Column("posted_comment_lists_thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPostedCommentLists = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPostedCommentLists = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPostedCommentLists = new TableInfo("posted_comment_lists", _columnsPostedCommentLists, _foreignKeysPostedCommentLists, _indicesPostedCommentLists);
                final TableInfo _existingPostedCommentLists = TableInfo.read(_db, "posted_comment_lists");
                if (! _infoPostedCommentLists.equals(_existingPostedCommentLists)) {
                    return new RoomOpenHelper.ValidationResult(false, "posted_comment_lists(com.pelnono.database.entity.PostedCommentListEntity).\n"
                                    + " Expected:\n" + _infoPostedCommentLists + "\n"
                                    + " Found:\n" + _existingPostedCommentLists);
                }
                // The key is (id, banner_hash). Of the three text lines, only the third is
                // nullable.
                final HashMap<String, TableInfo.Column> _columnsPriceComparisonProduct = new HashMap<String, TableInfo.Column>(10);
                _columnsPriceComparisonProduct.put("price_comparison_product_id", new TableInfo.Column("price_comparison_product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonProduct.put("price_comparison_product_banner_hash", new TableInfo.Column("price_comparison_product_banner_hash", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonProduct.put("price_comparison_product_sort_value", new TableInfo.Column("price_comparison_product_sort_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonProduct.put("price_comparison_product_text_1", new TableInfo.Column("price_comparison_product_text_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonProduct.put("price_comparison_product_text_2", new TableInfo.Column("price_comparison_product_text_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonProduct.put("price_comparison_product_text_3", new TableInfo.Column("price_comparison_product_text_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonProduct.put("price_comparison_product_smartphone_image_uri", new TableInfo.Column("price_comparison_product_smartphone_image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonProduct.put("price_comparison_product_tablet_image_uri", new TableInfo.Column("price_comparison_product_tablet_image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonProduct.put("price_comparison_product_product_clicked_tracking_pixel_url", new TableInfo.Column("price_comparison_product_product_clicked_tracking_pixel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonProduct.put("price_comparison_product_destination_hash", new TableInfo.Column("price_comparison_product_destination_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPriceComparisonProduct = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPriceComparisonProduct = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPriceComparisonProduct = new TableInfo("price_comparison_product", _columnsPriceComparisonProduct, _foreignKeysPriceComparisonProduct, _indicesPriceComparisonProduct);
                final TableInfo _existingPriceComparisonProduct = TableInfo.read(_db, "price_comparison_product");
                if (! _infoPriceComparisonProduct.equals(_existingPriceComparisonProduct)) {
                    return new RoomOpenHelper.ValidationResult(false, "price_comparison_product(com.pelnono.database.entity.PriceComparisonProductEntity).\n"
                                    + " Expected:\n" + _infoPriceComparisonProduct + "\n"
                                    + " Found:\n" + _existingPriceComparisonProduct);
                }
                final HashMap<String, TableInfo.Column> _columnsPriceComparisonTitle = new HashMap<String, TableInfo.Column>(7);
                _columnsPriceComparisonTitle.put("price_comparison_title_hash", new TableInfo.Column("price_comparison_title_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonTitle.put("price_comparison_title_display_type", new TableInfo.Column("price_comparison_title_display_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonTitle.put("price_comparison_title_line_1", new TableInfo.Column("price_comparison_title_line_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonTitle.put("price_comparison_title_line_1_bold_start", new TableInfo.Column("price_comparison_title_line_1_bold_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonTitle.put("price_comparison_title_line_1_bold_length", new TableInfo.Column("price_comparison_title_line_1_bold_length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonTitle.put("price_comparison_title_line_2", new TableInfo.Column("price_comparison_title_line_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceComparisonTitle.put("price_comparison_title_image_uri", new TableInfo.Column("price_comparison_title_image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPriceComparisonTitle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPriceComparisonTitle = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPriceComparisonTitle = new TableInfo("price_comparison_title", _columnsPriceComparisonTitle, _foreignKeysPriceComparisonTitle, _indicesPriceComparisonTitle);
                final TableInfo _existingPriceComparisonTitle = TableInfo.read(_db, "price_comparison_title");
                if (! _infoPriceComparisonTitle.equals(_existingPriceComparisonTitle)) {
                    return new RoomOpenHelper.ValidationResult(false, "price_comparison_title(com.pelnono.database.entity.PriceComparisonTitleEntity).\n"
                                    + " Expected:\n" + _infoPriceComparisonTitle + "\n"
                                    + " Found:\n" + _existingPriceComparisonTitle);
                }
                // One row per comment id, with three NOT NULL counters.
                final HashMap<String, TableInfo.Column> _columnsReactionCounters = new HashMap<String, TableInfo.Column>(4);
                _columnsReactionCounters.put("reaction_counters_comment_id", new TableInfo.Column("reaction_counters_comment_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReactionCounters.put("reaction_counters_like", new TableInfo.Column("reaction_counters_like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReactionCounters.put("reaction_counters_helpful", new TableInfo.Column("reaction_counters_helpful", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReactionCounters.put("reaction_counters_funny", new TableInfo.Column("reaction_counters_funny", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReactionCounters = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReactionCounters = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReactionCounters = new TableInfo("reaction_counters", _columnsReactionCounters, _foreignKeysReactionCounters, _indicesReactionCounters);
                final TableInfo _existingReactionCounters = TableInfo.read(_db, "reaction_counters");
                if (! _infoReactionCounters.equals(_existingReactionCounters)) {
                    return new RoomOpenHelper.ValidationResult(false, "reaction_counters(com.pelnono.database.entity.ReactionCountersEntity).\n"
                                    + " Expected:\n" + _infoReactionCounters + "\n"
                                    + " Found:\n" + _existingReactionCounters);
                }
                // The key is (object_id, object_type), so the same object id may appear once per
                // object type.
                final HashMap<String, TableInfo.Column> _columnsRichContent = new HashMap<String, TableInfo.Column>(4);
                _columnsRichContent.put("rich_content_object_id", new TableInfo.Column("rich_content_object_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRichContent.put("rich_content_content", new TableInfo.Column("rich_content_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRichContent.put("rich_content_object_type", new TableInfo.Column("rich_content_object_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRichContent.put("rich_content_tags_info", new TableInfo.Column("rich_content_tags_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRichContent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRichContent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRichContent = new TableInfo("rich_content", _columnsRichContent, _foreignKeysRichContent, _indicesRichContent);
                final TableInfo _existingRichContent = TableInfo.read(_db, "rich_content");
                if (! _infoRichContent.equals(_existingRichContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "rich_content(com.pelnono.database.entity.RichContentEntity).\n"
                                    + " Expected:\n" + _infoRichContent + "\n"
                                    + " Found:\n" + _existingRichContent);
                }
                // Keyed by a TEXT id. Only the on-click analytics event column is nullable.
                final HashMap<String, TableInfo.Column> _columnsSearchHistoryItem = new HashMap<String, TableInfo.Column>(5);
                _columnsSearchHistoryItem.put("search_history_item_id", new TableInfo.Column("search_history_item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchHistoryItem.put("search_history_item_date_in_millis", new TableInfo.Column("search_history_item_date_in_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchHistoryItem.put("search_history_item_display_id", new TableInfo.Column("search_history_item_display_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchHistoryItem.put("search_history_item_destination_hash", new TableInfo.Column("search_history_item_destination_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchHistoryItem.put("search_history_item_on_click_analytics_event", new TableInfo.Column("search_history_item_on_click_analytics_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchHistoryItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchHistoryItem = new TableInfo("search_history_item", _columnsSearchHistoryItem, _foreignKeysSearchHistoryItem, _indicesSearchHistoryItem);
                final TableInfo _existingSearchHistoryItem = TableInfo.read(_db, "search_history_item");
                if (! _infoSearchHistoryItem.equals(_existingSearchHistoryItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_history_item(com.pelnono.database.entity.SearchHistoryItemEntity).\n"
                                    + " Expected:\n" + _infoSearchHistoryItem + "\n"
                                    + " Found:\n" + _existingSearchHistoryItem);
                }
                // Every column except the image URL is NOT NULL, including image_placeholder_type,
                // which is nullable in top_display.
                final HashMap<String, TableInfo.Column> _columnsSearchDisplay = new HashMap<String, TableInfo.Column>(5);
                _columnsSearchDisplay.put("search_display_id", new TableInfo.Column("search_display_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchDisplay.put("search_display_title", new TableInfo.Column("search_display_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchDisplay.put("search_display_image_url", new TableInfo.Column("search_display_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchDisplay.put("search_display_template", new TableInfo.Column("search_display_template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchDisplay.put("search_display_image_placeholder_type", new TableInfo.Column("search_display_image_placeholder_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchDisplay = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchDisplay = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchDisplay = new TableInfo("search_display", _columnsSearchDisplay, _foreignKeysSearchDisplay, _indicesSearchDisplay);
                final TableInfo _existingSearchDisplay = TableInfo.read(_db, "search_display");
                if (! _infoSearchDisplay.equals(_existingSearchDisplay)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_display(com.pelnono.database.entity.SearchDisplayEntity).\n"
                                    + " Expected:\n" + _infoSearchDisplay + "\n"
                                    + " Found:\n" + _existingSearchDisplay);
                }
                // The key is (criteria_hash, section_id); order and sync date are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsSearchList = new HashMap<String, TableInfo.Column>(4);
                _columnsSearchList.put("search_list_criteria_hash", new TableInfo.Column("search_list_criteria_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchList.put("search_list_section_id", new TableInfo.Column("search_list_section_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchList.put("search_list_order", new TableInfo.Column("search_list_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchList.put("search_list_sync_date", new TableInfo.Column("search_list_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchList = new TableInfo("search_list", _columnsSearchList, _foreignKeysSearchList, _indicesSearchList);
                final TableInfo _existingSearchList = TableInfo.read(_db, "search_list");
                if (! _infoSearchList.equals(_existingSearchList)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_list(com.pelnono.database.entity.SearchListEntity).\n"
                                    + " Expected:\n" + _infoSearchList + "\n"
                                    + " Found:\n" + _existingSearchList);
                }
                // Three-column key (criteria_hash, section_id, section_item_id) at positions 1 to
                // 3. The order and sync date are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsSearchSectionAndSectionItemsJoin = new HashMap<String, TableInfo.Column>(5);
                _columnsSearchSectionAndSectionItemsJoin.put("search_section_and_section_items_join_criteria_hash", new TableInfo.Column("search_section_and_section_items_join_criteria_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchSectionAndSectionItemsJoin.put("search_section_and_section_items_join_section_id", new TableInfo.Column("search_section_and_section_items_join_section_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchSectionAndSectionItemsJoin.put("search_section_and_section_items_join_section_item_id", new TableInfo.Column("search_section_and_section_items_join_section_item_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchSectionAndSectionItemsJoin.put("search_section_and_section_items_join_order", new TableInfo.Column("search_section_and_section_items_join_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchSectionAndSectionItemsJoin.put("search_section_and_section_items_join_sync_date", new TableInfo.Column("search_section_and_section_items_join_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchSectionAndSectionItemsJoin = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchSectionAndSectionItemsJoin = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchSectionAndSectionItemsJoin = new TableInfo("search_section_and_section_items_join", _columnsSearchSectionAndSectionItemsJoin, _foreignKeysSearchSectionAndSectionItemsJoin, _indicesSearchSectionAndSectionItemsJoin);
                final TableInfo _existingSearchSectionAndSectionItemsJoin = TableInfo.read(_db, "search_section_and_section_items_join");
                if (! _infoSearchSectionAndSectionItemsJoin.equals(_existingSearchSectionAndSectionItemsJoin)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_section_and_section_items_join(com.pelnono.database.entity.SearchSectionAndSectionItemJoinEntity).\n"
                                    + " Expected:\n" + _infoSearchSectionAndSectionItemsJoin + "\n"
                                    + " Found:\n" + _existingSearchSectionAndSectionItemsJoin);
                }
                // Three NOT NULL TEXT columns keyed by the section id.
                final HashMap<String, TableInfo.Column> _columnsSearchSection = new HashMap<String, TableInfo.Column>(3);
                _columnsSearchSection.put("search_section_id", new TableInfo.Column("search_section_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchSection.put("search_section_title", new TableInfo.Column("search_section_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchSection.put("search_section_analytics_id", new TableInfo.Column("search_section_analytics_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchSection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchSection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchSection = new TableInfo("search_section", _columnsSearchSection, _foreignKeysSearchSection, _indicesSearchSection);
                final TableInfo _existingSearchSection = TableInfo.read(_db, "search_section");
                if (! _infoSearchSection.equals(_existingSearchSection)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_section(com.pelnono.database.entity.SearchSectionEntity).\n"
                                    + " Expected:\n" + _infoSearchSection + "\n"
                                    + " Found:\n" + _existingSearchSection);
                }
                // Keyed by the item id. The analytics event is the only nullable column.
                final HashMap<String, TableInfo.Column> _columnsSearchSectionItem = new HashMap<String, TableInfo.Column>(4);
                _columnsSearchSectionItem.put("search_section_item_id", new TableInfo.Column("search_section_item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchSectionItem.put("search_section_item_display_id", new TableInfo.Column("search_section_item_display_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchSectionItem.put("search_section_item_destination_hash", new TableInfo.Column("search_section_item_destination_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchSectionItem.put("search_section_item_on_click_analytics_event", new TableInfo.Column("search_section_item_on_click_analytics_event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchSectionItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchSectionItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchSectionItem = new TableInfo("search_section_item", _columnsSearchSectionItem, _foreignKeysSearchSectionItem, _indicesSearchSectionItem);
                final TableInfo _existingSearchSectionItem = TableInfo.read(_db, "search_section_item");
                if (! _infoSearchSectionItem.equals(_existingSearchSectionItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_section_item(com.pelnono.database.entity.SearchSectionItemEntity).\n"
                                    + " Expected:\n" + _infoSearchSectionItem + "\n"
                                    + " Found:\n" + _existingSearchSectionItem);
                }
                // Keyed by smileys_name at position 1, although it comes fourth in column order.
                // smileys_file is the only nullable column.
                final HashMap<String, TableInfo.Column> _columnsSmileys = new HashMap<String, TableInfo.Column>(7);
                _columnsSmileys.put("smileys_available_in_editor", new TableInfo.Column("smileys_available_in_editor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSmileys.put("smileys_file", new TableInfo.Column("smileys_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSmileys.put("smileys_last_updated_at", new TableInfo.Column("smileys_last_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSmileys.put("smileys_name", new TableInfo.Column("smileys_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSmileys.put("smileys_order", new TableInfo.Column("smileys_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSmileys.put("smileys_resources_identifier", new TableInfo.Column("smileys_resources_identifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSmileys.put("smileys_text", new TableInfo.Column("smileys_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSmileys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSmileys = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSmileys = new TableInfo("smileys", _columnsSmileys, _foreignKeysSmileys, _indicesSmileys);
                final TableInfo _existingSmileys = TableInfo.read(_db, "smileys");
                if (! _infoSmileys.equals(_existingSmileys)) {
                    return new RoomOpenHelper.ValidationResult(false, "smileys(com.pelnono.database.entity.SmileyEntity).\n"
                                    + " Expected:\n" + _infoSmileys + "\n"
                                    + " Found:\n" + _existingSmileys);
                }
                // Keyed by the TEXT hash. subscribed_keywords_id is NOT NULL but at position 0, so
                // this schema neither keys on it nor requires it to be unique.
                final HashMap<String, TableInfo.Column> _columnsSubscribedKeywords = new HashMap<String, TableInfo.Column>(5);
                _columnsSubscribedKeywords.put("subscribed_keywords_id", new TableInfo.Column("subscribed_keywords_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubscribedKeywords.put("subscribed_keywords_hash", new TableInfo.Column("subscribed_keywords_hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubscribedKeywords.put("subscribed_keywords_instant_email", new TableInfo.Column("subscribed_keywords_instant_email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubscribedKeywords.put("subscribed_keywords_label", new TableInfo.Column("subscribed_keywords_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubscribedKeywords.put("subscribed_keywords_temperature", new TableInfo.Column("subscribed_keywords_temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubscribedKeywords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSubscribedKeywords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubscribedKeywords = new TableInfo("subscribed_keywords", _columnsSubscribedKeywords, _foreignKeysSubscribedKeywords, _indicesSubscribedKeywords);
                final TableInfo _existingSubscribedKeywords = TableInfo.read(_db, "subscribed_keywords");
                if (! _infoSubscribedKeywords.equals(_existingSubscribedKeywords)) {
                    return new RoomOpenHelper.ValidationResult(false, "subscribed_keywords(com.pelnono.database.entity.SubscribedKeywordEntity).\n"
                                    + " Expected:\n" + _infoSubscribedKeywords + "\n"
                                    + " Found:\n" + _existingSubscribedKeywords);
                }
                // threads expects 55 columns against the 56 of version 54. threads_last_commented
                // and threads_tracking_pixel_url are not expected, and threads_price_display is
                // new as nullable TEXT, so migrations must remove the two and add the one.
                final HashMap<String, TableInfo.Column> _columnsThreads = new HashMap<String, TableInfo.Column>(55);
                _columnsThreads.put("threads_id", new TableInfo.Column("threads_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_main_group_id", new TableInfo.Column("threads_main_group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_merchant_id", new TableInfo.Column("threads_merchant_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_type", new TableInfo.Column("threads_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_user_id", new TableInfo.Column("threads_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_is_shipping_free", new TableInfo.Column("threads_is_shipping_free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_can_vote", new TableInfo.Column("threads_can_vote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_clearance", new TableInfo.Column("threads_clearance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_code", new TableInfo.Column("threads_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_comment_count", new TableInfo.Column("threads_comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_deal_uri", new TableInfo.Column("threads_deal_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_discount", new TableInfo.Column("threads_discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_display_price_as_free", new TableInfo.Column("threads_display_price_as_free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_display_update_pending", new TableInfo.Column("threads_display_update_pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_editable", new TableInfo.Column("threads_editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_event_count", new TableInfo.Column("threads_event_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_expiration_date", new TableInfo.Column("threads_expiration_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_expired", new TableInfo.Column("threads_expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_featured", new TableInfo.Column("threads_featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_feed_item_date", new TableInfo.Column("threads_feed_item_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_group_count", new TableInfo.Column("threads_group_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_group_display_summary", new TableInfo.Column("threads_group_display_summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_hot_date", new TableInfo.Column("threads_hot_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_icon_detail_url", new TableInfo.Column("threads_icon_detail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_icon_list_url", new TableInfo.Column("threads_icon_list_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_is_free_shipping_voucher", new TableInfo.Column("threads_is_free_shipping_voucher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_is_hot", new TableInfo.Column("threads_is_hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_is_nsfw", new TableInfo.Column("threads_is_nsfw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_is_super_hot", new TableInfo.Column("threads_is_super_hot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_is_trending", new TableInfo.Column("threads_is_trending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_link_uri", new TableInfo.Column("threads_link_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_local", new TableInfo.Column("threads_local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_next_best_price", new TableInfo.Column("threads_next_best_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_origin", new TableInfo.Column("threads_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_percentage_off", new TableInfo.Column("threads_percentage_off", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_previous_vote", new TableInfo.Column("threads_previous_vote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_price", new TableInfo.Column("threads_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_price_display", new TableInfo.Column("threads_price_display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_price_discount", new TableInfo.Column("threads_price_discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_price_off", new TableInfo.Column("threads_price_off", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_saved", new TableInfo.Column("threads_saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_saved_at", new TableInfo.Column("threads_saved_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_shareable_link", new TableInfo.Column("threads_shareable_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_shipping_price", new TableInfo.Column("threads_shipping_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_show_bumped_status", new TableInfo.Column("threads_show_bumped_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_start_date", new TableInfo.Column("threads_start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_status", new TableInfo.Column("threads_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_submitted", new TableInfo.Column("threads_submitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_sync_date", new TableInfo.Column("threads_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_temperature_level", new TableInfo.Column("threads_temperature_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_temperature_rating", new TableInfo.Column("threads_temperature_rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_title", new TableInfo.Column("threads_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_title_prefix_tag", new TableInfo.Column("threads_title_prefix_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_updated", new TableInfo.Column("threads_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreads.put("threads_visit_uri", new TableInfo.Column("threads_visit_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThreads = new HashSet<TableInfo.ForeignKey>(0);
                // Two single-column non-unique indexes, on the merchant id and the user id,
                // matching the version-54 statements.
                final HashSet<TableInfo.Index> _indicesThreads = new HashSet<TableInfo.Index>(2);
                _indicesThreads.add(new TableInfo.Index("index_threads_threads_merchant_id", false, Arrays.asList("threads_merchant_id"), Arrays.asList("ASC")));
                _indicesThreads.add(new TableInfo.Index("index_threads_threads_user_id", false, Arrays.asList("threads_user_id"), Arrays.asList("ASC")));
                final TableInfo _infoThreads = new TableInfo("threads", _columnsThreads, _foreignKeysThreads, _indicesThreads);
                final TableInfo _existingThreads = TableInfo.read(_db, "threads");
                if (! _infoThreads.equals(_existingThreads)) {
                    return new RoomOpenHelper.ValidationResult(false, "threads(com.pelnono.database.entity.ThreadEntity).\n"
                                    + " Expected:\n" + _infoThreads + "\n"
                                    + " Found:\n" + _existingThreads);
                }
                // The key is (thread_id, event_id): thread_id has position 1 although event_id is
                // listed first.
                final HashMap<String, TableInfo.Column> _columnsThreadEvents = new HashMap<String, TableInfo.Column>(2);
                _columnsThreadEvents.put("thread_events_event_id", new TableInfo.Column("thread_events_event_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadEvents.put("thread_events_thread_id", new TableInfo.Column("thread_events_thread_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThreadEvents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThreadEvents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThreadEvents = new TableInfo("thread_events", _columnsThreadEvents, _foreignKeysThreadEvents, _indicesThreadEvents);
                final TableInfo _existingThreadEvents = TableInfo.read(_db, "thread_events");
                if (! _infoThreadEvents.equals(_existingThreadEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "thread_events(com.pelnono.database.entity.ThreadEventEntity).\n"
                                    + " Expected:\n" + _infoThreadEvents + "\n"
                                    + " Found:\n" + _existingThreadEvents);
                }
                // Same arrangement as thread_events, with the key (thread_id, group_id).
                final HashMap<String, TableInfo.Column> _columnsThreadGroups = new HashMap<String, TableInfo.Column>(2);
                _columnsThreadGroups.put("thread_groups_group_id", new TableInfo.Column("thread_groups_group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadGroups.put("thread_groups_thread_id", new TableInfo.Column("thread_groups_thread_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThreadGroups = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThreadGroups = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThreadGroups = new TableInfo("thread_groups", _columnsThreadGroups, _foreignKeysThreadGroups, _indicesThreadGroups);
                final TableInfo _existingThreadGroups = TableInfo.read(_db, "thread_groups");
                if (! _infoThreadGroups.equals(_existingThreadGroups)) {
                    return new RoomOpenHelper.ValidationResult(false, "thread_groups(com.pelnono.database.entity.ThreadGroupEntity).\n"
                                    + " Expected:\n" + _infoThreadGroups + "\n"
                                    + " Found:\n" + _existingThreadGroups);
                }
                // The key is (thread_id, image_url). thread_image_lists_id is NOT NULL TEXT but
                // not a key column, so uniqueness rests on the thread and image URL pair.
                final HashMap<String, TableInfo.Column> _columnsThreadImageLists = new HashMap<String, TableInfo.Column>(10);
                _columnsThreadImageLists.put("thread_image_lists_id", new TableInfo.Column("thread_image_lists_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadImageLists.put("thread_image_lists_thread_id", new TableInfo.Column("thread_image_lists_thread_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadImageLists.put("thread_image_lists_image_url", new TableInfo.Column("thread_image_lists_image_url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadImageLists.put("thread_image_lists_sort_value", new TableInfo.Column("thread_image_lists_sort_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadImageLists.put("thread_image_lists_name", new TableInfo.Column("thread_image_lists_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadImageLists.put("thread_image_lists_slot_id", new TableInfo.Column("thread_image_lists_slot_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadImageLists.put("thread_image_lists_path", new TableInfo.Column("thread_image_lists_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadImageLists.put("thread_image_lists_version", new TableInfo.Column("thread_image_lists_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadImageLists.put("thread_image_lists_height", new TableInfo.Column("thread_image_lists_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadImageLists.put("thread_image_lists_width", new TableInfo.Column("thread_image_lists_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThreadImageLists = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThreadImageLists = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThreadImageLists = new TableInfo("thread_image_lists", _columnsThreadImageLists, _foreignKeysThreadImageLists, _indicesThreadImageLists);
                final TableInfo _existingThreadImageLists = TableInfo.read(_db, "thread_image_lists");
                if (! _infoThreadImageLists.equals(_existingThreadImageLists)) {
                    return new RoomOpenHelper.ValidationResult(false, "thread_image_lists(com.pelnono.database.entity.ThreadImageListEntity).\n"
                                    + " Expected:\n" + _infoThreadImageLists + "\n"
                                    + " Found:\n" + _existingThreadImageLists);
                }
                // The key is (thread_id, location_id), with the thread first.
                final HashMap<String, TableInfo.Column> _columnsThreadLocations = new HashMap<String, TableInfo.Column>(2);
                _columnsThreadLocations.put("thread_locations_location_id", new TableInfo.Column("thread_locations_location_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadLocations.put("thread_locations_thread_id", new TableInfo.Column("thread_locations_thread_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThreadLocations = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThreadLocations = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThreadLocations = new TableInfo("thread_locations", _columnsThreadLocations, _foreignKeysThreadLocations, _indicesThreadLocations);
                final TableInfo _existingThreadLocations = TableInfo.read(_db, "thread_locations");
                if (! _infoThreadLocations.equals(_existingThreadLocations)) {
                    return new RoomOpenHelper.ValidationResult(false, "thread_locations(com.pelnono.database.entity.ThreadLocationEntity).\n"
                                    + " Expected:\n" + _infoThreadLocations + "\n"
                                    + " Found:\n" + _existingThreadLocations);
                }
                // Expects 31 columns against the 34 created at version 54. The duplicate, other
                // and spam report flags and top_comment_count are not expected. can_be_reported
                // and reported (NOT NULL INTEGER) and location_summary and tracking_pixel_url
                // (nullable TEXT) are.
                final HashMap<String, TableInfo.Column> _columnsThreadMetadata = new HashMap<String, TableInfo.Column>(31);
                _columnsThreadMetadata.put("thread_metadata_id", new TableInfo.Column("thread_metadata_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_additional_info_count", new TableInfo.Column("thread_metadata_additional_info_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_can_add_info", new TableInfo.Column("thread_metadata_can_add_info", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_can_add_update", new TableInfo.Column("thread_metadata_can_add_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_can_be_reported", new TableInfo.Column("thread_metadata_can_be_reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_can_claim_code", new TableInfo.Column("thread_metadata_can_claim_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_can_report_expired", new TableInfo.Column("thread_metadata_can_report_expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_can_report_unexpired", new TableInfo.Column("thread_metadata_can_report_unexpired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_can_toggle_expiry", new TableInfo.Column("thread_metadata_can_toggle_expiry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_claimed_code", new TableInfo.Column("thread_metadata_claimed_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_dispatched_from", new TableInfo.Column("thread_metadata_dispatched_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_has_suggested_keywords", new TableInfo.Column("thread_metadata_has_suggested_keywords", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_has_suggestion_cards", new TableInfo.Column("thread_metadata_has_suggestion_cards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_image_list_display_tracking_pixel", new TableInfo.Column("thread_metadata_image_list_display_tracking_pixel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_is_locked", new TableInfo.Column("thread_metadata_is_locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_is_probably_expired", new TableInfo.Column("thread_metadata_is_probably_expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_location_display", new TableInfo.Column("thread_metadata_location_display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_location_ids", new TableInfo.Column("thread_metadata_location_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_location_summary", new TableInfo.Column("thread_metadata_location_summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_locations_count", new TableInfo.Column("thread_metadata_locations_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_must_user_be_logged_in_to_claim_code", new TableInfo.Column("thread_metadata_must_user_be_logged_in_to_claim_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_new_comments_count", new TableInfo.Column("thread_metadata_new_comments_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_reported", new TableInfo.Column("thread_metadata_reported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_reported_expired", new TableInfo.Column("thread_metadata_reported_expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_reported_unexpired", new TableInfo.Column("thread_metadata_reported_unexpired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_should_claim_code_be_displayed", new TableInfo.Column("thread_metadata_should_claim_code_be_displayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_show_first_deal_poster_banner", new TableInfo.Column("thread_metadata_show_first_deal_poster_banner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_subscribable", new TableInfo.Column("thread_metadata_subscribable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_subscribed", new TableInfo.Column("thread_metadata_subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_update_count", new TableInfo.Column("thread_metadata_update_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadMetadata.put("thread_metadata_tracking_pixel_url", new TableInfo.Column("thread_metadata_tracking_pixel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThreadMetadata = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThreadMetadata = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThreadMetadata = new TableInfo("thread_metadata", _columnsThreadMetadata, _foreignKeysThreadMetadata, _indicesThreadMetadata);
                final TableInfo _existingThreadMetadata = TableInfo.read(_db, "thread_metadata");
                if (! _infoThreadMetadata.equals(_existingThreadMetadata)) {
                    return new RoomOpenHelper.ValidationResult(false, "thread_metadata(com.pelnono.database.entity.ThreadMetadataEntity).\n"
                                    + " Expected:\n" + _infoThreadMetadata + "\n"
                                    + " Found:\n" + _existingThreadMetadata);
                }
                // thread_reminders is validated here but none of the version-54 statements creates
                // it. A new file passes only if a migration from 54 on creates it with these eight
                // columns, keyed by thread id.
                final HashMap<String, TableInfo.Column> _columnsThreadReminders = new HashMap<String, TableInfo.Column>(8);
                _columnsThreadReminders.put("thread_reminders_thread_id", new TableInfo.Column("thread_reminders_thread_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadReminders.put("thread_reminders_date", new TableInfo.Column("thread_reminders_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadReminders.put("thread_reminders_thread_title", new TableInfo.Column("thread_reminders_thread_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadReminders.put("thread_reminders_thread_type", new TableInfo.Column("thread_reminders_thread_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadReminders.put("thread_reminders_thread_merchant_name", new TableInfo.Column("thread_reminders_thread_merchant_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadReminders.put("thread_reminders_thread_image_url", new TableInfo.Column("thread_reminders_thread_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadReminders.put("thread_reminders_thread_price", new TableInfo.Column("thread_reminders_thread_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadReminders.put("thread_reminders_alarm_id", new TableInfo.Column("thread_reminders_alarm_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThreadReminders = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThreadReminders = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThreadReminders = new TableInfo("thread_reminders", _columnsThreadReminders, _foreignKeysThreadReminders, _indicesThreadReminders);
                final TableInfo _existingThreadReminders = TableInfo.read(_db, "thread_reminders");
                if (! _infoThreadReminders.equals(_existingThreadReminders)) {
                    return new RoomOpenHelper.ValidationResult(false, "thread_reminders(com.pelnono.database.entity.ThreadReminderEntity).\n"
                                    + " Expected:\n" + _infoThreadReminders + "\n"
                                    + " Found:\n" + _existingThreadReminders);
                }
                // The key is (id, thread_id); the display thread id is NOT NULL but not a key
                // column.
                final HashMap<String, TableInfo.Column> _columnsThreadSuggestions = new HashMap<String, TableInfo.Column>(11);
                _columnsThreadSuggestions.put("thread_suggestions_id", new TableInfo.Column("thread_suggestions_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadSuggestions.put("thread_suggestions_display_thread_id", new TableInfo.Column("thread_suggestions_display_thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadSuggestions.put("thread_suggestions_thread_id", new TableInfo.Column("thread_suggestions_thread_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadSuggestions.put("thread_suggestions_destination_hash", new TableInfo.Column("thread_suggestions_destination_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadSuggestions.put("thread_suggestions_display_order", new TableInfo.Column("thread_suggestions_display_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadSuggestions.put("thread_suggestions_display_type", new TableInfo.Column("thread_suggestions_display_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadSuggestions.put("thread_suggestions_image_url", new TableInfo.Column("thread_suggestions_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadSuggestions.put("thread_suggestions_impression_tracking_pixel_url", new TableInfo.Column("thread_suggestions_impression_tracking_pixel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadSuggestions.put("thread_suggestions_line1", new TableInfo.Column("thread_suggestions_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadSuggestions.put("thread_suggestions_line2", new TableInfo.Column("thread_suggestions_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThreadSuggestions.put("thread_suggestions_sync_date", new TableInfo.Column("thread_suggestions_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysThreadSuggestions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesThreadSuggestions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoThreadSuggestions = new TableInfo("thread_suggestions", _columnsThreadSuggestions, _foreignKeysThreadSuggestions, _indicesThreadSuggestions);
                final TableInfo _existingThreadSuggestions = TableInfo.read(_db, "thread_suggestions");
                if (! _infoThreadSuggestions.equals(_existingThreadSuggestions)) {
                    return new RoomOpenHelper.ValidationResult(false, "thread_suggestions(com.pelnono.database.entity.ThreadSuggestionEntity).\n"
                                    + " Expected:\n" + _infoThreadSuggestions + "\n"
                                    + " Found:\n" + _existingThreadSuggestions);
                }
                // Five columns, with the image URL and the placeholder type nullable.
                final HashMap<String, TableInfo.Column> _columnsTopDisplay = new HashMap<String, TableInfo.Column>(5);
                _columnsTopDisplay.put("top_display_id", new TableInfo.Column("top_display_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopDisplay.put("top_display_title", new TableInfo.Column("top_display_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopDisplay.put("top_display_image_url", new TableInfo.Column("top_display_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopDisplay.put("top_display_image_placeholder_type", new TableInfo.Column("top_display_image_placeholder_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopDisplay.put("top_display_template", new TableInfo.Column("top_display_template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTopDisplay = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTopDisplay = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTopDisplay = new TableInfo("top_display", _columnsTopDisplay, _foreignKeysTopDisplay, _indicesTopDisplay);
                final TableInfo _existingTopDisplay = TableInfo.read(_db, "top_display");
                if (! _infoTopDisplay.equals(_existingTopDisplay)) {
                    return new RoomOpenHelper.ValidationResult(false, "top_display(com.pelnono.database.entity.TopDisplayEntity).\n"
                                    + " Expected:\n" + _infoTopDisplay + "\n"
                                    + " Found:\n" + _existingTopDisplay);
                }
                // The remaining tables are checked in a separate method, which is reached only if
                // every table above matched.
                final RoomOpenHelper.ValidationResult _remainingResult = validateRemainingTables(_db);
                // A failed result is returned as is, so its table-specific message reaches
                // RoomOpenHelper unchanged.
                if (!_remainingResult.isValid) {
                    return _remainingResult;
                }
                // Reached only when every table checked in both methods matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Validates the tables from `updates` onwards.
            public final RoomOpenHelper.ValidationResult validateRemainingTables(SupportSQLiteDatabase _db) {
                // All eight updates columns are NOT NULL and match version 54.
                final HashMap<String, TableInfo.Column> _columnsUpdates = new HashMap<String, TableInfo.Column>(8);
                _columnsUpdates.put("updates_id", new TableInfo.Column("updates_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdates.put("updates_thread_id", new TableInfo.Column("updates_thread_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdates.put("updates_can_edit", new TableInfo.Column("updates_can_edit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdates.put("updates_created", new TableInfo.Column("updates_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdates.put("updates_priority_update", new TableInfo.Column("updates_priority_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdates.put("updates_status", new TableInfo.Column("updates_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdates.put("updates_top_update", new TableInfo.Column("updates_top_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpdates.put("updates_updated", new TableInfo.Column("updates_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUpdates = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUpdates = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUpdates = new TableInfo("updates", _columnsUpdates, _foreignKeysUpdates, _indicesUpdates);
                final TableInfo _existingUpdates = TableInfo.read(_db, "updates");
                if (! _infoUpdates.equals(_existingUpdates)) {
                    return new RoomOpenHelper.ValidationResult(false, "updates(com.pelnono.database.entity.UpdateEntity).\n"
                                    + " Expected:\n" + _infoUpdates + "\n"
                                    + " Found:\n" + _existingUpdates);
                }
                // users is the only table with expected defaults, given as strings: -1 for
                // users_best_badge and 0 for the counters and flags. These match the DEFAULT
                // clauses of the version-54 CREATE.
                final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(27);
                _columnsUsers.put("users_id", new TableInfo.Column("users_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_best_badge", new TableInfo.Column("users_best_badge", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_active_thread_count", new TableInfo.Column("users_active_thread_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_can_ignore", new TableInfo.Column("users_can_ignore", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_comment_count", new TableInfo.Column("users_comment_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_comments_per_day", new TableInfo.Column("users_comments_per_day", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_description", new TableInfo.Column("users_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_flags", new TableInfo.Column("users_flags", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_followable", new TableInfo.Column("users_followable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_followed", new TableInfo.Column("users_followed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_has_profile_user_type_banner", new TableInfo.Column("users_has_profile_user_type_banner", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_has_thread_user_type_banner", new TableInfo.Column("users_has_thread_user_type_banner", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_icon_detail_url", new TableInfo.Column("users_icon_detail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_icon_list_url", new TableInfo.Column("users_icon_list_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_ignored", new TableInfo.Column("users_ignored", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_joined", new TableInfo.Column("users_joined", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_likes_received", new TableInfo.Column("users_likes_received", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_messageable", new TableInfo.Column("users_messageable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_pepper_url", new TableInfo.Column("users_pepper_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_status", new TableInfo.Column("users_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_thread_count", new TableInfo.Column("users_thread_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_title", new TableInfo.Column("users_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_title_style", new TableInfo.Column("users_title_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_user_type_icon_url", new TableInfo.Column("users_user_type_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_user_type_expired_icon_url", new TableInfo.Column("users_user_type_expired_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsers.put("users_username", new TableInfo.Column("users_username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The 27th column, NOT NULL with default 1, is not part of the version-54 table
                // and must be added by a migration.
                _columnsUsers.put("users_should_display_title_in_thread_list", new TableInfo.Column("users_should_display_title_in_thread_list", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                final TableInfo _existingUsers = TableInfo.read(_db, "users");
                if (! _infoUsers.equals(_existingUsers)) {
                    return new RoomOpenHelper.ValidationResult(false, "users(com.pelnono.database.entity.UserEntity).\n"
                                    + " Expected:\n" + _infoUsers + "\n"
                                    + " Found:\n" + _existingUsers);
                }
                // The key is (user_id, badge_id), user first. Progress, earned and position are
                // NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsUsersBadges = new HashMap<String, TableInfo.Column>(6);
                _columnsUsersBadges.put("users_badges_badge_id", new TableInfo.Column("users_badges_badge_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsersBadges.put("users_badges_user_id", new TableInfo.Column("users_badges_user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsersBadges.put("users_badges_current_progress", new TableInfo.Column("users_badges_current_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsersBadges.put("users_badges_earned", new TableInfo.Column("users_badges_earned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsersBadges.put("users_badges_needed_progress", new TableInfo.Column("users_badges_needed_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsersBadges.put("users_badges_position", new TableInfo.Column("users_badges_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsersBadges = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUsersBadges = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUsersBadges = new TableInfo("users_badges", _columnsUsersBadges, _foreignKeysUsersBadges, _indicesUsersBadges);
                final TableInfo _existingUsersBadges = TableInfo.read(_db, "users_badges");
                if (! _infoUsersBadges.equals(_existingUsersBadges)) {
                    return new RoomOpenHelper.ValidationResult(false, "users_badges(com.pelnono.database.entity.UserBadgeEntity).\n"
                                    + " Expected:\n" + _infoUsersBadges + "\n"
                                    + " Found:\n" + _existingUsersBadges);
                }
                // Three-column key (user_id, list_id, query) and a non-unique index on user_id,
                // the same pattern as group_lists.
                final HashMap<String, TableInfo.Column> _columnsUserLists = new HashMap<String, TableInfo.Column>(4);
                _columnsUserLists.put("user_lists_list_id", new TableInfo.Column("user_lists_list_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserLists.put("user_lists_user_id", new TableInfo.Column("user_lists_user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserLists.put("user_lists_order", new TableInfo.Column("user_lists_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserLists.put("user_lists_query", new TableInfo.Column("user_lists_query", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserLists = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserLists = new HashSet<TableInfo.Index>(1);
                _indicesUserLists.add(new TableInfo.Index("index_user_lists_user_lists_user_id", false, Arrays.asList("user_lists_user_id"), Arrays.asList("ASC")));
                final TableInfo _infoUserLists = new TableInfo("user_lists", _columnsUserLists, _foreignKeysUserLists, _indicesUserLists);
                final TableInfo _existingUserLists = TableInfo.read(_db, "user_lists");
                if (! _infoUserLists.equals(_existingUserLists)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_lists(com.pelnono.database.entity.UserListEntity).\n"
                                    + " Expected:\n" + _infoUserLists + "\n"
                                    + " Found:\n" + _existingUserLists);
                }
                // Two REAL columns, average deal temperature and percentage of hot deals. The
                // hottest deal temperature is INTEGER.
                final HashMap<String, TableInfo.Column> _columnsUserStatistics = new HashMap<String, TableInfo.Column>(11);
                _columnsUserStatistics.put("user_statistics_id", new TableInfo.Column("user_statistics_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStatistics.put("user_statistics_average_deal_temp", new TableInfo.Column("user_statistics_average_deal_temp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStatistics.put("user_statistics_comment_count", new TableInfo.Column("user_statistics_comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStatistics.put("user_statistics_deal_comment_count", new TableInfo.Column("user_statistics_deal_comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStatistics.put("user_statistics_deal_count", new TableInfo.Column("user_statistics_deal_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStatistics.put("user_statistics_discussion_comment_count", new TableInfo.Column("user_statistics_discussion_comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStatistics.put("user_statistics_discussion_count", new TableInfo.Column("user_statistics_discussion_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStatistics.put("user_statistics_follower_count", new TableInfo.Column("user_statistics_follower_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStatistics.put("user_statistics_hottest_deal_temp", new TableInfo.Column("user_statistics_hottest_deal_temp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStatistics.put("user_statistics_like_count", new TableInfo.Column("user_statistics_like_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserStatistics.put("user_statistics_percentage_of_hot_deals", new TableInfo.Column("user_statistics_percentage_of_hot_deals", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserStatistics = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserStatistics = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserStatistics = new TableInfo("user_statistics", _columnsUserStatistics, _foreignKeysUserStatistics, _indicesUserStatistics);
                final TableInfo _existingUserStatistics = TableInfo.read(_db, "user_statistics");
                if (! _infoUserStatistics.equals(_existingUserStatistics)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_statistics(com.pelnono.database.entity.UserStatisticsEntity).\n"
                                    + " Expected:\n" + _infoUserStatistics + "\n"
                                    + " Found:\n" + _existingUserStatistics);
                }
                // The key is (user_id, badge_id), and order is NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsUsersTopBadges = new HashMap<String, TableInfo.Column>(3);
                _columnsUsersTopBadges.put("users_top_badges_badge_id", new TableInfo.Column("users_top_badges_badge_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsersTopBadges.put("users_top_badges_user_id", new TableInfo.Column("users_top_badges_user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsersTopBadges.put("users_top_badges_order", new TableInfo.Column("users_top_badges_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsersTopBadges = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUsersTopBadges = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUsersTopBadges = new TableInfo("users_top_badges", _columnsUsersTopBadges, _foreignKeysUsersTopBadges, _indicesUsersTopBadges);
                final TableInfo _existingUsersTopBadges = TableInfo.read(_db, "users_top_badges");
                if (! _infoUsersTopBadges.equals(_existingUsersTopBadges)) {
                    return new RoomOpenHelper.ValidationResult(false, "users_top_badges(com.pelnono.database.entity.UserTopBadgeEntity).\n"
                                    + " Expected:\n" + _infoUsersTopBadges + "\n"
                                    + " Found:\n" + _existingUsersTopBadges);
                }
                // Expects 15 columns: the 14 of version 54 plus user_type_banners_title_style as
                // nullable TEXT. The key is (user_id, banner_type), with banner_type at position 2
                // although it sits fourth in the map.
                final HashMap<String, TableInfo.Column> _columnsUserTypeBanners = new HashMap<String, TableInfo.Column>(15);
                _columnsUserTypeBanners.put("user_type_banners_user_id", new TableInfo.Column("user_type_banners_user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_background_style", new TableInfo.Column("user_type_banners_background_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_banner_display_type", new TableInfo.Column("user_type_banners_banner_display_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_banner_type", new TableInfo.Column("user_type_banners_banner_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_button_1_text", new TableInfo.Column("user_type_banners_button_1_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_button_2_text", new TableInfo.Column("user_type_banners_button_2_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_caption", new TableInfo.Column("user_type_banners_caption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_description", new TableInfo.Column("user_type_banners_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_destination_1", new TableInfo.Column("user_type_banners_destination_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_destination_2", new TableInfo.Column("user_type_banners_destination_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_expanded_by_default", new TableInfo.Column("user_type_banners_expanded_by_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_icon_url", new TableInfo.Column("user_type_banners_icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_title", new TableInfo.Column("user_type_banners_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_title_style", new TableInfo.Column("user_type_banners_title_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserTypeBanners.put("user_type_banners_tag", new TableInfo.Column("user_type_banners_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserTypeBanners = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserTypeBanners = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserTypeBanners = new TableInfo("user_type_banners", _columnsUserTypeBanners, _foreignKeysUserTypeBanners, _indicesUserTypeBanners);
                final TableInfo _existingUserTypeBanners = TableInfo.read(_db, "user_type_banners");
                if (! _infoUserTypeBanners.equals(_existingUserTypeBanners)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_type_banners(com.pelnono.database.entity.UserTypeBannerEntity).\n"
                                    + " Expected:\n" + _infoUserTypeBanners + "\n"
                                    + " Found:\n" + _existingUserTypeBanners);
                }
                // Every table from updates to user_type_banners matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2cc049dbfd2ea8957f74261dd6c94cb2", "5f97e58965f30701a7df88b1a1e00e4c");
        // configuration.name selects the database file. For the SupportSQLite helpers, a null name
        // means an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the builder's configuration, so another SupportSQLiteOpenHelper
        // implementation can be used without changing this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        // The returned helper is what RoomDatabase stores and later asks for readable and writable
        // connections.
        return _helper;
    }

    // Room uses this tracker to tell observers which tables a write changed. A table missing from
    // the list never triggers updates for queries that read it.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty because the schema has no FTS tables whose shadow tables would need mapping.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // Empty because the database defines no views.
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The names match, in the same order, the 70 tables cleared in clearAllTables,
        // thread_reminders included. A new entity table must be added here too.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "actions", "activities", "additional_info", "android_template_notification_columns", "badges", "banners", "comments", "comment_gaps", "comment_lists", "conversation_lists", "conversations", "countries", "country_lists", "criteria", "criteria_list_banners", "criteria_pinned_thread", "criteria_sponsored_thread", "criteria_thread_list", "criteria_thread_list_info", "dealbot_messages", "destinations", "destination_urls", "disclaimers", "events", "event_statistics", "exploration_definition", "groups", "group_lists", "highlighted_comment_list", "keywords", "keyword_lists", "list_banners_metadata", "locations", "merchants", "merchant_lists", "merchant_statistics", "messages", "notification_payload", "ocular_on_click_event", "pinned_comment_lists", "pinned_threads_metadata", "posted_comment_lists", "price_comparison_product", "price_comparison_title", "reaction_counters", "rich_content", "search_history_item", "search_display", "search_list", "search_section_and_section_items_join", "search_section", "search_section_item", "smileys", "subscribed_keywords", "threads", "thread_events", "thread_groups", "thread_image_lists", "thread_locations", "thread_metadata", "thread_reminders", "thread_suggestions", "top_display", "updates", "users", "users_badges", "user_lists", "user_statistics", "users_top_badges", "user_type_banners");
    }

    // Returns this database's one ConversationMessageDao, building it on the first call. This
    // getter and those below use double-checked locking: a lock-free read of the volatile field,
    // then, only when it is null, a re-check and construction under synchronized (this).
    @Override
    public ConversationMessageDao conversationMessageDao() {
        // Fast path. Once the field is set, callers return here without the lock, so steady-state
        // calls cost one volatile read.
        if (conversationMessageDao != null) {
            return conversationMessageDao;
        } else {
            // The monitor is this database object and is shared by every getter, so first-time
            // construction of two different DAOs never overlaps.
            synchronized(this) {
                // Re-checked under the lock because another thread may have built the DAO in the
                // meantime. Example: threads A and B both see null; A enters first and builds it;
                // B then enters, finds it set and returns A's object instead of a second one.
                if(conversationMessageDao == null) {
                    // The DAO receives this database and works through it. If the constructor
                    // throws, the field stays null and the next call tries again.
                    conversationMessageDao = new ConversationMessageDao_Impl(this);
                }
                // Read under the lock, so it is either the instance just built or the one another
                // thread published.
                return conversationMessageDao;
            }
        }
    }

    // Returns the cached ThreadEventDao, created once per database object. After the first call
    // every thread gets the same object, so comparing two results with == holds.
    @Override
    public ThreadEventDao threadEventDao() {
        if (threadEventDao != null) {
            return threadEventDao;
        } else {
            synchronized(this) {
                if(threadEventDao == null) {
                    threadEventDao = new ThreadEventDao_Impl(this);
                }
                return threadEventDao;
            }
        }
    }

    // Lazily creates the CountryDao_Impl. Two PepperDatabase_Impl objects keep separate instances,
    // since both the cache and the lock belong to the instance.
    @Override
    public CountryDao countryDao() {
        if (countryDao != null) {
            return countryDao;
        } else {
            synchronized(this) {
                if(countryDao == null) {
                    countryDao = new CountryDao_Impl(this);
                }
                return countryDao;
            }
        }
    }

    // Returns the shared CommentDao. The getter runs no SQL; it only constructs and caches the DAO
    // object.
    @Override
    public CommentDao commentDao() {
        if (commentDao != null) {
            return commentDao;
        } else {
            synchronized(this) {
                if(commentDao == null) {
                    commentDao = new CommentDao_Impl(this);
                }
                return commentDao;
            }
        }
    }

    // Returns the cached join DAO. The if/else layout of this group of getters behaves exactly
    // like the early-return layout used further down.
    @Override
    public SearchSectionAndSectionItemsJoinDao searchSectionAndSectionItemsJoinDao() {
        if (searchSectionAndSectionItemsJoinDao != null) {
            return searchSectionAndSectionItemsJoinDao;
        } else {
            synchronized(this) {
                if(searchSectionAndSectionItemsJoinDao == null) {
                    searchSectionAndSectionItemsJoinDao = new SearchSectionAndSectionItemsJoinDao_Impl(this);
                }
                return searchSectionAndSectionItemsJoinDao;
            }
        }
    }

    // Returns the single CommentGapDao. The field is assigned only here, under the lock, and never
    // reset, so once the unlocked check sees a value, the return that follows sees it too.
    @Override
    public CommentGapDao commentGapDao() {
        if (commentGapDao != null) {
            return commentGapDao;
        } else {
            synchronized(this) {
                if(commentGapDao == null) {
                    commentGapDao = new CommentGapDao_Impl(this);
                }
                return commentGapDao;
            }
        }
    }

    // The first call builds SearchSectionItemDao_Impl under the shared lock. Meanwhile, a thread
    // asking for any other uncached DAO waits on the same monitor.
    @Override
    public SearchSectionItemDao searchSectionItemDao() {
        if (searchSectionItemDao != null) {
            return searchSectionItemDao;
        } else {
            synchronized(this) {
                if(searchSectionItemDao == null) {
                    searchSectionItemDao = new SearchSectionItemDao_Impl(this);
                }
                return searchSectionItemDao;
            }
        }
    }

    // Returns the lazily built CommentListDao. The declared return type is the interface, so
    // callers depend only on CommentListDao, not on the generated class.
    @Override
    public CommentListDao commentListDao() {
        if (commentListDao != null) {
            return commentListDao;
        } else {
            synchronized(this) {
                if(commentListDao == null) {
                    commentListDao = new CommentListDao_Impl(this);
                }
                return commentListDao;
            }
        }
    }

    // Returns the cached SearchSuggestionDao. Because the field is volatile, a thread that reads
    // it non-null also sees every write the constructor made.
    @Override
    public SearchSuggestionDao searchSuggestionDao() {
        if (searchSuggestionDao != null) {
            return searchSuggestionDao;
        } else {
            synchronized(this) {
                if(searchSuggestionDao == null) {
                    searchSuggestionDao = new SearchSuggestionDao_Impl(this);
                }
                return searchSuggestionDao;
            }
        }
    }

    // Returns the cached CommentMetadataDao. Its interface and implementation come from the
    // extradao package, but caching is identical to the dao-package getters.
    @Override
    public CommentMetadataDao commentMetadataDao() {
        if (commentMetadataDao != null) {
            return commentMetadataDao;
        } else {
            synchronized(this) {
                if(commentMetadataDao == null) {
                    commentMetadataDao = new CommentMetadataDao_Impl(this);
                }
                return commentMetadataDao;
            }
        }
    }

    // Builds SmileyDao_Impl once and keeps it for the life of this database object; nothing in
    // this class releases it.
    @Override
    public SmileyDao smileyDao() {
        if (smileyDao != null) {
            return smileyDao;
        } else {
            synchronized(this) {
                if(smileyDao == null) {
                    smileyDao = new SmileyDao_Impl(this);
                }
                return smileyDao;
            }
        }
    }

    // Returns the shared CommentReplyDao from the extradao package. As an @Override it implements
    // an accessor declared on PepperDatabase, so callers reach it through the base type.
    @Override
    public CommentReplyDao commentReplyDao() {
        if (commentReplyDao != null) {
            return commentReplyDao;
        } else {
            synchronized(this) {
                if(commentReplyDao == null) {
                    commentReplyDao = new CommentReplyDao_Impl(this);
                }
                return commentReplyDao;
            }
        }
    }

    // Returns the cached SubscribedKeywordDao. An exception from the constructor reaches the
    // caller and leaves the cache empty, so the next call retries.
    @Override
    public SubscribedKeywordDao subscribedKeywordDao() {
        if (subscribedKeywordDao != null) {
            return subscribedKeywordDao;
        } else {
            synchronized(this) {
                if(subscribedKeywordDao == null) {
                    subscribedKeywordDao = new SubscribedKeywordDao_Impl(this);
                }
                return subscribedKeywordDao;
            }
        }
    }

    // Builds ConversationDao_Impl at most once even when many threads call this at the same time
    // on startup. The null check inside the lock is what ensures a single instance.
    @Override
    public ConversationDao conversationDao() {
        if (conversationDao != null) {
            return conversationDao;
        } else {
            synchronized(this) {
                if(conversationDao == null) {
                    conversationDao = new ConversationDao_Impl(this);
                }
                return conversationDao;
            }
        }
    }

    // Returns the single ThreadDao. The thread that calls first pays the construction cost; later
    // calls take only the unlocked branch.
    @Override
    public ThreadDao threadDao() {
        if (threadDao != null) {
            return threadDao;
        } else {
            synchronized(this) {
                if(threadDao == null) {
                    threadDao = new ThreadDao_Impl(this);
                }
                return threadDao;
            }
        }
    }

    // Returns the lazily created ConversationListDao, bound to this database through its
    // constructor argument.
    @Override
    public ConversationListDao conversationListDao() {
        if (conversationListDao != null) {
            return conversationListDao;
        } else {
            synchronized(this) {
                if(conversationListDao == null) {
                    conversationListDao = new ConversationListDao_Impl(this);
                }
                return conversationListDao;
            }
        }
    }

    // Returns the cached ThreadDetailsDao. Getters do not depend on each other, so the order in
    // which callers first ask for DAOs does not affect which instances they get.
    @Override
    public ThreadDetailsDao threadDetailsDao() {
        if (threadDetailsDao != null) {
            return threadDetailsDao;
        } else {
            synchronized(this) {
                if(threadDetailsDao == null) {
                    threadDetailsDao = new ThreadDetailsDao_Impl(this);
                }
                return threadDetailsDao;
            }
        }
    }

    // Returns the cached ThreadGroupDao, whose field starts as null with the other cached DAOs at
    // the top of the class.
    @Override
    public ThreadGroupDao threadGroupDao() {
        if (threadGroupDao != null) {
            return threadGroupDao;
        } else {
            synchronized(this) {
                if(threadGroupDao == null) {
                    threadGroupDao = new ThreadGroupDao_Impl(this);
                }
                return threadGroupDao;
            }
        }
    }

    // Returns the shared CountryListDao, creating it under the database lock only when the
    // unlocked read found nothing.
    @Override
    public CountryListDao countryListDao() {
        if (countryListDao != null) {
            return countryListDao;
        } else {
            synchronized(this) {
                if(countryListDao == null) {
                    countryListDao = new CountryListDao_Impl(this);
                }
                return countryListDao;
            }
        }
    }

    // Returns the single ThreadImageDao. The volatile modifier on its field is what keeps the fast
    // path from exposing a partly constructed object to another thread.
    @Override
    public ThreadImageDao threadImageDao() {
        if (threadImageDao != null) {
            return threadImageDao;
        } else {
            synchronized(this) {
                if(threadImageDao == null) {
                    threadImageDao = new ThreadImageDao_Impl(this);
                }
                return threadImageDao;
            }
        }
    }

    // Returns the shared CriteriaDao. The first caller constructs CriteriaDao_Impl with this
    // instance as its database.
    @Override
    public CriteriaDao criteriaDao() {
        if (criteriaDao != null) {
            return criteriaDao;
        } else {
            synchronized(this) {
                if(criteriaDao == null) {
                    criteriaDao = new CriteriaDao_Impl(this);
                }
                return criteriaDao;
            }
        }
    }

    // Returns the lazily built ThreadImageListDao. The return inside the synchronized block reads
    // the field while the lock is still held.
    @Override
    public ThreadImageListDao threadImageListDao() {
        if (threadImageListDao != null) {
            return threadImageListDao;
        } else {
            synchronized(this) {
                if(threadImageListDao == null) {
                    threadImageListDao = new ThreadImageListDao_Impl(this);
                }
                return threadImageListDao;
            }
        }
    }

    // Returns the cached CriteriaListBannersDao. The getter, the field and the _Impl class share
    // the plural spelling, so a rename must cover all three and the key in
    // getRequiredTypeConverters.
    @Override
    public CriteriaListBannersDao criteriaListBannersDao() {
        if (criteriaListBannersDao != null) {
            return criteriaListBannersDao;
        } else {
            synchronized(this) {
                if(criteriaListBannersDao == null) {
                    criteriaListBannersDao = new CriteriaListBannersDao_Impl(this);
                }
                return criteriaListBannersDao;
            }
        }
    }

    // Returns the single ThreadListDao. Once it exists, calls never block, even while another
    // thread holds the lock to build a different DAO.
    @Override
    public ThreadListDao threadListDao() {
        if (threadListDao != null) {
            return threadListDao;
        } else {
            synchronized(this) {
                if(threadListDao == null) {
                    threadListDao = new ThreadListDao_Impl(this);
                }
                return threadListDao;
            }
        }
    }

    // Returns the shared CriteriaPinnedThreadDao. It is built once and the same object is handed
    // to every later caller on any thread.
    @Override
    public CriteriaPinnedThreadDao criteriaPinnedThreadDao() {
        if (criteriaPinnedThreadDao != null) {
            return criteriaPinnedThreadDao;
        } else {
            synchronized(this) {
                if(criteriaPinnedThreadDao == null) {
                    criteriaPinnedThreadDao = new CriteriaPinnedThreadDao_Impl(this);
                }
                return criteriaPinnedThreadDao;
            }
        }
    }

    // Returns the cached ThreadLocationDao from the extradao package, built lazily like every
    // other accessor here.
    @Override
    public ThreadLocationDao threadLocationDao() {
        if (threadLocationDao != null) {
            return threadLocationDao;
        } else {
            synchronized(this) {
                if(threadLocationDao == null) {
                    threadLocationDao = new ThreadLocationDao_Impl(this);
                }
                return threadLocationDao;
            }
        }
    }

    // If two threads race on the first call, only one CriteriaSponsoredThreadDao_Impl is built.
    // The thread that waited for the lock returns the other's object.
    @Override
    public CriteriaSponsoredThreadDao criteriaSponsoredThreadDao() {
        if (criteriaSponsoredThreadDao != null) {
            return criteriaSponsoredThreadDao;
        } else {
            synchronized(this) {
                if(criteriaSponsoredThreadDao == null) {
                    criteriaSponsoredThreadDao = new CriteriaSponsoredThreadDao_Impl(this);
                }
                return criteriaSponsoredThreadDao;
            }
        }
    }

    // Returns the single ThreadMetadataDao, kept in its volatile field for the rest of this
    // object's life.
    @Override
    public ThreadMetadataDao threadMetadataDao() {
        if (threadMetadataDao != null) {
            return threadMetadataDao;
        } else {
            synchronized(this) {
                if(threadMetadataDao == null) {
                    threadMetadataDao = new ThreadMetadataDao_Impl(this);
                }
                return threadMetadataDao;
            }
        }
    }

    // Returns the cached CriteriaThreadListDao. Creation waits until a caller needs it, so DAOs
    // that are never requested are never built.
    @Override
    public CriteriaThreadListDao criteriaThreadListDao() {
        if (criteriaThreadListDao != null) {
            return criteriaThreadListDao;
        } else {
            synchronized(this) {
                if(criteriaThreadListDao == null) {
                    criteriaThreadListDao = new CriteriaThreadListDao_Impl(this);
                }
                return criteriaThreadListDao;
            }
        }
    }

    // Returns the shared ThreadSuggestionDao, creating it under synchronized (this) only if the
    // lock-free read saw null.
    @Override
    public ThreadSuggestionDao threadSuggestionDao() {
        if (threadSuggestionDao != null) {
            return threadSuggestionDao;
        } else {
            synchronized(this) {
                if(threadSuggestionDao == null) {
                    threadSuggestionDao = new ThreadSuggestionDao_Impl(this);
                }
                return threadSuggestionDao;
            }
        }
    }

    // Returns the cached CriteriaThreadListInfoDao, one per database object.
    @Override
    public CriteriaThreadListInfoDao criteriaThreadListInfoDao() {
        if (criteriaThreadListInfoDao != null) {
            return criteriaThreadListInfoDao;
        } else {
            synchronized(this) {
                if(criteriaThreadListInfoDao == null) {
                    criteriaThreadListInfoDao = new CriteriaThreadListInfoDao_Impl(this);
                }
                return criteriaThreadListInfoDao;
            }
        }
    }

    // Returns the single TopDisplayDao. The getter takes no arguments and has no side effect other
    // than filling its cache on first use.
    @Override
    public TopDisplayDao topDisplayDao() {
        if (topDisplayDao != null) {
            return topDisplayDao;
        } else {
            synchronized(this) {
                if(topDisplayDao == null) {
                    topDisplayDao = new TopDisplayDao_Impl(this);
                }
                return topDisplayDao;
            }
        }
    }

    // Returns the lazily built DealbotMessageDao. The lock is the database object itself, so any
    // other code that synchronizes on the database also competes with this first-time
    // construction.
    @Override
    public DealbotMessageDao dealbotMessageDao() {
        if (dealbotMessageDao != null) {
            return dealbotMessageDao;
        } else {
            synchronized(this) {
                if(dealbotMessageDao == null) {
                    dealbotMessageDao = new DealbotMessageDao_Impl(this);
                }
                return dealbotMessageDao;
            }
        }
    }

    // Returns the cached UpdateDao, constructing UpdateDao_Impl with this database on the first
    // call only.
    @Override
    public UpdateDao updateDao() {
        if (updateDao != null) {
            return updateDao;
        } else {
            synchronized(this) {
                if(updateDao == null) {
                    updateDao = new UpdateDao_Impl(this);
                }
                return updateDao;
            }
        }
    }

    // Returns the shared DestinationDao. The double null check ensures DestinationDao_Impl is
    // built at most once, even under concurrent first calls.
    @Override
    public DestinationDao destinationDao() {
        if (destinationDao != null) {
            return destinationDao;
        } else {
            synchronized(this) {
                if(destinationDao == null) {
                    destinationDao = new DestinationDao_Impl(this);
                }
                return destinationDao;
            }
        }
    }

    // Returns the single UserDao. Later calls from any thread return the identical object without
    // locking.
    @Override
    public UserDao userDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    userDao = new UserDao_Impl(this);
                }
                return userDao;
            }
        }
    }

    // Returns the cached DestinationUrlDao, built on the first request and kept afterwards.
    @Override
    public DestinationUrlDao destinationUrlDao() {
        if (destinationUrlDao != null) {
            return destinationUrlDao;
        } else {
            synchronized(this) {
                if(destinationUrlDao == null) {
                    destinationUrlDao = new DestinationUrlDao_Impl(this);
                }
                return destinationUrlDao;
            }
        }
    }

    // Returns the cached UserBadgeDao, whose interface and implementation live in the extradao
    // package.
    @Override
    public UserBadgeDao userBadgeDao() {
        if (userBadgeDao != null) {
            return userBadgeDao;
        } else {
            synchronized(this) {
                if(userBadgeDao == null) {
                    userBadgeDao = new UserBadgeDao_Impl(this);
                }
                return userBadgeDao;
            }
        }
    }

    // Returns the shared DisclaimerDao from the extradao package, created on the first call under
    // the database lock.
    @Override
    public DisclaimerDao disclaimerDao() {
        if (disclaimerDao != null) {
            return disclaimerDao;
        } else {
            synchronized(this) {
                if(disclaimerDao == null) {
                    disclaimerDao = new DisclaimerDao_Impl(this);
                }
                return disclaimerDao;
            }
        }
    }

    // Returns the lazily built UserListDao from extradao. If its constructor throws, the field
    // stays null, so the failure repeats on each call until construction succeeds.
    @Override
    public UserListDao userListDao() {
        if (userListDao != null) {
            return userListDao;
        } else {
            synchronized(this) {
                if(userListDao == null) {
                    userListDao = new UserListDao_Impl(this);
                }
                return userListDao;
            }
        }
    }

    // Returns the single EventDao bound to this database, created the first time any thread asks.
    @Override
    public EventDao eventDao() {
        if (eventDao != null) {
            return eventDao;
        } else {
            synchronized(this) {
                if(eventDao == null) {
                    eventDao = new EventDao_Impl(this);
                }
                return eventDao;
            }
        }
    }

    // Returns the cached UserProfileDao, creating UserProfileDao_Impl the first time under the
    // shared monitor.
    @Override
    public UserProfileDao userProfileDao() {
        if (userProfileDao != null) {
            return userProfileDao;
        } else {
            synchronized(this) {
                if(userProfileDao == null) {
                    userProfileDao = new UserProfileDao_Impl(this);
                }
                return userProfileDao;
            }
        }
    }

    // Returns the cached EventStatisticsDao. Its first call and a simultaneous first call to
    // another getter on a second thread are serialised by the shared lock.
    @Override
    public EventStatisticsDao eventStatisticsDao() {
        if (eventStatisticsDao != null) {
            return eventStatisticsDao;
        } else {
            synchronized(this) {
                if(eventStatisticsDao == null) {
                    eventStatisticsDao = new EventStatisticsDao_Impl(this);
                }
                return eventStatisticsDao;
            }
        }
    }

    // Returns the shared UserStatisticsDao, lazily created with this database as its constructor
    // argument.
    @Override
    public UserStatisticsDao userStatisticsDao() {
        if (userStatisticsDao != null) {
            return userStatisticsDao;
        } else {
            synchronized(this) {
                if(userStatisticsDao == null) {
                    userStatisticsDao = new UserStatisticsDao_Impl(this);
                }
                return userStatisticsDao;
            }
        }
    }

    // Returns the single ExplorationDefinitionDao. Like every getter here, it either returns a
    // built instance or lets the constructor's exception escape.
    @Override
    public ExplorationDefinitionDao explorationDefinitionDao() {
        if (explorationDefinitionDao != null) {
            return explorationDefinitionDao;
        } else {
            synchronized(this) {
                if(explorationDefinitionDao == null) {
                    explorationDefinitionDao = new ExplorationDefinitionDao_Impl(this);
                }
                return explorationDefinitionDao;
            }
        }
    }

    // Returns the cached UserTopBadgeDao, built once under synchronized (this).
    @Override
    public UserTopBadgeDao userTopBadgeDao() {
        if (userTopBadgeDao != null) {
            return userTopBadgeDao;
        } else {
            synchronized(this) {
                if(userTopBadgeDao == null) {
                    userTopBadgeDao = new UserTopBadgeDao_Impl(this);
                }
                return userTopBadgeDao;
            }
        }
    }

    // Returns the lazily created GroupDao. After the first call, the volatile read at the top is
    // its only cost.
    @Override
    public GroupDao groupDao() {
        if (groupDao != null) {
            return groupDao;
        } else {
            synchronized(this) {
                if(groupDao == null) {
                    groupDao = new GroupDao_Impl(this);
                }
                return groupDao;
            }
        }
    }

    // Returns the single UserTypeBannerDao. Its key in getRequiredTypeConverters maps to an empty
    // converter list.
    @Override
    public UserTypeBannerDao userTypeBannerDao() {
        if (userTypeBannerDao != null) {
            return userTypeBannerDao;
        } else {
            synchronized(this) {
                if(userTypeBannerDao == null) {
                    userTypeBannerDao = new UserTypeBannerDao_Impl(this);
                }
                return userTypeBannerDao;
            }
        }
    }

    // Returns the cached GroupListDao. GroupListDao_Impl is constructed at most once for this
    // database object.
    @Override
    public GroupListDao groupListDao() {
        if (groupListDao != null) {
            return groupListDao;
        } else {
            synchronized(this) {
                if(groupListDao == null) {
                    groupListDao = new GroupListDao_Impl(this);
                }
                return groupListDao;
            }
        }
    }

    // Returns the shared GroupThreadDao, built lazily. The getter itself runs no SQL.
    @Override
    public GroupThreadDao groupThreadDao() {
        if (groupThreadDao != null) {
            return groupThreadDao;
        } else {
            synchronized(this) {
                if(groupThreadDao == null) {
                    groupThreadDao = new GroupThreadDao_Impl(this);
                }
                return groupThreadDao;
            }
        }
    }

    // Returns the cached HighlightedCommentListDao. Concurrent first callers all end up with the
    // instance built by whichever thread took the lock first.
    @Override
    public HighlightedCommentListDao highlightedCommentListDao() {
        if (highlightedCommentListDao != null) {
            return highlightedCommentListDao;
        } else {
            synchronized(this) {
                if(highlightedCommentListDao == null) {
                    highlightedCommentListDao = new HighlightedCommentListDao_Impl(this);
                }
                return highlightedCommentListDao;
            }
        }
    }

    // Returns the single KeywordDao, created on demand.
    @Override
    public KeywordDao keywordDao() {
        if (keywordDao != null) {
            return keywordDao;
        } else {
            synchronized(this) {
                if(keywordDao == null) {
                    keywordDao = new KeywordDao_Impl(this);
                }
                return keywordDao;
            }
        }
    }

    // Returns the lazily built KeywordAlertDao. Once the DAO exists, the early null check skips
    // the monitor entirely.
    @Override
    public KeywordAlertDao keywordAlertDao() {
        if (keywordAlertDao != null) {
            return keywordAlertDao;
        } else {
            synchronized(this) {
                if(keywordAlertDao == null) {
                    keywordAlertDao = new KeywordAlertDao_Impl(this);
                }
                return keywordAlertDao;
            }
        }
    }

    // Deletes every row of the 70 entity tables inside one transaction, then checkpoints the WAL
    // and vacuums. Tables are emptied, not dropped, so the schema and room_master_table survive.
    @Override
    public void clearAllTables() {
        // assertNotMainThread throws on the main thread unless the builder allowed main-thread
        // queries. It runs before the writable connection is obtained.
        super.assertNotMainThread();
        // Getting the writable database may open the file, and opening can run creation or
        // migration through the helper above.
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The same guard is repeated immediately before the transaction starts.
            super.assertNotMainThread();
            // This goes through RoomDatabase rather than the raw connection, so the invalidation
            // tracker takes part in the transaction and can report the cleared tables to observers
            // afterwards.
            super.beginTransaction();
            // The order of the DELETEs carries no dependency, because no expected table has a
            // foreign key. This list must name every table in the tracker list, or rows of an
            // omitted table survive a clear.
            db.execSQL("DELETE FROM `actions`");
            db.execSQL("DELETE FROM `activities`");
            db.execSQL("DELETE FROM `additional_info`");
            db.execSQL("DELETE FROM `android_template_notification_columns`");
            db.execSQL("DELETE FROM `badges`");
            db.execSQL("DELETE FROM `banners`");
            db.execSQL("DELETE FROM `comments`");
            db.execSQL("DELETE FROM `comment_gaps`");
            db.execSQL("DELETE FROM `comment_lists`");
            db.execSQL("DELETE FROM `conversation_lists`");
            db.execSQL("DELETE FROM `conversations`");
            db.execSQL("DELETE FROM `countries`");
            db.execSQL("DELETE FROM `country_lists`");
            db.execSQL("DELETE FROM `criteria`");
            db.execSQL("DELETE FROM `criteria_list_banners`");
            db.execSQL("DELETE FROM `criteria_pinned_thread`");
            db.execSQL("DELETE FROM `criteria_sponsored_thread`");
            db.execSQL("DELETE FROM `criteria_thread_list`");
            db.execSQL("DELETE FROM `criteria_thread_list_info`");
            db.execSQL("DELETE FROM `dealbot_messages`");
            db.execSQL("DELETE FROM `destinations`");
            db.execSQL("DELETE FROM `destination_urls`");
            db.execSQL("DELETE FROM `disclaimers`");
            db.execSQL("DELETE FROM `events`");
            db.execSQL("DELETE FROM `event_statistics`");
            db.execSQL("DELETE FROM `exploration_definition`");
            db.execSQL("DELETE FROM `groups`");
            db.execSQL("DELETE FROM `group_lists`");
            db.execSQL("DELETE FROM `highlighted_comment_list`");
            db.execSQL("DELETE FROM `keywords`");
            db.execSQL("DELETE FROM `keyword_lists`");
            db.execSQL("DELETE FROM `list_banners_metadata`");
            db.execSQL("DELETE FROM `locations`");
            db.execSQL("DELETE FROM `merchants`");
            db.execSQL("DELETE FROM `merchant_lists`");
            db.execSQL("DELETE FROM `merchant_statistics`");
            db.execSQL("DELETE FROM `messages`");
            db.execSQL("DELETE FROM `notification_payload`");
            db.execSQL("DELETE FROM `ocular_on_click_event`");
            db.execSQL("DELETE FROM `pinned_comment_lists`");
            db.execSQL("DELETE FROM `pinned_threads_metadata`");
            db.execSQL("DELETE FROM `posted_comment_lists`");
            db.execSQL("DELETE FROM `price_comparison_product`");
            db.execSQL("DELETE FROM `price_comparison_title`");
            db.execSQL("DELETE FROM `reaction_counters`");
            db.execSQL("DELETE FROM `rich_content`");
            db.execSQL("DELETE FROM `search_history_item`");
            db.execSQL("DELETE FROM `search_display`");
            db.execSQL("DELETE FROM `search_list`");
            db.execSQL("DELETE FROM `search_section_and_section_items_join`");
            db.execSQL("DELETE FROM `search_section`");
            db.execSQL("DELETE FROM `search_section_item`");
            db.execSQL("DELETE FROM `smileys`");
            db.execSQL("DELETE FROM `subscribed_keywords`");
            db.execSQL("DELETE FROM `threads`");
            db.execSQL("DELETE FROM `thread_events`");
            db.execSQL("DELETE FROM `thread_groups`");
            db.execSQL("DELETE FROM `thread_image_lists`");
            db.execSQL("DELETE FROM `thread_locations`");
            db.execSQL("DELETE FROM `thread_metadata`");
            // thread_reminders is cleared like the others even though the version-54 creation
            // statements do not include it.
            db.execSQL("DELETE FROM `thread_reminders`");
            db.execSQL("DELETE FROM `thread_suggestions`");
            db.execSQL("DELETE FROM `top_display`");
            db.execSQL("DELETE FROM `updates`");
            db.execSQL("DELETE FROM `users`");
            db.execSQL("DELETE FROM `users_badges`");
            db.execSQL("DELETE FROM `user_lists`");
            db.execSQL("DELETE FROM `user_statistics`");
            db.execSQL("DELETE FROM `users_top_badges`");
            db.execSQL("DELETE FROM `user_type_banners`");
            // Success is marked only after every DELETE has run. If one throws, this is skipped
            // and endTransaction rolls all the deletes back.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not it succeeded. After a rollback the steps below
            // still run, and the original exception propagates when the finally block finishes.
            super.endTransaction();
            // Forces a full WAL checkpoint so that pages freed by the deletes move from the log
            // into the main file. The cursor is closed at once because only the side effect
            // matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When the caller already had an outer
            // transaction open on this connection, it is skipped and the file keeps its freed
            // pages.
            if (!db.inTransaction()) {
                // Rebuilds the file so the space freed by the deletes is returned to the file
                // system.
                db.execSQL("VACUUM");
            }
        }
    }

    // Returns the cached KeywordListDao. From here on, getters use an early return instead of an
    // else block; locking and results are unchanged.
    @Override
    public KeywordListDao keywordListDao() {
        if (keywordListDao != null) {
            return keywordListDao;
        } else {
            synchronized(this) {
                if(keywordListDao == null) {
                    keywordListDao = new KeywordListDao_Impl(this);
                }
                return keywordListDao;
            }
        }
    }

    // Returns the shared ListBannersMetadataDao from the extradao package, created under the
    // database lock on first use.
    @Override
    public ListBannersMetadataDao listBannersMetadataDao() {
        if (listBannersMetadataDao != null) {
            return listBannersMetadataDao;
        } else {
            synchronized(this) {
                if(listBannersMetadataDao == null) {
                    listBannersMetadataDao = new ListBannersMetadataDao_Impl(this);
                }
                return listBannersMetadataDao;
            }
        }
    }

    // Returns the single LocationDao. The synchronized block both constructs and returns, so on
    // the slow path the value is read while the lock is held.
    @Override
    public LocationDao locationDao() {
        if (locationDao != null) {
            return locationDao;
        } else {
            synchronized(this) {
                if(locationDao == null) {
                    locationDao = new LocationDao_Impl(this);
                }
                return locationDao;
            }
        }
    }

    /**
     * Returns the single MerchantDao_Impl for this database, creating it on first use. Every
     * later call returns the same object.
     */
    @Override
    public MerchantDao merchantDao() {
        // Lock-free read. Because the field is volatile, a non-null value here refers to a fully
        // constructed MerchantDao_Impl.
        if (merchantDao != null) {
            return merchantDao;
        }
        // The lock is taken only while the cache is empty, so its cost is paid on first use alone.
        synchronized (this) {
            if (merchantDao == null) {
                merchantDao = new MerchantDao_Impl(this);
            }
            return merchantDao;
        }
    }

    /**
     * This is the same lazy single-instance pattern as merchantDao, for MerchantDetailsDao.
     */
    @Override
    public MerchantDetailsDao merchantDetailsDao() {
        if (merchantDetailsDao != null) {
            return merchantDetailsDao;
        }
        synchronized (this) {
            // Null re-check under the lock, so that two racing first callers do not each build an
            // implementation.
            if (merchantDetailsDao == null) {
                // The implementation is bound to this database object through the constructor.
                merchantDetailsDao = new MerchantDetailsDao_Impl(this);
            }
            return merchantDetailsDao;
        }
    }

    // Reports to Room that there are no auto-migrations, so every version step comes from
    // PepperDatabase.MIGRATIONS. The spec map Room passes in is not used.
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> paramMap) {
        // Arrays.asList over an empty array gives a fixed-size empty list, so a caller cannot add
        // to it.
        return Arrays.asList(new Migration[0]);
    }

    // Returns the cached MerchantListDao. A second PepperDatabase_Impl would keep its own separate
    // instance.
    @Override
    public MerchantListDao merchantListDao() {
        if (merchantListDao != null) {
            return merchantListDao;
        }
        synchronized (this) {
            if (merchantListDao == null) {
                merchantListDao = new MerchantListDao_Impl(this);
            }
            return merchantListDao;
        }
    }

    // No AutoMigrationSpec classes are required because there are no auto-migrations.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a new, empty, mutable HashSet on each call.
        return new HashSet<>();
    }

    // Returns the lazily created MerchantStatisticsDao. Once set, no code in this class clears the
    // field.
    @Override
    public MerchantStatisticsDao merchantStatisticsDao() {
        if (merchantStatisticsDao != null) {
            return merchantStatisticsDao;
        }
        synchronized (this) {
            if (merchantStatisticsDao == null) {
                merchantStatisticsDao = new MerchantStatisticsDao_Impl(this);
            }
            return merchantStatisticsDao;
        }
    }

    /**
     * Room uses this map to check that each listed DAO class has its type converters available.
     * Every entry maps to an empty list, meaning no DAO here needs a converter. The map lists more
     * DAO types than this class has getters for, running from ActionDao through UserTypeBannerDao.
     * Collections.emptyList is immutable, so a caller that tries to add a converter to an entry gets
     * an UnsupportedOperationException. If a DAO later needs a converter, its entry must be changed
     * to a real list.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the 82 keys matches one of the 82 cached fields and getters of this class one to
        // one, NotificationStore included, so a new DAO needs a key here as well.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(ActionDao.class, Collections.emptyList());
        hashMap.put(ActivityDao.class, Collections.emptyList());
        hashMap.put(AdditionalInfoDao.class, Collections.emptyList());
        // NotificationStore is listed among the DAO types. Its entry is an empty list like all the
        // others.
        hashMap.put(NotificationStore.class, Collections.emptyList());
        hashMap.put(BadgeDao.class, Collections.emptyList());
        hashMap.put(BannerDao.class, Collections.emptyList());
        hashMap.put(CommentDao.class, Collections.emptyList());
        hashMap.put(CommentGapDao.class, Collections.emptyList());
        hashMap.put(CommentListDao.class, Collections.emptyList());
        hashMap.put(CommentMetadataDao.class, Collections.emptyList());
        hashMap.put(CommentReplyDao.class, Collections.emptyList());
        hashMap.put(ConversationDao.class, Collections.emptyList());
        hashMap.put(ConversationListDao.class, Collections.emptyList());
        hashMap.put(ConversationMessageDao.class, Collections.emptyList());
        hashMap.put(CountryDao.class, Collections.emptyList());
        hashMap.put(CountryListDao.class, Collections.emptyList());
        hashMap.put(CriteriaDao.class, Collections.emptyList());
        hashMap.put(CriteriaListBannersDao.class, Collections.emptyList());
        hashMap.put(CriteriaPinnedThreadDao.class, Collections.emptyList());
        hashMap.put(CriteriaSponsoredThreadDao.class, Collections.emptyList());
        hashMap.put(CriteriaThreadListDao.class, Collections.emptyList());
        hashMap.put(CriteriaThreadListInfoDao.class, Collections.emptyList());
        hashMap.put(DealbotMessageDao.class, Collections.emptyList());
        hashMap.put(DestinationDao.class, Collections.emptyList());
        hashMap.put(DestinationUrlDao.class, Collections.emptyList());
        hashMap.put(DisclaimerDao.class, Collections.emptyList());
        hashMap.put(EventDao.class, Collections.emptyList());
        hashMap.put(EventStatisticsDao.class, Collections.emptyList());
        hashMap.put(ExplorationDefinitionDao.class, Collections.emptyList());
        hashMap.put(GroupDao.class, Collections.emptyList());
        hashMap.put(GroupListDao.class, Collections.emptyList());
        hashMap.put(GroupThreadDao.class, Collections.emptyList());
        hashMap.put(HighlightedCommentListDao.class, Collections.emptyList());
        hashMap.put(KeywordDao.class, Collections.emptyList());
        hashMap.put(KeywordAlertDao.class, Collections.emptyList());
        hashMap.put(KeywordListDao.class, Collections.emptyList());
        hashMap.put(ListBannersMetadataDao.class, Collections.emptyList());
        hashMap.put(LocationDao.class, Collections.emptyList());
        hashMap.put(MerchantDao.class, Collections.emptyList());
        hashMap.put(MerchantDetailsDao.class, Collections.emptyList());
        hashMap.put(MerchantListDao.class, Collections.emptyList());
        hashMap.put(MerchantStatisticsDao.class, Collections.emptyList());
        hashMap.put(MessageDao.class, Collections.emptyList());
        hashMap.put(NotificationDao.class, Collections.emptyList());
        hashMap.put(NotificationPayloadDao.class, Collections.emptyList());
        hashMap.put(OcularOnClickEventDao.class, Collections.emptyList());
        hashMap.put(PinnedCommentListDao.class, Collections.emptyList());
        hashMap.put(PinnedThreadsMetadataDao.class, Collections.emptyList());
        hashMap.put(PostedCommentListDao.class, Collections.emptyList());
        hashMap.put(PriceComparisonProductDao.class, Collections.emptyList());
        hashMap.put(PriceComparisonTitleDao.class, Collections.emptyList());
        hashMap.put(ReactionCounterDao.class, Collections.emptyList());
        hashMap.put(RichContentDao.class, Collections.emptyList());
        hashMap.put(SearchDisplayDao.class, Collections.emptyList());
        hashMap.put(SearchHistoryItemDao.class, Collections.emptyList());
        hashMap.put(SearchListDao.class, Collections.emptyList());
        hashMap.put(SearchResultDao.class, Collections.emptyList());
        hashMap.put(SearchSectionDao.class, Collections.emptyList());
        hashMap.put(SearchSectionAndSectionItemsJoinDao.class, Collections.emptyList());
        hashMap.put(SearchSectionItemDao.class, Collections.emptyList());
        hashMap.put(SearchSuggestionDao.class, Collections.emptyList());
        hashMap.put(SmileyDao.class, Collections.emptyList());
        hashMap.put(SubscribedKeywordDao.class, Collections.emptyList());
        hashMap.put(ThreadDao.class, Collections.emptyList());
        hashMap.put(ThreadDetailsDao.class, Collections.emptyList());
        hashMap.put(ThreadEventDao.class, Collections.emptyList());
        hashMap.put(ThreadGroupDao.class, Collections.emptyList());
        hashMap.put(ThreadImageDao.class, Collections.emptyList());
        hashMap.put(ThreadImageListDao.class, Collections.emptyList());
        hashMap.put(ThreadListDao.class, Collections.emptyList());
        hashMap.put(ThreadLocationDao.class, Collections.emptyList());
        hashMap.put(ThreadMetadataDao.class, Collections.emptyList());
        hashMap.put(ThreadSuggestionDao.class, Collections.emptyList());
        hashMap.put(TopDisplayDao.class, Collections.emptyList());
        hashMap.put(UpdateDao.class, Collections.emptyList());
        hashMap.put(UserDao.class, Collections.emptyList());
        hashMap.put(UserBadgeDao.class, Collections.emptyList());
        hashMap.put(UserListDao.class, Collections.emptyList());
        hashMap.put(UserProfileDao.class, Collections.emptyList());
        hashMap.put(UserStatisticsDao.class, Collections.emptyList());
        hashMap.put(UserTopBadgeDao.class, Collections.emptyList());
        hashMap.put(UserTypeBannerDao.class, Collections.emptyList());
        // A new HashMap is built on every call, so a caller's changes to the map itself do not
        // carry over to the next call.
        return hashMap;
    }

    // Returns the shared MessageDao, creating MessageDao_Impl the first time any thread asks.
    @Override
    public MessageDao messageDao() {
        if (messageDao != null) {
            return messageDao;
        }
        synchronized (this) {
            if (messageDao == null) {
                messageDao = new MessageDao_Impl(this);
            }
            return messageDao;
        }
    }

    // Returns the cached NotificationDao. Getters never call one another, so building it never
    // triggers construction of another DAO from this class.
    @Override
    public NotificationDao notificationDao() {
        if (notificationDao != null) {
            return notificationDao;
        }
        synchronized (this) {
            if (notificationDao == null) {
                notificationDao = new NotificationDao_Impl(this);
            }
            return notificationDao;
        }
    }

    // Returns the single NotificationPayloadDao, built with this database.
    @Override
    public NotificationPayloadDao notificationPayloadDao() {
        if (notificationPayloadDao != null) {
            return notificationPayloadDao;
        }
        synchronized (this) {
            if (notificationPayloadDao == null) {
                notificationPayloadDao = new NotificationPayloadDao_Impl(this);
            }
            return notificationPayloadDao;
        }
    }

    // Returns the cached OcularOnClickEventDao. After it is built once, it is returned without
    // locking.
    @Override
    public OcularOnClickEventDao ocularOnClickEventDao() {
        if (ocularOnClickEventDao != null) {
            return ocularOnClickEventDao;
        }
        synchronized (this) {
            if (ocularOnClickEventDao == null) {
                ocularOnClickEventDao = new OcularOnClickEventDao_Impl(this);
            }
            return ocularOnClickEventDao;
        }
    }

    // Returns the shared PinnedCommentListDao from the extradao package, constructed lazily under
    // synchronized (this).
    @Override
    public PinnedCommentListDao pinnedCommentListDao() {
        if (pinnedCommentListDao != null) {
            return pinnedCommentListDao;
        }
        synchronized (this) {
            if (pinnedCommentListDao == null) {
                pinnedCommentListDao = new PinnedCommentListDao_Impl(this);
            }
            return pinnedCommentListDao;
        }
    }

    // Returns the lazily built PinnedThreadsMetadataDao from the extradao package.
    @Override
    public PinnedThreadsMetadataDao pinnedThreadsMetadataDao() {
        if (pinnedThreadsMetadataDao != null) {
            return pinnedThreadsMetadataDao;
        }
        synchronized (this) {
            if (pinnedThreadsMetadataDao == null) {
                pinnedThreadsMetadataDao = new PinnedThreadsMetadataDao_Impl(this);
            }
            return pinnedThreadsMetadataDao;
        }
    }

    // Returns the cached PostedCommentListDao. Repeated calls return the same object, so keeping
    // the result is equivalent to calling again.
    @Override
    public PostedCommentListDao postedCommentListDao() {
        if (postedCommentListDao != null) {
            return postedCommentListDao;
        }
        synchronized (this) {
            if (postedCommentListDao == null) {
                postedCommentListDao = new PostedCommentListDao_Impl(this);
            }
            return postedCommentListDao;
        }
    }

    // Returns the single PriceComparisonProductDao for this database object.
    @Override
    public PriceComparisonProductDao priceComparisonProductDao() {
        if (priceComparisonProductDao != null) {
            return priceComparisonProductDao;
        }
        synchronized (this) {
            if (priceComparisonProductDao == null) {
                priceComparisonProductDao = new PriceComparisonProductDao_Impl(this);
            }
            return priceComparisonProductDao;
        }
    }

    // Returns the cached PriceComparisonTitleDao, created on the first request.
    @Override
    public PriceComparisonTitleDao priceComparisonTitleDao() {
        if (priceComparisonTitleDao != null) {
            return priceComparisonTitleDao;
        }
        synchronized (this) {
            if (priceComparisonTitleDao == null) {
                priceComparisonTitleDao = new PriceComparisonTitleDao_Impl(this);
            }
            return priceComparisonTitleDao;
        }
    }

    // Returns the shared ReactionCounterDao. Its construction cannot run twice for one database
    // because the re-check happens while the lock is held.
    @Override
    public ReactionCounterDao reactionCounterDao() {
        if (reactionCounterDao != null) {
            return reactionCounterDao;
        }
        synchronized (this) {
            if (reactionCounterDao == null) {
                reactionCounterDao = new ReactionCounterDao_Impl(this);
            }
            return reactionCounterDao;
        }
    }

    /**
     * This is the lazy single-instance getter for ActionDao. It shares the lock on this database with
     * every other getter.
     */
    @Override
    public ActionDao actionDao() {
        // Unlocked check first; most calls end at the return just below.
        if (actionDao != null) {
            return actionDao;
        }
        synchronized (this) {
            if (actionDao == null) {
                // Built with this database as its only argument.
                actionDao = new ActionDao_Impl(this);
            }
            return actionDao;
        }
    }

    // Returns the single RichContentDao, built lazily on the first call.
    @Override
    public RichContentDao richContentDao() {
        if (richContentDao != null) {
            return richContentDao;
        }
        synchronized (this) {
            if (richContentDao == null) {
                richContentDao = new RichContentDao_Impl(this);
            }
            return richContentDao;
        }
    }

    // Returns the cached ActivityDao. The first caller pays for constructing ActivityDao_Impl.
    @Override
    public ActivityDao activityDao() {
        if (activityDao != null) {
            return activityDao;
        }
        synchronized (this) {
            if (activityDao == null) {
                activityDao = new ActivityDao_Impl(this);
            }
            return activityDao;
        }
    }

    // Returns the lazily created SearchDisplayDao, bound to this database.
    @Override
    public SearchDisplayDao searchDisplayDao() {
        if (searchDisplayDao != null) {
            return searchDisplayDao;
        }
        synchronized (this) {
            if (searchDisplayDao == null) {
                searchDisplayDao = new SearchDisplayDao_Impl(this);
            }
            return searchDisplayDao;
        }
    }

    // Returns the shared AdditionalInfoDao. Like each getter here, it overrides an accessor
    // declared on PepperDatabase.
    @Override
    public AdditionalInfoDao additionalInfoDao() {
        if (additionalInfoDao != null) {
            return additionalInfoDao;
        }
        synchronized (this) {
            if (additionalInfoDao == null) {
                additionalInfoDao = new AdditionalInfoDao_Impl(this);
            }
            return additionalInfoDao;
        }
    }

    // Returns the cached SearchHistoryItemDao, built once per database object under the shared
    // monitor.
    @Override
    public SearchHistoryItemDao searchHistoryItemDao() {
        if (searchHistoryItemDao != null) {
            return searchHistoryItemDao;
        }
        synchronized (this) {
            if (searchHistoryItemDao == null) {
                searchHistoryItemDao = new SearchHistoryItemDao_Impl(this);
            }
            return searchHistoryItemDao;
        }
    }

    // Returns the single NotificationStore, whose implementation comes from the store package. It
    // is cached exactly like the DAOs.
    @Override
    public NotificationStore notificationStore() {
        if (notificationStore != null) {
            return notificationStore;
        }
        synchronized (this) {
            if (notificationStore == null) {
                notificationStore = new NotificationStore_Impl(this);
            }
            return notificationStore;
        }
    }

    // Returns the lazily built SearchListDao, created with this database on first use.
    @Override
    public SearchListDao searchListDao() {
        if (searchListDao != null) {
            return searchListDao;
        }
        synchronized (this) {
            if (searchListDao == null) {
                searchListDao = new SearchListDao_Impl(this);
            }
            return searchListDao;
        }
    }

    /**
     * This is the lazy single-instance getter for BadgeDao. The first caller constructs
     * BadgeDao_Impl under the shared lock.
     */
    @Override
    public BadgeDao badgeDao() {
        if (badgeDao != null) {
            return badgeDao;
        }
        synchronized (this) {
            // Re-check inside the lock. Without it, a thread that waited here would replace an
            // instance other threads already hold.
            if (badgeDao == null) {
                badgeDao = new BadgeDao_Impl(this);
            }
            // Returned while the monitor is still held.
            return badgeDao;
        }
    }

    // Returns the cached SearchResultDao, created on the first call with this database.
    @Override
    public SearchResultDao searchResultDao() {
        if (searchResultDao != null) {
            return searchResultDao;
        }
        synchronized (this) {
            if (searchResultDao == null) {
                searchResultDao = new SearchResultDao_Impl(this);
            }
            return searchResultDao;
        }
    }

    /**
     * This is the lazy single-instance getter for BannerDao. Later calls return the cached instance
     * without locking.
     */
    @Override
    public BannerDao bannerDao() {
        if (bannerDao != null) {
            return bannerDao;
        }
        // Reached only on the first calls, while bannerDao is still null.
        synchronized (this) {
            if (bannerDao == null) {
                // Constructed once and published through the volatile field.
                bannerDao = new BannerDao_Impl(this);
            }
            return bannerDao;
        }
    }

    // Returns the shared SearchSectionDao, the last of the cached accessors, using the same
    // double-checked pattern as the rest.
    @Override
    public SearchSectionDao searchSectionDao() {
        if (searchSectionDao != null) {
            return searchSectionDao;
        }
        synchronized (this) {
            if (searchSectionDao == null) {
                searchSectionDao = new SearchSectionDao_Impl(this);
            }
            return searchSectionDao;
        }
    }
}
