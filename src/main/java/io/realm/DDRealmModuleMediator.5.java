/*
 * Builds or refreshes a Realm object from JSON by handing the request to the generated proxy for
 * the requested model class. The one method checks the class, then walks a chain of 58 exact class
 * comparisons. At the first match it calls that model's proxy with the same realm, JSON object and
 * update flag, and casts the proxy's result back to the caller's type. No state is kept between
 * calls, so each call depends only on its arguments. A class that matches no comparison ends in
 * the thrown missing-proxy exception, so a model class that must be loadable from JSON through
 * this mediator needs its own branch here.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Realm module annotation ties this mediator to Realm's module mechanism, and the branches
 * below list every model class it can build from JSON.
 */
@RealmModule
class DDRealmModuleMediator extends RealmProxyMediator {

    // Maps each Realm model class to its generated proxy and creates or updates an instance from a JSON object.
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The inherited class check runs before any comparison. The branches below are reached
        // only if it returns normally, so none of them repeats that validation.
        checkClass(clazz);

        // Each comparison uses Class.equals, which for class objects is identity. Only the exact
        // model class matches, so a subclass of a model, including a generated proxy subclass,
        // passes every branch and reaches the exception at the end. No two branches test the same
        // class, so their order never changes which one wins. The order does set the cost, because
        // a class near the bottom runs every earlier comparison first.
        if (clazz.equals(com.galroro.network.utils.realm.RealmInt.class)) {
            // clazz.cast checks the proxy's result at run time and turns it into E without an
            // unchecked cast. It throws ClassCastException only if the returned object is not an
            // instance of the matched class, and a null result passes through as null. The JSON
            // object and update flag reach the proxy unchanged. Any JSONException the proxy raises
            // is not caught here and leaves through the method's throws clause.
            return clazz.cast(com_galroro_network_utils_realm_RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.user.details.ReferralInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_ReferralInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.user.details.MobileInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_MobileInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.user.details.GlobalCounters.class)) {
            return clazz.cast(com_galroro_network_model_user_details_GlobalCountersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.user.details.DDUser.class)) {
            return clazz.cast(com_galroro_network_model_user_details_DDUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.user.details.BasicInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_BasicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.user.details.Badges.class)) {
            return clazz.cast(com_galroro_network_model_user_details_BadgesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.user.details.AdditionalInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.user.UserDetail.class)) {
            return clazz.cast(com_galroro_network_model_user_UserDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.user.Reputation.class)) {
            return clazz.cast(com_galroro_network_model_user_ReputationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.user.Interest.class)) {
            return clazz.cast(com_galroro_network_model_user_InterestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.notifications.Notifications.class)) {
            return clazz.cast(com_galroro_network_model_notifications_NotificationsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.filters.PopularPriceCompare.class)) {
            return clazz.cast(com_galroro_network_model_filters_PopularPriceCompareRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.filters.NewsForums.class)) {
            return clazz.cast(com_galroro_network_model_filters_NewsForumsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.filters.DiscussionForums.class)) {
            return clazz.cast(com_galroro_network_model_filters_DiscussionForumsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.WikiCreatedDetails.class)) {
            return clazz.cast(com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.User.class)) {
            return clazz.cast(com_galroro_network_model_deals_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.Topic.class)) {
            return clazz.cast(com_galroro_network_model_deals_TopicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.Theme.class)) {
            return clazz.cast(com_galroro_network_model_deals_ThemeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.Referral.class)) {
            return clazz.cast(com_galroro_network_model_deals_ReferralRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.RecentArticles.class)) {
            return clazz.cast(com_galroro_network_model_deals_RecentArticlesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.Poll.class)) {
            return clazz.cast(com_galroro_network_model_deals_PollRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.ParentPost.class)) {
            return clazz.cast(com_galroro_network_model_deals_ParentPostRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.Forum.class)) {
            return clazz.cast(com_galroro_network_model_deals_ForumRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.ExpiryText.class)) {
            return clazz.cast(com_galroro_network_model_deals_ExpiryTextRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.Deals.class)) {
            return clazz.cast(com_galroro_network_model_deals_DealsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.CurrentReferral.class)) {
            return clazz.cast(com_galroro_network_model_deals_CurrentReferralRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.CommentsData.class)) {
            return clazz.cast(com_galroro_network_model_deals_CommentsDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.BlockQuote.class)) {
            return clazz.cast(com_galroro_network_model_deals_BlockQuoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.BannerData.class)) {
            return clazz.cast(com_galroro_network_model_deals_BannerDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.deals.Background.class)) {
            return clazz.cast(com_galroro_network_model_deals_BackgroundRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.coupons.Coupons.class)) {
            return clazz.cast(com_galroro_network_model_coupons_CouponsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.chat.Sender.class)) {
            return clazz.cast(com_galroro_network_model_chat_SenderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.chat.RecipientUser.class)) {
            return clazz.cast(com_galroro_network_model_chat_RecipientUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.chat.LastMessage.class)) {
            return clazz.cast(com_galroro_network_model_chat_LastMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.chat.Conversations.class)) {
            return clazz.cast(com_galroro_network_model_chat_ConversationsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.VoteUpResponse.class)) {
            return clazz.cast(com_galroro_network_model_VoteUpResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.TicketsInfo.class)) {
            return clazz.cast(com_galroro_network_model_TicketsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.Tickets.class)) {
            return clazz.cast(com_galroro_network_model_TicketsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.ThemeColors.class)) {
            return clazz.cast(com_galroro_network_model_ThemeColorsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.StoreReviews.class)) {
            return clazz.cast(com_galroro_network_model_StoreReviewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.Store.class)) {
            return clazz.cast(com_galroro_network_model_StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.Settings.class)) {
            return clazz.cast(com_galroro_network_model_SettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.ReputationActivityType.class)) {
            return clazz.cast(com_galroro_network_model_ReputationActivityTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.Reaction.class)) {
            return clazz.cast(com_galroro_network_model_ReactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.Question.class)) {
            return clazz.cast(com_galroro_network_model_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.Product.class)) {
            return clazz.cast(com_galroro_network_model_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.PriceAlerts.class)) {
            return clazz.cast(com_galroro_network_model_PriceAlertsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.KarmaLog.class)) {
            return clazz.cast(com_galroro_network_model_KarmaLogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.Groups.class)) {
            return clazz.cast(com_galroro_network_model_GroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.GroupCoOwners.class)) {
            return clazz.cast(com_galroro_network_model_GroupCoOwnersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.Festivals.class)) {
            return clazz.cast(com_galroro_network_model_FestivalsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.DealGroups.class)) {
            return clazz.cast(com_galroro_network_model_DealGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.LorsaTra.class)) {
            return clazz.cast(com_galroro_network_model_LorsaTraRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.CommentPreview.class)) {
            return clazz.cast(com_galroro_network_model_CommentPreviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.ClickoutData.class)) {
            return clazz.cast(com_galroro_network_model_ClickoutDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.Channel.class)) {
            return clazz.cast(com_galroro_network_model_ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.galroro.network.model.Answer.class)) {
            return clazz.cast(com_galroro_network_model_AnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The helper returns the exception and this statement throws it. So the method never
            // returns for an unknown class, and callers get an exception instead of a null or a
            // partly built object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
