/*
 * Feeds VIEW intents for site links to DeepLinkDispatchActivity and reads which activity it
 * started next. open() checks that the dispatcher finishes itself after routing, then returns the
 * next intent the app started, so each call uses up one started intent in order. The second test
 * also asks the package manager which activities may handle the site root, with and without a
 * trailing slash, before routing it.
 */
package com.galroro.app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A VIEW intent for a site link opens the screen its route names. */
@RunWith(DealsTestRunner.class)
public class DeepLinkDispatchActivityTest {

    private Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The dispatcher must finish once it has routed; if it stayed open this assertion would
        // fail.
        assertTrue(Robolectric.buildActivity(DeepLinkDispatchActivity.class, view).setup().get().isFinishing());
        // Takes the next intent started anywhere in the app, which is the one the dispatcher just
        // launched.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachKindOfLinkOpensItsScreenAndAMethodRouteAsksItsClass() {
        Intent deal = open("https://www.deals.example/deals/big-tv-sale");
        assertEquals(TopicDetailsActivity.class.getName(), deal.getComponent().getClassName());
        // The last path segment of a deal link becomes the permalink extra.
        assertEquals("big-tv-sale", deal.getStringExtra(TopicDetailsActivity.EXTRA_PERMALINK));
        // The flag tells the opened screen that it came from a link; a missing extra reads as
        // false.
        assertTrue(deal.getBooleanExtra(DeepLinkDispatchActivity.EXTRA_IS_DEEP_LINK, false));

        // A store, a group and a profile take their key from the link; the site root opens home.
        Intent store = open("https://www.deals.example/stores/gadgetzone");
        assertEquals(StoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("gadgetzone", store.getStringExtra("permalink"));
        Intent group = open("https://www.deals.example/groups/kitchen");
        assertEquals(SystemGroupDetailsActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("kitchen", group.getStringExtra("permalink"));
        Intent profile = open("https://www.deals.example/profile/meera");
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("meera", profile.getStringExtra("name"));
        assertEquals(HomeActivity.class.getName(), open("https://www.deals.example/").getComponent().getClassName());

        // The sign-up path leads to the log-in screen; only the target component is checked.
        Intent signUp = open("https://www.deals.example/signup");
        assertEquals(LoginActivity.class.getName(), signUp.getComponent().getClassName());
    }

    @Test
    public void theSiteRootHasOneHandlerThatOpensHome() {
        // Both forms of the root are tried, because a filter can match one and miss the other.
        for (String root : new String[]{"https://www.deals.example/", "https://www.deals.example"}) {
            // BROWSABLE with MATCH_DEFAULT_ONLY counts only the filters a tapped web link can
            // reach, since those must also declare the DEFAULT category.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(root)).addCategory(Intent.CATEGORY_BROWSABLE);
            List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY);
            // Exactly one handler, so the root never resolves to a choice between two of the app's
            // activities.
            assertEquals(1, handlers.size());
            assertEquals(DeepLinkDispatchActivity.class.getName(), handlers.get(0).activityInfo.name);
            assertEquals(HomeActivity.class.getName(), open(root).getComponent().getClassName());
        }
    }
}
