/*
 * Routes Realm write and schema queries for a fixed set of 58 model classes to the generated proxy
 * class that handles each one. Both methods run the same ordered chain of exact Class.equals tests
 * over the same classes, and the first match decides the result. insertOrUpdate first unwraps a
 * managed proxy to its model class, then hands the write to that model's proxy and returns
 * whatever long the proxy returns. isEmbedded answers false for every listed class. A class that
 * matches no test ends in the exception built by getMissingProxyClassException, so a new model
 * type needs a branch in both methods.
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
 * Marked as a Realm module, so the model classes tested below form the set of types this mediator
 * serves. It holds no fields, so calls share no state and their order does not matter.
 */
@RealmModule
class DDRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes obj through the proxy that matches its model class and returns that proxy's long
     * result unchanged. The realm and cache arguments are passed straight through, and this method
     * neither reads nor changes the map, so any entries a proxy adds stay visible to the caller
     * and to later calls that reuse the same map. A null obj fails the instanceof test and then
     * throws a NullPointerException at obj.getClass(), before any proxy runs.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // An object read from a Realm is an instance of a generated subclass that implements
        // RealmObjectProxy, so its own class equals none of the model classes tested below; taking
        // the superclass recovers the model class. For example, a managed Deals object's class has
        // Deals as its superclass and lands on the Deals branch, while an unmanaged Deals keeps
        // its own class and lands there directly. Only one level is climbed, and the tests use
        // exact equality, so an unmanaged subclass of a listed model matches nothing and reaches
        // the exception.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Branches are tried top to bottom and stop at the first match. Each test names a distinct
        // class, so the order affects only how many comparisons run, never which proxy is chosen:
        // RealmInt is found after one comparison, while Answer, the last, needs all 58.
        if (clazz.equals(RealmInt.class)) {
            // The cast cannot fail here, because clazz equals RealmInt either as obj's own class
            // or as the superclass of its proxy class.
            return com_galroro_network_utils_realm_RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) obj, cache);
        } else if (clazz.equals(ReferralInfo.class)) {
            // Every branch follows one pattern: cast obj to the matched class and return that
            // class's proxy insertOrUpdate result. Each proxy's name is the model's package and
            // class name joined by underscores, followed by RealmProxy, which is how to name the
            // proxy for any branch that gets added.
            return com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, (ReferralInfo) obj, cache);
        } else if (clazz.equals(MobileInfo.class)) {
            return com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, (MobileInfo) obj, cache);
        } else if (clazz.equals(GlobalCounters.class)) {
            return com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, (GlobalCounters) obj, cache);
        } else if (clazz.equals(DDUser.class)) {
            return com_galroro_network_model_user_details_DDUserRealmProxy.insertOrUpdate(realm, (DDUser) obj, cache);
        } else if (clazz.equals(BasicInfo.class)) {
            return com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, (BasicInfo) obj, cache);
        } else if (clazz.equals(Badges.class)) {
            return com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, (Badges) obj, cache);
        } else if (clazz.equals(AdditionalInfo.class)) {
            return com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, (AdditionalInfo) obj, cache);
        } else if (clazz.equals(UserDetail.class)) {
            return com_galroro_network_model_user_UserDetailRealmProxy.insertOrUpdate(realm, (UserDetail) obj, cache);
        } else if (clazz.equals(Reputation.class)) {
            return com_galroro_network_model_user_ReputationRealmProxy.insertOrUpdate(realm, (Reputation) obj, cache);
        } else if (clazz.equals(Interest.class)) {
            return com_galroro_network_model_user_InterestRealmProxy.insertOrUpdate(realm, (Interest) obj, cache);
        } else if (clazz.equals(Notifications.class)) {
            return com_galroro_network_model_notifications_NotificationsRealmProxy.insertOrUpdate(realm, (Notifications) obj, cache);
        } else if (clazz.equals(PopularPriceCompare.class)) {
            return com_galroro_network_model_filters_PopularPriceCompareRealmProxy.insertOrUpdate(realm, (PopularPriceCompare) obj, cache);
        } else if (clazz.equals(NewsForums.class)) {
            return com_galroro_network_model_filters_NewsForumsRealmProxy.insertOrUpdate(realm, (NewsForums) obj, cache);
        } else if (clazz.equals(DiscussionForums.class)) {
            return com_galroro_network_model_filters_DiscussionForumsRealmProxy.insertOrUpdate(realm, (DiscussionForums) obj, cache);
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            return com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.insertOrUpdate(realm, (WikiCreatedDetails) obj, cache);
        } else if (clazz.equals(User.class)) {
            return com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(Topic.class)) {
            return com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, (Topic) obj, cache);
        } else if (clazz.equals(Theme.class)) {
            return com_galroro_network_model_deals_ThemeRealmProxy.insertOrUpdate(realm, (Theme) obj, cache);
        } else if (clazz.equals(Referral.class)) {
            return com_galroro_network_model_deals_ReferralRealmProxy.insertOrUpdate(realm, (Referral) obj, cache);
        } else if (clazz.equals(RecentArticles.class)) {
            return com_galroro_network_model_deals_RecentArticlesRealmProxy.insertOrUpdate(realm, (RecentArticles) obj, cache);
        } else if (clazz.equals(Poll.class)) {
            return com_galroro_network_model_deals_PollRealmProxy.insertOrUpdate(realm, (Poll) obj, cache);
        } else if (clazz.equals(ParentPost.class)) {
            return com_galroro_network_model_deals_ParentPostRealmProxy.insertOrUpdate(realm, (ParentPost) obj, cache);
        } else if (clazz.equals(Forum.class)) {
            return com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, (Forum) obj, cache);
        } else if (clazz.equals(ExpiryText.class)) {
            return com_galroro_network_model_deals_ExpiryTextRealmProxy.insertOrUpdate(realm, (ExpiryText) obj, cache);
        } else if (clazz.equals(Deals.class)) {
            return com_galroro_network_model_deals_DealsRealmProxy.insertOrUpdate(realm, (Deals) obj, cache);
        } else if (clazz.equals(CurrentReferral.class)) {
            return com_galroro_network_model_deals_CurrentReferralRealmProxy.insertOrUpdate(realm, (CurrentReferral) obj, cache);
        } else if (clazz.equals(CommentsData.class)) {
            return com_galroro_network_model_deals_CommentsDataRealmProxy.insertOrUpdate(realm, (CommentsData) obj, cache);
        } else if (clazz.equals(BlockQuote.class)) {
            return com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, (BlockQuote) obj, cache);
        } else if (clazz.equals(BannerData.class)) {
            return com_galroro_network_model_deals_BannerDataRealmProxy.insertOrUpdate(realm, (BannerData) obj, cache);
        } else if (clazz.equals(Background.class)) {
            return com_galroro_network_model_deals_BackgroundRealmProxy.insertOrUpdate(realm, (Background) obj, cache);
        } else if (clazz.equals(Coupons.class)) {
            return com_galroro_network_model_coupons_CouponsRealmProxy.insertOrUpdate(realm, (Coupons) obj, cache);
        } else if (clazz.equals(Sender.class)) {
            return com_galroro_network_model_chat_SenderRealmProxy.insertOrUpdate(realm, (Sender) obj, cache);
        } else if (clazz.equals(RecipientUser.class)) {
            return com_galroro_network_model_chat_RecipientUserRealmProxy.insertOrUpdate(realm, (RecipientUser) obj, cache);
        } else if (clazz.equals(LastMessage.class)) {
            return com_galroro_network_model_chat_LastMessageRealmProxy.insertOrUpdate(realm, (LastMessage) obj, cache);
        } else if (clazz.equals(Conversations.class)) {
            return com_galroro_network_model_chat_ConversationsRealmProxy.insertOrUpdate(realm, (Conversations) obj, cache);
        } else if (clazz.equals(VoteUpResponse.class)) {
            return com_galroro_network_model_VoteUpResponseRealmProxy.insertOrUpdate(realm, (VoteUpResponse) obj, cache);
        } else if (clazz.equals(TicketsInfo.class)) {
            return com_galroro_network_model_TicketsInfoRealmProxy.insertOrUpdate(realm, (TicketsInfo) obj, cache);
        } else if (clazz.equals(Tickets.class)) {
            return com_galroro_network_model_TicketsRealmProxy.insertOrUpdate(realm, (Tickets) obj, cache);
        } else if (clazz.equals(ThemeColors.class)) {
            return com_galroro_network_model_ThemeColorsRealmProxy.insertOrUpdate(realm, (ThemeColors) obj, cache);
        } else if (clazz.equals(StoreReviews.class)) {
            return com_galroro_network_model_StoreReviewsRealmProxy.insertOrUpdate(realm, (StoreReviews) obj, cache);
        } else if (clazz.equals(Store.class)) {
            return com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, (Store) obj, cache);
        } else if (clazz.equals(Settings.class)) {
            return com_galroro_network_model_SettingsRealmProxy.insertOrUpdate(realm, (Settings) obj, cache);
        } else if (clazz.equals(ReputationActivityType.class)) {
            return com_galroro_network_model_ReputationActivityTypeRealmProxy.insertOrUpdate(realm, (ReputationActivityType) obj, cache);
        } else if (clazz.equals(Reaction.class)) {
            return com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, (Reaction) obj, cache);
        } else if (clazz.equals(Question.class)) {
            return com_galroro_network_model_QuestionRealmProxy.insertOrUpdate(realm, (Question) obj, cache);
        } else if (clazz.equals(Product.class)) {
            return com_galroro_network_model_ProductRealmProxy.insertOrUpdate(realm, (Product) obj, cache);
        } else if (clazz.equals(PriceAlerts.class)) {
            return com_galroro_network_model_PriceAlertsRealmProxy.insertOrUpdate(realm, (PriceAlerts) obj, cache);
        } else if (clazz.equals(KarmaLog.class)) {
            return com_galroro_network_model_KarmaLogRealmProxy.insertOrUpdate(realm, (KarmaLog) obj, cache);
        } else if (clazz.equals(Groups.class)) {
            return com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, (Groups) obj, cache);
        } else if (clazz.equals(GroupCoOwners.class)) {
            return com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, (GroupCoOwners) obj, cache);
        } else if (clazz.equals(Festivals.class)) {
            return com_galroro_network_model_FestivalsRealmProxy.insertOrUpdate(realm, (Festivals) obj, cache);
        } else if (clazz.equals(DealGroups.class)) {
            return com_galroro_network_model_DealGroupsRealmProxy.insertOrUpdate(realm, (DealGroups) obj, cache);
        } else if (clazz.equals(LorsaTra.class)) {
            return com_galroro_network_model_LorsaTraRealmProxy.insertOrUpdate(realm, (LorsaTra) obj, cache);
        } else if (clazz.equals(CommentPreview.class)) {
            return com_galroro_network_model_CommentPreviewRealmProxy.insertOrUpdate(realm, (CommentPreview) obj, cache);
        } else if (clazz.equals(ClickoutData.class)) {
            return com_galroro_network_model_ClickoutDataRealmProxy.insertOrUpdate(realm, (ClickoutData) obj, cache);
        } else if (clazz.equals(Channel.class)) {
            return com_galroro_network_model_ChannelRealmProxy.insertOrUpdate(realm, (Channel) obj, cache);
        } else if (clazz.equals(Answer.class)) {
            return com_galroro_network_model_AnswerRealmProxy.insertOrUpdate(realm, (Answer) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is an embedded type, which Realm stores only inside a parent
     * object rather than as a top-level object. Unlike insertOrUpdate, it receives a Class rather
     * than an object and does not unwrap proxy subclasses. A generated proxy class passed here
     * therefore equals none of the tests and throws.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // This chain lists the same classes in the same order as insertOrUpdate. The two must stay
        // in step: a class present in one chain and missing from the other would be written
        // successfully but throw when its embedded status is asked, or the reverse.
        if (clazz.equals(RealmInt.class)) {
            // Every branch in this chain returns false, so all 58 models are reported as top-level
            // types. A branch returning true is the only way this method would report a model as
            // embedded.
            return false;
        } else if (clazz.equals(ReferralInfo.class)) {
            return false;
        } else if (clazz.equals(MobileInfo.class)) {
            return false;
        } else if (clazz.equals(GlobalCounters.class)) {
            return false;
        } else if (clazz.equals(DDUser.class)) {
            return false;
        } else if (clazz.equals(BasicInfo.class)) {
            return false;
        } else if (clazz.equals(Badges.class)) {
            return false;
        } else if (clazz.equals(AdditionalInfo.class)) {
            return false;
        } else if (clazz.equals(UserDetail.class)) {
            return false;
        } else if (clazz.equals(Reputation.class)) {
            return false;
        } else if (clazz.equals(Interest.class)) {
            return false;
        } else if (clazz.equals(Notifications.class)) {
            return false;
        } else if (clazz.equals(PopularPriceCompare.class)) {
            return false;
        } else if (clazz.equals(NewsForums.class)) {
            return false;
        } else if (clazz.equals(DiscussionForums.class)) {
            return false;
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(Topic.class)) {
            return false;
        } else if (clazz.equals(Theme.class)) {
            return false;
        } else if (clazz.equals(Referral.class)) {
            return false;
        } else if (clazz.equals(RecentArticles.class)) {
            return false;
        } else if (clazz.equals(Poll.class)) {
            return false;
        } else if (clazz.equals(ParentPost.class)) {
            return false;
        } else if (clazz.equals(Forum.class)) {
            return false;
        } else if (clazz.equals(ExpiryText.class)) {
            return false;
        } else if (clazz.equals(Deals.class)) {
            return false;
        } else if (clazz.equals(CurrentReferral.class)) {
            return false;
        } else if (clazz.equals(CommentsData.class)) {
            return false;
        } else if (clazz.equals(BlockQuote.class)) {
            return false;
        } else if (clazz.equals(BannerData.class)) {
            return false;
        } else if (clazz.equals(Background.class)) {
            return false;
        } else if (clazz.equals(Coupons.class)) {
            return false;
        } else if (clazz.equals(Sender.class)) {
            return false;
        } else if (clazz.equals(RecipientUser.class)) {
            return false;
        } else if (clazz.equals(LastMessage.class)) {
            return false;
        } else if (clazz.equals(Conversations.class)) {
            return false;
        } else if (clazz.equals(VoteUpResponse.class)) {
            return false;
        } else if (clazz.equals(TicketsInfo.class)) {
            return false;
        } else if (clazz.equals(Tickets.class)) {
            return false;
        } else if (clazz.equals(ThemeColors.class)) {
            return false;
        } else if (clazz.equals(StoreReviews.class)) {
            return false;
        } else if (clazz.equals(Store.class)) {
            return false;
        } else if (clazz.equals(Settings.class)) {
            return false;
        } else if (clazz.equals(ReputationActivityType.class)) {
            return false;
        } else if (clazz.equals(Reaction.class)) {
            return false;
        } else if (clazz.equals(Question.class)) {
            return false;
        } else if (clazz.equals(Product.class)) {
            return false;
        } else if (clazz.equals(PriceAlerts.class)) {
            return false;
        } else if (clazz.equals(KarmaLog.class)) {
            return false;
        } else if (clazz.equals(Groups.class)) {
            return false;
        } else if (clazz.equals(GroupCoOwners.class)) {
            return false;
        } else if (clazz.equals(Festivals.class)) {
            return false;
        } else if (clazz.equals(DealGroups.class)) {
            return false;
        } else if (clazz.equals(LorsaTra.class)) {
            return false;
        } else if (clazz.equals(CommentPreview.class)) {
            return false;
        } else if (clazz.equals(ClickoutData.class)) {
            return false;
        } else if (clazz.equals(Channel.class)) {
            return false;
        } else if (clazz.equals(Answer.class)) {
            // Answer is the last known class here as well. A new branch goes above the final else
            // so it is tested before the exception is reached.
            return false;
        } else {
            // This is the same exception as in insertOrUpdate, so an unknown class fails the same
            // way whichever of the two methods sees it first.
            throw getMissingProxyClassException(clazz);
        }
    }
}
