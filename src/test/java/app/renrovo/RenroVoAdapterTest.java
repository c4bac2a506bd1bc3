/*
 * Builds RenroVoAdapter over generated groups in a plain RecyclerView with no activity, and lays
 * it out 1080 pixels wide to inspect its page views. Each adapter position is a page of tiles. The
 * adapter reports the current picks to the lambda passed in, which stores the count and a copy of
 * the permalinks in fields the tests read. show can be called again to replace the list, as the
 * scrolling test does with a short window.
 */
package app.renrovo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.network.model.Groups;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The onboarding group picker: pages of nine tiles, and the picks it reports to its screen.
 */
@RunWith(DealsTestRunner.class)
@Config(application = Application.class)
public class RenroVoAdapterTest {

    private RecyclerView list;
    /**
     * Stays -1 until the adapter first reports picks.
     */
    private int lastCount = -1;
    private List<String> lastPermalinks;

    @Before
    public void showTenGroups() {
        // Ten groups in a 4000-pixel window, so both pages are laid out at once.
        show(10, 4000);
    }

    /** Lists count groups in a window of the given height; the picks land in lastCount and lastPermalinks. */
    private void show(int count, int height) {
        Context context = RuntimeEnvironment.getApplication();
        List<Groups> groups = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Groups group = new Groups();
            // Permalink group-i and name Group i share the index, so a name in an assertion points
            // back to its position in the list.
            group.setPermalink("group-" + i);
            group.setName("Group " + i);
            groups.add(group);
        }
        RenroVoAdapter adapter = new RenroVoAdapter(context, groups, (picked, permalinks) -> {
            lastCount = picked;
            // Stored as a copy taken at the moment of the report.
            lastPermalinks = new ArrayList<>(permalinks);
        });
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        layOut(height);
    }

    private void layOut(int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    private View tile(int page, int frameId) {
        // Looks up a view inside the page at that adapter position; the page must already be laid
        // out, or its holder is null.
        return list.findViewHolderForAdapterPosition(page).itemView.findViewById(frameId);
    }

    @Test
    public void tenGroupsFillOnePageAndTheFirstTileOfASecond() {
        // With nine tiles to a page, 10 groups take ceil(10 / 9) = 2 pages.
        assertEquals(2, list.getAdapter().getItemCount());
        View secondPage = list.findViewHolderForAdapterPosition(1).itemView;
        // The second page's only group, Group 9, is in its thumbnail_frame tile, and that page's
        // title_frame is INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, secondPage.findViewById(R.id.thumbnail_frame).getVisibility());
        assertEquals("Group 9", ((TextView) secondPage.findViewById(R.id.card_content_title_text)).getText().toString());
        assertEquals(View.INVISIBLE, secondPage.findViewById(R.id.title_frame).getVisibility());
        // On the first page, card_content_view_count_text shows Group 6.
        assertEquals("Group 6", ((TextView) tile(0, R.id.card_content_view_count_text)).getText().toString());
    }

    @Test
    public void tappingATileTogglesItsGroupInThePicks() {
        // The share_frame tile on page 0 holds group-6, so the first tap reports one pick.
        tile(0, R.id.share_frame).performClick();
        assertEquals(1, lastCount);
        assertEquals(Arrays.asList("group-6"), lastPermalinks);

        tile(1, R.id.thumbnail_frame).performClick();
        assertEquals(2, lastCount);
        // Picks are reported in the order they were made, across pages.
        assertEquals(Arrays.asList("group-6", "group-9"), lastPermalinks);

        // A second tap on the same tile removes group-6, leaving only group-9.
        tile(0, R.id.share_frame).performClick();
        assertEquals(1, lastCount);
        assertEquals(Arrays.asList("group-9"), lastPermalinks);
    }

    @Test
    public void scrollingBackShowsThePagesOwnGroups() {
        // 54 groups make exactly six pages of nine, and the 300-pixel window is one page high.
        show(54, 300);
        // A window one page high: scrolling through the six pages reuses the pages' views.
        for (int page : new int[]{1, 2, 3, 4, 5, 0}) {
            // Each scroll is followed by a layout pass that binds the new page, so later pages
            // reuse earlier pages' views.
            list.scrollToPosition(page);
            layOut(300);
        }
        // Back on page 0, the tiles show Group 0 and Group 8 again, not groups from a page whose
        // view was reused.
        assertEquals("Group 0", ((TextView) tile(0, R.id.card_content_title_text)).getText().toString());
        assertEquals("Group 8", ((TextView) tile(0, R.id.card_content_price_text)).getText().toString());
    }
}
