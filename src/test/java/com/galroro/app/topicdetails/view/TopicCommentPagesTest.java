/*
 * Exercises the page-number strip above a topic's comments in TopicDetailsActivity under
 * Robolectric, with a SignedInBackend started and stopped around each test. open builds the
 * activity for a permalink and waits for its first comments. tap sends a down/up pair to the strip
 * and advances the main looper, layout measures and lays the strip out, and tab reads a tab view
 * by position. Two tests post extra replies so a topic spans two pages. The others build a
 * separate strip with a five-page PageNumberAdapter, then check tab colours, selection order and
 * the number on the pinned last tab.
 */
package com.galroro.app.topicdetails.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.util.view.commentstabs.CommentsTabsRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.PageNumberAdapter;
import app.topicdetails.comments.CommentReplyItem;
import comments.tabs.TabsStripDecoration;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The page numbers above a topic's comments (CommentsTabsRecyclerView with PageNumberAdapter),
 * against the stand-in backend.
 */
@RunWith(DealsTestRunner.class)
public class TopicCommentPagesTest {

    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void start() throws Exception {
        backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static TopicDetailsActivity open(String permalink) throws InterruptedException {
        // "homeHot" and 0 are passed to TopicDetailsActivity.intent as is. The wait on
        // getCommentCount means the first page has arrived before any test reads the strip.
        Intent intent = TopicDetailsActivity.intent(RuntimeEnvironment.getApplication(), permalink, "homeHot", 0);
        TopicDetailsActivity activity = Robolectric.buildActivity(TopicDetailsActivity.class, intent).setup().get();
        SignedInBackend.await(() -> activity.getCommentCount() > 0);
        return activity;
    }

    /** Taps the strip at x, waiting out the double-tap time. */
    private static void tap(CommentsTabsRecyclerView strip, float x) {
        // Both events share down time t; the up event is stamped 50 ms later. y 20 is mid-height
        // of the 40 px strip that layout() sets.
        long t = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 20, 0));
        // idleFor advances the looper clock 400 ms and runs any delayed work due by then, before
        // the caller checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Lays out, 1080 px wide, a strip in no window; twice, as the tabs share out the width of the previous measure. */
    private static void layout(CommentsTabsRecyclerView strip) {
        for (int i = 0; i < 2; i++) {
            // requestLayout marks the strip dirty, so the second pass measures again rather than
            // being skipped.
            strip.requestLayout();
            strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
            strip.layout(0, 0, 1080, 40);
        }
    }

