/*
 * A flat response holder with one public field for each kind of payload the network layer returns,
 * such as deals, comments, groups, stores, chats, contests and gift cards. A given response fills
 * only the fields whose keys appear in its JSON. Fields with no matching key stay null, false or
 * zero, so callers must check the fields they expect. Gson matches JSON keys to field names,
 * except for the two fields marked with SerializedName.
 */
package com.galroro.network.model;

import com.google.gson.annotations.SerializedName;

import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.models.DealPickChatModel;
import com.galroro.network.model.coupons.Coupons;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.deals.Poll;
import com.galroro.network.model.deals.Referral;
import com.galroro.network.model.deals.TopicUpdate;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.filters.DiscussionForums;
import com.galroro.network.model.filters.NewsForums;
import com.galroro.network.model.filters.PopularPriceCompare;
import com.galroro.network.model.giftRedemption.GiftBrand;
import com.galroro.network.model.giftRedemption.Orders;
import com.galroro.network.model.notifications.Notifications;
import com.galroro.network.model.notifications.UnreadNotifications;
import com.galroro.network.model.user.SearchedUsers;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.network.model.user.details.MobileInfo;

import io.realm.RealmList;

import java.util.List;

public class DDModel {
    /**
     * A single post, while posts holds a list of them; each response fills whichever of the two it
     * carries.
     */
    public CommentsData post;
    public List<CommentsData> childComments;
    public List<CommentsData> topThreeComments;
    public String imageUrl;
    public String message;
    public DDUser user;
    public Deals deal;
    public List<Deals> deals;
    public List<NewsForums> newsForums;
    public List<DiscussionForums> discussionForums;
    public Groups group;
    public List<Groups> groups;

    public List<Forum> forums;
    public List<CommentsData> posts;
    public MobileInfo mobileNumber;
    public List<Notifications> notifications;
    public UnreadNotifications unreadNotifications;
    public String pv_image;
    public String nv_image;
    /**
     * These flags read as false whenever the key is missing, which cannot be told apart from an
     * explicit false.
     */
    public boolean isCurrentUserHaveGroup;
    public boolean isCurrentUserAllowedToCreateGroup;
    public GroupCoOwners groupCoOwner;
    public Referral referral;
    public Store store;
    public List<Store> recommendedStores;
    public Tickets ticket;
    /**
     * Filled from the JSON key seo_settings rather than from appIndex.
     */
    @SerializedName("seo_settings")
    public AppIndex appIndex;
    public List<Tickets> tickets;
    public StoreReviews storeReview;
    public List<StoreReviews> storeReviews;
    public List<ContestScore> contestScores;
    public ContestScore currentUserRank;
    public List<Winners> winners;
    public MyBadges badges;
    public String popupMessageHtml;
    /**
     * A missing key leaves this false, so a response without it is treated like an existing user.
     */
    public boolean newUser;
    public Coupons coupon;
    public List<Coupons> coupons;
    public Festivals festival;
    public List<Festivals> festivals;
    public List<FeedbackQuestions> feedbackQuestions;
    public Event event;
    public List<TopicUpdate> topicUpdates;
    public TopicUpdate topUpdate;
    public String display;
    /**
     * False both on a reported failure and when the key is absent.
     */
    public boolean success;
    public String categoryName;
    public List<String> popularCategories;
    public List<Store> stores;
    public List<Groups> systemGroups;
    public List<Deals> topDiscussions;
    public List<Deals> discussions;
    public List<Deals> hottestDeals;
    public Contest contest;
    public String dailyPrizeUrl;
    public Leaderboards leaderboards;
    public List<String> prizeUrls;
    public String lastForumSortOption;
    public List<Game> games;
    public AppVersions appVersions;
    public List<Settings> settings;
    public List<CategoryOverview> categoryOverview;
    public List<ProductOverview> productOverview;
    public List<Product> products;
    public Poll poll;
    public List<Question> recentQuestions;
    public List<Question> upcomingQuestions;
    public List<User> fans;
    public List<User> fansOf;
    public String fcmTopic;
    public CommentsData parentPost;
    /**
     * Unlike the other lists this one is a RealmList, so the child posts can be held in a
     * Realm-managed parent.
     */
    public RealmList<CommentsData> childPosts;
    public boolean isParentPost;
    /**
     * An int, so it reads 0 when the response has no parent post id.
     */
    public int parentPostId;
    public String dealBabaPick;
    public String dealBabaUrl;
    public List<DealGroups> allSystemGroups;
    public Groups category;
    public List<User> relatedUsers;
    public List<Store> popularStores;
    public List<Groups> popularGroups;
    /**
     * 0 when the response carries no score.
     */
    public int score;
    public List<Conversations> conversations;
    public List<LastMessage> messages;
    public List<SearchedUsers> users;
    /**
     * Filled from the JSON key winner.
     */
    @SerializedName("winner")
    public HousieWinner housieWinner;
    public List<HousieGame> housieGames;
    public List<Winners> jackpotsWinners;
    /**
     * 0 when the key is absent, the same as a real count of zero.
     */
    public int balanceRepliesCount;
    public List<KarmaLog> karmaLog;
    public List<Orders> orders;
    public List<LorsaTra> lorsaTra;
    /**
     * Uses the same LorsaTra type as the lorsaTra list but holds one entry.
     */
    public LorsaTra dealAlert;
    public List<Images> images;
    public List<Conversations> systemConversations;
    public List<Slots> slots;
    /**
     * Held as long, so values beyond the int range fit; both stay 0 when absent.
     */
    public long startDate;
    public long endDate;

    /**
     * List of popular price compare stores
     */
    public List<PopularPriceCompare> popularPriceCompare;

    public List<Reaction> reactions;

    public List<PostReaction> postReactions;

    /**
     * Get specific giveaway detail.
     */
    public Giveaway giveaway;

    /**
     * Whether the giveaway was won.
     */
    public boolean won;

    /**
     * Gift card brand details
     */
    public GiftBrand brand;

    /**
     * List of gift card brands
     */
    public List<GiftBrand> brands;

    public List<PriceAlerts> priceAlerts;

    /**
     * Holds one alert, while priceAlerts holds a list of them.
     */
    public PriceAlerts priceAlert;

    /**
     * A list of chat models despite the text-like name.
     */
    public List<DealPickChatModel> subscribeText;
}
