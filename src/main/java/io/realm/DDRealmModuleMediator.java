/*
 * Builds the fixed set of model classes that make up one Realm module, wrapped read-only when the
 * class loads. The class extends Realm's proxy mediator and carries the module annotation. The set
 * is its only state: a static field filled once in a static initializer, so it is complete before
 * any instance or static member can read it.
 */
package io.realm;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The annotation marks this class as a Realm module, which Realm uses to group model classes into
 * one schema.
 */
@io.realm.annotations.RealmModule
class DDRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Static and final, so every instance shares one reference, set once below; the element type
     * admits only classes that extend RealmModel.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 58 equals the number of add calls below, so it must be updated when
        // models are added or removed; it only tunes hashing, and the set still grows if more are
        // added.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(58);
        // Order of these calls does not matter, because HashSet keeps no insertion order and
        // silently ignores a class added twice.
        set.add(com.galroro.network.utils.realm.RealmInt.class);
        set.add(com.galroro.network.model.user.details.ReferralInfo.class);
        set.add(com.galroro.network.model.user.details.MobileInfo.class);
        set.add(com.galroro.network.model.user.details.GlobalCounters.class);
        set.add(com.galroro.network.model.user.details.DDUser.class);
        set.add(com.galroro.network.model.user.details.BasicInfo.class);
        set.add(com.galroro.network.model.user.details.Badges.class);
        set.add(com.galroro.network.model.user.details.AdditionalInfo.class);
        set.add(com.galroro.network.model.user.UserDetail.class);
        set.add(com.galroro.network.model.user.Reputation.class);
        set.add(com.galroro.network.model.user.Interest.class);
        set.add(com.galroro.network.model.notifications.Notifications.class);
        set.add(com.galroro.network.model.filters.PopularPriceCompare.class);
        set.add(com.galroro.network.model.filters.NewsForums.class);
        set.add(com.galroro.network.model.filters.DiscussionForums.class);
        set.add(com.galroro.network.model.deals.WikiCreatedDetails.class);
        set.add(com.galroro.network.model.deals.User.class);
        set.add(com.galroro.network.model.deals.Topic.class);
        set.add(com.galroro.network.model.deals.Theme.class);
        set.add(com.galroro.network.model.deals.Referral.class);
        set.add(com.galroro.network.model.deals.RecentArticles.class);
        set.add(com.galroro.network.model.deals.Poll.class);
        set.add(com.galroro.network.model.deals.ParentPost.class);
        set.add(com.galroro.network.model.deals.Forum.class);
        set.add(com.galroro.network.model.deals.ExpiryText.class);
        set.add(com.galroro.network.model.deals.Deals.class);
        set.add(com.galroro.network.model.deals.CurrentReferral.class);
        set.add(com.galroro.network.model.deals.CommentsData.class);
        set.add(com.galroro.network.model.deals.BlockQuote.class);
        set.add(com.galroro.network.model.deals.BannerData.class);
        set.add(com.galroro.network.model.deals.Background.class);
        set.add(com.galroro.network.model.coupons.Coupons.class);
        set.add(com.galroro.network.model.chat.Sender.class);
        set.add(com.galroro.network.model.chat.RecipientUser.class);
        set.add(com.galroro.network.model.chat.LastMessage.class);
        set.add(com.galroro.network.model.chat.Conversations.class);
        set.add(com.galroro.network.model.VoteUpResponse.class);
        set.add(com.galroro.network.model.TicketsInfo.class);
        set.add(com.galroro.network.model.Tickets.class);
        set.add(com.galroro.network.model.ThemeColors.class);
        set.add(com.galroro.network.model.StoreReviews.class);
        set.add(com.galroro.network.model.Store.class);
        set.add(com.galroro.network.model.Settings.class);
        set.add(com.galroro.network.model.ReputationActivityType.class);
        set.add(com.galroro.network.model.Reaction.class);
        set.add(com.galroro.network.model.Question.class);
        set.add(com.galroro.network.model.Product.class);
        set.add(com.galroro.network.model.PriceAlerts.class);
        set.add(com.galroro.network.model.KarmaLog.class);
        set.add(com.galroro.network.model.Groups.class);
        set.add(com.galroro.network.model.GroupCoOwners.class);
        set.add(com.galroro.network.model.Festivals.class);
        set.add(com.galroro.network.model.DealGroups.class);
        set.add(com.galroro.network.model.LorsaTra.class);
        set.add(com.galroro.network.model.CommentPreview.class);
        set.add(com.galroro.network.model.ClickoutData.class);
        set.add(com.galroro.network.model.Channel.class);
        set.add(com.galroro.network.model.Answer.class);
        // Wrapping only after every add keeps the field read-only from the start; since the local
        // set is never exposed elsewhere, add or remove through MODEL_CLASSES throws
        // UnsupportedOperationException instead of changing the module.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }




}
