/*
 * Routes a batch insert-or-update of model objects to the class-specific proxy code. The class of
 * the first element picks one of 58 model classes by exact class equality. When that element is
 * already a managed object, its proxy subclass is first unwrapped to get the model class. The
 * first element goes to that proxy's single-object insertOrUpdate. If more elements follow, the
 * same iterator, already past the first element, goes to the same proxy's iterator overload. One
 * HashMap cache, created per call, is shared by both calls. A class that matches no branch ends
 * the call with the exception built by getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * The RealmModule annotation marks this class as a Realm module of model classes. As a
 * RealmProxyMediator subclass, it turns calls typed only as RealmModel into calls on the matching
 * class-specific proxy type, which has the real per-class logic.
 */
@RealmModule
class DDRealmModuleMediator extends RealmProxyMediator {

    /**
     * The "cast" suppression silences redundant-cast warnings for the RealmModel cast and the
     * per-branch casts below. The method returns nothing; all effects happen through the realm and
     * the proxy calls. The objects collection must not be null, because iterator() and size() are
     * called on it. An empty collection writes nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared. Reading the first element below advances it, so
        // the iterator handed to the second dispatch starts at the second element and the first
        // element is not passed twice.
        Iterator<? extends RealmModel> iter = objects.iterator();
        // The collection size is only an initial-capacity hint; for example, 10 objects ask for
        // capacity 10, which HashMap rounds up to a 16-slot table. The map is keyed by model
        // object with Long values. The same map goes to both the single-object call and the
        // iterator call, so entries recorded while writing the first element are visible while
        // writing the rest. The map is local, so nothing carries over between calls of this
        // method.
        java.util.HashMap<RealmModel, Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // For an empty collection, hasNext is false and the method returns without touching the
        // realm, filling the cache or throwing. No exception is raised for empty input.
        if (iter.hasNext()) {
            //noinspection unchecked
            RealmModel object = ((RealmModel) iter.next());
            // A managed object's runtime class is the generated proxy subclass of its model class,
            // so getSuperclass yields the model class. For example, a managed Store yields Store
            // rather than its proxy type. An unmanaged object's own class is used as is. A null
            // first element makes getClass throw NullPointerException, since instanceof is false
            // for null. Only the first element is classified, and its class then decides the proxy
            // for the whole batch.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Matching uses equals on Class objects, which means exact identity, not instanceof. A
            // plain subclass of a model class that is not a RealmObjectProxy matches no branch and
            // falls through to the exception. Branches are tested top to bottom: RealmInt matches
            // on the first comparison, Answer only on the 58th.
            if (clazz.equals(com.galroro.network.utils.realm.RealmInt.class)) {
                // The cast holds because clazz equals RealmInt exactly, so object is either a
                // RealmInt or a proxy subclass of it. The same reasoning backs the cast in every
                // branch below.
                com_galroro_network_utils_realm_RealmIntRealmProxy.insertOrUpdate(realm, (com.galroro.network.utils.realm.RealmInt) object, cache);
            } else if (clazz.equals(com.galroro.network.model.user.details.ReferralInfo.class)) {
                // ReferralInfo here, and Referral and CurrentReferral in the deals package, are
                // distinct fully qualified classes. Each has its own branch and proxy, so the
                // package must be checked when editing a branch.
                com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.user.details.ReferralInfo) object, cache);
            } else if (clazz.equals(com.galroro.network.model.user.details.MobileInfo.class)) {
                com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.user.details.MobileInfo) object, cache);
            } else if (clazz.equals(com.galroro.network.model.user.details.GlobalCounters.class)) {
                com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.user.details.GlobalCounters) object, cache);
            } else if (clazz.equals(com.galroro.network.model.user.details.DDUser.class)) {
                // DDUser in user.details and User in the deals package are separate classes with
                // separate proxies and separate branches. Their proxy calls are not
                // interchangeable.
                com_galroro_network_model_user_details_DDUserRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.user.details.DDUser) object, cache);
            } else if (clazz.equals(com.galroro.network.model.user.details.BasicInfo.class)) {
                com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.user.details.BasicInfo) object, cache);
            } else if (clazz.equals(com.galroro.network.model.user.details.Badges.class)) {
                com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.user.details.Badges) object, cache);
            } else if (clazz.equals(com.galroro.network.model.user.details.AdditionalInfo.class)) {
                com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.user.details.AdditionalInfo) object, cache);
            } else if (clazz.equals(com.galroro.network.model.user.UserDetail.class)) {
                // UserDetail and, just below, Reputation and Interest come from the user package
                // itself, not from user.details. Their proxy names carry that shorter package
                // path.
                com_galroro_network_model_user_UserDetailRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.user.UserDetail) object, cache);
            } else if (clazz.equals(com.galroro.network.model.user.Reputation.class)) {
                com_galroro_network_model_user_ReputationRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.user.Reputation) object, cache);
            } else if (clazz.equals(com.galroro.network.model.user.Interest.class)) {
                com_galroro_network_model_user_InterestRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.user.Interest) object, cache);
            } else if (clazz.equals(com.galroro.network.model.notifications.Notifications.class)) {
                // Notifications is the only class from its package. Like every branch, it passes
                // the same realm and cache it received, so the proxy shares the call's cache.
                com_galroro_network_model_notifications_NotificationsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.notifications.Notifications) object, cache);
            } else if (clazz.equals(com.galroro.network.model.filters.PopularPriceCompare.class)) {
                com_galroro_network_model_filters_PopularPriceCompareRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.filters.PopularPriceCompare) object, cache);
            } else if (clazz.equals(com.galroro.network.model.filters.NewsForums.class)) {
                com_galroro_network_model_filters_NewsForumsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.filters.NewsForums) object, cache);
            } else if (clazz.equals(com.galroro.network.model.filters.DiscussionForums.class)) {
                com_galroro_network_model_filters_DiscussionForumsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.filters.DiscussionForums) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.WikiCreatedDetails.class)) {
                com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.WikiCreatedDetails) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.User.class)) {
                // This branch is the deals User, not DDUser. Because matching is by exact Class
                // object, the same simple name in two packages never causes a wrong match.
                com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.User) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.Topic.class)) {
                com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.Topic) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.Theme.class)) {
                // Theme and ThemeColors are separate branches. Equality on Class objects means
                // neither can catch the other's objects, whatever their field layout.
                com_galroro_network_model_deals_ThemeRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.Theme) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.Referral.class)) {
                com_galroro_network_model_deals_ReferralRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.Referral) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.RecentArticles.class)) {
                com_galroro_network_model_deals_RecentArticlesRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.RecentArticles) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.Poll.class)) {
                com_galroro_network_model_deals_PollRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.Poll) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.ParentPost.class)) {
                com_galroro_network_model_deals_ParentPostRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.ParentPost) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.Forum.class)) {
                com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.Forum) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.ExpiryText.class)) {
                com_galroro_network_model_deals_ExpiryTextRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.ExpiryText) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.Deals.class)) {
                com_galroro_network_model_deals_DealsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.Deals) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.CurrentReferral.class)) {
                com_galroro_network_model_deals_CurrentReferralRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.CurrentReferral) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.CommentsData.class)) {
                com_galroro_network_model_deals_CommentsDataRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.CommentsData) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.BlockQuote.class)) {
                com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.BlockQuote) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.BannerData.class)) {
                com_galroro_network_model_deals_BannerDataRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.BannerData) object, cache);
            } else if (clazz.equals(com.galroro.network.model.deals.Background.class)) {
                com_galroro_network_model_deals_BackgroundRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.deals.Background) object, cache);
            } else if (clazz.equals(com.galroro.network.model.coupons.Coupons.class)) {
                // Coupons is the only class from its package. Its proxy receives the first element
                // here and, for larger batches, the rest through the second chain.
                com_galroro_network_model_coupons_CouponsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.coupons.Coupons) object, cache);
            } else if (clazz.equals(com.galroro.network.model.chat.Sender.class)) {
                com_galroro_network_model_chat_SenderRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.chat.Sender) object, cache);
            } else if (clazz.equals(com.galroro.network.model.chat.RecipientUser.class)) {
                com_galroro_network_model_chat_RecipientUserRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.chat.RecipientUser) object, cache);
            } else if (clazz.equals(com.galroro.network.model.chat.LastMessage.class)) {
                com_galroro_network_model_chat_LastMessageRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.chat.LastMessage) object, cache);
            } else if (clazz.equals(com.galroro.network.model.chat.Conversations.class)) {
                com_galroro_network_model_chat_ConversationsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.chat.Conversations) object, cache);
            } else if (clazz.equals(com.galroro.network.model.VoteUpResponse.class)) {
                com_galroro_network_model_VoteUpResponseRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.VoteUpResponse) object, cache);
            } else if (clazz.equals(com.galroro.network.model.TicketsInfo.class)) {
                // TicketsInfo and Tickets are unrelated for matching purposes. A Tickets batch
                // never reaches this branch, even though it is tested just after.
                com_galroro_network_model_TicketsInfoRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.TicketsInfo) object, cache);
            } else if (clazz.equals(com.galroro.network.model.Tickets.class)) {
                com_galroro_network_model_TicketsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.Tickets) object, cache);
            } else if (clazz.equals(com.galroro.network.model.ThemeColors.class)) {
                com_galroro_network_model_ThemeColorsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.ThemeColors) object, cache);
            } else if (clazz.equals(com.galroro.network.model.StoreReviews.class)) {
                // StoreReviews is tested before Store. Order does not affect which branch matches,
                // because each comparison is exact and every class appears once in the chain.
                com_galroro_network_model_StoreReviewsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.StoreReviews) object, cache);
            } else if (clazz.equals(com.galroro.network.model.Store.class)) {
                com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.Store) object, cache);
            } else if (clazz.equals(com.galroro.network.model.Settings.class)) {
                com_galroro_network_model_SettingsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.Settings) object, cache);
            } else if (clazz.equals(com.galroro.network.model.ReputationActivityType.class)) {
                // ReputationActivityType and the user package's Reputation are different classes.
                // Each routes to its own proxy, and neither shares a branch with the other.
                com_galroro_network_model_ReputationActivityTypeRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.ReputationActivityType) object, cache);
            } else if (clazz.equals(com.galroro.network.model.Reaction.class)) {
                com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.Reaction) object, cache);
            } else if (clazz.equals(com.galroro.network.model.Question.class)) {
                com_galroro_network_model_QuestionRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.Question) object, cache);
            } else if (clazz.equals(com.galroro.network.model.Product.class)) {
                com_galroro_network_model_ProductRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.Product) object, cache);
            } else if (clazz.equals(com.galroro.network.model.PriceAlerts.class)) {
                com_galroro_network_model_PriceAlertsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.PriceAlerts) object, cache);
            } else if (clazz.equals(com.galroro.network.model.KarmaLog.class)) {
                com_galroro_network_model_KarmaLogRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.KarmaLog) object, cache);
            } else if (clazz.equals(com.galroro.network.model.Groups.class)) {
                // Groups, GroupCoOwners and DealGroups are three distinct classes, each with its
                // own branch. A batch of one is never split across them.
                com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.Groups) object, cache);
            } else if (clazz.equals(com.galroro.network.model.GroupCoOwners.class)) {
                com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.GroupCoOwners) object, cache);
            } else if (clazz.equals(com.galroro.network.model.Festivals.class)) {
                com_galroro_network_model_FestivalsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.Festivals) object, cache);
            } else if (clazz.equals(com.galroro.network.model.DealGroups.class)) {
                com_galroro_network_model_DealGroupsRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.DealGroups) object, cache);
            } else if (clazz.equals(com.galroro.network.model.LorsaTra.class)) {
                com_galroro_network_model_LorsaTraRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.LorsaTra) object, cache);
            } else if (clazz.equals(com.galroro.network.model.CommentPreview.class)) {
                com_galroro_network_model_CommentPreviewRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.CommentPreview) object, cache);
            } else if (clazz.equals(com.galroro.network.model.ClickoutData.class)) {
                com_galroro_network_model_ClickoutDataRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.ClickoutData) object, cache);
            } else if (clazz.equals(com.galroro.network.model.Channel.class)) {
                com_galroro_network_model_ChannelRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.Channel) object, cache);
            } else if (clazz.equals(com.galroro.network.model.Answer.class)) {
                // Answer is the last class tested. A batch whose first element is an Answer costs
                // 58 equals checks here before dispatch. This cost is paid once per call, not once
                // per element.
                com_galroro_network_model_AnswerRealmProxy.insertOrUpdate(realm, (com.galroro.network.model.Answer) object, cache);
            } else {
                // Reached when the first element's class equals none of the 58 listed classes.
                // Because the throw happens before any proxy call, an unmatched first element
                // leaves the realm unchanged and the cache empty. What is thrown is whatever
                // getMissingProxyClassException, defined in RealmProxyMediator, builds for clazz.
                throw getMissingProxyClassException(clazz);
            }
            // With a one-element collection this is false, and only the single-object write above
            // runs. With three elements, the first was written above, and the iterator, now
            // positioned at the second element, hands the second and third to the iterator
            // overload. The remaining elements are not re-classified here; the first element's
            // clazz alone decides which proxy receives them.
            if (iter.hasNext()) {
                // This chain lists the same 58 classes in the same order as the one above, so the
                // proxy chosen here is the one that just wrote the first element. Any new model
                // class needs a branch in both chains. If it is added only above, its first object
                // is written and batches of two or more then throw here.
                if (clazz.equals(com.galroro.network.utils.realm.RealmInt.class)) {
                    // This overload receives the shared iterator rather than a single object,
                    // along with the same cache. How it walks and writes the remaining elements is
                    // decided inside the RealmInt proxy.
                    com_galroro_network_utils_realm_RealmIntRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.user.details.ReferralInfo.class)) {
                    com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.user.details.MobileInfo.class)) {
                    com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.user.details.GlobalCounters.class)) {
                    com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.user.details.DDUser.class)) {
                    // DDUser's iterator overload receives the remaining elements. Cache entries
                    // recorded while writing the first DDUser are already in the map it is given.
                    com_galroro_network_model_user_details_DDUserRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.user.details.BasicInfo.class)) {
                    com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.user.details.Badges.class)) {
                    com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.user.details.AdditionalInfo.class)) {
                    com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.user.UserDetail.class)) {
                    com_galroro_network_model_user_UserDetailRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.user.Reputation.class)) {
                    com_galroro_network_model_user_ReputationRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.user.Interest.class)) {
                    com_galroro_network_model_user_InterestRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.notifications.Notifications.class)) {
                    com_galroro_network_model_notifications_NotificationsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.filters.PopularPriceCompare.class)) {
                    com_galroro_network_model_filters_PopularPriceCompareRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.filters.NewsForums.class)) {
                    com_galroro_network_model_filters_NewsForumsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.filters.DiscussionForums.class)) {
                    com_galroro_network_model_filters_DiscussionForumsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.WikiCreatedDetails.class)) {
                    com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.User.class)) {
                    // The deals User proxy handles the remainder here, kept apart from the DDUser
                    // branch just as in the first chain.
                    com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.Topic.class)) {
                    com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.Theme.class)) {
                    com_galroro_network_model_deals_ThemeRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.Referral.class)) {
                    com_galroro_network_model_deals_ReferralRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.RecentArticles.class)) {
                    com_galroro_network_model_deals_RecentArticlesRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.Poll.class)) {
                    com_galroro_network_model_deals_PollRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.ParentPost.class)) {
                    com_galroro_network_model_deals_ParentPostRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.Forum.class)) {
                    com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.ExpiryText.class)) {
                    com_galroro_network_model_deals_ExpiryTextRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.Deals.class)) {
                    com_galroro_network_model_deals_DealsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.CurrentReferral.class)) {
                    com_galroro_network_model_deals_CurrentReferralRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.CommentsData.class)) {
                    com_galroro_network_model_deals_CommentsDataRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.BlockQuote.class)) {
                    com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.BannerData.class)) {
                    com_galroro_network_model_deals_BannerDataRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.deals.Background.class)) {
                    com_galroro_network_model_deals_BackgroundRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.coupons.Coupons.class)) {
                    com_galroro_network_model_coupons_CouponsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.chat.Sender.class)) {
                    com_galroro_network_model_chat_SenderRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.chat.RecipientUser.class)) {
                    com_galroro_network_model_chat_RecipientUserRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.chat.LastMessage.class)) {
                    com_galroro_network_model_chat_LastMessageRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.chat.Conversations.class)) {
                    com_galroro_network_model_chat_ConversationsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.VoteUpResponse.class)) {
                    com_galroro_network_model_VoteUpResponseRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.TicketsInfo.class)) {
                    com_galroro_network_model_TicketsInfoRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.Tickets.class)) {
                    com_galroro_network_model_TicketsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.ThemeColors.class)) {
                    com_galroro_network_model_ThemeColorsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.StoreReviews.class)) {
                    com_galroro_network_model_StoreReviewsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.Store.class)) {
                    // Store's iterator overload gets the rest of the batch. This branch is reached
                    // after 42 comparisons, matching the single-object branch's position above.
                    com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.Settings.class)) {
                    com_galroro_network_model_SettingsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.ReputationActivityType.class)) {
                    com_galroro_network_model_ReputationActivityTypeRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.Reaction.class)) {
                    com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.Question.class)) {
                    com_galroro_network_model_QuestionRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.Product.class)) {
                    com_galroro_network_model_ProductRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.PriceAlerts.class)) {
                    com_galroro_network_model_PriceAlertsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.KarmaLog.class)) {
                    com_galroro_network_model_KarmaLogRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.Groups.class)) {
                    com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.GroupCoOwners.class)) {
                    com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.Festivals.class)) {
                    com_galroro_network_model_FestivalsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.DealGroups.class)) {
                    com_galroro_network_model_DealGroupsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.LorsaTra.class)) {
                    com_galroro_network_model_LorsaTraRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.CommentPreview.class)) {
                    com_galroro_network_model_CommentPreviewRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.ClickoutData.class)) {
                    com_galroro_network_model_ClickoutDataRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.Channel.class)) {
                    com_galroro_network_model_ChannelRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.galroro.network.model.Answer.class)) {
                    // For an Answer batch of two or more, the two chains together cost 58 plus 58,
                    // so 116 equals checks per call. A RealmInt batch costs 1 plus 1, so 2.
                    com_galroro_network_model_AnswerRealmProxy.insertOrUpdate(realm, iter, cache);
                } else {
                    // Any clazz reaching this point already matched a branch in the first chain.
                    // This throw is therefore met only when the two chains list different classes,
                    // and then the first element has already been written before the exception is
                    // raised.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
