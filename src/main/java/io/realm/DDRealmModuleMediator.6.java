/*
 * Routes requests for the module's model types to each type's generated proxy. One method reads a
 * JSON stream into a new object of a requested type. The other turns a simple class name string
 * back into its Java class. Both walk one fixed if-else chain over the same model types in the
 * same order, stop at the first exact match, and throw the base class's missing-proxy exception
 * when nothing matches. The mediator only picks the branch, so parsing and field handling happen
 * inside the proxy classes it calls, and it keeps no state between calls.
 */
package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Registered as a Realm module by the annotation. It declares no fields, so every call depends
 * only on its arguments. A type missing from either chain below is rejected by that method, so
 * both chains must list the same type for it to work in both directions.
 */
@RealmModule
class DDRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds one object of the requested type from the reader's current JSON value by passing the
     * realm and the reader unchanged to that type's static proxy method. The proxy consumes the
     * tokens, and any IOException it raises passes straight out to the caller. The result is cast
     * back to E with clazz.cast, so a proxy returning another type would fail here with a
     * ClassCastException instead of later at the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // The inherited argument check runs before any comparison. Even if it passed a null
        // through, the first clazz.equals call would throw a NullPointerException, because equals
        // is called on clazz itself.
        checkClass(clazz);

        // Class.equals is identity, so only the exact model class matches. A subclass passed as
        // clazz matches no branch and ends in the exception at the bottom. The first match
        // returns, and each type appears once, so branch order changes only how many tests run,
        // not which proxy is used.
        if (clazz.equals(RealmInt.class)) {
            // Every branch has the same three steps: test one class, call its proxy's static
            // reader with the same realm and reader, and cast the result. For example,
            // RealmInt.class matches at the first test, while Answer.class is compared against 57
            // classes before it reaches its own branch.
            return clazz.cast(com_galroro_network_utils_realm_RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReferralInfo.class)) {
            // The seven types from the user.details package are tested first, then the three from
            // the user package. Moving any branch within the chain keeps the result the same,
            // because no class is tested twice.
            return clazz.cast(com_galroro_network_model_user_details_ReferralInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MobileInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_MobileInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GlobalCounters.class)) {
            return clazz.cast(com_galroro_network_model_user_details_GlobalCountersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DDUser.class)) {
            return clazz.cast(com_galroro_network_model_user_details_DDUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BasicInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_BasicInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Badges.class)) {
            return clazz.cast(com_galroro_network_model_user_details_BadgesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdditionalInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserDetail.class)) {
            return clazz.cast(com_galroro_network_model_user_UserDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reputation.class)) {
            return clazz.cast(com_galroro_network_model_user_ReputationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Interest.class)) {
            return clazz.cast(com_galroro_network_model_user_InterestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Notifications.class)) {
            return clazz.cast(com_galroro_network_model_notifications_NotificationsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PopularPriceCompare.class)) {
            return clazz.cast(com_galroro_network_model_filters_PopularPriceCompareRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewsForums.class)) {
            return clazz.cast(com_galroro_network_model_filters_NewsForumsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscussionForums.class)) {
            return clazz.cast(com_galroro_network_model_filters_DiscussionForumsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            return clazz.cast(com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            // User here is the class imported from the deals package. The user package's own
            // types, UserDetail, Reputation and Interest, have separate branches above, so asking
            // for one of those never reaches this proxy.
            return clazz.cast(com_galroro_network_model_deals_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Topic.class)) {
            return clazz.cast(com_galroro_network_model_deals_TopicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Theme.class)) {
            return clazz.cast(com_galroro_network_model_deals_ThemeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Referral.class)) {
            return clazz.cast(com_galroro_network_model_deals_ReferralRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentArticles.class)) {
            return clazz.cast(com_galroro_network_model_deals_RecentArticlesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Poll.class)) {
            return clazz.cast(com_galroro_network_model_deals_PollRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParentPost.class)) {
            return clazz.cast(com_galroro_network_model_deals_ParentPostRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Forum.class)) {
            return clazz.cast(com_galroro_network_model_deals_ForumRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExpiryText.class)) {
            return clazz.cast(com_galroro_network_model_deals_ExpiryTextRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Deals.class)) {
            // Deals has its own proxy, distinct from DealGroups further down. Reading a stream for
            // one of them yields only that class, because the match is on the Class object and not
            // on any part of the name.
            return clazz.cast(com_galroro_network_model_deals_DealsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrentReferral.class)) {
            return clazz.cast(com_galroro_network_model_deals_CurrentReferralRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommentsData.class)) {
            return clazz.cast(com_galroro_network_model_deals_CommentsDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlockQuote.class)) {
            return clazz.cast(com_galroro_network_model_deals_BlockQuoteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerData.class)) {
            return clazz.cast(com_galroro_network_model_deals_BannerDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Background.class)) {
            return clazz.cast(com_galroro_network_model_deals_BackgroundRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Coupons.class)) {
            return clazz.cast(com_galroro_network_model_coupons_CouponsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sender.class)) {
            return clazz.cast(com_galroro_network_model_chat_SenderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipientUser.class)) {
            return clazz.cast(com_galroro_network_model_chat_RecipientUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastMessage.class)) {
            return clazz.cast(com_galroro_network_model_chat_LastMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Conversations.class)) {
            // The chat types are dispatched as four separate classes: Sender, RecipientUser,
            // LastMessage and Conversations. Each call builds only the top-level object of the
            // requested class, and any nesting inside it is left to that proxy's own reader.
            return clazz.cast(com_galroro_network_model_chat_ConversationsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoteUpResponse.class)) {
            return clazz.cast(com_galroro_network_model_VoteUpResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TicketsInfo.class)) {
            return clazz.cast(com_galroro_network_model_TicketsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Tickets.class)) {
            return clazz.cast(com_galroro_network_model_TicketsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThemeColors.class)) {
            return clazz.cast(com_galroro_network_model_ThemeColorsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StoreReviews.class)) {
            return clazz.cast(com_galroro_network_model_StoreReviewsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(com_galroro_network_model_StoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Settings.class)) {
            return clazz.cast(com_galroro_network_model_SettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReputationActivityType.class)) {
            return clazz.cast(com_galroro_network_model_ReputationActivityTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reaction.class)) {
            return clazz.cast(com_galroro_network_model_ReactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(com_galroro_network_model_QuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_galroro_network_model_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PriceAlerts.class)) {
            return clazz.cast(com_galroro_network_model_PriceAlertsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KarmaLog.class)) {
            return clazz.cast(com_galroro_network_model_KarmaLogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Groups.class)) {
            return clazz.cast(com_galroro_network_model_GroupsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GroupCoOwners.class)) {
            return clazz.cast(com_galroro_network_model_GroupCoOwnersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Festivals.class)) {
            return clazz.cast(com_galroro_network_model_FestivalsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DealGroups.class)) {
            return clazz.cast(com_galroro_network_model_DealGroupsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LorsaTra.class)) {
            // LorsaTra is routed like its neighbours: an exact class test, then a
            // delegate-and-cast to its proxy.
            return clazz.cast(com_galroro_network_model_LorsaTraRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommentPreview.class)) {
            return clazz.cast(com_galroro_network_model_CommentPreviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClickoutData.class)) {
            return clazz.cast(com_galroro_network_model_ClickoutDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Channel.class)) {
            return clazz.cast(com_galroro_network_model_ChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Answer.class)) {
            // Answer is the last class tested, so a request for it makes the longest walk through
            // the chain before its proxy is reached.
            return clazz.cast(com_galroro_network_model_AnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for any class without a branch above. The helper only builds the exception
            // and the throw here ends the call, so no proxy has touched the reader and no tokens
            // have been consumed from it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves a simple class name to the model class it names, using the same types and order as
     * the JSON chain above. The comparison uses the name without a package and is case-sensitive.
     * So "Deals" resolves, while "deals" or a fully qualified name falls through to the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited name check runs first. A null name that got past it would still fail at
        // the first className.equals call, because equals is called on the argument.
        checkClassName(className);

        // Each test is String.equals on the whole argument, so padding or a different case makes a
        // name miss every branch. For example, "Deals " with a trailing space is rejected at the
        // bottom.
        if (className.equals("RealmInt")) {
            // This chain mirrors createUsingJsonStream branch for branch, so a name accepted here
            // also has a JSON branch. When adding or removing a model type, change both chains
            // together so the two lookups stay in step.
            return RealmInt.class;
        } else if (className.equals("ReferralInfo")) {
            return ReferralInfo.class;
        } else if (className.equals("MobileInfo")) {
            return MobileInfo.class;
        } else if (className.equals("GlobalCounters")) {
            return GlobalCounters.class;
        } else if (className.equals("DDUser")) {
            return DDUser.class;
        } else if (className.equals("BasicInfo")) {
            return BasicInfo.class;
        } else if (className.equals("Badges")) {
            return Badges.class;
        } else if (className.equals("AdditionalInfo")) {
            return AdditionalInfo.class;
        } else if (className.equals("UserDetail")) {
            return UserDetail.class;
        } else if (className.equals("Reputation")) {
            return Reputation.class;
        } else if (className.equals("Interest")) {
            return Interest.class;
        } else if (className.equals("Notifications")) {
            return Notifications.class;
        } else if (className.equals("PopularPriceCompare")) {
            return PopularPriceCompare.class;
        } else if (className.equals("NewsForums")) {
            return NewsForums.class;
        } else if (className.equals("DiscussionForums")) {
            return DiscussionForums.class;
        } else if (className.equals("WikiCreatedDetails")) {
            return WikiCreatedDetails.class;
        } else if (className.equals("User")) {
            // The string "User" maps to the deals-package User class, not to UserDetail or DDUser.
            // Those two are reached only by their own names, which are tested earlier in the
            // chain.
            return User.class;
        } else if (className.equals("Topic")) {
            return Topic.class;
        } else if (className.equals("Theme")) {
            return Theme.class;
        } else if (className.equals("Referral")) {
            return Referral.class;
        } else if (className.equals("RecentArticles")) {
            return RecentArticles.class;
        } else if (className.equals("Poll")) {
            return Poll.class;
        } else if (className.equals("ParentPost")) {
            return ParentPost.class;
        } else if (className.equals("Forum")) {
            return Forum.class;
        } else if (className.equals("ExpiryText")) {
            return ExpiryText.class;
        } else if (className.equals("Deals")) {
            // The lookup compares the whole string, so "Deals" and "DealGroups" or "LorsaTra"
            // never shadow one another, whatever their order.
            return Deals.class;
        } else if (className.equals("CurrentReferral")) {
            return CurrentReferral.class;
        } else if (className.equals("CommentsData")) {
            return CommentsData.class;
        } else if (className.equals("BlockQuote")) {
            return BlockQuote.class;
        } else if (className.equals("BannerData")) {
            return BannerData.class;
        } else if (className.equals("Background")) {
            return Background.class;
        } else if (className.equals("Coupons")) {
            return Coupons.class;
        } else if (className.equals("Sender")) {
            return Sender.class;
        } else if (className.equals("RecipientUser")) {
            return RecipientUser.class;
        } else if (className.equals("LastMessage")) {
            return LastMessage.class;
        } else if (className.equals("Conversations")) {
            return Conversations.class;
        } else if (className.equals("VoteUpResponse")) {
            return VoteUpResponse.class;
        } else if (className.equals("TicketsInfo")) {
            return TicketsInfo.class;
        } else if (className.equals("Tickets")) {
            return Tickets.class;
        } else if (className.equals("ThemeColors")) {
            return ThemeColors.class;
        } else if (className.equals("StoreReviews")) {
            return StoreReviews.class;
        } else if (className.equals("Store")) {
            // "Store" returns Store.class only on an exact match. "StoreReviews" was already
            // handled two branches up and returns its own class.
            return Store.class;
        } else if (className.equals("Settings")) {
            return Settings.class;
        } else if (className.equals("ReputationActivityType")) {
            return ReputationActivityType.class;
        } else if (className.equals("Reaction")) {
            return Reaction.class;
        } else if (className.equals("Question")) {
            return Question.class;
        } else if (className.equals("Product")) {
            return Product.class;
        } else if (className.equals("PriceAlerts")) {
            return PriceAlerts.class;
        } else if (className.equals("KarmaLog")) {
            return KarmaLog.class;
        } else if (className.equals("Groups")) {
            return Groups.class;
        } else if (className.equals("GroupCoOwners")) {
            return GroupCoOwners.class;
        } else if (className.equals("Festivals")) {
            return Festivals.class;
        } else if (className.equals("DealGroups")) {
            return DealGroups.class;
        } else if (className.equals("LorsaTra")) {
            return LorsaTra.class;
        } else if (className.equals("CommentPreview")) {
            return CommentPreview.class;
        } else if (className.equals("ClickoutData")) {
            return ClickoutData.class;
        } else if (className.equals("Channel")) {
            return Channel.class;
        } else if (className.equals("Answer")) {
            // Answer is the last name tested, and it is reached only after 57 earlier comparisons
            // have failed.
            return Answer.class;
        } else {
            // Names with no branch end here. Unlike the JSON method, this one passes the name
            // string, not a Class, to build the exception, so the error can report the exact text
            // that failed to match.
            throw getMissingProxyClassException(className);
        }
    }

}
