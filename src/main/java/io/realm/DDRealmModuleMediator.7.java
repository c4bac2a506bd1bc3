/*
 * Tells the Realm library which model classes belong to this module and, for each one, its
 * expected schema, its stored name and whether it has a primary key. A static initializer fills
 * MODEL_CLASSES once when the class loads, and getModelClasses hands that set out.
 * getExpectedObjectSchemaInfoMap asks each model's proxy class for its schema description on every
 * call. getSimpleClassNameImpl and hasPrimaryKeyImpl answer per-class questions by testing the
 * argument against the listed classes one by one. The set, the schema map and the name chain each
 * hold the same 58 classes, and a class in the set but absent from the name chain makes
 * getSimpleClassNameImpl throw for it.
 */
package io.realm;

import com.galroro.network.model.Answer;
import com.galroro.network.model.Channel;
import com.galroro.network.model.ClickoutData;
import com.galroro.network.model.CommentPreview;
import com.galroro.network.model.LorsaTra;
import com.galroro.network.model.DealGroups;
import com.galroro.network.model.Festivals;
import com.galroro.network.model.GroupCoOwners;
import com.galroro.network.model.Groups;
import com.galroro.network.model.KarmaLog;
import com.galroro.network.model.PriceAlerts;
import com.galroro.network.model.Product;
import com.galroro.network.model.Question;
import com.galroro.network.model.Reaction;
import com.galroro.network.model.ReputationActivityType;
import com.galroro.network.model.Settings;
import com.galroro.network.model.Store;
import com.galroro.network.model.StoreReviews;
import com.galroro.network.model.ThemeColors;
import com.galroro.network.model.Tickets;
import com.galroro.network.model.TicketsInfo;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.RecipientUser;
import com.galroro.network.model.chat.Sender;
import com.galroro.network.model.coupons.Coupons;
import com.galroro.network.model.deals.Background;
import com.galroro.network.model.deals.BannerData;
import com.galroro.network.model.deals.BlockQuote;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.CurrentReferral;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.ExpiryText;
import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.deals.ParentPost;
import com.galroro.network.model.deals.Poll;
import com.galroro.network.model.deals.RecentArticles;
import com.galroro.network.model.deals.Referral;
import com.galroro.network.model.deals.Theme;
import com.galroro.network.model.deals.Topic;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.deals.WikiCreatedDetails;
import com.galroro.network.model.filters.DiscussionForums;
import com.galroro.network.model.filters.NewsForums;
import com.galroro.network.model.filters.PopularPriceCompare;
import com.galroro.network.model.notifications.Notifications;
import com.galroro.network.model.user.Interest;
import com.galroro.network.model.user.Reputation;
import com.galroro.network.model.user.UserDetail;
import com.galroro.network.model.user.details.AdditionalInfo;
import com.galroro.network.model.user.details.Badges;
import com.galroro.network.model.user.details.BasicInfo;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.network.model.user.details.GlobalCounters;
import com.galroro.network.model.user.details.MobileInfo;
import com.galroro.network.model.user.details.ReferralInfo;
import com.galroro.network.utils.realm.RealmInt;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RealmModule
class DDRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class of the module; it is built once in the static block below and shared
     * by all callers of getModelClasses, and it is never reassigned after class loading.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 58 is the number of classes added below, but it only sizes the initial table, so adding
        // a class beyond it still works and the number simply stops matching.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(58);
        // Insertion order does not matter for a HashSet; the order here mirrors the schema map and
        // the name chain, which makes it easier to check that the three lists agree.
        modelClasses.add(RealmInt.class);
        modelClasses.add(ReferralInfo.class);
        modelClasses.add(MobileInfo.class);
        modelClasses.add(GlobalCounters.class);
        modelClasses.add(DDUser.class);
        modelClasses.add(BasicInfo.class);
        modelClasses.add(Badges.class);
        modelClasses.add(AdditionalInfo.class);
        modelClasses.add(UserDetail.class);
        modelClasses.add(Reputation.class);
        modelClasses.add(Interest.class);
        modelClasses.add(Notifications.class);
        modelClasses.add(PopularPriceCompare.class);
        modelClasses.add(NewsForums.class);
        modelClasses.add(DiscussionForums.class);
        modelClasses.add(WikiCreatedDetails.class);
        modelClasses.add(User.class);
        modelClasses.add(Topic.class);
        modelClasses.add(Theme.class);
        modelClasses.add(Referral.class);
        modelClasses.add(RecentArticles.class);
        modelClasses.add(Poll.class);
        modelClasses.add(ParentPost.class);
        modelClasses.add(Forum.class);
        modelClasses.add(ExpiryText.class);
        modelClasses.add(Deals.class);
        modelClasses.add(CurrentReferral.class);
        modelClasses.add(CommentsData.class);
        modelClasses.add(BlockQuote.class);
        modelClasses.add(BannerData.class);
        modelClasses.add(Background.class);
        modelClasses.add(Coupons.class);
        modelClasses.add(Sender.class);
        modelClasses.add(RecipientUser.class);
        modelClasses.add(LastMessage.class);
        modelClasses.add(Conversations.class);
        modelClasses.add(VoteUpResponse.class);
        modelClasses.add(TicketsInfo.class);
        modelClasses.add(Tickets.class);
        modelClasses.add(ThemeColors.class);
        modelClasses.add(StoreReviews.class);
        modelClasses.add(Store.class);
        modelClasses.add(Settings.class);
        modelClasses.add(ReputationActivityType.class);
        modelClasses.add(Reaction.class);
        modelClasses.add(Question.class);
        modelClasses.add(Product.class);
        modelClasses.add(PriceAlerts.class);
        modelClasses.add(KarmaLog.class);
        modelClasses.add(Groups.class);
        modelClasses.add(GroupCoOwners.class);
        modelClasses.add(Festivals.class);
        modelClasses.add(DealGroups.class);
        modelClasses.add(LorsaTra.class);
        modelClasses.add(CommentPreview.class);
        modelClasses.add(ClickoutData.class);
        modelClasses.add(Channel.class);
        // Last of the 58 additions; a new model class goes here, in the matching spots of the
        // schema map and the name chain, and in hasPrimaryKeyImpl if it has a primary key.
        modelClasses.add(Answer.class);
        // Assigned only after every add has run, so the static field is published fully populated
        // when class initialization finishes.
        MODEL_CLASSES = modelClasses;
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the schema description its
     * proxy reports through its static getExpectedObjectSchemaInfo; Realm uses these descriptions
     * as the layout each class's table is expected to have.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 58 matches the count of put calls below; a class left out here has no expected
        // schema in the result, even if it is in MODEL_CLASSES.
        final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(58);
        // Each proxy name is the model's full package path with dots turned into underscores, plus
        // RealmProxy; for example, com.galroro.network.utils.realm.RealmInt becomes
        // com_galroro_network_utils_realm_RealmIntRealmProxy.
        map.put(RealmInt.class, com_galroro_network_utils_realm_RealmIntRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReferralInfo.class, com_galroro_network_model_user_details_ReferralInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MobileInfo.class, com_galroro_network_model_user_details_MobileInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GlobalCounters.class, com_galroro_network_model_user_details_GlobalCountersRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DDUser.class, com_galroro_network_model_user_details_DDUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BasicInfo.class, com_galroro_network_model_user_details_BasicInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Badges.class, com_galroro_network_model_user_details_BadgesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdditionalInfo.class, com_galroro_network_model_user_details_AdditionalInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserDetail.class, com_galroro_network_model_user_UserDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Reputation.class, com_galroro_network_model_user_ReputationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Interest.class, com_galroro_network_model_user_InterestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Notifications.class, com_galroro_network_model_notifications_NotificationsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PopularPriceCompare.class, com_galroro_network_model_filters_PopularPriceCompareRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsForums.class, com_galroro_network_model_filters_NewsForumsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DiscussionForums.class, com_galroro_network_model_filters_DiscussionForumsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WikiCreatedDetails.class, com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(User.class, com_galroro_network_model_deals_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Topic.class, com_galroro_network_model_deals_TopicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Theme.class, com_galroro_network_model_deals_ThemeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Referral.class, com_galroro_network_model_deals_ReferralRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecentArticles.class, com_galroro_network_model_deals_RecentArticlesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Poll.class, com_galroro_network_model_deals_PollRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ParentPost.class, com_galroro_network_model_deals_ParentPostRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Forum.class, com_galroro_network_model_deals_ForumRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExpiryText.class, com_galroro_network_model_deals_ExpiryTextRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Deals.class, com_galroro_network_model_deals_DealsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CurrentReferral.class, com_galroro_network_model_deals_CurrentReferralRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommentsData.class, com_galroro_network_model_deals_CommentsDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BlockQuote.class, com_galroro_network_model_deals_BlockQuoteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BannerData.class, com_galroro_network_model_deals_BannerDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Background.class, com_galroro_network_model_deals_BackgroundRealmProxy.getExpectedObjectSchemaInfo());
        // Models in subpackages such as coupons and chat follow the same rule and keep the
        // subpackage segment, so Sender in model.chat maps to
        // com_galroro_network_model_chat_SenderRealmProxy.
        map.put(Coupons.class, com_galroro_network_model_coupons_CouponsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sender.class, com_galroro_network_model_chat_SenderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipientUser.class, com_galroro_network_model_chat_RecipientUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LastMessage.class, com_galroro_network_model_chat_LastMessageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Conversations.class, com_galroro_network_model_chat_ConversationsRealmProxy.getExpectedObjectSchemaInfo());
        // Classes directly in com.galroro.network.model have no extra segment, giving names like
        // com_galroro_network_model_VoteUpResponseRealmProxy.
        map.put(VoteUpResponse.class, com_galroro_network_model_VoteUpResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TicketsInfo.class, com_galroro_network_model_TicketsInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Tickets.class, com_galroro_network_model_TicketsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ThemeColors.class, com_galroro_network_model_ThemeColorsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StoreReviews.class, com_galroro_network_model_StoreReviewsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Store.class, com_galroro_network_model_StoreRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Settings.class, com_galroro_network_model_SettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReputationActivityType.class, com_galroro_network_model_ReputationActivityTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Reaction.class, com_galroro_network_model_ReactionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Question.class, com_galroro_network_model_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product.class, com_galroro_network_model_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PriceAlerts.class, com_galroro_network_model_PriceAlertsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KarmaLog.class, com_galroro_network_model_KarmaLogRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Groups.class, com_galroro_network_model_GroupsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GroupCoOwners.class, com_galroro_network_model_GroupCoOwnersRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Festivals.class, com_galroro_network_model_FestivalsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DealGroups.class, com_galroro_network_model_DealGroupsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LorsaTra.class, com_galroro_network_model_LorsaTraRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommentPreview.class, com_galroro_network_model_CommentPreviewRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClickoutData.class, com_galroro_network_model_ClickoutDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Channel.class, com_galroro_network_model_ChannelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Answer.class, com_galroro_network_model_AnswerRealmProxy.getExpectedObjectSchemaInfo());
        // The map is new on each call, so a caller that adds or removes entries does not change
        // what later calls return.
        return map;
    }

    /**
     * Returns the same set instance each time rather than a copy, so every caller sees the 58
     * classes registered in the static block.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to the plain name under which Realm knows it, here always the class's
     * simple name; the chain tests the 58 classes in turn with equals, so only the exact class
     * matches and a subclass does not. Answer, the last branch, is reached only after 57 failed
     * comparisons.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The base class checks the argument before the comparisons begin; the chain itself needs
        // a non-null clazz, since it calls clazz.equals on it.
        checkClass(clazz);

        // Each returned string names one model, so all of them must differ; the 58 names here are
        // all distinct, including close pairs such as User and DDUser or Theme and ThemeColors.
        if (clazz.equals(RealmInt.class)) {
            // The name is fixed text rather than clazz.getSimpleName(), so renaming a model class
            // leaves this stored name unchanged until the string is edited too.
            return "RealmInt";
        }
        if (clazz.equals(ReferralInfo.class)) {
            return "ReferralInfo";
        }
        if (clazz.equals(MobileInfo.class)) {
            return "MobileInfo";
        }
        if (clazz.equals(GlobalCounters.class)) {
            return "GlobalCounters";
        }
        if (clazz.equals(DDUser.class)) {
            return "DDUser";
        }
        if (clazz.equals(BasicInfo.class)) {
            return "BasicInfo";
        }
        if (clazz.equals(Badges.class)) {
            return "Badges";
        }
        if (clazz.equals(AdditionalInfo.class)) {
            return "AdditionalInfo";
        }
        if (clazz.equals(UserDetail.class)) {
            return "UserDetail";
        }
        if (clazz.equals(Reputation.class)) {
            return "Reputation";
        }
        if (clazz.equals(Interest.class)) {
            return "Interest";
        }
        if (clazz.equals(Notifications.class)) {
            return "Notifications";
        }
        if (clazz.equals(PopularPriceCompare.class)) {
            return "PopularPriceCompare";
        }
        if (clazz.equals(NewsForums.class)) {
            return "NewsForums";
        }
        if (clazz.equals(DiscussionForums.class)) {
            return "DiscussionForums";
        }
        if (clazz.equals(WikiCreatedDetails.class)) {
            return "WikiCreatedDetails";
        }
        // User here is the class imported from the deals package, which is distinct from DDUser in
        // user.details; each class has its own branch and name.
        if (clazz.equals(User.class)) {
            return "User";
        }
        if (clazz.equals(Topic.class)) {
            return "Topic";
        }
        if (clazz.equals(Theme.class)) {
            return "Theme";
        }
        if (clazz.equals(Referral.class)) {
            return "Referral";
        }
        if (clazz.equals(RecentArticles.class)) {
            return "RecentArticles";
        }
        if (clazz.equals(Poll.class)) {
            return "Poll";
        }
        if (clazz.equals(ParentPost.class)) {
            return "ParentPost";
        }
        if (clazz.equals(Forum.class)) {
            return "Forum";
        }
        if (clazz.equals(ExpiryText.class)) {
            return "ExpiryText";
        }
        if (clazz.equals(Deals.class)) {
            return "Deals";
        }
        if (clazz.equals(CurrentReferral.class)) {
            return "CurrentReferral";
        }
        if (clazz.equals(CommentsData.class)) {
            return "CommentsData";
        }
        if (clazz.equals(BlockQuote.class)) {
            return "BlockQuote";
        }
        if (clazz.equals(BannerData.class)) {
            return "BannerData";
        }
        if (clazz.equals(Background.class)) {
            return "Background";
        }
        if (clazz.equals(Coupons.class)) {
            return "Coupons";
        }
        if (clazz.equals(Sender.class)) {
            return "Sender";
        }
        if (clazz.equals(RecipientUser.class)) {
            return "RecipientUser";
        }
        if (clazz.equals(LastMessage.class)) {
            return "LastMessage";
        }
        if (clazz.equals(Conversations.class)) {
            return "Conversations";
        }
        if (clazz.equals(VoteUpResponse.class)) {
            return "VoteUpResponse";
        }
        if (clazz.equals(TicketsInfo.class)) {
            return "TicketsInfo";
        }
        if (clazz.equals(Tickets.class)) {
            return "Tickets";
        }
        if (clazz.equals(ThemeColors.class)) {
            return "ThemeColors";
        }
        if (clazz.equals(StoreReviews.class)) {
            return "StoreReviews";
        }
        if (clazz.equals(Store.class)) {
            return "Store";
        }
        if (clazz.equals(Settings.class)) {
            return "Settings";
        }
        if (clazz.equals(ReputationActivityType.class)) {
            return "ReputationActivityType";
        }
        if (clazz.equals(Reaction.class)) {
            return "Reaction";
        }
        if (clazz.equals(Question.class)) {
            return "Question";
        }
        if (clazz.equals(Product.class)) {
            return "Product";
        }
        if (clazz.equals(PriceAlerts.class)) {
            return "PriceAlerts";
        }
        if (clazz.equals(KarmaLog.class)) {
            return "KarmaLog";
        }
        if (clazz.equals(Groups.class)) {
            return "Groups";
        }
        if (clazz.equals(GroupCoOwners.class)) {
            return "GroupCoOwners";
        }
        if (clazz.equals(Festivals.class)) {
            return "Festivals";
        }
        if (clazz.equals(DealGroups.class)) {
            return "DealGroups";
        }
        if (clazz.equals(LorsaTra.class)) {
            return "LorsaTra";
        }
        if (clazz.equals(CommentPreview.class)) {
            return "CommentPreview";
        }
        if (clazz.equals(ClickoutData.class)) {
            return "ClickoutData";
        }
        if (clazz.equals(Channel.class)) {
            return "Channel";
        }
        if (clazz.equals(Answer.class)) {
            return "Answer";
        }
        // Reached by any class not listed above, such as a model added to MODEL_CLASSES but given
        // no branch here; the base class builds the exception and this method throws it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reports whether a class has a primary key by testing 29 of the 58 model classes; every other
     * class, including any class outside this module, falls through to false instead of throwing.
     * Unlike getSimpleClassNameImpl it uses isAssignableFrom, so a subclass of a listed model,
     * such as its proxy subclass, also returns true.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Worked example: for DDUser.class this first test succeeds and returns true at once,
        // while for RealmInt.class all 29 tests fail and the method returns false.
        if (DDUser.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Badges.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (UserDetail.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Notifications.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (NewsForums.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (DiscussionForums.class.isAssignableFrom(clazz)) {
            return true;
        }
        // The order of these tests does not change the result, because every matching branch
        // returns the same value, true.
        if (User.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ParentPost.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Forum.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Deals.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (CommentsData.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (BannerData.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Coupons.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Sender.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RecipientUser.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (LastMessage.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Conversations.class.isAssignableFrom(clazz)) {
            return true;
        }
        // TicketsInfo has no branch here, so Tickets reports a primary key and TicketsInfo does
        // not, even though both are model classes.
        if (Tickets.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StoreReviews.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Store.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Settings.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (PriceAlerts.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (KarmaLog.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Groups.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Festivals.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (DealGroups.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (LorsaTra.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ClickoutData.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Channel.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Reached by models without a primary key, for example RealmInt, ReferralInfo, MobileInfo,
        // Theme or Answer, and by any class not in this module; this method makes no checkClass
        // call, so an unknown class gets false rather than an exception.
        return false;
    }

}
