/*
 * Makes a detached copy of a Realm object by working out which model class it belongs to and
 * handing it to that model's generated proxy. The one method reads the model type from the
 * object's superclass and walks an equality chain that covers every model class imported here. It
 * calls the matching proxy's static createDetachedCopy with a starting depth of zero, the caller's
 * maxDepth and the caller's cache. The copy comes back through a run-time cast to the model class
 * and then an unchecked cast to the caller's type parameter. A model class with no branch in the
 * chain ends in the inherited missing-proxy exception, so a new model needs both an import and a
 * branch.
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
 * Realm module mediator. createDetachedCopy picks the proxy for a model's superclass and
 * returns a detached copy made by that proxy, or throws getMissingProxyClassException for
 * an unknown model class.
 */
@RealmModule
class DDRealmModuleMediator extends RealmProxyMediator {

    /**
     * The argument must be an instance whose direct superclass is one of the listed model classes,
     * which a generated proxy is. A null argument fails with NullPointerException at getClass,
     * before any branch runs. An instance of a model class itself resolves to that model's own
     * parent class, which matches a branch only if that parent is itself listed. This method never
     * reads maxDepth or cache; it only forwards them unchanged to the chosen proxy and keeps no
     * reference to either once it returns.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Proxy classes extend the model class, so the superclass is the model type
        @SuppressWarnings("unchecked") Class<E> clazz = ((Class<E>) realmObject.getClass().getSuperclass());

        // Matching uses Class.equals, so only the exact superclass counts. A proxy for some
        // subclass of Deals reports that subclass as its superclass, fails the Deals test and goes
        // on down the chain. Each test names a different class, so at most one branch can match.
        // The order of the tests changes only how many comparisons run, never which proxy is
        // chosen.
        if (clazz.equals(RealmInt.class)) {
            // Trace for RealmInt: a proxy instance has superclass RealmInt, so clazz is
            // RealmInt.class and the first test succeeds. The object is cast to RealmInt and
            // copied from depth 0. RealmInt.class.cast then checks the returned copy, throwing
            // ClassCastException only if it is not a RealmInt and passing null through unchanged.
            // The outer (E) cast is unchecked at run time, so any type mismatch with the caller's
            // E can surface only where the result is used.
            return (E) clazz.cast(com_galroro_network_utils_realm_RealmIntRealmProxy.createDetachedCopy((RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReferralInfo.class)) {
            // Every branch passes the literal 0 as the current depth, so the copy always starts
            // counting from zero, however deep the object sits in its own graph. The caller's
            // maxDepth is never adjusted here, and all branches use the same argument order:
            // object, current depth, max depth, cache.
            return (E) clazz.cast(com_galroro_network_model_user_details_ReferralInfoRealmProxy.createDetachedCopy((ReferralInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobileInfo.class)) {
            return (E) clazz.cast(com_galroro_network_model_user_details_MobileInfoRealmProxy.createDetachedCopy((MobileInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GlobalCounters.class)) {
            return (E) clazz.cast(com_galroro_network_model_user_details_GlobalCountersRealmProxy.createDetachedCopy((GlobalCounters) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DDUser.class)) {
            return (E) clazz.cast(com_galroro_network_model_user_details_DDUserRealmProxy.createDetachedCopy((DDUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BasicInfo.class)) {
            return (E) clazz.cast(com_galroro_network_model_user_details_BasicInfoRealmProxy.createDetachedCopy((BasicInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Badges.class)) {
            return (E) clazz.cast(com_galroro_network_model_user_details_BadgesRealmProxy.createDetachedCopy((Badges) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionalInfo.class)) {
            // The user-detail models from ReferralInfo through AdditionalInfo each have a branch
            // of their own. Any one of them can therefore be passed in directly as the root of a
            // copy, not only reached from another object.
            return (E) clazz.cast(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createDetachedCopy((AdditionalInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDetail.class)) {
            return (E) clazz.cast(com_galroro_network_model_user_UserDetailRealmProxy.createDetachedCopy((UserDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reputation.class)) {
            return (E) clazz.cast(com_galroro_network_model_user_ReputationRealmProxy.createDetachedCopy((Reputation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Interest.class)) {
            return (E) clazz.cast(com_galroro_network_model_user_InterestRealmProxy.createDetachedCopy((Interest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Notifications.class)) {
            return (E) clazz.cast(com_galroro_network_model_notifications_NotificationsRealmProxy.createDetachedCopy((Notifications) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PopularPriceCompare.class)) {
            return (E) clazz.cast(com_galroro_network_model_filters_PopularPriceCompareRealmProxy.createDetachedCopy((PopularPriceCompare) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsForums.class)) {
            return (E) clazz.cast(com_galroro_network_model_filters_NewsForumsRealmProxy.createDetachedCopy((NewsForums) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DiscussionForums.class)) {
            return (E) clazz.cast(com_galroro_network_model_filters_DiscussionForumsRealmProxy.createDetachedCopy((DiscussionForums) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.createDetachedCopy((WikiCreatedDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            // This branch matches com.galroro.network.model.deals.User only, which is the class
            // named in the imports, and no other User type.
            return (E) clazz.cast(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Topic.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_TopicRealmProxy.createDetachedCopy((Topic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Theme.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_ThemeRealmProxy.createDetachedCopy((Theme) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Referral.class)) {
            // Referral.class and CurrentReferral.class are distinct classes. A CurrentReferral
            // object fails this test, passes ExpiryText and Deals, and is matched only further
            // down at its own branch.
            return (E) clazz.cast(com_galroro_network_model_deals_ReferralRealmProxy.createDetachedCopy((Referral) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecentArticles.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_RecentArticlesRealmProxy.createDetachedCopy((RecentArticles) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Poll.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_PollRealmProxy.createDetachedCopy((Poll) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ParentPost.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_ParentPostRealmProxy.createDetachedCopy((ParentPost) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Forum.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_ForumRealmProxy.createDetachedCopy((Forum) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExpiryText.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_ExpiryTextRealmProxy.createDetachedCopy((ExpiryText) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Deals.class)) {
            // Deals is matched only when the superclass is exactly Deals. Objects of the other
            // deals-package classes, such as ParentPost or Poll, each need and have their own
            // branch above or below.
            return (E) clazz.cast(com_galroro_network_model_deals_DealsRealmProxy.createDetachedCopy((Deals) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CurrentReferral.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_CurrentReferralRealmProxy.createDetachedCopy((CurrentReferral) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentsData.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_CommentsDataRealmProxy.createDetachedCopy((CommentsData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlockQuote.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_BlockQuoteRealmProxy.createDetachedCopy((BlockQuote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerData.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_BannerDataRealmProxy.createDetachedCopy((BannerData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Background.class)) {
            return (E) clazz.cast(com_galroro_network_model_deals_BackgroundRealmProxy.createDetachedCopy((Background) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Coupons.class)) {
            // Coupons lives in its own package, but package has no effect here beyond making the
            // class distinct. The only thing that matters is that the Class object equals
            // Coupons.class.
            return (E) clazz.cast(com_galroro_network_model_coupons_CouponsRealmProxy.createDetachedCopy((Coupons) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sender.class)) {
            return (E) clazz.cast(com_galroro_network_model_chat_SenderRealmProxy.createDetachedCopy((Sender) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipientUser.class)) {
            return (E) clazz.cast(com_galroro_network_model_chat_RecipientUserRealmProxy.createDetachedCopy((RecipientUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LastMessage.class)) {
            return (E) clazz.cast(com_galroro_network_model_chat_LastMessageRealmProxy.createDetachedCopy((LastMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Conversations.class)) {
            // The four chat models, Sender, RecipientUser, LastMessage and Conversations, sit next
            // to each other only as a grouping. Moving them elsewhere in the chain would change
            // the number of comparisons for these four and nothing else.
            return (E) clazz.cast(com_galroro_network_model_chat_ConversationsRealmProxy.createDetachedCopy((Conversations) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoteUpResponse.class)) {
            return (E) clazz.cast(com_galroro_network_model_VoteUpResponseRealmProxy.createDetachedCopy((VoteUpResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TicketsInfo.class)) {
            // TicketsInfo and Tickets are separate classes, as are StoreReviews and Store further
            // down. Each pair is separated by exact class equality, so a TicketsInfo object never
            // reaches the Tickets proxy, whichever of the two is tested first.
            return (E) clazz.cast(com_galroro_network_model_TicketsInfoRealmProxy.createDetachedCopy((TicketsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tickets.class)) {
            return (E) clazz.cast(com_galroro_network_model_TicketsRealmProxy.createDetachedCopy((Tickets) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThemeColors.class)) {
            return (E) clazz.cast(com_galroro_network_model_ThemeColorsRealmProxy.createDetachedCopy((ThemeColors) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreReviews.class)) {
            return (E) clazz.cast(com_galroro_network_model_StoreReviewsRealmProxy.createDetachedCopy((StoreReviews) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Store.class)) {
            return (E) clazz.cast(com_galroro_network_model_StoreRealmProxy.createDetachedCopy((Store) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Settings.class)) {
            // Settings is copied like every other model: an exact superclass match, a starting
            // depth of 0 and the same shared cache map.
            return (E) clazz.cast(com_galroro_network_model_SettingsRealmProxy.createDetachedCopy((Settings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReputationActivityType.class)) {
            return (E) clazz.cast(com_galroro_network_model_ReputationActivityTypeRealmProxy.createDetachedCopy((ReputationActivityType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reaction.class)) {
            return (E) clazz.cast(com_galroro_network_model_ReactionRealmProxy.createDetachedCopy((Reaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Question.class)) {
            return (E) clazz.cast(com_galroro_network_model_QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(com_galroro_network_model_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceAlerts.class)) {
            return (E) clazz.cast(com_galroro_network_model_PriceAlertsRealmProxy.createDetachedCopy((PriceAlerts) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KarmaLog.class)) {
            return (E) clazz.cast(com_galroro_network_model_KarmaLogRealmProxy.createDetachedCopy((KarmaLog) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Groups.class)) {
            // Groups and GroupCoOwners, like DealGroups below, are tested independently. A
            // GroupCoOwners object does not match the Groups test, because equals compares class
            // identity and not any similarity of names.
            return (E) clazz.cast(com_galroro_network_model_GroupsRealmProxy.createDetachedCopy((Groups) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupCoOwners.class)) {
            return (E) clazz.cast(com_galroro_network_model_GroupCoOwnersRealmProxy.createDetachedCopy((GroupCoOwners) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Festivals.class)) {
            return (E) clazz.cast(com_galroro_network_model_FestivalsRealmProxy.createDetachedCopy((Festivals) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealGroups.class)) {
            return (E) clazz.cast(com_galroro_network_model_DealGroupsRealmProxy.createDetachedCopy((DealGroups) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LorsaTra.class)) {
            // LorsaTra is matched exactly like any other model class, and its copy comes from the
            // proxy generated for it, with the same argument order as every other branch.
            return (E) clazz.cast(com_galroro_network_model_LorsaTraRealmProxy.createDetachedCopy((LorsaTra) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentPreview.class)) {
            return (E) clazz.cast(com_galroro_network_model_CommentPreviewRealmProxy.createDetachedCopy((CommentPreview) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClickoutData.class)) {
            return (E) clazz.cast(com_galroro_network_model_ClickoutDataRealmProxy.createDetachedCopy((ClickoutData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Channel.class)) {
            return (E) clazz.cast(com_galroro_network_model_ChannelRealmProxy.createDetachedCopy((Channel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Answer.class)) {
            // Answer is tested last, so copying an Answer costs a comparison against each of the
            // 58 classes in the chain. An unrecognised class runs the same 58 comparisons before
            // it falls through to the throw.
            return (E) clazz.cast(com_galroro_network_model_AnswerRealmProxy.createDetachedCopy((Answer) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any superclass that no branch names, including the parent of a plain
            // model instance passed in by mistake. Nothing has been copied or put into the cache
            // at this point, because only the branch bodies pass cache to a proxy. The exception
            // helper receives clazz, which is the superclass that was looked up, not the runtime
            // class of the argument.
            throw getMissingProxyClassException(clazz);
        }
    }
}
