/*
 * Runs HomeActivity under Robolectric on a fixed 360 by 640 dp xhdpi screen, with a
 * SignedInBackend started before each test. The application's static sessionManager is cleared
 * through reflection before the backend starts. Helpers drive the flows: logIn fills in the log-in
 * screen and hands its result back, myZone opens that tab, and page, hotFeed and find search the
 * fragment and view trees. Waits go through SignedInBackend.await. The tests cover the toolbar
 * items, logging in from my zone and from the drawer's deal alerts (both signed out first), the
 * notifications page, and recreating the screen right after my zone opens.
 */
package com.galroro.app.home.pager;

import static com.galroro.app.SignedInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.DealsTestRunner;
import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.chat.ConversationsActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.myzone.activity.LorsaTraActivity;
import com.galroro.app.myzone.activity.NotificationSettingsActivity;
import com.galroro.app.submit.SubmitCouponActivity;
import com.galroro.app.submit.SubmitDealActivity;
import com.galroro.app.submit.SubmitDiscussionActivity;
import com.galroro.app.submit.SubmitFeedbackActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.deals.feed.DealFeedFragment;
import app.groups.list.GroupListFragment;
import app.home.tabs.HomeTabFragment;
import app.home.tabs.UserGroupsFragment;
import app.profile.fragments.MyProfileFragment;
import app.profile.fragments.NotificationsFragment;
import network.client.ApiServiceFactory;

/**
 * The home screen's toolbar, my zone and notifications, and logging in from a screen that asks
 * for it, against the stand-in backend.
 */
