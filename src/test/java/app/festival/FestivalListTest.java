/*
 * Each test builds a MultiStateRecyclerView in code as a new activity's content, with a
 * FestivalAdapter over an empty list. It then supplies data with setNewData and picks the list's
 * state with setView. Rows exist only after layout, which the tests force through layout().
 * Load-more requests are gathered through setLoadMoreListener, which receives the page number
 * asked for.
 */
package app.festival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.network.model.Festivals;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The festival list as the screen builds it: a BaseQuickAdapter (FestivalAdapter) in a
 * MultiStateRecyclerView, showing rows, its empty state and asking for further pages. It needs
 * nothing of the app's start, so it runs on a plain Application.
 */
@RunWith(DealsTestRunner.class)
@Config(application = Application.class)
public class FestivalListTest {

    private AppCompatActivity activity;
    private MultiStateRecyclerView list;
    private FestivalAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = new MultiStateRecyclerView(activity, null);
        activity.setContentView(list);
        // The adapter starts empty, so each test decides what data, if any, it shows.
        adapter = new FestivalAdapter(new ArrayList<Festivals>());
        list.setAdapter(adapter);
    }

    private static Festivals festival(String name, String dateInfo) {
        Festivals festival = new Festivals();
        festival.setName(name);
        festival.setDateInfo(dateInfo);
        return festival;
    }

    /**
     * Measures and lays out the inner RecyclerView at exactly 720 by 1280 pixels, so its rows get
     * views without a parent layout pass. Call it again after any change that should appear on
     * screen.
     */
    private RecyclerView layout() {
        RecyclerView recycler = list.getRecyclerView();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 1280);
        return recycler;
    }

    /** Lists one festival, so the list's end is reached at once; returns the pages then asked for. */
    private List<Integer> reachTheEndOfAOneRowPage() {
        final List<Integer> pages = new ArrayList<>();
        // Each page the list asks for is appended in order, so repeats stay visible.
        list.setLoadMoreListener(pages::add);
        adapter.setNewData(new ArrayList<>(Arrays.asList(festival("Diwali", "Nov 1"))));
        // A single short row can't fill 1280 pixels, so laying it out already shows the list's
        // end.
        layout();
        // Runs anything posted to the main looper, such as the load-more request.
        ShadowLooper.idleMainLooper();
        return pages;
    }

    @Test
    public void showsOneRowPerFestivalWithItsNameAndDate() {
        // The second festival has no date, to exercise the hidden-date case asserted below.
        adapter.setNewData(new ArrayList<>(Arrays.asList(festival("Diwali", "Nov 1"), festival("Holi", null))));
        list.setView(5);

        RecyclerView recycler = layout();
        View first = recycler.findViewHolderForAdapterPosition(0).itemView;
        View second = recycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Diwali", ((TextView) first.findViewById(R.id.tv_festival_name)).getText().toString());
        assertEquals("Nov 1", ((TextView) first.findViewById(R.id.tv_festival_date)).getText().toString());
        // A festival without date info hides the date.
        assertEquals(View.GONE, second.findViewById(R.id.tv_festival_date).getVisibility());
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyState() {
        list.setView(3);

        RecyclerView recycler = layout();
        // With no data, the adapter holds just one item: the state view whose message is checked
        // next.
        assertEquals(1, recycler.getAdapter().getItemCount());
        TextView message = recycler.getChildAt(0).findViewById(R.id.state_message);
        assertEquals(activity.getString(R.string.state_empty_message), message.getText().toString());
    }

    @Test
    public void reachingTheEndOfAPageAsksForTheNextOne() {
        List<Integer> pages = reachTheEndOfAOneRowPage();

        // Exactly one request, for page 2, and the list now counts itself on page 2.
        assertEquals(Arrays.asList(2), pages);
        assertTrue(list.getPageNumber() == 2);
    }

    @Test
    public void aFailedLaterPageIsAskedForAgainWhenItsFooterIsTapped() {
        List<Integer> pages = reachTheEndOfAOneRowPage();

        // Page 2 fails: its footer shows the failed view, and a tap on it asks for page 2 again.
        list.setView(2);
        // Position 0 is the one festival, so position 1 is the footer. Clicking it asks for the
        // failed page again.
        layout().findViewHolderForAdapterPosition(1).itemView.performClick();
        // A second layout and idle let the retry request go out before the pages are checked.
        layout();
        ShadowLooper.idleMainLooper();

        // The retry asks for page 2 again, not page 3.
        assertEquals(Arrays.asList(2, 2), pages);
    }
}
