/*
 * Checks what the first row of the topic screen's comment list shows for a live deal, an expired
 * deal and a discussion, each opened by its permalink. Around every test a fresh backend is
 * started and the deals.api.url property is pointed at it, then cleared, so the app's API calls
 * reach it. header() builds TopicDetailsActivity, runs the main looper until the topic has loaded,
 * lays out the list and returns its row at position 0. The text, shown and rating helpers read
 * that row's views for the assertions.
 */
package app.topicdetails.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galroro.app.R;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;

import dealsbackend.DealsBackend;

/**
 * The header row of the deal and discussion screen (the first row of TopicDetailsActivity's list),
 * started by Robolectric against the stand-in backend.
 */
@RunWith(DealsTestRunner.class)
public class TopicHeaderDetailsItemTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the backend take any free port, so the URL is read back through baseUrl()
        // rather than built by hand.
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared so a later test class does not send requests to this stopped server through a
        // leftover property.
        System.clearProperty("deals.api.url");
    }

    /** Opens the topic and answers its header row once the topic has come. */
    private static View header(String permalink) throws InterruptedException {
        Intent intent = TopicDetailsActivity.intent(RuntimeEnvironment.getApplication(), permalink, "homeHot", 0);
        TopicDetailsActivity activity = Robolectric.buildActivity(TopicDetailsActivity.class, intent).setup().get();
        // Polls for up to 10 seconds. Each pass idles the main looper so posted network callbacks
        // run, because getDeal() stays null until the topic arrives. The assert fails the test
        // once the deadline passes.
        long end = System.currentTimeMillis() + 10000;
        while (activity.getDeal() == null) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Measuring with a 0 spec (unspecified) and laying out at 1080 by 4000 pixels makes the
        // RecyclerView create its rows. Without this, findViewByPosition(0) would return null.
        activity.binding.comments.measure(0, 0);
        activity.binding.comments.layout(0, 0, 1080, 4000);
        return activity.binding.comments.getLayoutManager().findViewByPosition(0);
    }

    private static String text(View header, int id) {
        return ((TextView) header.findViewById(id)).getText().toString();
    }

    private static boolean shown(View header, int id) {
        return header.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The first text in the vote panel: the topic's rating. */
    private static String rating(ViewGroup group) {
        // Depth-first: the first TextView at any depth wins. A child group whose first text is
        // empty is skipped, and the search goes on with its siblings. A group that does hold text
        // is searched twice, once to test it and once to return its text.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                return ((TextView) child).getText().toString();
            }
            if (child instanceof ViewGroup && !rating((ViewGroup) child).isEmpty()) {
                return rating((ViewGroup) child);
            }
        }
        return "";
    }

    @Test
    public void aDealsHeaderShowsItsPriceStoreAndVotes() throws Exception {
        View header = header("phone-x2-at-9999");
        assertEquals("Phone X2 at 9999", text(header, R.id.topic_header_title));
        assertEquals("₹9,999", text(header, R.id.current_price));
        assertEquals("₹14,999", text(header, R.id.retail_price));
        // Follows from the two prices: (14,999 − 9,999) / 14,999 is about 0.333, shown as 33%.
        assertEquals("33% off", text(header, R.id.percent_off));
        assertEquals("GadgetZone", text(header, R.id.tv_store_name));
        assertEquals("View deal", text(header, R.id.deal_url_button_text));
        // Only asks that the rating text contain 42, so other characters around the number are
        // allowed.
        assertTrue(rating(header.findViewById(R.id.vote_panel)).contains("42"));
        // A live deal keeps the expiry card hidden.
        assertFalse(shown(header, R.id.expiry_card));
    }

    @Test
    public void anExpiredDealsHeaderShowsItsExpiryAndTakesNoVotes() throws Exception {
        View header = header("mixer-grinder-1499");
        assertTrue(shown(header, R.id.expiry_card));
        assertEquals("This deal has expired", text(header, R.id.expired_text));
        assertEquals("Comments are closed", text(header, R.id.comments_toggle));
        // For an expired deal the whole vote panel is disabled, not just its buttons.
        assertFalse(header.findViewById(R.id.vote_panel).isEnabled());
    }

    /** A discussion has no price, store or deal button; its open poll offers its choices to vote on. */
    @Test
    public void aDiscussionsHeaderHidesTheDealAndOffersItsPoll() throws Exception {
        View header = header("best-phone-under-10k");
        assertEquals("Best phone under 10k?", text(header, R.id.topic_header_title));
        assertFalse(shown(header, R.id.current_price));
        assertFalse(shown(header, R.id.tv_store_name));
        assertFalse(shown(header, R.id.ll_copy_code));

        assertEquals("Which one?", text(header, R.id.poll_question));
        ViewGroup choices = header.findViewById(R.id.choices_container);
        // Each of the poll's two choices is one child of the container.
        assertEquals(2, choices.getChildCount());
        // Each choice's radio button takes the choice's id (111 for the first).
        assertTrue(shown(choices.getChildAt(0), 111));
        // The result progress bar stays hidden for the open poll, so only the radio button shows.
        assertFalse(shown(choices.getChildAt(0), R.id.extended_poll_result_progress_bar));
    }
}
