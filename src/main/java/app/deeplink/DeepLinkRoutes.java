/*
 * Maps incoming deep-link URLs to app screens through one fixed, ordered table of Route entries.
 * Each entry pairs a URL pattern with a Route.Type, a target class and a method name: every METHOD
 * entry names a method such as "startForGroups", and every CLASS entry passes null there.
 * findRoute walks the table from the top and returns the first entry whose matches() accepts the
 * URL, so an entry's position decides which screen opens when several patterns could accept the
 * same link. The table is static and built once when the class loads, so all instances share it,
 * and it is wrapped read-only before any lookup can reach it.
 */
package app.deeplink;

import routing.Route;
import routing.RouteProvider;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.chat.ConversationsActivity;
import com.galroro.app.coupons.CouponDetailsActivity;
import com.galroro.app.coupons.StoreCouponDetailsActivity;
import com.galroro.app.dealbabapicks.DealBabaPickActivity;
import com.galroro.app.festival.FestivalDetailsActivity;
import com.galroro.app.festival.FestivalsActivity;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.app.myzone.activity.appFeedback.AppFeedbackNewActivity;
import com.galroro.app.myzone.activity.LorsaTraActivity;
import com.galroro.app.myzone.activity.EditProfileActivity;
import com.galroro.app.myzone.activity.InviteFriendActivity;
import com.galroro.app.myzone.activity.NotificationSettingsActivity;
import com.galroro.app.myzone.activity.ShowAlertResultActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.stores.AllStoresActivity;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.app.submit.SubmitCouponActivity;
import com.galroro.app.submit.SubmitDealActivity;
import com.galroro.app.submit.SubmitDiscussionActivity;
import com.galroro.app.submit.SubmitFeedbackActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds no per-instance state; every instance reads the same static routes table, so creating
 * several providers costs nothing extra and they always agree. The table lists several spellings
 * of one section side by side: with and without a trailing slash ("/festivals/" and "/festivals"),
 * under an "/amp/" prefix, and under the "https" and "ru" schemes. The link text itself therefore
 * reaches this code unchanged, and only matches() and the listed variants decide whether it
 * resolves. Many bare section paths map to HomeActivity with different method names, so that one
 * activity serves groups, coupons, posts, news and similar sections. When adding a route, place it
 * above any broader pattern, such as a "{permalink}" or "{forumName}" entry, that could also
 * accept the same URL, or the broader entry will be returned instead.
 */
public final class DeepLinkRoutes implements RouteProvider {

    // Checked in order; the first matching route wins.
    public static final List<Route> routes;

