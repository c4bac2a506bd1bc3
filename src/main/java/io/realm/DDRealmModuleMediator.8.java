/*
 * Stores any Realm model object from this module by handing it to the proxy class written for its
 * exact model type. The single insert method first works out the model class, looking past a
 * managed proxy subclass. It then walks an if-else chain that compares that class with each model
 * class in turn, casts the object, and calls the matching proxy's static insert with the same
 * realm and cache. The caller's cache map passes through untouched, and the long the proxy returns
 * comes back unchanged. A class with no branch ends in the exception built by the inherited
 * helper.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * RealmModule is Realm's marker for a set of model classes, and RealmProxyMediator is the Realm
 * base type that per-class operations are routed through. The class declares no fields, so insert
 * keeps no state between calls and all row writing happens in the proxies.
 */
@RealmModule
class DDRealmModuleMediator extends RealmProxyMediator {

    /*
     * Picks the proxy class matching a model's type and delegates the
     * insertion to it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Objects that implement RealmObjectProxy are instances of a subclass of the model, so
        // getSuperclass recovers the model class itself. Without this step every equals check
        // below would fail for such objects and they would fall through to the exception. For
        // example, a proxy-backed Deals reports its proxy subclass from getClass, and
        // getSuperclass yields Deals, which matches the Deals branch. A null object fails the
        // instanceof test and then throws NullPointerException at getClass.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // The test is exact class equality, not instanceof, so a plain subclass of a model that is
        // not a proxy matches no branch and reaches the exception. Each model class appears in
        // exactly one branch, so the order of the chain only changes how many comparisons run,
        // never which proxy is chosen.
        if (clazz.equals(RealmInt.class)) {
            // The cast cannot fail here, because clazz is RealmInt either directly or as the
            // superclass of a proxy. The same holds for every cast in the branches below.
            return com_galroro_network_utils_realm_RealmIntRealmProxy.insert(realm, (RealmInt) object, cache);
        } else if (clazz.equals(ReferralInfo.class)) {
            return com_galroro_network_model_user_details_ReferralInfoRealmProxy.insert(realm, (ReferralInfo) object, cache);
        } else if (clazz.equals(MobileInfo.class)) {
            return com_galroro_network_model_user_details_MobileInfoRealmProxy.insert(realm, (MobileInfo) object, cache);
        } else if (clazz.equals(GlobalCounters.class)) {
            return com_galroro_network_model_user_details_GlobalCountersRealmProxy.insert(realm, (GlobalCounters) object, cache);
        } else if (clazz.equals(DDUser.class)) {
            // The user details classes are handled before UserDetail itself. Their order relative
            // to it does not matter, since each branch tests one exact class and returns at once.
            return com_galroro_network_model_user_details_DDUserRealmProxy.insert(realm, (DDUser) object, cache);
        } else if (clazz.equals(BasicInfo.class)) {
            return com_galroro_network_model_user_details_BasicInfoRealmProxy.insert(realm, (BasicInfo) object, cache);
        } else if (clazz.equals(Badges.class)) {
            return com_galroro_network_model_user_details_BadgesRealmProxy.insert(realm, (Badges) object, cache);
        } else if (clazz.equals(AdditionalInfo.class)) {
            return com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insert(realm, (AdditionalInfo) object, cache);
        } else if (clazz.equals(UserDetail.class)) {
            // Every branch passes the same cache instance the caller supplied. Whatever the proxy
            // records in it stays visible to the caller after insert returns.
            return com_galroro_network_model_user_UserDetailRealmProxy.insert(realm, (UserDetail) object, cache);
        } else if (clazz.equals(Reputation.class)) {
            return com_galroro_network_model_user_ReputationRealmProxy.insert(realm, (Reputation) object, cache);
        } else if (clazz.equals(Interest.class)) {
            return com_galroro_network_model_user_InterestRealmProxy.insert(realm, (Interest) object, cache);
        } else if (clazz.equals(Notifications.class)) {
            return com_galroro_network_model_notifications_NotificationsRealmProxy.insert(realm, (Notifications) object, cache);
        } else if (clazz.equals(PopularPriceCompare.class)) {
            return com_galroro_network_model_filters_PopularPriceCompareRealmProxy.insert(realm, (PopularPriceCompare) object, cache);
        } else if (clazz.equals(NewsForums.class)) {
            return com_galroro_network_model_filters_NewsForumsRealmProxy.insert(realm, (NewsForums) object, cache);
        } else if (clazz.equals(DiscussionForums.class)) {
            return com_galroro_network_model_filters_DiscussionForumsRealmProxy.insert(realm, (DiscussionForums) object, cache);
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            return com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.insert(realm, (WikiCreatedDetails) object, cache);
        } else if (clazz.equals(User.class)) {
            // User here is the class from the deals package. The chain compares class objects, not
            // simple names, so it cannot be confused with UserDetail or with any other class of a
            // similar name.
            return com_galroro_network_model_deals_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(Topic.class)) {
            return com_galroro_network_model_deals_TopicRealmProxy.insert(realm, (Topic) object, cache);
        } else if (clazz.equals(Theme.class)) {
            return com_galroro_network_model_deals_ThemeRealmProxy.insert(realm, (Theme) object, cache);
        } else if (clazz.equals(Referral.class)) {
            return com_galroro_network_model_deals_ReferralRealmProxy.insert(realm, (Referral) object, cache);
        } else if (clazz.equals(RecentArticles.class)) {
            return com_galroro_network_model_deals_RecentArticlesRealmProxy.insert(realm, (RecentArticles) object, cache);
        } else if (clazz.equals(Poll.class)) {
            return com_galroro_network_model_deals_PollRealmProxy.insert(realm, (Poll) object, cache);
        } else if (clazz.equals(ParentPost.class)) {
            return com_galroro_network_model_deals_ParentPostRealmProxy.insert(realm, (ParentPost) object, cache);
        } else if (clazz.equals(Forum.class)) {
            return com_galroro_network_model_deals_ForumRealmProxy.insert(realm, (Forum) object, cache);
        } else if (clazz.equals(ExpiryText.class)) {
            return com_galroro_network_model_deals_ExpiryTextRealmProxy.insert(realm, (ExpiryText) object, cache);
        } else if (clazz.equals(Deals.class)) {
            // Deals follows the same pattern as every other branch. The returned long is whatever
            // the Deals proxy's insert produces, and this method neither inspects nor adjusts it.
            return com_galroro_network_model_deals_DealsRealmProxy.insert(realm, (Deals) object, cache);
        } else if (clazz.equals(CurrentReferral.class)) {
            return com_galroro_network_model_deals_CurrentReferralRealmProxy.insert(realm, (CurrentReferral) object, cache);
        } else if (clazz.equals(CommentsData.class)) {
            return com_galroro_network_model_deals_CommentsDataRealmProxy.insert(realm, (CommentsData) object, cache);
        } else if (clazz.equals(BlockQuote.class)) {
            return com_galroro_network_model_deals_BlockQuoteRealmProxy.insert(realm, (BlockQuote) object, cache);
        } else if (clazz.equals(BannerData.class)) {
            return com_galroro_network_model_deals_BannerDataRealmProxy.insert(realm, (BannerData) object, cache);
        } else if (clazz.equals(Background.class)) {
            return com_galroro_network_model_deals_BackgroundRealmProxy.insert(realm, (Background) object, cache);
        } else if (clazz.equals(Coupons.class)) {
            return com_galroro_network_model_coupons_CouponsRealmProxy.insert(realm, (Coupons) object, cache);
        } else if (clazz.equals(Sender.class)) {
            return com_galroro_network_model_chat_SenderRealmProxy.insert(realm, (Sender) object, cache);
        } else if (clazz.equals(RecipientUser.class)) {
            return com_galroro_network_model_chat_RecipientUserRealmProxy.insert(realm, (RecipientUser) object, cache);
        } else if (clazz.equals(LastMessage.class)) {
            return com_galroro_network_model_chat_LastMessageRealmProxy.insert(realm, (LastMessage) object, cache);
        } else if (clazz.equals(Conversations.class)) {
            // The chat classes Sender, RecipientUser, LastMessage and Conversations each have
            // their own branch. A Conversations object is therefore matched only by its own class,
            // not by any of the classes it may refer to.
            return com_galroro_network_model_chat_ConversationsRealmProxy.insert(realm, (Conversations) object, cache);
        } else if (clazz.equals(VoteUpResponse.class)) {
            return com_galroro_network_model_VoteUpResponseRealmProxy.insert(realm, (VoteUpResponse) object, cache);
        } else if (clazz.equals(TicketsInfo.class)) {
            return com_galroro_network_model_TicketsInfoRealmProxy.insert(realm, (TicketsInfo) object, cache);
        } else if (clazz.equals(Tickets.class)) {
            return com_galroro_network_model_TicketsRealmProxy.insert(realm, (Tickets) object, cache);
        } else if (clazz.equals(ThemeColors.class)) {
            return com_galroro_network_model_ThemeColorsRealmProxy.insert(realm, (ThemeColors) object, cache);
        } else if (clazz.equals(StoreReviews.class)) {
            return com_galroro_network_model_StoreReviewsRealmProxy.insert(realm, (StoreReviews) object, cache);
        } else if (clazz.equals(Store.class)) {
            return com_galroro_network_model_StoreRealmProxy.insert(realm, (Store) object, cache);
        } else if (clazz.equals(Settings.class)) {
            return com_galroro_network_model_SettingsRealmProxy.insert(realm, (Settings) object, cache);
        } else if (clazz.equals(ReputationActivityType.class)) {
            // Each branch returns directly, so once a match is found no later comparisons run. On
            // average, classes near the end of the chain cost more comparisons than those near the
            // top.
            return com_galroro_network_model_ReputationActivityTypeRealmProxy.insert(realm, (ReputationActivityType) object, cache);
        } else if (clazz.equals(Reaction.class)) {
            return com_galroro_network_model_ReactionRealmProxy.insert(realm, (Reaction) object, cache);
        } else if (clazz.equals(Question.class)) {
            return com_galroro_network_model_QuestionRealmProxy.insert(realm, (Question) object, cache);
        } else if (clazz.equals(Product.class)) {
            return com_galroro_network_model_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(PriceAlerts.class)) {
            return com_galroro_network_model_PriceAlertsRealmProxy.insert(realm, (PriceAlerts) object, cache);
        } else if (clazz.equals(KarmaLog.class)) {
            return com_galroro_network_model_KarmaLogRealmProxy.insert(realm, (KarmaLog) object, cache);
        } else if (clazz.equals(Groups.class)) {
            return com_galroro_network_model_GroupsRealmProxy.insert(realm, (Groups) object, cache);
        } else if (clazz.equals(GroupCoOwners.class)) {
            return com_galroro_network_model_GroupCoOwnersRealmProxy.insert(realm, (GroupCoOwners) object, cache);
        } else if (clazz.equals(Festivals.class)) {
            return com_galroro_network_model_FestivalsRealmProxy.insert(realm, (Festivals) object, cache);
        } else if (clazz.equals(DealGroups.class)) {
            return com_galroro_network_model_DealGroupsRealmProxy.insert(realm, (DealGroups) object, cache);
        } else if (clazz.equals(LorsaTra.class)) {
            // LorsaTra is dispatched in the same way as the rest, to the proxy whose name carries
            // its package path. A new model class added to the module needs its own branch here,
            // or inserts of it will throw.
            return com_galroro_network_model_LorsaTraRealmProxy.insert(realm, (LorsaTra) object, cache);
        } else if (clazz.equals(CommentPreview.class)) {
            return com_galroro_network_model_CommentPreviewRealmProxy.insert(realm, (CommentPreview) object, cache);
        } else if (clazz.equals(ClickoutData.class)) {
            return com_galroro_network_model_ClickoutDataRealmProxy.insert(realm, (ClickoutData) object, cache);
        } else if (clazz.equals(Channel.class)) {
            return com_galroro_network_model_ChannelRealmProxy.insert(realm, (Channel) object, cache);
        } else if (clazz.equals(Answer.class)) {
            // Answer is the last class tested. Reaching the else below means the resolved class is
            // not any of the model classes listed in this chain.
            return com_galroro_network_model_AnswerRealmProxy.insert(realm, (Answer) object, cache);
        } else {
            // The helper only builds the exception, and the throw here stops the call. No proxy is
            // invoked, and no row index is returned for a class this mediator does not know.
            throw getMissingProxyClassException(clazz);
        }
    }
}
