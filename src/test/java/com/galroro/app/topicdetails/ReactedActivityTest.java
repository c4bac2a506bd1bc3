/*
 * Checks the screen that lists who reacted to a comment. Two users sign in in turn by a password
 * grant, and each reacts to comment 1004 through PostActions. ReactedActivity is then opened for
 * that comment, and the test checks its single tab and the names in its list; a comment nobody
 * reacted to must show the empty message instead. Each test starts a DealsBackend and puts its
 * base URL in the deals.api.url system property before any request is built, and clears it
 * afterwards. await runs the main looper between polls, so callbacks posted there are delivered
 * while the test thread waits.
 */
package com.galroro.app.topicdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galroro.app.R;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.deals.CommentsData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import api.PostActions;
import app.ui.pager.FragmentsPagerAdapter;
import app.network.ApiError;
import com.galroro.network.model.CommonResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dealsbackend.DealsBackend;
import network.client.ApiServiceFactory;

/** Who reacted to a comment, against the stand-in backend on 127.0.0.1. */
@RunWith(DealsTestRunner.class)
public class ReactedActivityTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the backend choose a free port; baseUrl() then gives the address the test
        // and the client point at.
        backend = DealsBackend.start(0);
        // The property is set in the @Before step, so it is already in place when a test method
        // signs in or opens a screen.
        System.setProperty("deals.api.url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property keeps later tests from inheriting the address of a server that has
        // stopped.
        System.clearProperty("deals.api.url");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds from the first poll.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // Once the deadline passes, the test fails with this message instead of polling
            // forever.
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            // Runs the work queued on the paused main looper, where the answer callbacks arrive;
            // without this step the condition might never become true.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** A password grant at oauth/token, its tokens handed to the API client. */
    private void login(String login, String password) throws Exception {
        // Goes straight to the backend with HttpURLConnection instead of through the API client,
        // and sends a form-style body by POST, because setDoOutput is set.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "oauth/token").openConnection();
        c.setDoOutput(true);
        // The values are joined without URL encoding, so the login and password must be plain text
        // with no characters that need escaping.
        c.getOutputStream().write(("grant_type=password&login=" + login + "&password=" + password)
                .getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject tokens = JsonParser.parseReader(in).getAsJsonObject();
            // Hands the access and refresh tokens from the JSON answer to ApiServiceFactory, so
            // later calls go out as this user; a second login replaces the first user's tokens.
            ApiServiceFactory.setTokens(tokens.get("access_token").getAsString(), tokens.get("refresh_token").getAsString());
        }
    }

    /** Reacts to the comment through PostActions, as the detail screen's rows do. */
    private static void react(int commentId) throws InterruptedException {
        // Holds the first answer that arrives: a VoteUpResponse on success or an ApiError on
        // failure; await polls until it is set.
        AtomicReference<Object> answer = new AtomicReference<>();
        CommentsData comment = new CommentsData();
        comment.setId(commentId);
        new PostActions().setVoteListener(new PostActions.VoteListener() {
            // Only onVoteUpdated and onVoteError fill the answer, so a result reported only
            // through onVoteSuccess would leave await to time out.
            @Override public void onVoteSuccess(CommonResponse r, String t, int p, int l) { }
            @Override public void onVoteUpdated(VoteUpResponse r, String t, int p, CommentsData c, int l, boolean i, int pp) {
                answer.set(r);
            }
            @Override public void onVoteError(ApiError e, int l) { answer.set(e); }
        }).voteOnComment(comment, "up", null, null, 0, "1", 0, false, -1);
        await(() -> answer.get() != null);
        // An ApiError answer fails the test here instead of passing without notice.
        assertTrue(answer.get() instanceof VoteUpResponse);
    }

    private static ReactedActivity open(int commentId) {
        // The comment id is the only extra the screen gets; setup() takes the activity through
        // create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReactedActivity.class)
                .putExtra(ReactedActivity.EXTRA_POST_ID, commentId);
        return Robolectric.buildActivity(ReactedActivity.class, intent).setup().get();
    }

    /** The first list in the page's views. */
    private static RecyclerView recycler(View view) {
        // A depth-first search in child order; it returns null when no RecyclerView is in the
        // tree.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row must already be laid out, because findViewByPosition returns null for a row that is
     * not attached, and the cast would then fail.
     */
    private static String login(RecyclerView users, int position) {
        View row = users.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.circular_avatar_name_view)).getText().toString();
    }

    @Test
    public void theUsersWhoReactedAreListed() throws Exception {
        // Both sign-ins react to the same comment, each replacing the last user's tokens, so
        // comment 1004 ends up with two reactions.
        login("asha", "asha-pass-1");
        react(1004);
        login("ravi", "ravi-pass-2");
        react(1004);
        ReactedActivity activity = open(1004);
        ViewPager pager = activity.findViewById(R.id.reacted_pager);
        // The pager gets its adapter only after the reactions have loaded, which is why the test
        // waits.
        await(() -> pager.getAdapter() != null);
        // One page, titled "2" and labelled "2 reacted" on its tab: both show the two reactions.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("2", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("2 reacted", ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.reacted_tabs))
                .getTabAt(0).getText().toString());
        // Lets the page fragment create its view before requireView is called on it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView users = recycler(((FragmentsPagerAdapter) pager.getAdapter()).getFragment(0).requireView());
        // The list is not in a real window, so it is measured and laid out by hand; without a
        // layout there are no rows to read.
        users.measure(0, 0);
        users.layout(0, 0, 1080, 2000);
        // Rows follow the order of the reactions: the first user to react comes first.
        assertEquals("asha", login(users, 0));
        assertEquals("ravi", login(users, 1));

        // A comment nobody reacted to says so.
        ReactedActivity none = open(1001);
        // Comment 1001 was never reacted to here, so the screen shows the message view instead of
        // a list.
        TextView message = none.findViewById(R.id.reacted_message);
        await(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(none.getString(R.string.reacted_none), message.getText().toString());
    }
}
