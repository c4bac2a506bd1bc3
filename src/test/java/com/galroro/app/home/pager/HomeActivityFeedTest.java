/*
 * Exercises the home screen's deal feed in Robolectric against a local backend that each test
 * starts and stops. It covers paging, refresh, the new, discussed and coupons feeds, sorting,
 * voting, the store and group filters, error and empty states, and the drawer's links and theme
 * switch. Each test posts any extra deals before building HomeActivity. It then takes the resumed
 * feed's FlexibleRecyclerView through shownList and waits with await for the rows to settle. Rows
 * are read from the adapter's current items through permalinks and firstDeal, not from the views
 * on screen. Only the vote box and the deal cards go through the view tree.
 */
package com.galroro.app.home.pager;

import static com.galroro.app.SignedInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.network.model.Groups;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import com.galroro.app.ScreenWords;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.core.AppPreferences;
import app.deals.feed.DealFeedFragment;
import app.filter.CheckableItem;
import app.filter.FilterExpandableAdapter;
import app.realm.GroupRepository;
import storefilter.GroupFilterDialog;
import storefilter.StoresFilterDialog;
import app.deals.ui.DealWidgetItem;
import app.deals.ui.DealsAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * The deal feed's jobs on the home screen against the stand-in backend (seeded with four deals,
 * asha signed in): paging, pull to refresh, the hot/new/discussed feeds, sorting, voting signed in
 * and out, the store and group filters, the coupons tab, an empty feed and a failed request.
 */
