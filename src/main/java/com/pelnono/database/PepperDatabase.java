/*
 * Gives the app one Room database: an abstract accessor for each data-access type, a builder that
 * opens the file and moves it up through a chain of schema migrations, and two ways to wipe stored
 * rows. createDatabase must run first, since the accessors and both wipe helpers need the instance
 * it returns. deleteAllTables empties everything through Room. deleteOutdatedTables reads the
 * table list from SQLite, then in one transaction clears every table except a preserved set and
 * the bookkeeping tables.
 */
package com.pelnono.database;

import dao.ActionDao;
import dao.ActivityDao;
import dao.AdditionalInfoDao;
import dao.BadgeDao;
import dao.BannerDao;
import dao.CommentDao;
import dao.CommentGapDao;
import dao.CommentListDao;
import dao.ConversationDao;
import dao.ConversationListDao;
import dao.ConversationMessageDao;
import dao.CountryDao;
import dao.CountryListDao;
import dao.CriteriaDao;
import dao.CriteriaListBannersDao;
import dao.CriteriaPinnedThreadDao;
import dao.CriteriaSponsoredThreadDao;
import dao.CriteriaThreadListDao;
import dao.CriteriaThreadListInfoDao;
import dao.DealbotMessageDao;
import dao.DestinationDao;
import dao.DestinationUrlDao;
import dao.EventDao;
import dao.EventStatisticsDao;
import dao.ExplorationDefinitionDao;
import dao.GroupDao;
import dao.GroupListDao;
import dao.GroupThreadDao;
import dao.HighlightedCommentListDao;
import dao.KeywordAlertDao;
import dao.KeywordDao;
import dao.KeywordListDao;
import dao.LocationDao;
import dao.MerchantDao;
import dao.MerchantDetailsDao;
import dao.MerchantListDao;
import dao.MerchantStatisticsDao;
import dao.MessageDao;
import dao.NotificationDao;
import dao.NotificationPayloadDao;
import dao.OcularOnClickEventDao;
import dao.PostedCommentListDao;
import dao.PriceComparisonProductDao;
import dao.PriceComparisonTitleDao;
import dao.ReactionCounterDao;
import dao.RichContentDao;
import dao.SearchDisplayDao;
import dao.SearchHistoryItemDao;
import dao.SearchListDao;
import dao.SearchResultDao;
import dao.SearchSectionAndSectionItemsJoinDao;
import dao.SearchSectionDao;
import dao.SearchSectionItemDao;
import dao.SearchSuggestionDao;
import dao.SmileyDao;
import dao.SubscribedKeywordDao;
import dao.ThreadDao;
import dao.ThreadDetailsDao;
import dao.ThreadEventDao;
import dao.ThreadGroupDao;
import dao.ThreadImageDao;
import dao.ThreadImageListDao;
import dao.ThreadListDao;
import dao.ThreadMetadataDao;
import dao.ThreadSuggestionDao;
import dao.TopDisplayDao;
import dao.UpdateDao;
import dao.UserDao;
import dao.UserProfileDao;
import dao.UserStatisticsDao;
import dao.UserTopBadgeDao;
import dao.UserTypeBannerDao;

import extradao.CommentMetadataDao;
import extradao.CommentReplyDao;
import extradao.DisclaimerDao;
import extradao.ListBannersMetadataDao;
import extradao.PinnedCommentListDao;
import extradao.PinnedThreadsMetadataDao;
import extradao.ThreadLocationDao;
import extradao.UserBadgeDao;
import extradao.UserListDao;

import store.NotificationStore;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pelnono.database.migration.*;

/**
 * Declares one accessor per data-access type; nothing here builds them, so each accessor is
 * abstract and must be supplied by a concrete subclass. Most types come from the dao package, but
 * a few come from extradao and the notification store from the store package, so check the import
 * before changing a return type.
 */
