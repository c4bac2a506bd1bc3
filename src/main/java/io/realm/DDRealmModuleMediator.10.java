/*
 * Maps a fixed set of 58 model classes to their proxy types for the Realm library. newInstance
 * builds the proxy matching a requested model class, and updateEmbeddedObject refuses every
 * recognized class as not embedded. Both methods pick a branch by comparing the incoming class
 * with equals, one branch per model class, in the same order, and throw the missing-proxy
 * exception for anything else. newInstance shares per-call state with the rest of the library
 * through BaseRealm.objectContext: it fills that context with the realm, row, column info,
 * default-value flag and excluded fields, builds the proxy, and clears the context in finally.
 * Adding a model class means adding a branch to both chains; otherwise calls for that class fall
 * through to the missing-proxy exception.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The annotation is used with no arguments, so it names no class list itself. The classes this
 * mediator handles are set only by the equals branches in the two methods below, which must be
 * kept in step with each other.
 */
@RealmModule
class DDRealmModuleMediator extends RealmProxyMediator {

    /**
     * Takes no input and reads no state, so every caller gets the same answer on every call.
     */
    @Override
    public boolean transformerApplied() {
        // A constant rather than a computed check, so nothing in this class can make it report
        // false.
        return true;
    }

    // None of the model classes is embedded, so every known class is rejected here.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The model class is taken from the direct superclass of realmObject's runtime class, so
        // the lookup depends on realmObject being a proxy instance whose parent is the model
        // class. For example, a proxy for Store yields Store here and reaches the Store branch. A
        // plain model instance yields its own declared parent instead, which matches no branch and
        // ends in the missing-proxy exception. A null realmObject throws NullPointerException
        // here, before any branch is tested.
        Class clazz = realmObject.getClass().getSuperclass();
        // The test is equals on Class objects, not isAssignableFrom, so only an exact match
        // selects a branch. Because the listed classes are distinct, at most one branch can match.
        // Branch order changes only how many comparisons run first.
        if (clazz.equals(com.galroro.network.utils.realm.RealmInt.class)) {
            // getNotEmbeddedClassException returns the exception and this line throws it. Every
            // branch in this method ends in a throw, so the method never returns normally for any
            // input.
            throw getNotEmbeddedClassException("com.galroro.network.utils.realm.RealmInt");
        } else if (clazz.equals(com.galroro.network.model.user.details.ReferralInfo.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.ReferralInfo");
        } else if (clazz.equals(com.galroro.network.model.user.details.MobileInfo.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.MobileInfo");
        } else if (clazz.equals(com.galroro.network.model.user.details.GlobalCounters.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.GlobalCounters");
        } else if (clazz.equals(com.galroro.network.model.user.details.DDUser.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.DDUser");
        } else if (clazz.equals(com.galroro.network.model.user.details.BasicInfo.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.BasicInfo");
        } else if (clazz.equals(com.galroro.network.model.user.details.Badges.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.Badges");
        } else if (clazz.equals(com.galroro.network.model.user.details.AdditionalInfo.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.AdditionalInfo");
        } else if (clazz.equals(com.galroro.network.model.user.UserDetail.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.UserDetail");
        } else if (clazz.equals(com.galroro.network.model.user.Reputation.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.Reputation");
        } else if (clazz.equals(com.galroro.network.model.user.Interest.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.Interest");
        } else if (clazz.equals(com.galroro.network.model.notifications.Notifications.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.notifications.Notifications");
        } else if (clazz.equals(com.galroro.network.model.filters.PopularPriceCompare.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.filters.PopularPriceCompare");
        } else if (clazz.equals(com.galroro.network.model.filters.NewsForums.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.filters.NewsForums");
        } else if (clazz.equals(com.galroro.network.model.filters.DiscussionForums.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.filters.DiscussionForums");
        } else if (clazz.equals(com.galroro.network.model.deals.WikiCreatedDetails.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.WikiCreatedDetails");
        } else if (clazz.equals(com.galroro.network.model.deals.User.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.User");
        } else if (clazz.equals(com.galroro.network.model.deals.Topic.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Topic");
        } else if (clazz.equals(com.galroro.network.model.deals.Theme.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Theme");
        } else if (clazz.equals(com.galroro.network.model.deals.Referral.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Referral");
        } else if (clazz.equals(com.galroro.network.model.deals.RecentArticles.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.RecentArticles");
        } else if (clazz.equals(com.galroro.network.model.deals.Poll.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Poll");
        } else if (clazz.equals(com.galroro.network.model.deals.ParentPost.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.ParentPost");
        } else if (clazz.equals(com.galroro.network.model.deals.Forum.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Forum");
        } else if (clazz.equals(com.galroro.network.model.deals.ExpiryText.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.ExpiryText");
        } else if (clazz.equals(com.galroro.network.model.deals.Deals.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Deals");
        } else if (clazz.equals(com.galroro.network.model.deals.CurrentReferral.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.CurrentReferral");
        } else if (clazz.equals(com.galroro.network.model.deals.CommentsData.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.CommentsData");
        } else if (clazz.equals(com.galroro.network.model.deals.BlockQuote.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.BlockQuote");
        } else if (clazz.equals(com.galroro.network.model.deals.BannerData.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.BannerData");
        } else if (clazz.equals(com.galroro.network.model.deals.Background.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Background");
        } else if (clazz.equals(com.galroro.network.model.coupons.Coupons.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.coupons.Coupons");
        } else if (clazz.equals(com.galroro.network.model.chat.Sender.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.chat.Sender");
        } else if (clazz.equals(com.galroro.network.model.chat.RecipientUser.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.chat.RecipientUser");
        } else if (clazz.equals(com.galroro.network.model.chat.LastMessage.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.chat.LastMessage");
        } else if (clazz.equals(com.galroro.network.model.chat.Conversations.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.chat.Conversations");
        } else if (clazz.equals(com.galroro.network.model.VoteUpResponse.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.VoteUpResponse");
        } else if (clazz.equals(com.galroro.network.model.TicketsInfo.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.TicketsInfo");
        } else if (clazz.equals(com.galroro.network.model.Tickets.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Tickets");
        } else if (clazz.equals(com.galroro.network.model.ThemeColors.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.ThemeColors");
        } else if (clazz.equals(com.galroro.network.model.StoreReviews.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.StoreReviews");
        } else if (clazz.equals(com.galroro.network.model.Store.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Store");
        } else if (clazz.equals(com.galroro.network.model.Settings.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Settings");
        } else if (clazz.equals(com.galroro.network.model.ReputationActivityType.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.ReputationActivityType");
        } else if (clazz.equals(com.galroro.network.model.Reaction.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Reaction");
        } else if (clazz.equals(com.galroro.network.model.Question.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Question");
        } else if (clazz.equals(com.galroro.network.model.Product.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Product");
        } else if (clazz.equals(com.galroro.network.model.PriceAlerts.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.PriceAlerts");
        } else if (clazz.equals(com.galroro.network.model.KarmaLog.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.KarmaLog");
        } else if (clazz.equals(com.galroro.network.model.Groups.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Groups");
        } else if (clazz.equals(com.galroro.network.model.GroupCoOwners.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.GroupCoOwners");
        } else if (clazz.equals(com.galroro.network.model.Festivals.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Festivals");
        } else if (clazz.equals(com.galroro.network.model.DealGroups.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.DealGroups");
        } else if (clazz.equals(com.galroro.network.model.LorsaTra.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.LorsaTra");
        } else if (clazz.equals(com.galroro.network.model.CommentPreview.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.CommentPreview");
        } else if (clazz.equals(com.galroro.network.model.ClickoutData.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.ClickoutData");
        } else if (clazz.equals(com.galroro.network.model.Channel.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Channel");
        } else if (clazz.equals(com.galroro.network.model.Answer.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Answer");
        } else {
            // Reached when the superclass matches none of the 58 classes. This covers unmanaged
            // instances, classes outside this module, and proxies of model classes with no branch
            // here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a fresh proxy for clazz whose construction happens while BaseRealm.objectContext
     * holds this call's arguments. acceptDefaultValue and excludeFields are not read here; they
     * are only passed into that context.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so the finally block always has the same object
        // to clear. If this call itself failed, the try would never start and nothing would need
        // clearing.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything from the cast through proxy construction sits inside the try. A failure at
        // any step, whether a bad cast, a rejected class or an unknown class, still empties the
        // context.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here, inside the try. A value
            // of another type throws ClassCastException, and finally still clears the context even
            // though set never completed.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context is filled and before any branch. Whatever it throws still
            // passes through the finally block, so the context never keeps values from a call that
            // failed at this check.
            checkClass(clazz);

            // As in updateEmbeddedObject, dispatch is by exact equals against the requested class,
            // here given directly by the caller rather than derived from an instance's superclass.
            // Passing a proxy class instead of a model class would match nothing and reach the
            // final throw.
            if (clazz.equals(com.galroro.network.utils.realm.RealmInt.class)) {
                // The proxy is constructed while the context still holds this call's realm, row
                // and column info. clazz.cast returns it typed as E and would throw
                // ClassCastException if the proxy were not an instance of clazz.
                return clazz.cast(new com_galroro_network_utils_realm_RealmIntRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.user.details.ReferralInfo.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_ReferralInfoRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.user.details.MobileInfo.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_MobileInfoRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.user.details.GlobalCounters.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_GlobalCountersRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.user.details.DDUser.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_DDUserRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.user.details.BasicInfo.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_BasicInfoRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.user.details.Badges.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_BadgesRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.user.details.AdditionalInfo.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_AdditionalInfoRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.user.UserDetail.class)) {
                return clazz.cast(new com_galroro_network_model_user_UserDetailRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.user.Reputation.class)) {
                return clazz.cast(new com_galroro_network_model_user_ReputationRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.user.Interest.class)) {
                return clazz.cast(new com_galroro_network_model_user_InterestRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.notifications.Notifications.class)) {
                return clazz.cast(new com_galroro_network_model_notifications_NotificationsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.filters.PopularPriceCompare.class)) {
                return clazz.cast(new com_galroro_network_model_filters_PopularPriceCompareRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.filters.NewsForums.class)) {
                return clazz.cast(new com_galroro_network_model_filters_NewsForumsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.filters.DiscussionForums.class)) {
                return clazz.cast(new com_galroro_network_model_filters_DiscussionForumsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.WikiCreatedDetails.class)) {
                return clazz.cast(new com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.User.class)) {
                return clazz.cast(new com_galroro_network_model_deals_UserRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.Topic.class)) {
                return clazz.cast(new com_galroro_network_model_deals_TopicRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.Theme.class)) {
                return clazz.cast(new com_galroro_network_model_deals_ThemeRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.Referral.class)) {
                return clazz.cast(new com_galroro_network_model_deals_ReferralRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.RecentArticles.class)) {
                return clazz.cast(new com_galroro_network_model_deals_RecentArticlesRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.Poll.class)) {
                return clazz.cast(new com_galroro_network_model_deals_PollRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.ParentPost.class)) {
                return clazz.cast(new com_galroro_network_model_deals_ParentPostRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.Forum.class)) {
                return clazz.cast(new com_galroro_network_model_deals_ForumRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.ExpiryText.class)) {
                return clazz.cast(new com_galroro_network_model_deals_ExpiryTextRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.Deals.class)) {
                return clazz.cast(new com_galroro_network_model_deals_DealsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.CurrentReferral.class)) {
                return clazz.cast(new com_galroro_network_model_deals_CurrentReferralRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.CommentsData.class)) {
                return clazz.cast(new com_galroro_network_model_deals_CommentsDataRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.BlockQuote.class)) {
                return clazz.cast(new com_galroro_network_model_deals_BlockQuoteRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.BannerData.class)) {
                return clazz.cast(new com_galroro_network_model_deals_BannerDataRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.deals.Background.class)) {
                return clazz.cast(new com_galroro_network_model_deals_BackgroundRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.coupons.Coupons.class)) {
                return clazz.cast(new com_galroro_network_model_coupons_CouponsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.chat.Sender.class)) {
                return clazz.cast(new com_galroro_network_model_chat_SenderRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.chat.RecipientUser.class)) {
                return clazz.cast(new com_galroro_network_model_chat_RecipientUserRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.chat.LastMessage.class)) {
                return clazz.cast(new com_galroro_network_model_chat_LastMessageRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.chat.Conversations.class)) {
                return clazz.cast(new com_galroro_network_model_chat_ConversationsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.VoteUpResponse.class)) {
                return clazz.cast(new com_galroro_network_model_VoteUpResponseRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.TicketsInfo.class)) {
                return clazz.cast(new com_galroro_network_model_TicketsInfoRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.Tickets.class)) {
                return clazz.cast(new com_galroro_network_model_TicketsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.ThemeColors.class)) {
                return clazz.cast(new com_galroro_network_model_ThemeColorsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.StoreReviews.class)) {
                return clazz.cast(new com_galroro_network_model_StoreReviewsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.Store.class)) {
                return clazz.cast(new com_galroro_network_model_StoreRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.Settings.class)) {
                return clazz.cast(new com_galroro_network_model_SettingsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.ReputationActivityType.class)) {
                return clazz.cast(new com_galroro_network_model_ReputationActivityTypeRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.Reaction.class)) {
                return clazz.cast(new com_galroro_network_model_ReactionRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.Question.class)) {
                return clazz.cast(new com_galroro_network_model_QuestionRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.Product.class)) {
                return clazz.cast(new com_galroro_network_model_ProductRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.PriceAlerts.class)) {
                return clazz.cast(new com_galroro_network_model_PriceAlertsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.KarmaLog.class)) {
                return clazz.cast(new com_galroro_network_model_KarmaLogRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.Groups.class)) {
                return clazz.cast(new com_galroro_network_model_GroupsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.GroupCoOwners.class)) {
                return clazz.cast(new com_galroro_network_model_GroupCoOwnersRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.Festivals.class)) {
                return clazz.cast(new com_galroro_network_model_FestivalsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.DealGroups.class)) {
                return clazz.cast(new com_galroro_network_model_DealGroupsRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.LorsaTra.class)) {
                return clazz.cast(new com_galroro_network_model_LorsaTraRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.CommentPreview.class)) {
                return clazz.cast(new com_galroro_network_model_CommentPreviewRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.ClickoutData.class)) {
                return clazz.cast(new com_galroro_network_model_ClickoutDataRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.Channel.class)) {
                return clazz.cast(new com_galroro_network_model_ChannelRealmProxy());
            } else if (clazz.equals(com.galroro.network.model.Answer.class)) {
                return clazz.cast(new com_galroro_network_model_AnswerRealmProxy());
            } else {
                // Reached for any class with no branch. The exception leaves through finally, so
                // an unknown class leaves the shared context as empty as a successful call does.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on return and on every exception above. It ensures the realm, row, column info,
            // flag and field list from this call do not remain in the shared context after the
            // method exits.
            objectContext.clear();
        }
    }

}
