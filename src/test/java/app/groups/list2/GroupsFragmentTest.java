/*
 * Hosts GroupsFragment in a bare AppCompatActivity under Robolectric and reads the list back as
 * row texts through texts(), which lays the RecyclerView out first so the rows get view holders. A
 * SignedInBackend is started before each test and stopped after it. The first test folds and
 * unfolds a category, then joins and leaves a group through SystemGroupDetailsActivity. The second
 * points the deals.api.url system property at a dead port, retries, and then puts the saved URL
 * back. The third answers from a local HttpServer that counts requests, and restores the property
 * in a finally block.
 */
package app.groups.list2;

import static com.galroro.app.SignedInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.util.recyclerview.items.InfoItem;
import com.galroro.app.util.recyclerview.items.LoadingItem;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The Discover page of the groups tab against the stand-in backend: the categories with their
 * groups, a long category shown in full and folded again, and a group joined and left from the
 * group screen its row opens; then what the page shows when the groups fail to load or come back
 * empty.
 */
@RunWith(DealsTestRunner.class)
public class GroupsFragmentTest {

    /**
     * JUnit 4 makes a new test instance per test method, so each test gets its own backend object.
     */
    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void start() throws Exception {
        backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void discoversExpandsAndJoinsAGroup() throws Exception {
        // setup() takes the activity through create, start and resume so it can host the fragment;
        // commitNow then attaches the fragment synchronously, so getView() is not null on the next
        // lines.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroupsFragment fragment = GroupsFragment.newInstance(null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler_view);
        // Mobiles has itself and four sub-groups: folded, it shows four and the "Show more" row.
        await(() -> texts(recycler).contains("Mobiles"));
        // Rows with no TextView in them come back as "". The list is cut at twelve rows, so
        // anything after the second Kitchen block does not affect the check.
        assertEquals(List.of("Popular groups", "Groups", "Mobiles", "Mobiles", "Foldables", "Flagships",
                "Refurbished", "Show more", "", "Kitchen", "Kitchen", ""), texts(recycler).subList(0, 12));

        // indexOf finds the toggle row's adapter position; click() lays the list out again before
        // looking up that position's holder.
        click(recycler, texts(recycler).indexOf("Show more"));
        await(() -> texts(recycler).contains("Rugged"));
        // Once unfolded, Refurbished stays at index 6 and Rugged follows it as the fifth
        // sub-group, and the toggle row now reads "Show less".
        assertEquals(List.of("Refurbished", "Rugged", "Show less"), texts(recycler).subList(6, 9));
        click(recycler, texts(recycler).indexOf("Show less"));
        await(() -> !texts(recycler).contains("Rugged"));
        // Folded again, the positions are back to those in the first check: 0 Popular groups, 1
        // Groups, 2 to 6 Mobiles through Refurbished, and 7 Show more.
        assertEquals("Show more", texts(recycler).get(7));

        click(recycler, texts(recycler).indexOf("Foldables"));
        // Robolectric records an activity start instead of running it, so the test builds the
        // group screen itself from the recorded intent.
        Intent open = shadowOf(activity).getNextStartedActivity();
        SystemGroupDetailsActivity details = Robolectric.buildActivity(SystemGroupDetailsActivity.class, open).setup().get();
        Button follow = details.findViewById(R.id.follow_button);
        // The follow button is only checked once it becomes visible, so it is not pressed before
        // the group screen has loaded.
        await(() -> follow.getVisibility() == View.VISIBLE);
        follow.performClick();
        await(() -> "Leave".contentEquals(follow.getText()));
        // The check is a substring match on the JSON text of the user's subscriptions, so any
        // occurrence of "foldables" counts.
        assertTrue(backend.get("users/1/subscribed_groups").toString().contains("foldables"));
        follow.performClick();
        await(() -> "Join".contentEquals(follow.getText()));
        assertTrue(!backend.get("users/1/subscribed_groups").toString().contains("foldables"));
    }

    @Test
    public void aFailedLoadOffersTryAgainAndAnEmptyAnswerKeepsTheLoadingRow() throws Exception {
        // The current URL is saved so it can be put back before the retry.
        String url = System.getProperty("deals.api.url");
        // Nothing listens on port 9 of this machine: the load fails.
        System.setProperty("deals.api.url", "http://127.0.0.1:9/");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroupsFragment fragment = GroupsFragment.newInstance(null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler_view);
        // The page settles on a single InfoItem row when the load fails.
        await(() -> fragment.adapter.getItem(0) instanceof InfoItem);
        assertEquals(1, fragment.adapter.getItemCount());

        // An empty answer changes nothing on the page.
        fragment.getPresenter().onEmpty(1, 266);
        assertTrue(fragment.adapter.getItem(0) instanceof InfoItem);

        // The working URL has to be back before the button is pressed, or the retry would fail
        // again.
        System.setProperty("deals.api.url", url);
        // Laying out first gives position 0 a view holder, so its button can be found.
        layout(recycler);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.info_row_button).performClick();
        // Right after the click, and before any answer arrives, the error row has already been
        // replaced by a LoadingItem.
        assertTrue(fragment.adapter.getItem(0) instanceof LoadingItem);
        await(() -> texts(recycler).contains("Kitchen"));
    }

    @Test
    public void anAnswerWithNoGroupsEndsTheLoadingRowAndTheRefresh() throws Exception {
        // A server with no groups: the first answer leaves the popular groups out, the next ones
        // send them as an empty list.
        AtomicInteger answers = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back from getAddress() further
        // down.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getAndIncrement returns 0 only for the first request, so that request gets the body
            // without popular_groups and every later one gets both keys.
            byte[] body = (answers.getAndIncrement() == 0 ? "{\"groups\": []}"
                    : "{\"groups\": [], \"popular_groups\": []}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length passed is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = System.getProperty("deals.api.url");
        System.setProperty("deals.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            GroupsFragment fragment = GroupsFragment.newInstance(null);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // An adapter count of zero shows that the first answer removed the loading row.
            await(() -> fragment.adapter.getItemCount() == 0);

            // A pull to refresh stops its spinner when the answer comes.
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) fragment.getView().findViewById(R.id.recycler_view).getParent();
            swipe.setRefreshing(true);
            fragment.onRefresh();
            await(() -> !swipe.isRefreshing());
            // Two requests means one for the first load and one for the refresh.
            assertEquals(2, answers.get());
        } finally {
            // Runs even when an assertion fails, so later tests see the original URL and the port
            // is freed.
            System.setProperty("deals.api.url", url);
            server.stop(0);
        }
    }

    /**
     * An exact 720 by 8000 size makes the RecyclerView lay out rows synchronously; the large
     * height lets the rows of these lists get view holders.
     */
    private static void layout(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 8000);
    }

    private static void click(RecyclerView recycler, int position) {
        layout(recycler);
        // Throws if the position has no holder after layout, which happens for a row that is not
        // on screen.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The first text of each row on screen ("" for a row without one). */
    private static List<String> texts(RecyclerView recycler) {
        layout(recycler);
        List<String> texts = new ArrayList<>();
        // The loop goes by adapter count rather than child count, so list indexes match adapter
        // positions; a position with no holder adds "".
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
            View row = holder == null ? null : holder.itemView;
            // If the row view is itself a TextView, its own text is used; otherwise the first
            // TextView found inside the row is used.
            if (row instanceof TextView) {
                texts.add(((TextView) row).getText().toString());
            } else {
                TextView first = row == null ? null : firstText(row);
                texts.add(first == null ? "" : first.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Searches depth first in child order and returns the first TextView reached, or null if there
     * is none. A Button is a TextView, so a button's label counts.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