@RunWith(DealsTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityFeedTest {

    private final SignedInBackend backend = new SignedInBackend();
    /**
     * The application context is used to build the start intents and to read string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pagesThroughTheHotFeed() throws Exception {
        // Twenty more deals make two pages of the hot feed (twenty a page); the second comes as
        // the list reaches its end.
        for (int i = 1; i <= 20; i++) {
            // Each post adds one deal with a title and a price, sent as form-encoded fields.
            backend.post("topics", "title=Deal " + i + "&current_price=" + i);
        }
        FlexibleRecyclerView list = shownList(start(new Intent(app, HomeActivity.class)));
        // The first page holds 20 of the 24 deals (4 seeded plus 20 posted).
        await(() -> permalinks(list).size() == 20);
        await(() -> {
            // Scrolling to the last row on every poll keeps asking for the next page until it has
            // come, bringing the count from 20 to 24.
            list.getRecyclerView().scrollToPosition(list.getAdapter().getItemCount() - 1);
            return permalinks(list).size() == 24;
        });
        // Only the first four rows are checked: the seeded deals lead the hot feed, ahead of the
        // twenty just posted.
        assertEquals(List.of("phone-x2-at-9999", "mixer-grinder-1499", "steel-kadai-set", "wired-earphones-199"),
                permalinks(list).subList(0, 4));
    }

    @Test
    public void pullToRefreshShowsANewDeal() throws Exception {
        FlexibleRecyclerView list = shownList(start(new Intent(app, HomeActivity.class)));
        await(() -> permalinks(list).size() == 4);
        backend.post("topics", "title=Rice cooker at 999&current_price=999&store_permalink=shopmart");
        // onRefresh is called directly, in place of a swipe gesture.
        list.onRefresh();
        await(() -> permalinks(list).contains("rice-cooker-at-999"));
    }

    @Test
    public void showsTheNewAndTheDiscussedFeeds() throws Exception {
        FlexibleRecyclerView fresh = shownList(start(HomeActivity.startForNewDeals(app, null)));
        await(() -> permalinks(fresh).size() == 4);
        // feedType tells which feed the fragment shows; the expected orders for the new and
        // discussed feeds differ from each other.
        assertEquals("homeNew", feed(fresh).feedType);
        assertEquals(List.of("wired-earphones-199", "phone-x2-at-9999", "steel-kadai-set", "mixer-grinder-1499"),
                permalinks(fresh));

        FlexibleRecyclerView discussed = shownList(start(HomeActivity.startForDiscussedDeals(app, null)));
        await(() -> permalinks(discussed).size() == 4);
        assertEquals(List.of("phone-x2-at-9999", "steel-kadai-set", "wired-earphones-199", "mixer-grinder-1499"),
                permalinks(discussed));
    }

    @Test
    public void sortingByNewStoresTheChoiceAndShowsTheNewFeed() throws Exception {
        HomeActivity activity = start(new Intent(app, HomeActivity.class));
        FlexibleRecyclerView hot = shownList(activity);
        await(() -> permalinks(hot).size() == 4);
        feed(hot).requireView().findViewById(R.id.feed_sort).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        ((Spinner) sort.findViewById(R.id.spnSortBy)).setSelection(1);
        sort.findViewById(R.id.btn_view_data).performClick();
        await(() -> {
            // The new feed replaces the hot one, so the resumed list is looked up again on each
            // poll rather than reused.
            FlexibleRecyclerView shown = SignedInBackend.resumedList(activity.getWindow().getDecorView(), DealFeedFragment.class);
            return shown != null && "homeNew".equals(feed(shown).feedType);
        });
        // Sorting stores the choice on the server as the user's default tab.
        assertEquals("new", backend.get("users/1").getAsJsonObject("user").get("default_tab").getAsString());
    }

    @Test
    public void votesUpADeal() throws Exception {
        FlexibleRecyclerView list = shownList(start(HomeActivity.startForNewDeals(app, null)));
        await(() -> permalinks(list).size() == 4);
        // The newest deal is meera's, so asha may vote on it.
        upButton(list).performClick();
        await(() -> firstDeal(list).deals.getVoteValue() == 1);
        // The lifetime hotness is read after the vote has been counted.
        assertEquals(9, firstDeal(list).deals.getLifeTimeHotness());
    }

    @Test
    public void votesDownADeal() throws Exception {
        FlexibleRecyclerView list = shownList(start(HomeActivity.startForNewDeals(app, null)));
        await(() -> permalinks(list).size() == 4);
        // The down arrow stands first in the vote box, before the rating and the up arrow.
        ViewGroup box = (ViewGroup) upButton(list).getParent().getParent();
        ((ViewGroup) box.getChildAt(0)).getChildAt(0).performClick();
        await(() -> firstDeal(list).deals.getVoteValue() == -1);
    }

    @Test
    public void votingSignedOutAsksToLogIn() throws Exception {
        // Set before the activity is built so the feed loads signed out.
        SignedInBackend.setLoggedIn(false);
        HomeActivity activity = start(HomeActivity.startForNewDeals(app, null));
        FlexibleRecyclerView list = shownList(activity);
        await(() -> permalinks(list).size() == 4);
        upButton(list).performClick();
        await(() -> SignedInBackend.snackbarText(activity) != null);
        assertEquals(app.getString(R.string.error_permission_up_vote), SignedInBackend.snackbarText(activity));
        // A refused vote leaves the deal's vote value at 0.
        assertEquals(0, firstDeal(list).deals.getVoteValue());
    }

    @Test
    public void failedAndEmptyFeedsShowTheirMessage() throws Exception {
        // With the backend out of reach the first request fails and the error shows with a retry
        // button.
        String url = System.getProperty("deals.api.url");
        // Set before the activity starts, so the first request goes to an address where no backend
        // answers.
        System.setProperty("deals.api.url", "http://127.0.0.1:9/");
        FlexibleRecyclerView list = shownList(start(HomeActivity.startForNewDeals(app, null)));
        await(() -> errorTitle(list) != null);
        assertTrue(list.findViewById(R.id.btn_retry).isShown());

        // Retrying with the backend back and a group without deals chosen gives an empty feed.
        System.setProperty("deals.api.url", url);
        // The group is added to the feed's selected groups directly, so the retry asks only for
        // that group's deals.
        feed(list).getSelectedGroups().add("no-such-group");
        list.findViewById(R.id.btn_retry).performClick();
        // Empty results reuse the error view's title, holding the no-items message.
        await(() -> app.getString(R.string.no_item_message).equals(errorTitle(list)));
        assertTrue(permalinks(list).isEmpty());
    }

    @Test
    public void filtersTheFeedByStore() throws Exception {
        FlexibleRecyclerView list = shownList(start(new Intent(app, HomeActivity.class)));
        await(() -> permalinks(list).size() == 4);
        feed(list).requireView().findViewById(R.id.stores_text).performClick();
        StoresFilterDialog[] dialog = new StoresFilterDialog[1];
        // The assignment inside the condition keeps the dialog for later lines. The wait also
        // covers the adapter getting the store's row.
        await(() -> (dialog[0] = (StoresFilterDialog) feed(list).getChildFragmentManager().findFragmentByTag("TAG")) != null
                && dialog[0].getAdapter() != null && position(dialog[0], "shopmart") >= 0);
        // The store list shows between the search field and the buttons.
        ScreenWords.word(dialog[0].requireView(), "ShopMart");
        // A null view is passed since only the position picks the row to toggle.
        dialog[0].onItemClick(null, position(dialog[0], "shopmart"));
        // The button's label counts the chosen stores, so one pick reads "Apply (1)".
        ScreenWords.word(dialog[0].requireView(), "Apply (1)").performClick();
        await(() -> List.of("mixer-grinder-1499", "wired-earphones-199").equals(permalinks(list)));

        // Reset, once confirmed, shows every store's deals again.
        feed(list).requireView().findViewById(R.id.stores_text).performClick();
        // On the second opening the dialog must also be resumed before its buttons are pressed.
        await(() -> (dialog[0] = (StoresFilterDialog) feed(list).getChildFragmentManager().findFragmentByTag("TAG")) != null
                && dialog[0].isResumed());
        ScreenWords.word(dialog[0].requireView(), "Reset").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> permalinks(list).size() == 4);
    }

    @Test
    public void filtersTheFeedByGroup() throws Exception {
        FlexibleRecyclerView list = shownList(start(new Intent(app, HomeActivity.class)));
        // The group filter offers the system groups the home screen stored from the server.
        GroupRepository groups = new GroupRepository(Groups.SYSTEM_GROUP);
        await(() -> permalinks(list).size() == 4 && !groups.getAllGroups().isEmpty());
        feed(list).requireView().findViewById(R.id.groupsText).performClick();
        GroupFilterDialog[] dialog = new GroupFilterDialog[1];
        await(() -> (dialog[0] = (GroupFilterDialog) feed(list).getChildFragmentManager().findFragmentByTag("TAG")) != null
                && dialog[0].getAdapter() != null);
        FilterExpandableAdapter adapter = dialog[0].getAdapter();
        int kitchen = 0;
        // Finds the index of the group row whose permalink matches.
        while (!"kitchen".equals(adapter.getGroup(kitchen).getPermalink())) {
            kitchen++;
        }
        // getGroupView builds a fresh row with no convert view or parent. Clicking its row toggles
        // that group in the adapter.
        adapter.getGroupView(kitchen, false, null, null).findViewById(R.id.table_row).performClick();
        ScreenWords.word(dialog[0].requireView(), "Search for groups by name");
        ScreenWords.word(dialog[0].requireView(), "Apply").performClick();
        // Compared as a set, since the order of the filtered deals is not asserted.
        await(() -> Set.of("mixer-grinder-1499", "steel-kadai-set").equals(new HashSet<>(permalinks(list))));
    }

    @Test
    public void theDealWidgetKeepsItsDealsAfterTheNewFeedsLastPage() throws Exception {
        // Sixteen more deals fill the new feed's first page exactly; the second page, asked for
        // at the end of the list, comes back empty.
        for (int i = 1; i <= 16; i++) {
            // 4 seeded plus 16 posted gives 20 deals, exactly one full page.
            backend.post("topics", "title=Deal " + i + "&current_price=" + i);
        }
        FlexibleRecyclerView list = shownList(start(HomeActivity.startForNewDeals(app, null)));
        // The widget of the hot deals heads the list.
        await(() -> permalinks(list).size() == 20 && list.getAdapter().getItem(0) instanceof DealWidgetItem
                && ((DealWidgetItem) list.getAdapter().getItem(0)).getDeals().size() == 20);
        DealWidgetItem widget = (DealWidgetItem) list.getAdapter().getItem(0);
        await(() -> {
            list.getRecyclerView().scrollToPosition(list.getAdapter().getItemCount() - 1);
            // Page number 2 means the second page has been asked for.
            return list.getPageNumber() == 2;
        });
        // The empty page leaves nothing on screen to wait for, so its answer is given a second.
        long end = System.currentTimeMillis() + 1000;
        // For one second the main looper is idled in 100 ms steps, with 50 ms sleeps letting the
        // answer arrive between them.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The empty second page must not clear the widget's 20 deals.
        assertEquals(20, widget.getDeals().size());
    }

    @Test
    public void olderDealsShowTheirRetailPriceOnRecycledCards() throws Exception {
        // Twenty newer deals without a retail price fill the new feed's first page; the four
        // seeded deals, each with one, come on the second on cards the first page's deals used.
        for (int i = 1; i <= 20; i++) {
            // 20 posted deals fill the first page, so the 4 seeded deals land on page two.
            backend.post("topics", "title=Deal " + i + "&current_price=" + i);
        }
        FlexibleRecyclerView list = shownList(start(HomeActivity.startForNewDeals(app, null)));
        await(() -> permalinks(list).size() == 20);
        int[] shown = {0};
        await(() -> {
            // Scrolling one position further on each poll binds every card in turn, so cards from
            // the first page are recycled for the second. The wait ends only once the scroll has
            // passed the last item and all 24 deals are loaded.
            list.getRecyclerView().scrollToPosition(Math.min(shown[0]++, list.getAdapter().getItemCount() - 1));
            return permalinks(list).size() == 24 && shown[0] > list.getAdapter().getItemCount();
        });
        int checked = 0;
        // Only the cards attached at the end of the scroll are checked, and at least one must be a
        // deal card.
        for (int i = 0; i < list.getRecyclerView().getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getRecyclerView().getChildViewHolder(list.getRecyclerView().getChildAt(i));
            if (holder instanceof DealsAdapter.DealViewHolder) {
                assertTrue(((DealsAdapter.DealViewHolder) holder).getBinding().txtRetailPrice.isShown());
                checked++;
            }
        }
        assertTrue(checked > 0);
    }

    @Test
    public void theCouponsTabListsTheDealsWithACouponCode() throws Exception {
        FlexibleRecyclerView list = shownList(start(HomeActivity.startForCoupons(app, null)));
        // Only one seeded deal carries a coupon code.
        await(() -> List.of("steel-kadai-set").equals(permalinks(list)));
    }

    @Test
    public void tappingADealOpensItsDetails() throws Exception {
        HomeActivity activity = start(HomeActivity.startForNewDeals(app, null));
        FlexibleRecyclerView list = shownList(activity);
        await(() -> permalinks(list).size() == 4);
        // Waits for a bound card so that the view holder lookup below finds one.
        await(() -> list.getRecyclerView().findViewById(R.id.spammer_border) != null);
        // The global position counts any header items such as the widget, so it is the adapter
        // position of the first deal card.
        int position = list.getAdapter().getGlobalPositionOf(firstDeal(list));
        ((DealsAdapter.DealViewHolder) list.getRecyclerView().findViewHolderForAdapterPosition(position))
                .getBinding().imgComment.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("wired-earphones-199", opened.getStringExtra(TopicDetailsActivity.EXTRA_PERMALINK));
    }

    @Test
    public void tappingADealsUserNameOpensTheirProfile() throws Exception {
        HomeActivity activity = start(HomeActivity.startForNewDeals(app, null));
        FlexibleRecyclerView list = shownList(activity);
        await(() -> permalinks(list).size() == 4);
        int position = list.getAdapter().getGlobalPositionOf(firstDeal(list));
        ((DealsAdapter.DealViewHolder) list.getRecyclerView().findViewHolderForAdapterPosition(position))
                .getBinding().txtUserName.performClick();
        // meera (user 3), whom the device has not stored: the profile loads her from the server.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView karma = profile.findViewById(R.id.scroll_content_value_text);
        await(() -> "310".contentEquals(karma.getText()));
    }

    @Test
    public void theDrawersHelpAndAboutUsOpenTheirPagesInTheBrowser() throws Exception {
        // A browser on the device: an activity of another package that views https links.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, links);
        HomeActivity activity = start(new Intent(app, HomeActivity.class));
        // Each row pairs a drawer label with the address its click must open.
        String[][] rows = {{"Help", "https://www.dealsite.example/faqs"}, {"About us", "https://www.dealsite.example/team"}};
        for (String[] row : rows) {
            DrawerLayout drawer = find(activity.getWindow().getDecorView(), DrawerLayout.class);
            drawer.openDrawer(GravityCompat.START, false);
            RecyclerView menu = find(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer)
                    .requireView(), RecyclerView.class);
            View entry = null;
            // The loop stops at the first row whose first TextView matches the label; non-matching
            // rows leave entry at null.
            for (int i = 0; i < menu.getChildCount() && entry == null; i++) {
                TextView label = find(menu.getChildAt(i), TextView.class);
                entry = label != null && row[0].contentEquals(label.getText()) ? menu.getChildAt(i) : null;
            }
            entry.performClick();
            // The tap asks the drawer to close; Robolectric draws no frames, so the closing is finished here.
            drawer.closeDrawer(GravityCompat.START, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(row[1], opened.getDataString());
            assertEquals("com.example.browser.Browser", opened.getComponent().getClassName());
        }
    }

    @Test
    public void theDrawerSwitchesToTheDarkTheme() throws Exception {
        HomeActivity activity = start(new Intent(app, HomeActivity.class));
        find(activity.getWindow().getDecorView(), DrawerLayout.class).openDrawer(GravityCompat.START);
        SwitchCompat dark = find(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).requireView(),
                SwitchCompat.class);
        // The starting state is kept so the expected mode is the opposite one.
        boolean wasDark = dark.isChecked();
        try {
            dark.performClick();
            int mode = wasDark ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
            assertEquals(mode, new AppPreferences(app).getAppTheme());
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode());
        } finally {
            // The default night mode is static and process-wide, so it is set back even when an
            // assertion fails.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    private static HomeActivity start(Intent intent) {
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The deal list of the feed on screen (the one resumed), once one is. */
    private static FlexibleRecyclerView shownList(HomeActivity activity) throws InterruptedException {
        // The one-element array lets the wait's lambda hand back the list it found.
        FlexibleRecyclerView[] found = new FlexibleRecyclerView[1];
        await(() -> (found[0] = SignedInBackend.resumedList(activity.getWindow().getDecorView(), DealFeedFragment.class)) != null);
        return found[0];
    }

    /**
     * Searches depth-first, pre-order, and returns null when no view of the type exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The adapter position of the store's row in the store filter, or -1. */
    private static int position(StoresFilterDialog dialog, String store) {
        // Rows that are not CheckableItem are skipped; a store matches on its key.
        for (int i = 0; i < dialog.getAdapter().getItemCount(); i++) {
            if (dialog.getAdapter().getItem(i) instanceof CheckableItem
                    && store.equals(((CheckableItem) dialog.getAdapter().getItem(i)).key)) {
                return i;
            }
        }
        return -1;
    }

    private static DealFeedFragment feed(FlexibleRecyclerView list) {
        // Resolves the fragment that owns the list's view.
        return FragmentManager.findFragment(list);
    }

    /** The permalinks of the deal rows, in list order. */
    private static List<String> permalinks(FlexibleRecyclerView list) {
        List<String> permalinks = new ArrayList<>();
        for (IFlexible<?> item : list.getAdapter().getCurrentItems()) {
            // Only deal rows count; the widget and other items are skipped.
            if (item instanceof DealsAdapter) {
                permalinks.add(((DealsAdapter) item).deals.getPermalink());
            }
        }
        return permalinks;
    }

    private static DealsAdapter firstDeal(FlexibleRecyclerView list) {
        for (IFlexible<?> item : list.getAdapter().getCurrentItems()) {
            if (item instanceof DealsAdapter) {
                return (DealsAdapter) item;
            }
        }
        // Null when the adapter holds no deal row.
        return null;
    }

    /** The up arrow of the first card's vote box (down arrow, rating, up arrow). */
    private static View upButton(FlexibleRecyclerView list) throws InterruptedException {
        // Waits for a bound card whose vote view exists.
        await(() -> list.getRecyclerView().findViewById(R.id.spammer_border) != null);
        VoteActionsLinearLayout votes = list.getRecyclerView().findViewById(R.id.spammer_border);
        ViewGroup box = (ViewGroup) ((ViewGroup) votes.getChildAt(0)).getChildAt(0);
        // The box holds down arrow, rating and up arrow, so child 2 wraps the up arrow.
        return ((ViewGroup) box.getChildAt(2)).getChildAt(0);
    }

    /** The title of the list's empty or error view when it shows, else null. */
    private static String errorTitle(FlexibleRecyclerView list) {
        TextView title = list.findViewById(R.id.tv_title);
        // A title that exists but is hidden counts as no message.
        return title != null && title.isShown() ? title.getText().toString() : null;
    }
}
