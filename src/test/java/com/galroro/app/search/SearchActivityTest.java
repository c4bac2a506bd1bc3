/*
 * Drives SearchActivity's five pager tabs against SignedInBackend. setUp starts the backend,
 * clears the recent searches in AppPreferences and builds a fresh activity. The search helper
 * switches the tab, idles the looper and submits the query. The page, find, rows and items helpers
 * read results from whichever list the page uses: BaseQuickAdapter rows for discussions and
 * stores, and flexible items for deals, coupons and groups. Tests poll these with
 * SignedInBackend.await, since results arrive asynchronously.
 */
package com.galroro.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.network.model.Groups;
import com.galroro.network.model.Store;
import com.galroro.network.model.deals.Deals;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.AppPreferences;
import app.coupons.CouponItem;
import app.deals.ui.DealsAdapter;
import app.groups.list.GroupListAdapter;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The search screen against the stand-in backend: each of its five tabs (deals, coupons,
 * discussions, groups, stores) searches its kind by the query typed in the toolbar; a query
 * matching nothing, a too-short query, the recent-search chips, and the home screen's search item
 * that opens it.
 */
@RunWith(DealsTestRunner.class)
public class SearchActivityTest {

    private final SignedInBackend backend = new SignedInBackend();
    /**
     * Reassigned by the chip test, so the helpers always read the instance that was built last.
     */
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        backend.start();
        // Cleared before the activity is built, because the chips come from the stored list when a
        // screen is built; the chip test rebuilds the screen after adding one.
        new AppPreferences(RuntimeEnvironment.getApplication()).clearRecentSearches();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the tab and submits the query in the toolbar's search view. */
    private void search(int tab, String query) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(tab);
        // Idling lets the page change settle before the query goes in. setQuery with submit true
        // fires the search as if the user had pressed it.
        shadowOf(Looper.getMainLooper()).idle();
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery(query, true);
    }

    /** The tab's page: the pager keeps all five. */
    private Fragment page(Class<? extends Fragment> type) {
        // Throws AssertionError when no fragment matches, so a missing page fails the test at
        // once, even inside an await, instead of surfacing later as a null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + type);
    }

    /**
     * Depth-first search that returns the first view of the type, the root itself included, or
     * null when there is none.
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

    /** The rows of a page's BaseQuickAdapter list. */
    private List<?> rows(Class<? extends Fragment> type) {
        MultiStateRecyclerView list = find(page(type).requireView(), MultiStateRecyclerView.class);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The items of a page's flexible list. */
    private List<Object> items(Class<? extends Fragment> type) {
        // Returns an empty list while the adapter is null, so polling before the page is ready is
        // harmless.
        FlexibleAdapter<?> adapter = find(page(type).requireView(), FlexibleRecyclerView.class).getAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    @Test
    public void searchesDealsAndRemembersTheQuery() throws Exception {
        search(0, "kadai");
        // Waits until at least one DealsAdapter item exists, then requires exactly one permalink
        // among them. A query of at least two letters is also stored as a recent search.
        SignedInBackend.await(() -> items(app.deals.feed.DealFeedFragment.class).stream()
                .anyMatch(i -> i instanceof DealsAdapter));
        List<String> found = new ArrayList<>();
        for (Object i : items(app.deals.feed.DealFeedFragment.class)) {
            if (i instanceof DealsAdapter) found.add(((DealsAdapter) i).deals.getPermalink());
        }
        assertEquals(List.of("steel-kadai-set"), found);
        assertEquals(List.of("kadai"), new AppPreferences(activity).getRecentSearches());
    }

    @Test
    public void searchesCoupons() throws Exception {
        search(1, "phones");
        SignedInBackend.await(() -> items(app.coupons.CouponSearchFragment.class).stream()
                .anyMatch(i -> i instanceof CouponItem));
        // The coupon must be the first item, not just present.
        CouponItem first = (CouponItem) items(app.coupons.CouponSearchFragment.class).get(0);
        assertEquals("Flat 200 off phones", first.coupon.getTitle());
    }

    @Test
    public void searchesDiscussions() throws Exception {
        search(2, "phone");
        // The discussion rows are Deals objects, and exactly one must match.
        SignedInBackend.await(() -> !rows(app.recentposts.TopicDiscussionFragment.class).isEmpty());
        assertEquals("Best phone under 10k?",
                ((Deals) rows(app.recentposts.TopicDiscussionFragment.class).get(0)).getTitle());
        assertEquals(1, rows(app.recentposts.TopicDiscussionFragment.class).size());
    }

    @Test
    public void searchesGroups() throws Exception {
        search(3, "kitchen");
        SignedInBackend.await(() -> items(app.groups.list.GroupListFragment.class).stream()
                .anyMatch(i -> i instanceof GroupListAdapter));
        // Picks the first GroupListAdapter, skipping any other item types in the flexible list.
        Groups group = ((GroupListAdapter) items(app.groups.list.GroupListFragment.class).stream()
                .filter(i -> i instanceof GroupListAdapter).findFirst().get()).group;
        assertEquals("Kitchen", group.getName());
    }

    @Test
    public void searchesStores() throws Exception {
        search(4, "gadget");
        SignedInBackend.await(() -> !rows(app.profile.fragments.RecommendedStoresFragment.class).isEmpty());
        assertEquals("GadgetZone",
                ((Store) rows(app.profile.fragments.RecommendedStoresFragment.class).get(0)).getName());
    }

    @Test
    public void aNewTabSearchesTheQueryTypedBefore() throws Exception {
        // The query is submitted on tab 3. Moving to tab 4 with no new submit must still search
        // stores for it.
        search(3, "home");
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(4);
        SignedInBackend.await(() -> !rows(app.profile.fragments.RecommendedStoresFragment.class).isEmpty());
        assertEquals("HomeNeeds",
                ((Store) rows(app.profile.fragments.RecommendedStoresFragment.class).get(0)).getName());
    }

    @Test
    public void theHomeScreensSearchItemOpensTheSearchScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // clickMenuItem runs the options item handling, which must start SearchActivity.
        shadowOf(home).clickMenuItem(R.id.menu_search);
        assertEquals(SearchActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void discussionsMatchingNothingShowTheEmptyList() throws Exception {
        search(2, "zzzz");
        MultiStateRecyclerView list = find(page(app.recentposts.TopicDiscussionFragment.class).requireView(),
                MultiStateRecyclerView.class);
        // Polls the list's view state rather than its rows, because an empty row list is also true
        // before any answer arrives.
        SignedInBackend.await(() -> list.getCurrentView() == 3);
        assertTrue(rows(app.recentposts.TopicDiscussionFragment.class).isEmpty());
    }

    @Test
    public void aOneLetterQueryIsRefused() throws Exception {
        search(0, "k");
        // Waits for any snack bar, then checks it is the invalid_search text. A null list of
        // recent searches shows that the one-letter query was not stored.
        SignedInBackend.await(() -> SignedInBackend.snackbarText(activity) != null);
        assertEquals(activity.getString(R.string.invalid_search), SignedInBackend.snackbarText(activity));
        assertEquals(null, new AppPreferences(activity).getRecentSearches());
    }

    @Test
    public void recentSearchesShowAsChipsUntilCleared() throws Exception {
        // The chip is added and then a new activity is built, because the setUp activity drew its
        // chips from the cleared list.
        new AppPreferences(activity).addRecentSearch("kitchen");
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ChipGroup chips = activity.findViewById(R.id.content_frame).findViewById(R.id.chipGroup);
        assertEquals(1, chips.getChildCount());

        // A tap on a chip searches its text on the open tab.
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(3);
        // Idling before the click makes tab 3's page current, so the chip searches groups.
        shadowOf(Looper.getMainLooper()).idle();
        chips.getChildAt(0).performClick();
        SignedInBackend.await(() -> items(app.groups.list.GroupListFragment.class).stream()
                .anyMatch(i -> i instanceof GroupListAdapter));
        // Once a chip's search runs, the recent-searches frame is hidden.
        assertFalse(activity.findViewById(R.id.content_frame).isShown());

        // A third instance shows the stored chip again; clearButton must empty the stored list to
        // null and set the frame to GONE.
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.findViewById(R.id.clearButton).performClick();
        assertEquals(null, new AppPreferences(activity).getRecentSearches());
        assertEquals(View.GONE, activity.findViewById(R.id.content_frame).getVisibility());
    }
}