public abstract class PepperDatabase extends RoomDatabase {
    /**
     * Accessors are named after their types and listed in the order of those names. A new accessor
     * should keep the same pattern so the list stays easy to scan against the imports.
     */
    public abstract ActionDao actionDao();
    public abstract ActivityDao activityDao();
    public abstract AdditionalInfoDao additionalInfoDao();
    /**
     * The only accessor whose type comes from the store package rather than dao or extradao.
     */
    public abstract NotificationStore notificationStore();
    public abstract BadgeDao badgeDao();
    public abstract BannerDao bannerDao();
    public abstract CommentDao commentDao();
    public abstract CommentGapDao commentGapDao();
    public abstract CommentListDao commentListDao();
    /**
     * One of nine accessors typed from extradao, together with commentReplyDao, disclaimerDao,
     * listBannersMetadataDao, pinnedCommentListDao, pinnedThreadsMetadataDao, threadLocationDao,
     * userBadgeDao and userListDao.
     */
    public abstract CommentMetadataDao commentMetadataDao();
    public abstract CommentReplyDao commentReplyDao();
    public abstract ConversationDao conversationDao();
    public abstract ConversationListDao conversationListDao();
    public abstract ConversationMessageDao conversationMessageDao();
    public abstract CountryDao countryDao();
    public abstract CountryListDao countryListDao();
    public abstract CriteriaDao criteriaDao();
    public abstract CriteriaListBannersDao criteriaListBannersDao();
    public abstract CriteriaPinnedThreadDao criteriaPinnedThreadDao();
    public abstract CriteriaSponsoredThreadDao criteriaSponsoredThreadDao();
    public abstract CriteriaThreadListDao criteriaThreadListDao();
    public abstract CriteriaThreadListInfoDao criteriaThreadListInfoDao();
    public abstract DealbotMessageDao dealbotMessageDao();
    public abstract DestinationDao destinationDao();
    public abstract DestinationUrlDao destinationUrlDao();
    public abstract DisclaimerDao disclaimerDao();
    public abstract EventDao eventDao();
    public abstract EventStatisticsDao eventStatisticsDao();
    public abstract ExplorationDefinitionDao explorationDefinitionDao();
    public abstract GroupDao groupDao();
    public abstract GroupListDao groupListDao();
    public abstract GroupThreadDao groupThreadDao();
    public abstract HighlightedCommentListDao highlightedCommentListDao();
    public abstract KeywordDao keywordDao();
    public abstract KeywordAlertDao keywordAlertDao();
    public abstract KeywordListDao keywordListDao();
    public abstract ListBannersMetadataDao listBannersMetadataDao();
    public abstract LocationDao locationDao();
    public abstract MerchantDao merchantDao();
    public abstract MerchantDetailsDao merchantDetailsDao();
    public abstract MerchantListDao merchantListDao();
    public abstract MerchantStatisticsDao merchantStatisticsDao();
    public abstract MessageDao messageDao();
    public abstract NotificationDao notificationDao();
    public abstract NotificationPayloadDao notificationPayloadDao();
    public abstract OcularOnClickEventDao ocularOnClickEventDao();
    public abstract PinnedCommentListDao pinnedCommentListDao();
    public abstract PinnedThreadsMetadataDao pinnedThreadsMetadataDao();
    public abstract PostedCommentListDao postedCommentListDao();
    public abstract PriceComparisonProductDao priceComparisonProductDao();
    public abstract PriceComparisonTitleDao priceComparisonTitleDao();
    public abstract ReactionCounterDao reactionCounterDao();
    public abstract RichContentDao richContentDao();
    public abstract SearchDisplayDao searchDisplayDao();
    public abstract SearchHistoryItemDao searchHistoryItemDao();
    public abstract SearchListDao searchListDao();
    public abstract SearchResultDao searchResultDao();
    public abstract SearchSectionDao searchSectionDao();
    public abstract SearchSectionAndSectionItemsJoinDao searchSectionAndSectionItemsJoinDao();
    public abstract SearchSectionItemDao searchSectionItemDao();
    public abstract SearchSuggestionDao searchSuggestionDao();
    public abstract SmileyDao smileyDao();
    public abstract SubscribedKeywordDao subscribedKeywordDao();
    public abstract ThreadDao threadDao();
    public abstract ThreadDetailsDao threadDetailsDao();
    public abstract ThreadEventDao threadEventDao();
    public abstract ThreadGroupDao threadGroupDao();
    public abstract ThreadImageDao threadImageDao();
    public abstract ThreadImageListDao threadImageListDao();
    public abstract ThreadListDao threadListDao();
    public abstract ThreadLocationDao threadLocationDao();
    public abstract ThreadMetadataDao threadMetadataDao();
    public abstract ThreadSuggestionDao threadSuggestionDao();
    public abstract TopDisplayDao topDisplayDao();
    public abstract UpdateDao updateDao();
    public abstract UserDao userDao();
    public abstract UserBadgeDao userBadgeDao();
    public abstract UserListDao userListDao();
    public abstract UserProfileDao userProfileDao();
    public abstract UserStatisticsDao userStatisticsDao();
    public abstract UserTopBadgeDao userTopBadgeDao();
    public abstract UserTypeBannerDao userTypeBannerDao();

    /**
     * The schema version this build opens; MIGRATIONS lead every version from 26 up to it.
     */
    public static final int VERSION = 66;

    /**
     * Name of the database file in the app's database folder.
     */
    public static final String NAME = "pepper.db";