    private static TextView tab(CommentsTabsRecyclerView strip, int position) {
        // findViewByPosition returns null for a tab that has not been laid out, so the callers lay
        // out or idle first.
        return (TextView) strip.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aDealWithMoreThanOnePageOfCommentsShowsPageTwoFromItsNumber() throws Exception {
        // The seeded comment and 14 more: two pages of 10.
        for (int i = 0; i < 14; i++) {
            // Each post adds one reply, making 15 comments with the seeded one. That leaves 5
            // comments for page 2, the count waited for after the tap.
            backend.post("topics/steel-kadai-set/reply", "content=comment+" + i);
        }
        TopicDetailsActivity activity = open("steel-kadai-set");
        CommentsTabsRecyclerView strip = activity.binding.pages;
        assertEquals(View.VISIBLE, strip.getVisibility());
        // idle lets the strip bind its tab views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", tab(strip, 0).getText().toString());
        assertEquals("2", tab(strip, 1).getText().toString());

        // Two tabs share the width, so three quarters across lands in the second tab, page 2.
        tap(strip, strip.getWidth() * 0.75f);
        SignedInBackend.await(() -> activity.getCommentCount() == 5);
        // Page 1 holds the seeded comment plus comments 0 to 8. Page 2 therefore starts with
        // comment 9 and ends with comment 13, 5 rows.
        FlexibleAdapter<?> comments = (FlexibleAdapter<?>) activity.binding.comments.getAdapter();
        // Row 0 is the header; the comments follow it.
        assertEquals("comment 9", ((CommentReplyItem) comments.getItem(1)).getCommentsData().getContent());
        // The tapped tab becomes the focused position.
        assertEquals(1, strip.getFocusedPosition());
    }

    @Test
    public void aRowsMenuTappedAsAnotherPageReplacesTheRowsOpensNothing() throws Exception {
        for (int i = 0; i < 14; i++) {
            backend.post("topics/steel-kadai-set/reply", "content=comment+" + i);
        }
        TopicDetailsActivity activity = open("steel-kadai-set");
        // measure(0, 0) is UNSPECIFIED in both directions. Laying out 6000 px tall then binds
        // enough rows that position 1, the first comment, has a view.
        activity.binding.comments.measure(0, 0);
        activity.binding.comments.layout(0, 0, 720, 6000);
        View menu = activity.binding.comments.getLayoutManager().findViewByPosition(1).findViewById(R.id.menu_button);
        // The newest popup before the click is recorded, so the assertion can tell whether the
        // click created another.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Page 2 takes the place of page 1's rows; the menu of a row on its way out is tapped before
        // the list lays out again, so the row has no position any more.
        activity.binding.pages.selectTab(1, false);
        // The click comes straight after the selection, with no looper idle in between.
        menu.performClick();
        // The same popup is still the latest, so the click opened no new one.
        assertSame(before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // Page 2's 5 comments still load after the ignored click.
        SignedInBackend.await(() -> activity.getCommentCount() == 5);
    }

    @Test
    public void aSinglePageShowsNoNumbersAndOfManyTheFocusedAndEdgePagesStandOut() throws Exception {
        TopicDetailsActivity activity = open("phone-x2-at-9999");
        // This topic's comments fit on one page, so the activity's strip is GONE.
        assertEquals(View.GONE, activity.binding.pages.getVisibility());

        // Five pages: the focused one, the first and last, and the rest each have their colour.
        CommentsTabsRecyclerView strip = new CommentsTabsRecyclerView(activity);
        PageNumberAdapter pages = new PageNumberAdapter(activity);
        // The adapter is tied to the strip before becoming its adapter. This strip needs no topic
        // data, only the activity as context.
        pages.setTabsView(strip);
        strip.setAdapter(pages);
        pages.setPageCount(5);
        List<Integer> picked = new ArrayList<>();
        // Appends each position the strip reports as selected, so the list records selections in
        // order.
        strip.setOnTabSelectedListener(picked::add);
        layout(strip);
        strip.selectTab(2, false);
        // A first pass creates the tabs. After position 2 is focused, a second pass applies the
        // colours the assertions read.
        layout(strip);
        // The focused tab, the first page and an ordinary middle page (position 1) each get a
        // different colour resource.
        assertEquals(ContextCompat.getColor(activity, R.color.cF4908E), tab(strip, 2).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.cFFEAE0), tab(strip, 0).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.cE8E8E8), tab(strip, 1).getCurrentTextColor());

        // The last page is pinned to the right edge; a tap there picks it.
        tap(strip, 1070);
        // 2 comes from selectTab and 4 from the tap at x 1070, 10 px inside the 1080 px right
        // edge, where the last tab is pinned.
        assertEquals(Arrays.asList(2, 4), picked);
        // The tapped last page is now focused.
        assertEquals(4, strip.getFocusedPosition());
    }

    @Test
    public void aPageAddedAtTheEndShowsItsNumberOnThePinnedLastTab() throws Exception {
        TopicDetailsActivity activity = open("phone-x2-at-9999");
        CommentsTabsRecyclerView strip = new CommentsTabsRecyclerView(activity);
        PageNumberAdapter pages = new PageNumberAdapter(activity);
        pages.setTabsView(strip);
        strip.setAdapter(pages);
        pages.setPageCount(5);
        layout(strip);
        strip.selectTab(0, false);
        layout(strip);
        // The strip's first decoration is a TabsStripDecoration. Its bottom view shows the pinned
        // last tab, "5" for five pages.
        TabsStripDecoration decoration = (TabsStripDecoration) strip.getItemDecorationAt(0);
        assertEquals("5", ((TextView) decoration.getBottomView()).getText().toString());

        pages.setPageCount(6);
        // Raising the count to 6 updates that view with no further layout pass.
        assertEquals("6", ((TextView) decoration.getBottomView()).getText().toString());
    }
}
