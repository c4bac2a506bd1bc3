package com.pelnono.database;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.ActionDao;
import dao.ActivityDao;
import dao.AdditionalInfoDao;
import dao.AndroidTemplateNotificationColumnsDao;
import dao.BadgeDao;
import dao.BannerDao;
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
import dao.SearchSectionAndSectionItemsJoinDao_Impl;
import dao.SearchSectionDao;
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

import extradao.CommentMetadataDao;
import extradao.CommentMetadataDao_Impl;
import extradao.CommentReplyDao;
import extradao.CommentReplyDao_Impl;
import extradao.DisclaimerDao;
import extradao.DisclaimerDao_Impl;
import extradao.ListBannersMetadataDao;
import extradao.ListBannersMetadataDao_Impl;
import extradao.PinnedCommentListDao;
import extradao.PinnedThreadsMetadataDao;
import extradao.ThreadLocationDao;
import extradao.ThreadLocationDao_Impl;
import extradao.UserBadgeDao;
import extradao.UserBadgeDao_Impl;
import extradao.UserListDao;
import extradao.UserListDao_Impl;
import java.util.HashMap;
import java.util.Set;

/**
 * Room database holding one lazily created DAO per accessor. Each accessor uses the same
 * double-checked locking on this instance, so every accessor returns one shared DAO per database
 * object.
 */
public final class PepperDatabase_Impl extends PepperDatabase {
    /**
     * Every DAO field is volatile so a reference written inside the synchronized block is seen
     * fully constructed by threads that read it on the unlocked fast path. Without volatile, a
     * reader could see a non-null reference before the constructor's writes are visible. The
     * fields are public, so anything assigned here from outside skips the lock and is returned as
     * is.
     */
    public volatile ActionDao actionDao;

    public volatile ActivityDao activityDao;

    public volatile AdditionalInfoDao additionalInfoDao;

    public volatile AndroidTemplateNotificationColumnsDao androidTemplateNotificationColumnsDao;

    public volatile BadgeDao badgeDao;

    public volatile BannerDao bannerDao;

    public volatile CommentDao commentDao;

    public volatile CommentGapDao commentGapDao;

    public volatile CommentListDao commentListDao;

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