@RunWith(DealsTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityActionsTest {

    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void setUp() throws Exception {
        // The application keeps its preferences in a static field; this test's application makes its own.
        java.lang.reflect.Field manager = DDApplication.class.getDeclaredField("sessionManager");
        manager.setAccessible(true);
        manager.set(null, null);
        backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The app as a new user has it: signed out, with no tokens. */
    private static void signOut() {
        // Both the logged-in flag and the API tokens are cleared, so neither of them says the user
        // is signed in.
        SignedInBackend.setLoggedIn(false);
        ApiServiceFactory.setTokens(null, null);
    }

    @Test
    public void theToolbarsChatAndPostItemsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // items and screens are parallel arrays, so the menu item at index i must open the screen
        // at index i.
        int[] items = {R.id.menu_chat, R.id.menu_submit_deal, R.id.menu_submit_discussion, R.id.menu_submit_coupon,
                R.id.menu_submit_feedback};
        Class<?>[] screens = {ConversationsActivity.class, SubmitDealActivity.class, SubmitDiscussionActivity.class,
                SubmitCouponActivity.class, SubmitFeedbackActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(home).clickMenuItem(items[i]);
            // getNextStartedActivity takes the recorded start off the queue, so each pass checks
            // only the start from its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loggingInFromMyZoneSetsUpEachTabForTheUser() throws Exception {
        signOut();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeTabFragment tab = myZone(home);
        tab.setCurrentPage(0);
        MultiStateRecyclerView list = page(tab, MyProfileFragment.class).requireView().findViewById(R.id.list_states);
        // The test waits for the list to switch to view 6 before pressing its state button, which
        // starts the log-in screen that logIn then picks up.
        await(() -> list.getCurrentView() == 6);
        list.findViewById(R.id.state_button).performClick();

        logIn(home);
        // The home screen opens again on my zone, made for asha.
        Intent again = shadowOf(home).getNextStartedActivity();
        // The new home intent has to carry the my-zone tab in its home_tab extra; -1 only comes
        // back if the extra is missing.
        assertEquals(HomeActivity.TAB_MY_ZONE, again.getIntExtra("home_tab", -1));
        HomeActivity signedIn = Robolectric.buildActivity(HomeActivity.class, again).setup().get();
        myZone(signedIn).setCurrentPage(0);
        // The profile name view is looked up on every poll because it may not exist until the page
        // has been built.
        await(() -> {
            TextView name = signedIn.findViewById(R.id.my_profile_name);
            return name != null && "asha".contentEquals(name.getText());
        });
        // The hot feed offers sorting, and the groups tab lists the groups asha follows.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) signedIn.findViewById(R.id.bottom_navigation)).getChildAt(0);
        tabs.getChildAt(HomeActivity.TAB_DEALS).performClick();
        await(() -> {
            DealFeedFragment hot = hotFeed(signedIn.getSupportFragmentManager());
            return hot != null && hot.requireView().findViewById(R.id.feed_sort).getVisibility() == View.VISIBLE;
        });
        tabs.getChildAt(HomeActivity.TAB_GROUPS).performClick();
        await(() -> {
            // Each poll selects page 1 of UserGroupsFragment again, so the call still takes effect
            // if the fragment appears only after earlier polls. It then searches that fragment's
            // child fragments for a GroupListFragment showing "Mobiles".
            for (Fragment shown : signedIn.getSupportFragmentManager().getFragments()) {
                if (shown instanceof UserGroupsFragment) {
                    ((UserGroupsFragment) shown).setCurrentPage(1);
                }
                for (Fragment page : shown instanceof UserGroupsFragment ? shown.getChildFragmentManager().getFragments()
                        : java.util.List.<Fragment>of()) {
                    if (page instanceof GroupListFragment && page.getView() != null && shows(page.getView(), "Mobiles")) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    @Test
    public void notificationsOpenTheirSettingsMarkAllReadAndOpenTheirDeal() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeTabFragment tab = myZone(home);
        View notifications = page(tab, NotificationsFragment.class).requireView();
        MultiStateRecyclerView list = notifications.findViewById(R.id.list_states);
        // The notifications list must reach view 5 before its header and rows are used.
        await(() -> list.getCurrentView() == 5);

        notifications.findViewById(R.id.ds_feeld_header_right_view).performClick();
        assertEquals(NotificationSettingsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        notifications.findViewById(R.id.notification_mark_read).performClick();
        // The server's unread count is polled until it reaches 0, and any exception from the read
        // becomes an AssertionError.
        await(() -> {
            try {
                return backend.get("notifications").getAsJsonObject("unread_notifications")
                        .get("unread_notifications_count").getAsInt() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        RecyclerView recycler = list.getRecyclerView();
        // An exact 720 by 1280 layout gives the first row a view holder so it can be clicked.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 1280);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        // The row opens a deep link; building the dispatch activity from it shows which screen the
        // link leads to and which permalink it carries.
        DeepLinkDispatchActivity dispatch = Robolectric.buildActivity(DeepLinkDispatchActivity.class, link).setup().get();
        Intent opened = shadowOf(dispatch).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("phone-x2-at-9999", opened.getStringExtra("permalink"));
    }

    @Test
    public void loggingInFromTheDealAlertsListsTheAlerts() throws Exception {
        signOut();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The drawer is found by type anywhere under the decor view and opened without animation
        // (false), so its menu can be searched straight away.
        DrawerLayout drawer = find(home.getWindow().getDecorView(), DrawerLayout.class);
        drawer.openDrawer(GravityCompat.START, false);
        RecyclerView menu = find(home.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer)
                .requireView(), RecyclerView.class);
        // Only children that are laid out are checked, and each one showing the deal alerts label
        // is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (shows(menu.getChildAt(i), home.getString(R.string.navigation_deal_alerts))) {
                menu.getChildAt(i).performClick();
            }
        }
        drawer.closeDrawer(GravityCompat.START, false);
        // Lets work posted to the main looper run for one simulated second before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LorsaTraActivity alerts = Robolectric.buildActivity(LorsaTraActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View button = alerts.findViewById(R.id.btn_retry);
        // The retry button is pressed only once it is shown, and pressing it starts the log-in
        // screen that logIn expects.
        await(button::isShown);
        button.performClick();

        LoginActivity login = logIn(alerts);
        // The log-in screen shows no message of its own: the list's tag is only the login's source.
        assertNull(SignedInBackend.snackbarText(login));
        // After logging in, the alerts list must show a row with the text "phone".
        await(() -> shows(alerts.findViewById(R.id.recycler), "phone"));
    }

    @Test
    public void turningTheScreenRightAfterOpeningMyZoneKeepsTheApp() {
        // My zone picks its page a tenth of a second after it is shown; the screen is made again
        // before then, as a rotation does.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ViewGroup bar = home.get().findViewById(R.id.bottom_navigation);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(HomeActivity.TAB_MY_ZONE).performClick();
        // recreate() rebuilds the activity as a configuration change would. Idling 100 ms
        // afterwards lets the delayed page choice run against the new activity.
        home.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(home.get().isDestroyed());
    }

    /**
     * Logs asha in on the log-in screen that [from] started for a result, and hands the result
     * back to it.
     */
    private static LoginActivity logIn(Activity from) throws InterruptedException {
        // Takes the next start-for-result off the recorded queue, so this must be called after the
        // click that asked for the log-in screen.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), request.getComponent().getClassName());
        assertFalse(request.hasExtra(LoginActivity.EXTRA_MESSAGE));
        // The device gets a fixed ANDROID_ID in Settings.Secure before the log-in screen is built.
        Settings.Secure.putString(from.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, request).setup().get();
        // The primary button is pressed twice: once before the name and password are typed, with
        // the main looper idled after it, and again once they are filled in.
        login.findViewById(R.id.primary_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.secondary_input_field)).setText("asha");
        ((TextView) login.findViewById(R.id.input_field)).setText("asha-pass-1");
        login.findViewById(R.id.primary_button).performClick();
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The two activities are built separately, so the result is handed to from by hand.
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, null);
        return login;
    }

    /** Opens the my-zone tab and returns it once it is shown. */
    public static HomeTabFragment myZone(HomeActivity activity) throws InterruptedException {
        ViewGroup bar = activity.findViewById(R.id.bottom_navigation);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(HomeActivity.TAB_MY_ZONE).performClick();
        HomeTabFragment[] tab = new HomeTabFragment[1];
        await(() -> {
            // Every poll scans all fragments and keeps the last resumed HomeTabFragment found.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeTabFragment && fragment.isResumed()) {
                    tab[0] = (HomeTabFragment) fragment;
                }
            }
            return tab[0] != null;
        });
        // Waiting 100 ms lets the page choice that my zone makes a tenth of a second after it
        // shows run before the tab is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return tab[0];
    }

    private static DealFeedFragment hotFeed(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            // A match is a DealFeedFragment whose feedType is "homeHot" and whose view exists; any
            // other fragment is searched through its child fragments, depth first. The result is
            // null if nothing matches.
            DealFeedFragment found = f instanceof DealFeedFragment && "homeHot".equals(((DealFeedFragment) f).feedType)
                    && f.getView() != null ? (DealFeedFragment) f : hotFeed(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Fragment page(HomeTabFragment tab, Class<?> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        await(() -> {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                // A pass with no match keeps the earlier result, so found[0] holds the last
                // matching page of the latest pass that found one.
                found[0] = type.isInstance(page) && page.getView() != null ? page : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean shows(View view, String text) {
        // The text must match exactly; contentEquals compares the whole text.
        return find(view, TextView.class, text) != null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    /** The first view of the type under view, holding the text when one is given. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // A non-null text only works when type is TextView or a subclass, because the view is cast
        // to TextView to read its text.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