    static {
        //@formatter:off
        //CHECKSTYLE.OFF: LineLength
        routes = Collections.unmodifiableList(Arrays.asList(
            new Route("https://www.deals.example/forums/deal-baba/topics/new", Route.Type.CLASS, SubmitDiscussionActivity.class, null),
            new Route("https://www.deals.example/forums/members-exclusive-contests/topics/new", Route.Type.CLASS, SubmitDealActivity.class, null),
            new Route("https://www.deals.example/forums/dost-and-dimes/topics/new", Route.Type.CLASS, SubmitDiscussionActivity.class, null),
            new Route("https://www.deals.example/forums/freebies-all-free-stuff/topics/new", Route.Type.CLASS, SubmitDealActivity.class, null),
            new Route("https://www.deals.example/forums/hot-deals-in-store/topics/new", Route.Type.CLASS, SubmitDealActivity.class, null),
            new Route("https://www.deals.example/forums/hot-deals-online/topics/new", Route.Type.CLASS, SubmitDealActivity.class, null),
            new Route("https://www.deals.example/forums/humor-zone/topics/new", Route.Type.CLASS, SubmitDiscussionActivity.class, null),
            new Route("https://www.deals.example/forums/local-deals-offers/topics/new", Route.Type.CLASS, SubmitDealActivity.class, null),
            new Route("https://www.deals.example/forums/political-and-social/topics/new", Route.Type.CLASS, SubmitDiscussionActivity.class, null),
            new Route("https://www.deals.example/forums/product-reviews/topics/new", Route.Type.CLASS, SubmitDiscussionActivity.class, null),
            new Route("https://www.deals.example/forums/request-giveaways/topics/new", Route.Type.CLASS, SubmitDiscussionActivity.class, null),
            new Route("https://www.deals.example/forums/trading-classifieds/topics/new", Route.Type.CLASS, SubmitDiscussionActivity.class, null),
            new Route("https://www.deals.example/forums/wish-a-friend/topics/new", Route.Type.CLASS, SubmitDiscussionActivity.class, null),
            // coupons create
            new Route("https://www.deals.example/stores/{store_permalink}/coupons/new", Route.Type.CLASS, SubmitCouponActivity.class, null),
            new Route("https://www.deals.example/stores/{store_permalink}/coupons/{permalink}", Route.Type.METHOD, StoreCouponDetailsActivity.class,
                "startForCouponDetails"),
            new Route("https://www.deals.example/stores/{store_permalink}/coupons/{permalink}", Route.Type.METHOD, CouponDetailsActivity.class,
                "startForCouponDetails"),
            new Route("https://www.deals.example/amp/festivals/", Route.Type.CLASS, FestivalsActivity.class, null),
            new Route("https://www.deals.example/amp/stores/", Route.Type.CLASS, AllStoresActivity.class, null),
            new Route("https://www.deals.example/notifications/manage/", Route.Type.CLASS, NotificationSettingsActivity.class, null),
            new Route("https://www.deals.example/amp/deals/{permalink}", Route.Type.CLASS, TopicDetailsActivity.class, null),
            new Route("https://www.deals.example/amp/discussions/{permalink}", Route.Type.CLASS, TopicDetailsActivity.class, null),
            // Feedback
            new Route("https://www.deals.example/amp/feedbacks/{permalink}", Route.Type.CLASS, TopicDetailsActivity.class, null),
            new Route("https://www.deals.example/amp/festivals/{permalink}", Route.Type.CLASS, FestivalDetailsActivity.class, null),
            new Route("https://www.deals.example/amp/stores/{permalink}", Route.Type.CLASS, StoreDetailsActivity.class, null),
            new Route("https://www.deals.example/amp/festivals", Route.Type.CLASS, FestivalsActivity.class, null),
            new Route("https://www.deals.example/amp/stores", Route.Type.CLASS, AllStoresActivity.class, null),
            new Route("https://www.deals.example/channels/", Route.Type.METHOD, HomeActivity.class, "startForGroups"),
            new Route("https://www.deals.example/chats/", Route.Type.CLASS, ConversationsActivity.class, null),
            new Route("https://www.deals.example/coupons/", Route.Type.METHOD, HomeActivity.class, "startForCoupons"),
            new Route("https://www.deals.example/deal_alerts/", Route.Type.CLASS, LorsaTraActivity.class, null),
            new Route("https://www.deals.example/dealbabapicks/", Route.Type.CLASS, DealBabaPickActivity.class, null),
            new Route("https://www.deals.example/discussed/", Route.Type.METHOD, HomeActivity.class, "startForDiscussedDeals"),
            new Route("https://www.deals.example/feedback/new", Route.Type.CLASS, SubmitFeedbackActivity.class, null),
            new Route("https://www.deals.example/festivals/", Route.Type.CLASS, FestivalsActivity.class, null),
            new Route("https://www.deals.example/forums/request-giveaways", Route.Type.METHOD, HomeActivity.class, "startForTrading"),
            new Route("https://www.deals.example/forums/suggestions-issues-questions-app", Route.Type.METHOD, HomeActivity.class, "startForFeedback"),
            new Route("https://www.deals.example/forums/trading-classifieds", Route.Type.METHOD, HomeActivity.class, "startForTrading"),
            new Route("https://www.deals.example/groups/", Route.Type.METHOD, HomeActivity.class, "startForGroups"),
            new Route("https://www.deals.example/my-deals/", Route.Type.METHOD, HomeActivity.class, "startForMyDeals"),
            new Route("https://www.deals.example/new/", Route.Type.METHOD, HomeActivity.class, "startForNewDeals"),
            new Route("https://www.deals.example/notifications/manage", Route.Type.CLASS, NotificationSettingsActivity.class, null),
            new Route("https://www.deals.example/posts/", Route.Type.METHOD, HomeActivity.class, "startForPosts"),
            new Route("https://www.deals.example/signup/", Route.Type.METHOD, LoginActivity.Companion.DeeplinkIntents.class, "startForNotification"),
            new Route("https://www.deals.example/stores/", Route.Type.CLASS, AllStoresActivity.class, null),
            new Route("https://www.deals.example/categories/{permalink}", Route.Type.CLASS, SystemGroupDetailsActivity.class, null),
            new Route("https://www.deals.example/channels/{permalink}", Route.Type.CLASS, SystemGroupDetailsActivity.class, null),
            new Route("https://www.deals.example/coupons/{permalink}", Route.Type.CLASS, StoreDetailsActivity.class, null),
            new Route("https://www.deals.example/deal_alerts/{permalink}", Route.Type.CLASS, ShowAlertResultActivity.class, null),
            new Route("https://www.deals.example/deals/{permalink}", Route.Type.CLASS, TopicDetailsActivity.class, null),
            new Route("https://www.deals.example/discussions/{permalink}", Route.Type.CLASS, TopicDetailsActivity.class, null),
            // Feedback
            new Route("https://www.deals.example/feedbacks/{permalink}", Route.Type.CLASS, TopicDetailsActivity.class, null),
            new Route("https://www.deals.example/festivals/{permalink}", Route.Type.CLASS, FestivalDetailsActivity.class, null),
            new Route("https://www.deals.example/forums/{forumName}", Route.Type.METHOD, HomeActivity.class, "startForDiscussion"),
            new Route("https://www.deals.example/groups/{permalink}", Route.Type.CLASS, SystemGroupDetailsActivity.class, null),
            new Route("https://www.deals.example/profile/{name}", Route.Type.CLASS, UserProfileActivity.class, null),
            new Route("https://www.deals.example/stores/{permalink}", Route.Type.CLASS, StoreDetailsActivity.class, null),
            new Route("https://www.deals.example/users/{user_id}", Route.Type.CLASS, UserProfileActivity.class, null),
            new Route("https://www.deals.exampleamp/tradings/{permalink}", Route.Type.CLASS, TopicDetailsActivity.class, null),
            new Route("https://www.deals.exampleamp/tradings/{permalink}", Route.Type.CLASS, TopicDetailsActivity.class, null),
            new Route("https://www.deals.example/news?forum_id={forumName}", Route.Type.METHOD, HomeActivity.class, "startForNews"),
            // Channels
            new Route("https://www.deals.example/channels", Route.Type.METHOD, HomeActivity.class, "startForGroups"),
            new Route("https://www.deals.example/chats", Route.Type.CLASS, ConversationsActivity.class, null),
            new Route("https://www.deals.example/coupons", Route.Type.METHOD, HomeActivity.class, "startForCoupons"),
            new Route("https://www.deals.example/deal_alerts", Route.Type.CLASS, LorsaTraActivity.class, null),
            new Route("https://www.deals.example/dealbabapicks", Route.Type.CLASS, DealBabaPickActivity.class, null),
            new Route("https://www.deals.example/discussed", Route.Type.METHOD, HomeActivity.class,"startForDiscussedDeals"),
            new Route("https://www.deals.example/discussions", Route.Type.METHOD, HomeActivity.class,"startForDiscussion"),
            new Route("https://www.deals.example/feedback", Route.Type.CLASS, AppFeedbackNewActivity.class, null),
            new Route("https://www.deals.example/festivals", Route.Type.CLASS, FestivalsActivity.class, null),
            new Route("https://www.deals.example/groups", Route.Type.METHOD, HomeActivity.class,"startForGroups"),
            new Route("https://www.deals.example/invite-friend", Route.Type.CLASS, InviteFriendActivity.class, null),
            new Route("https://www.deals.example/my-deals", Route.Type.METHOD, HomeActivity.class,"startForMyDeals"),
            new Route("https://www.deals.example/news", Route.Type.METHOD, HomeActivity.class,"startForNews"),
            new Route("https://www.deals.example/new", Route.Type.METHOD, HomeActivity.class,"startForNewDeals"),
            new Route("https://www.deals.example/notifications", Route.Type.METHOD, HomeActivity.class,"startForNotifications"),
            new Route("https://www.deals.example/", Route.Type.CLASS, HomeActivity.class, null),
            new Route("https://www.deals.example/posts", Route.Type.METHOD, HomeActivity.class,"startForPosts"),
            new Route("https://www.deals.example/settings", Route.Type.CLASS, EditProfileActivity.class, null),
            new Route("https://www.deals.example/signup", Route.Type.METHOD, LoginActivity.Companion.DeeplinkIntents.class, "startForNotification"),
            new Route("https://www.deals.example/", Route.Type.METHOD, HomeActivity.class, "startForBaseUrl"),
            new Route("https://www.deals.example/stores", Route.Type.CLASS, AllStoresActivity.class, null),
            new Route("https://www.deals.example", Route.Type.METHOD, HomeActivity.class,"startForBaseUrl"),
            new Route("ru://deals.example/", Route.Type.CLASS, HomeActivity.class, null)
        ));
        //CHECKSTYLE.ON: LineLength
        //@formatter:on
    }

    /**
     * Fulfils the RouteProvider contract by returning a Route from the shared table, or null when
     * nothing accepts the URL. It reads only the static table and changes nothing, so repeated
     * calls with the same URL give the same result. It does no caching, normalisation or
     * validation of its own; all of that rests with Route.matches().
     */
    @Override
    public Route findRoute(String url) {
        for (final Route route : routes) {
            // The URL is handed to matches() exactly as received, so placeholder binding, query
            // strings such as "?forum_id=", scheme and slash handling are all decided inside
            // Route. Whatever matches() does with a null or empty URL also decides what this loop
            // does with one, because no check happens before the call.
            if (route.matches(url)) {
                // Returning here stops the scan, so later entries are never consulted, even ones
                // that would also match and point to a different class or method. That is why the
                // order of entries in the table acts as the routing priority.
                return route;
            }
        }
        // Reached only after every entry has rejected the URL. Callers must treat null as "no
        // screen for this link" and choose their own fallback, since this method neither throws
        // nor substitutes a default route such as the HomeActivity base entry.
        return null;
    }
}