    public volatile UserTypeBannerDao userTypeBannerDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No table here has a shadow table, so the map is empty. A capacity of 0 keeps the map
        // from allocating slots that would never be used.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // No database views depend on these tables, so there are no view-to-table mappings to
        // track.
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Observers are notified only about tables named in this list. A table left out here would
        // change without any invalidation reaching live queries. This list and the DELETE
        // statements in clearAllTables name the same tables, so a table added to one should be
        // added to the other.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "actions", "activities", "additional_info", "android_template_notification_columns", "badges", "banners", "comments", "comment_gaps", "comment_lists", "comment_metadata", "conversation_lists", "conversations", "countries", "country_lists", "criteria", "criteria_list_banners", "criteria_pinned_thread", "criteria_sponsored_thread", "criteria_thread_list", "criteria_thread_list_info", "dealbot_messages", "destinations", "destination_urls", "disclaimers", "events", "event_statistics", "exploration_definition", "groups", "group_lists", "highlighted_comment_list", "keywords", "keyword_lists", "list_banners_metadata", "locations", "merchants", "merchant_lists", "merchant_statistics", "messages", "notification_payload", "ocular_on_click_event", "pinned_comment_lists", "pinned_threads_metadata", "posted_comment_lists", "price_comparison_product", "price_comparison_title", "reaction_counters", "rich_content", "search_history_item", "search_display", "search_list", "search_section_and_section_items_join", "search_section", "search_section_item", "smileys", "subscribed_keywords", "threads", "thread_events", "thread_groups", "thread_image_lists", "thread_locations", "thread_metadata", "thread_suggestions", "top_display", "updates", "users", "users_badges", "user_lists", "user_statistics", "users_top_badges", "user_type_banners");
    }

    /**
     * Returns the single ConversationMessageDao for this database. It is created on first use
     * under the lock on this instance.
     */
    @Override
    public ConversationMessageDao conversationMessageDao() {
        // This is the fast path. Once the field is set, no lock is taken, which relies on the
        // field being volatile.
        if (conversationMessageDao != null) {
            return conversationMessageDao;
        } else {
            // The lock is shared with every other DAO accessor. Contention happens only while some
            // DAO is being created for the first time.
            synchronized(this) {
                // Two threads can both pass the unlocked check. This second check makes sure only
                // the first one to get the lock creates the instance, and the second returns the
                // same object.
                if(conversationMessageDao == null) {
                    conversationMessageDao = new ConversationMessageDao_Impl(this);
                }
                // The return is inside the lock, so the caller gets the instance that is now
                // stored, whether this thread created it or another one did.
                return conversationMessageDao;
            }
        }
    }

    /**
     * Returns the single ThreadEventDao. This uses the same double-checked pattern as
     * conversationMessageDao.
     */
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

    /**
     * Returns the single CountryDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single CommentDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single SearchSectionAndSectionItemsJoinDao, created lazily under the lock on
     * this instance.
     */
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

    /**
     * Returns the single CommentGapDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single SearchSectionItemDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single CommentListDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single SearchSuggestionDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single CommentMetadataDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single SmileyDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single CommentReplyDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single SubscribedKeywordDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ConversationDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ThreadDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ConversationListDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ThreadDetailsDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ThreadGroupDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single CountryListDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ThreadImageDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single CriteriaDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ThreadImageListDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single CriteriaListBannersDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ThreadListDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single CriteriaPinnedThreadDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ThreadLocationDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single CriteriaSponsoredThreadDao, created lazily under the lock on this
     * instance.
     */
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

    /**
     * Returns the single ThreadMetadataDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single CriteriaThreadListDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ThreadSuggestionDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single CriteriaThreadListInfoDao, created lazily under the lock on this
     * instance.
     */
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

    /**
     * Returns the single TopDisplayDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single DealbotMessageDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single UpdateDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single DestinationDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single UserDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single DestinationUrlDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single UserBadgeDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single DisclaimerDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single UserListDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single EventDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single UserProfileDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single EventStatisticsDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single UserStatisticsDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ExplorationDefinitionDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single UserTopBadgeDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single GroupDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single UserTypeBannerDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single GroupListDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single GroupThreadDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single HighlightedCommentListDao, created lazily under the lock on this
     * instance.
     */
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

    /**
     * Returns the single KeywordDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single KeywordAlertDao, created lazily under the lock on this instance.
     */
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

    /**
     * Empties every tracked table in one transaction, then compacts the file. The emptying is all
     * or nothing: if any DELETE throws, setTransactionSuccessful is never reached and
     * endTransaction rolls every deletion back. The checkpoint and VACUUM in the finally block
     * still run in that case.
     */
    @Override
    public void clearAllTables() {
        // Fails fast on the main thread, because the deletes and VACUUM below do blocking disk
        // work.
        super.assertNotMainThread();
        // Opening the writable database may itself run creation or migration. That is why it
        // happens before the transaction begins.
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.assertNotMainThread();
            // Starting the transaction through the database object rather than db lets the
            // invalidation tracker see the writes and notify observers of the listed tables once
            // the transaction ends.
            super.beginTransaction();
            // Each listed table is cleared whole. The tables are the same set passed to the
            // InvalidationTracker above.
            db.execSQL("DELETE FROM `actions`");
            db.execSQL("DELETE FROM `activities`");
            db.execSQL("DELETE FROM `additional_info`");
            db.execSQL("DELETE FROM `android_template_notification_columns`");
            db.execSQL("DELETE FROM `badges`");
            db.execSQL("DELETE FROM `banners`");
            db.execSQL("DELETE FROM `comments`");
            db.execSQL("DELETE FROM `comment_gaps`");
            db.execSQL("DELETE FROM `comment_lists`");
            db.execSQL("DELETE FROM `comment_metadata`");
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
            db.execSQL("DELETE FROM `thread_suggestions`");
            db.execSQL("DELETE FROM `top_display`");
            db.execSQL("DELETE FROM `updates`");
            db.execSQL("DELETE FROM `users`");
            db.execSQL("DELETE FROM `users_badges`");
            db.execSQL("DELETE FROM `user_lists`");
            db.execSQL("DELETE FROM `user_statistics`");
            db.execSQL("DELETE FROM `users_top_badges`");
            db.execSQL("DELETE FROM `user_type_banners`");
            // Marks the transaction for commit. Nothing after the last DELETE may throw before
            // this line, or all deletions are rolled back.
            super.setTransactionSuccessful();
        } finally {
            // Commits if the transaction was marked successful, and rolls back otherwise. It runs
            // even when a DELETE throws.
            super.endTransaction();
            // A full WAL checkpoint copies pending write-ahead log pages into the main database
            // file, so that VACUUM below works on the final contents. The returned cursor is
            // closed at once because only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction. If a caller started an outer
            // transaction, endTransaction above only closed the nested level, so compaction is
            // skipped here and the file keeps its size.
            if (!db.inTransaction()) {
                // Rebuilds the file to release the pages freed by the deletes. Without this, the
                // file stays at its earlier size on disk.
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns the single KeywordListDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single ListBannersMetadataDao, created lazily under the lock on this instance.
     */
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

    /**
     * Returns the single LocationDao, created lazily under the lock on this instance.
     */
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
}
