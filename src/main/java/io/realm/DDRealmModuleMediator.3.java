/*
 * Returns the column-layout object for a persisted model class by testing the requested class
 * against each known model in turn and forwarding the schema description to the matching proxy's
 * static factory. Every branch passes schemaInfo through unchanged and returns at once, so exactly
 * one proxy builds the result. A class that matches no branch reaches the final throw instead of a
 * return. The listed classes are distinct, so the order of the tests changes only how many
 * comparisons run before a match, never which proxy answers.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * This mediator maps each model class to its generated proxy. Every model listed in the imports
 * must have a branch here, and the branch must call the proxy whose name encodes that class's full
 * package and name, with dots replaced by underscores and a RealmProxy suffix. For example,
 * model.user.details.DDUser pairs with com_galroro_network_model_user_details_DDUserRealmProxy.
 * Pairing a class with the wrong proxy would build column info for the wrong table.
 */
@RealmModule
class DDRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates the column info for each model class, dispatching on the class given.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check runs before any comparison, so a class argument it rejects never
        // reaches a proxy; everything after it assumes a usable Class object.
        checkClass(clazz);
        // Matching uses Class.equals, which is an exact identity test: a subclass of a listed
        // model, including a generated proxy subclass, matches no branch and falls through to the
        // exception at the end.
        if (clazz.equals(RealmInt.class)) {
            // RealmInt sits under utils.realm rather than model, yet its proxy name follows the
            // same rule, giving com_galroro_network_utils_realm_RealmIntRealmProxy.
            return com_galroro_network_utils_realm_RealmIntRealmProxy.createColumnInfo(schemaInfo);
        }
        // The user.details models follow, each proxy name carrying the user_details segment;
        // ReferralInfo here is a different class from the deals Referral and CurrentReferral
        // further down, so each needs its own branch.
        if (clazz.equals(ReferralInfo.class)) {
            return com_galroro_network_model_user_details_ReferralInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MobileInfo.class)) {
            return com_galroro_network_model_user_details_MobileInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GlobalCounters.class)) {
            return com_galroro_network_model_user_details_GlobalCountersRealmProxy.createColumnInfo(schemaInfo);
        }
        // DDUser is the details model; it must not be confused with deals.User, whose branch and
        // proxy sit in the deals group.
        if (clazz.equals(DDUser.class)) {
            return com_galroro_network_model_user_details_DDUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BasicInfo.class)) {
            return com_galroro_network_model_user_details_BasicInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Badges.class)) {
            return com_galroro_network_model_user_details_BadgesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AdditionalInfo.class)) {
            return com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Models directly in the user package drop the details segment, so UserDetail maps to
        // com_galroro_network_model_user_UserDetailRealmProxy.
        if (clazz.equals(UserDetail.class)) {
            return com_galroro_network_model_user_UserDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Reputation.class)) {
            return com_galroro_network_model_user_ReputationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Interest.class)) {
            return com_galroro_network_model_user_InterestRealmProxy.createColumnInfo(schemaInfo);
        }
        // Notifications is the only model here from the notifications package.
        if (clazz.equals(Notifications.class)) {
            return com_galroro_network_model_notifications_NotificationsRealmProxy.createColumnInfo(schemaInfo);
        }
        // The three filters models differ from the deals Forum class even though two of them also
        // end in Forums; since equals compares whole classes, the shared ending causes no
        // mismatch.
        if (clazz.equals(PopularPriceCompare.class)) {
            return com_galroro_network_model_filters_PopularPriceCompareRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NewsForums.class)) {
            return com_galroro_network_model_filters_NewsForumsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DiscussionForums.class)) {
            return com_galroro_network_model_filters_DiscussionForumsRealmProxy.createColumnInfo(schemaInfo);
        }
        // The deals group is the largest block; every proxy here carries the deals segment, for
        // example Poll maps to com_galroro_network_model_deals_PollRealmProxy.
        if (clazz.equals(WikiCreatedDetails.class)) {
            return com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        // This User is com.galroro.network.model.deals.User, as the import shows, so its proxy
        // name contains deals_User and not user_details.
        if (clazz.equals(User.class)) {
            return com_galroro_network_model_deals_UserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Topic.class)) {
            return com_galroro_network_model_deals_TopicRealmProxy.createColumnInfo(schemaInfo);
        }
        // Theme and the top-level ThemeColors are separate classes with separate proxies; dropping
        // either branch would make that class throw rather than borrow the other's columns.
        if (clazz.equals(Theme.class)) {
            return com_galroro_network_model_deals_ThemeRealmProxy.createColumnInfo(schemaInfo);
        }
        // Referral, CurrentReferral and the details ReferralInfo each resolve to their own proxy;
        // a request for one never returns another's column info.
        if (clazz.equals(Referral.class)) {
            return com_galroro_network_model_deals_ReferralRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecentArticles.class)) {
            return com_galroro_network_model_deals_RecentArticlesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Poll.class)) {
            return com_galroro_network_model_deals_PollRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ParentPost.class)) {
            return com_galroro_network_model_deals_ParentPostRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Forum.class)) {
            return com_galroro_network_model_deals_ForumRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExpiryText.class)) {
            return com_galroro_network_model_deals_ExpiryTextRealmProxy.createColumnInfo(schemaInfo);
        }
        // Deals, the model whose plural name matches its package, still uses the full form
        // com_galroro_network_model_deals_DealsRealmProxy.
        if (clazz.equals(Deals.class)) {
            return com_galroro_network_model_deals_DealsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CurrentReferral.class)) {
            return com_galroro_network_model_deals_CurrentReferralRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommentsData.class)) {
            return com_galroro_network_model_deals_CommentsDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BlockQuote.class)) {
            return com_galroro_network_model_deals_BlockQuoteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BannerData.class)) {
            return com_galroro_network_model_deals_BannerDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Background.class)) {
            return com_galroro_network_model_deals_BackgroundRealmProxy.createColumnInfo(schemaInfo);
        }
        // Coupons is the single model from the coupons package.
        if (clazz.equals(Coupons.class)) {
            return com_galroro_network_model_coupons_CouponsRealmProxy.createColumnInfo(schemaInfo);
        }
        // The chat package supplies four models, each with a chat segment in its proxy name.
        if (clazz.equals(Sender.class)) {
            return com_galroro_network_model_chat_SenderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RecipientUser.class)) {
            return com_galroro_network_model_chat_RecipientUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LastMessage.class)) {
            return com_galroro_network_model_chat_LastMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Conversations.class)) {
            return com_galroro_network_model_chat_ConversationsRealmProxy.createColumnInfo(schemaInfo);
        }
        // From here on the models live directly in com.galroro.network.model, so their proxy
        // names carry no sub-package segment between model and the class name.
        if (clazz.equals(VoteUpResponse.class)) {
            // For a top-level model the proxy name is simply the package prefix plus the class
            // name plus RealmProxy.
            return com_galroro_network_model_VoteUpResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TicketsInfo.class)) {
            return com_galroro_network_model_TicketsInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Tickets and TicketsInfo are distinct classes, so exact matching keeps each on its own
        // proxy regardless of which branch is tested first.
        if (clazz.equals(Tickets.class)) {
            return com_galroro_network_model_TicketsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ThemeColors.class)) {
            return com_galroro_network_model_ThemeColorsRealmProxy.createColumnInfo(schemaInfo);
        }
        // StoreReviews and Store are likewise separate; testing StoreReviews first has no effect
        // on Store because equals never matches on a name prefix.
        if (clazz.equals(StoreReviews.class)) {
            return com_galroro_network_model_StoreReviewsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Store.class)) {
            return com_galroro_network_model_StoreRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Settings.class)) {
            return com_galroro_network_model_SettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        // ReputationActivityType is a top-level model, unlike the user package Reputation earlier,
        // so its proxy name has no user segment.
        if (clazz.equals(ReputationActivityType.class)) {
            return com_galroro_network_model_ReputationActivityTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Reaction.class)) {
            return com_galroro_network_model_ReactionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Question.class)) {
            return com_galroro_network_model_QuestionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Product.class)) {
            return com_galroro_network_model_ProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PriceAlerts.class)) {
            return com_galroro_network_model_PriceAlertsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(KarmaLog.class)) {
            return com_galroro_network_model_KarmaLogRealmProxy.createColumnInfo(schemaInfo);
        }
        // Groups, GroupCoOwners and DealGroups each have their own proxy; sharing the word Groups
        // in their names does not make any one of them match another's branch.
        if (clazz.equals(Groups.class)) {
            return com_galroro_network_model_GroupsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GroupCoOwners.class)) {
            return com_galroro_network_model_GroupCoOwnersRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Festivals.class)) {
            return com_galroro_network_model_FestivalsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealGroups.class)) {
            return com_galroro_network_model_DealGroupsRealmProxy.createColumnInfo(schemaInfo);
        }
        // LorsaTra is handled like any other top-level model, its proxy named
        // com_galroro_network_model_LorsaTraRealmProxy.
        if (clazz.equals(LorsaTra.class)) {
            return com_galroro_network_model_LorsaTraRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommentPreview.class)) {
            return com_galroro_network_model_CommentPreviewRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClickoutData.class)) {
            return com_galroro_network_model_ClickoutDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Channel.class)) {
            return com_galroro_network_model_ChannelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Answer is the last of the 58 branches, so a request for it runs all 58 comparisons
        // before returning; a class absent from every branch also fails all 58 and then reaches
        // the throw.
        if (clazz.equals(Answer.class)) {
            return com_galroro_network_model_AnswerRealmProxy.createColumnInfo(schemaInfo);
        }
        // The helper's result is thrown rather than returned, so an unmatched class ends the call
        // with an exception and never yields a null column info.
        throw getMissingProxyClassException(clazz);
    }

}
