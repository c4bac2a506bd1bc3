/*
 * Drives SearchResultActivity under Robolectric against a SignedInBackend that is started before
 * each test and stopped after it. start and started build the activity from an Intent carrying the
 * keyword and a tab position. shownList finds the current pager tab's fragment and uses find to
 * pull the FlexibleRecyclerView out of its view tree. permalinks turns that list's current rows
 * into the permalinks the assertions compare. Results arrive after setup returns, so every test
 * hands a row count or order to SignedInBackend.await before asserting. The sort tests reach the
 * filter sheet's handler by reflection.
 */
package com.galroro.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.deals.ui.DealsAdapter;
import deals.ui.DealItem;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * The search results screen against the stand-in backend: the keyword's deals and discussions
 * in their tabs, the sort its filter sheet sets, and a keyword matching nothing (asha signed in).
 */
@RunWith(DealsTestRunner.class)
public class SearchResultActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own backend,
     * bracketed by setUp and tearDown.
     */
    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void setUp() throws Exception {
        // Runs before every test body, so no activity is built until the backend has been started.
        backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * For tests that need only the activity; the rotation tests use started instead, to keep the
     * controller for recreate().
     */
    private static SearchResultActivity start(String keyword, int position) {
        return started(keyword, position).get();
    }

    private static ActivityController<SearchResultActivity> started(String keyword, int position) {
        // The extras are keyed "keyword" and "position". As the tests use them, position 0 is the
        // deals tab and 1 is the discussions tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("keyword", keyword).putExtra("position", position);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views and pager exist when this returns.
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup();
    }

    /** The list of the tab on screen. */
    private static FlexibleRecyclerView shownList(SearchResultActivity activity) throws InterruptedException {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // Right after setup, the pager's fragment for the current item and that fragment's view
        // may not exist yet. Both are waited for, because requireView throws on a missing view.
        SignedInBackend.await(() -> activity.adapter.getFragment(pager.getCurrentItem()) != null
                && activity.adapter.getFragment(pager.getCurrentItem()).getView() != null);
        return find(activity.adapter.getFragment(pager.getCurrentItem()).requireView());
    }

    /**
     * Searches depth-first and checks the view itself before its children. It returns the first
     * FlexibleRecyclerView met in child order, or null when the tree has none.
     */
    private static FlexibleRecyclerView find(View view) {
        if (view instanceof FlexibleRecyclerView) return (FlexibleRecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FlexibleRecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The permalinks of the deal and discussion rows, in list order. */
    private static List<String> permalinks(FlexibleRecyclerView list) {
        List<String> found = new ArrayList<>();
        // getCurrentItems includes every row type. Only the two deal-bearing types below
        // contribute, so a message row adds nothing.
        for (IFlexible<?> item : list.getAdapter().getCurrentItems()) {
            // Both row classes carry a deal: DealsAdapter items through the deals field and
            // DealItem through getDeals(). In either case the permalink is read.
            if (item instanceof DealsAdapter) found.add(((DealsAdapter) item).deals.getPermalink());
            if (item instanceof DealItem) found.add(((DealItem) item).getDeals().getPermalink());
        }
        return found;
    }

    @Test
    public void showsTheKeywordsDeals() throws Exception {
        // The wait on the count keeps the exact-order assertion from running against a half-loaded
        // list. Keyword "at" yields phone-x2-at-9999 first, then wired-earphones-199.
        FlexibleRecyclerView list = shownList(start("at", 0));
        SignedInBackend.await(() -> permalinks(list).size() == 2);
        assertEquals(List.of("phone-x2-at-9999", "wired-earphones-199"), permalinks(list));
    }

    @Test
    public void showsTheKeywordsDiscussions() throws Exception {
        FlexibleRecyclerView list = shownList(start("phone", 1));
        SignedInBackend.await(() -> permalinks(list).size() == 1);
        // The list's context is cast to the activity so the provider returns the activity's own
        // SearchViewModel. On tab 1, its filters must report the "discussions" search type.
        assertEquals("discussions", new ViewModelProvider(list.getContext() instanceof SearchResultActivity
                ? (SearchResultActivity) list.getContext() : null).get(SearchViewModel.class)
                .getFilters().getValue().getSearchType());
    }

    @Test
    public void theFilterSheetsSortReordersTheDeals() throws Exception {
        SearchResultActivity activity = start("at", 0);
        FlexibleRecyclerView list = shownList(activity);
        // Both deals are waited for before the sheet opens, so the reorder checked later starts
        // from the known order.
        SignedInBackend.await(() -> permalinks(list).size() == 2);

        activity.showFilterSheet();
        // idle() runs the queued main-thread work, including the transaction that shows the sheet,
        // before the sheet is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        sortByNewOnTheSheet(activity, list);
    }

    /** Picks the newest-first sort on the shown filter sheet and waits for the deals to reorder. */
    private static void sortByNewOnTheSheet(SearchResultActivity activity, FlexibleRecyclerView list) throws Exception {
        // The lookup relies on showFilterSheet using the tag "FilterBottomSheet". Any other tag
        // leaves sheet null, and the next line throws.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FilterBottomSheet");
        assertTrue(sheet.getDialog().isShowing());
        // The sheet's sort radio button hands its label to onSortSelected, which sets the sort and
        // reloads the first page.
        Method choose = sheet.getClass().getDeclaredMethod("onSortSelected", String.class);
        // Lets the test invoke onSortSelected whatever its visibility.
        choose.setAccessible(true);
        // The choice is made by label text, the sort_new string. Newest first puts
        // wired-earphones-199 ahead of phone-x2-at-9999, the reverse of the order the list showed
        // before.
        choose.invoke(sheet, activity.getString(R.string.sort_new));
        SignedInBackend.await(() -> permalinks(list).equals(List.of("wired-earphones-199", "phone-x2-at-9999")));
    }

    @Test
    public void afterRotationTheFilterSheetsSortStillReordersTheDeals() throws Exception {
        ActivityController<SearchResultActivity> controller = started("at", 0);
        // The sheet is shown on the first instance. recreate() then destroys and rebuilds the
        // activity as a rotation would.
        controller.get().showFilterSheet();
        shadowOf(Looper.getMainLooper()).idle();

        // The sheet is later found through the new instance's fragment manager. Its sort must then
        // reorder the new activity's list, not the old one's.
        SearchResultActivity activity = controller.recreate().get();
        FlexibleRecyclerView list = shownList(activity);
        SignedInBackend.await(() -> permalinks(list).size() == 2);
        sortByNewOnTheSheet(activity, list);
    }

    @Test
    public void backOnTheDealsTabItsDealsLoadAgain() throws Exception {
        SearchResultActivity activity = start("at", 0);
        // This list object is kept across the tab switches below, so the assertions follow the
        // same deals list.
        FlexibleRecyclerView deals = shownList(activity);
        SignedInBackend.await(() -> permalinks(deals).size() == 2);

        // The discussions answer reaches the deals list too; back on deals, its deals are fetched again.
        activity.binding.tabLayout.getTabAt(1).select();
        // Any change counts here, because the exact rows that the discussions answer leaves in the
        // deals list are not fixed.
        SignedInBackend.await(() -> !permalinks(deals).equals(List.of("phone-x2-at-9999", "wired-earphones-199")));
        activity.binding.tabLayout.getTabAt(0).select();
        // Selecting tab 0 again must bring back both deals in their original order.
        SignedInBackend.await(() -> permalinks(deals).equals(List.of("phone-x2-at-9999", "wired-earphones-199")));
    }

    @Test
    public void afterRotationBackOnTheDealsTabItsDealsLoadAgain() throws Exception {
        ActivityController<SearchResultActivity> controller = started("at", 0);
        // The first instance's deals are waited for, so the recreate happens after a completed
        // load.
        FlexibleRecyclerView before = shownList(controller.get());
        SignedInBackend.await(() -> permalinks(before).size() == 2);

        // Rotated, the pager restores its tabs without creating them again.
        SearchResultActivity activity = controller.recreate().get();
        // The list is looked up again, because the old instance's views no longer belong to the
        // new activity.
        FlexibleRecyclerView deals = shownList(activity);
        SignedInBackend.await(() -> permalinks(deals).size() == 2);
        activity.binding.tabLayout.getTabAt(1).select();
        SignedInBackend.await(() -> !permalinks(deals).equals(List.of("phone-x2-at-9999", "wired-earphones-199")));
        activity.binding.tabLayout.getTabAt(0).select();
        SignedInBackend.await(() -> permalinks(deals).equals(List.of("phone-x2-at-9999", "wired-earphones-199")));
    }

    @Test
    public void aKeywordMatchingNothingShowsTheEmptyList() throws Exception {
        // A keyword matching no deal. The list then shows a row whose tv_title holds
        // no_item_message.
        FlexibleRecyclerView list = shownList(start("zzzz", 0));
        String none = RuntimeEnvironment.getApplication().getString(R.string.no_item_message);
        SignedInBackend.await(() -> {
            // findViewById searches only rows already bound, so title stays null until the message
            // row appears. The lambda returns false, rather than failing, while title is null.
            TextView title = list.findViewById(R.id.tv_title);
            return title != null && none.contentEquals(title.getText());
        });
        // The message row is neither deal type, so permalinks comes back empty.
        assertTrue(permalinks(list).isEmpty());
    }
}