    /**
     * Every schema step from version 26 to VERSION, in order. PepperDatabase_Impl also runs the
     * ones from 54 on when it creates a new file.
     */
    public static final Migration[] MIGRATIONS = {
            new MigrationFrom26To27(),
            new MigrationFrom27To28(),
            new MigrationFrom28To29(),
            new MigrationFrom29To30(),
            new MigrationFrom30To31(),
            new MigrationFrom31To32(),
            new MigrationFrom32To33(),
            new MigrationFrom33To34(),
            new MigrationFrom34To35(),
            new MigrationFrom35To36(),
            new MigrationFrom36To37(),
            new MigrationFrom37To38(),
            new MigrationFrom38To39(),
            new MigrationFrom39To40(),
            new MigrationFrom40To41(),
            new MigrationFrom41To42(),
            new MigrationFrom42To43(),
            new MigrationFrom43To44(),
            new MigrationFrom44To45(),
            new MigrationFrom45To46(),
            new MigrationFrom46To47(),
            new MigrationFrom47To48(),
            new MigrationFrom48To49(),
            new MigrationFrom49To50(),
            new MigrationFrom50To51(),
            new MigrationFrom51To52(),
            new MigrationFrom52To53(),
            new MigrationFrom53To54(),
            new MigrationFrom54To55(),
            new MigrationFrom55To56(),
            new MigrationFrom56To57(),
            new MigrationFrom57To58(),
            new MigrationFrom58To59(),
            new MigrationFrom59To60(),
            new MigrationFrom60To61(),
            new MigrationFrom61To62(),
            new MigrationFrom62To63(),
            new MigrationFrom63To64(),
            new MigrationFrom64To65(),
            new MigrationFrom65To66()
    };

    /**
     * Builds the database on its file with every migration added, so an older file is moved up to
     * VERSION when it is first opened.
     */
    public static PepperDatabase createDatabase(Context context) {
        // The application context is passed so the returned object never holds a shorter-lived
        // context such as an activity. Room picks a path through MIGRATIONS from the file's stored
        // version to the schema version it expects, so a file at 60 runs the six steps 60 to 61 up
        // to 65 to 66. A file older than 26 has no path, and since no destructive fallback is set,
        // Room throws when the database is first opened. build() does not open the file itself,
        // and each call returns a new instance, so callers should keep one.
        return Room.databaseBuilder(context.getApplicationContext(), PepperDatabase.class, NAME)
                .addMigrations(MIGRATIONS)
                .build();
    }

    /**
     * Empties every table of the database; the file and its schema stay.
     */
    public static void deleteAllTables(PepperDatabase database) {
        // Room's clearAllTables deletes the rows inside a transaction and throws if called on the
        // main thread, so call this from a background thread.
        database.clearAllTables();
    }

    /**
     * Empties every table whose rows are not kept from one version to the next, that is all but
     * PepperMigration.PRESERVED_DATABASE_TABLES. Room's own table and SQLite's are left alone.
     */
    public static void deleteOutdatedTables(PepperDatabase database) {
        // Asking for the writable database opens the file if it is not open yet, which is also
        // when pending migrations run. The same handle serves both the query and the deletes.
        final SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Names are read first and the cursor closed before any row is deleted.
        final List<String> tables = new ArrayList<>();
        // Only rows of type 'table' are read, so views, indexes and triggers are never touched.
        // The list can still include internal tables such as android_metadata, room_master_table
        // or sqlite_sequence, which the filter below skips.
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'");
        try {
            while (cursor.moveToNext()) {
                // Column 0 is name, the only column selected.
                tables.add(cursor.getString(0));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        // All deletes share one transaction, so if any DELETE throws, Room rolls back and no table
        // is left half emptied.
        database.runInTransaction(() -> {
            for (String table : tables) {
                // A table is cleared only when all four checks pass, and the preserved set is
                // matched by exact name. For example, if the set holds only table x, then table y
                // is cleared and x is kept. Any sqlite_ name is skipped by its prefix.
                // room_master_table, which holds Room's schema identity hash, is kept so Room
                // still accepts the file.
                if (!PepperMigration.PRESERVED_DATABASE_TABLES.contains(table)
                        && !table.startsWith("sqlite_")
                        && !table.equals("android_metadata")
                        && !table.equals("room_master_table")) {
                    // The name comes from sqlite_master, and the backticks let a name that is an
                    // SQL keyword, or that contains odd characters, still parse. A DELETE with no
                    // WHERE removes every row but keeps the table and its indexes.
                    db.execSQL("DELETE FROM `" + table + "`");
                }
            }
        });
    }
}
