/*
 * Drives TopicDetailsActivity and QuoteActivity end to end through Robolectric, each test against
 * a fresh DealsBackend whose base URL reaches the app through the deals.api.url system property.
 * Helpers sign in with a password grant, open a topic and poll the main looper until comments or
 * the message view appear, then lay out the comment list by hand so rows can be found by adapter
 * position. Editor tests fill the input, press send and read the result intent the editor finishes
 * with. Sign-in goes through static state (ApiServiceFactory tokens, the application's session
 * manager), so tests call it before starting any screen that should act for that user.
 */
package com.galroro.app.topicdetails.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.network.model.VoteUpResponse;
import com.google.android.material.textfield.TextInputLayout;
import com.galroro.network.model.deals.CommentsData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import androidx.appcompat.widget.PopupMenu;

import org.robolectric.fakes.RoboMenuItem;

import app.topicdetails.comments.CommentReplyItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.reactions.TopicActionListener;
import app.report.CommentOptionsDialog;
import api.PostActions;
import app.network.ApiError;
import dealsbackend.DealsBackend;
import network.client.ApiServiceFactory;

/**
 * The deal and discussion screen and the comment editor, started by Robolectric against the
 * stand-in backend on 127.0.0.1, under the app's own DDApplication.
 */
@RunWith(DealsTestRunner.class)
public class TopicDetailsActivityTest {

    /**
     * A new backend for every test, so comments, reactions and bookmarks written in one test are
     * not seen by the next.
     */
    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        // The URL the app must use is read back from baseUrl() rather than built from a fixed
        // port.
        backend = DealsBackend.start(0);
        // Set before any activity is built in the test, since the app's API client reads its base
        // URL from this property.
        System.setProperty("deals.api.url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property keeps a later test from pointing at a backend that has already
        // stopped.
        System.clearProperty("deals.api.url");
    }

    /** Runs the main looper, where the answers arrive, until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10000 ms: each pass checks the condition, fails once the deadline has
        // passed, drains the tasks already queued on the main looper, then sleeps 5 ms so
        // background threads can make progress.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // The deadline is checked only while the condition is still false, so a condition that
            // is already true returns at once.
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Signs in as a seeded user: a password grant at oauth/token, its tokens handed to the API client. */
    private void login(String login, String password) throws Exception {
        // Posts a form body to oauth/token on the backend directly, outside the app;
        // setDoOutput(true) makes HttpURLConnection send it as a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "oauth/token").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("grant_type=password&login=" + login + "&password=" + password)
                .getBytes(StandardCharsets.UTF_8));
        JsonObject tokens;
        // Reading the input stream completes the request; an error status throws here and fails
        // the test.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            tokens = JsonParser.parseReader(in).getAsJsonObject();
        }
        // The grant response must carry both access_token and refresh_token, otherwise get()
        // returns null and getAsString() throws.
        ApiServiceFactory.setTokens(tokens.get("access_token").getAsString(), tokens.get("refresh_token").getAsString());
    }

    /**
     * Builds the launch intent the way the app does, with the source "homeHot" and 0, and runs the
     * activity to the resumed state with setup().
     */
    private static TopicDetailsActivity open(String permalink) throws InterruptedException {
        Intent intent = TopicDetailsActivity.intent(RuntimeEnvironment.getApplication(), permalink, "homeHot", 0);
        TopicDetailsActivity activity = Robolectric.buildActivity(TopicDetailsActivity.class, intent).setup().get();
        // Ready means comments have loaded or the message view is shown; the second case covers
        // unknown topics and topics without comments, which would otherwise wait out the timeout.
        await(() -> activity.getCommentCount() > 0 || activity.binding.message.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The comment's text, once its row has parsed the HTML. */
    private static String text(TopicDetailsActivity activity, int position) throws InterruptedException {
        // The row is fetched again on every poll because a new layout pass can give the position
        // to a different view.
        await(() -> ((TextView) row(activity, position).findViewById(R.id.content_text)).length() > 0);
        // trim() makes the comparison ignore leading and trailing whitespace in the shown text.
        return ((TextView) row(activity, position).findViewById(R.id.content_text)).getText().toString().trim();
    }

    /** The row at the list position; the topic's header is row 0, the comments follow. */
    private static View row(TopicDetailsActivity activity, int position) {
        // Laying the list out by hand at 1080 by 4000 pixels attaches a view for every position
        // that fits; findViewByPosition returns null for a position with no attached view.
        activity.binding.comments.measure(0, 0);
        activity.binding.comments.layout(0, 0, 1080, 4000);
        return activity.binding.comments.getLayoutManager().findViewByPosition(position);
    }

    private static boolean reacted(TopicDetailsActivity activity) {
        // Row 1 is the first comment; its reacted_text view turns visible once the like is
        // applied.
        return row(activity, 1).findViewById(R.id.reacted_text).getVisibility() == View.VISIBLE;
    }

    /** Picks the bookmark entry of the first row's menu, as the menu does. */
    private static void bookmark(TopicDetailsActivity activity) {
        // Called for its layout side effect, so the holder at position 1 exists; that holder is
        // itself the menu's click listener, so a fake item with the follow id is sent to it
        // without opening the popup.
        row(activity, 1);
        ((PopupMenu.OnMenuItemClickListener) activity.binding.comments.findViewHolderForAdapterPosition(1))
                .onMenuItemClick(new RoboMenuItem(R.id.menu_follow));
    }

    private static boolean bookmarked(TopicDetailsActivity activity) {
        // Reads the follow flag from the adapter's item at position 1 rather than from a view; the
        // cast fails if that position holds another item type.
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) activity.binding.comments.getAdapter();
        return ((CommentReplyItem) adapter.getItem(1)).getCommentsData().getFollow();
    }

    @Test
    public void reactingToAndBookmarkingACommentReachTheServer() throws Exception {
        signIn("asha", "asha-pass-1");
        TopicDetailsActivity activity = open("steel-kadai-set");
        // The like is a tap on the first comment's button; the server's answer is then awaited
        // through the row.
        row(activity, 1).findViewById(R.id.like_button).performClick();
        await(() -> reacted(activity));
        bookmark(activity);
        await(() -> bookmarked(activity));

        // Opened again, the row shows what the server keeps for this user.
        TopicDetailsActivity again = open("steel-kadai-set");
        // The bookmark is asserted at once because open() already waited for the comments and the
        // flag is read from their data; the reaction indicator is polled instead.
        assertTrue(bookmarked(again));
        await(() -> reacted(again));
        // A second pick turns the bookmark off, so the menu entry is checked in both directions.
        bookmark(again);
        await(() -> !bookmarked(again));
    }

    @Test
    public void aDealOpensWithItsTitleAndRootComments() throws Exception {
        // Opened without signing in, so the deal and its comments load for a signed-out user.
        TopicDetailsActivity activity = open("phone-x2-at-9999");
        assertEquals("Phone X2 at 9999",
                ((TextView) row(activity, 0).findViewById(R.id.topic_header_title)).getText().toString());
        // Two root comments, the first with its reply.
        assertEquals(3, activity.getCommentCount());
        // Position 1 is the first root comment, right after the header row.
        assertEquals("Bought one, works great", text(activity, 1));
    }

    @Test
    public void aDiscussionOpensFromItsDeepLink() throws Exception {
        // A web link as the system would deliver it; permalinkOf is expected to yield its last
        // path segment.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://www.deals.example/discussions/best-phone-under-10k"));
        assertEquals("best-phone-under-10k", TopicDetailsActivity.permalinkOf(intent));
        // The screen itself is then opened by permalink through intent(), not from the link.
        TopicDetailsActivity activity = open("best-phone-under-10k");
        assertEquals("Look at the Phone X2 deal", text(activity, 1));
    }

    @Test
    public void anUnknownTopicShowsTheServersMessage() throws Exception {
        TopicDetailsActivity activity = open("no-such-deal");
        // Nothing loads for an unknown permalink; the message text is checked only for being
        // non-empty.
        assertEquals(0, activity.getCommentCount());
        assertTrue(activity.binding.message.getText().length() > 0);
    }

    @Test
    public void commentsComeInPagesOfTenAsTheListScrolls() throws Exception {
        login("ravi", "ravi-pass-2");
        // Counts onReplyUpdated calls, the success signal relied on here; onReplyError does
        // nothing, so a refused post shows only as an await timeout.
        final AtomicInteger posted = new AtomicInteger();
        PostActions actions = new PostActions().setReplyListener(new PostActions.ReplyListener() {
            @Override public void onReplyUpdated(CommentsData c, int position, boolean isReply, int parentIndex) {
                posted.incrementAndGet();
            }
            @Override public void onReplyError(ApiError apiError, CharSequence errorContent) { }
            @Override public void onReplyAdded(CommentsData c, int position, boolean isReply, int parentIndex) { }
        });
        // Fourteen comments, each awaited before the next is sent, so the server receives them in
        // the order of i.
        for (int i = 0; i < 14; i++) {
            HashMap<String, String> params = new HashMap<>();
            params.put("content", "comment " + i);
            actions.submitComment("steel-kadai-set", params, "", 0, false, 0);
            final int n = i + 1;
            await(() -> posted.get() == n);
        }
        TopicDetailsActivity activity = open("steel-kadai-set");
        // The first page holds 10 of 15 comments: the 14 posted plus one the topic already has, as
        // the final count of 15 shows.
        assertEquals(10, activity.getCommentCount());
        activity.binding.comments.measure(0, 0);
        // A short 400-pixel viewport, unlike the 4000 used by row(), so the list can actually
        // scroll toward its end.
        activity.binding.comments.layout(0, 0, 1080, 400);
        // scrollToPosition(10) jumps to the end of the first page, and scrollBy then moves the
        // list a further 50 pixels.
        activity.binding.comments.scrollToPosition(10);
        activity.binding.comments.scrollBy(0, 50);
        // 10 + 5 = 15: the second page brings the remaining five comments.
        await(() -> activity.getCommentCount() == 15);
    }

    /** Starts the editor as the callers do, with the given extras. */
    private static QuoteActivity editor(Intent extras) {
        // The extras are copied into an explicit intent for QuoteActivity, which setup() brings to
        // the resumed state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteActivity.class).putExtras(extras);
        return Robolectric.buildActivity(QuoteActivity.class, intent).setup().get();
    }

    /**
     * Returns the comment the editor sends back on success, or null when the editor stays open
     * with an error text.
     */
    private static CommentsData post(QuoteActivity activity, String text) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.quote_input)).setText(text);
        ((Button) activity.findViewById(R.id.quote_send)).performClick();
        TextView error = activity.findViewById(R.id.quote_error);
        // Waiting only for finishing would time out on a refused post, so an error text also ends
        // the wait.
        await(() -> activity.isFinishing() || error.getText().length() > 0);
        if (!activity.isFinishing()) {
            return null;
        }
        // On success the editor has set RESULT_OK, and the posted comment is the parcelable under
        // RESULT_QUOTE.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getParcelableExtra(QuoteActivity.RESULT_QUOTE);
    }

    @Test
    public void postingAQuoteAndEditingItShowOnTheTopic() throws Exception {
        login("asha", "asha-pass-1");
        Intent newComment = new Intent().putExtra(QuoteActivity.EXTRA_PERMALINK, "steel-kadai-set");
        // A new root comment; its returned data is reused below to open the editor for editing.
        CommentsData posted = post(editor(newComment), "Still in stock");

        CommentsData quoted = new CommentsData();
        // Only id and content are set on the quoted comment; 1004 is then expected back as the
        // reply's parent post id.
        quoted.setId(1004);
        quoted.setContent("Coupon worked for me");
        Intent quote = new Intent(newComment).putExtra(QuoteActivity.EXTRA_COMMENT, quoted)
                .putExtra(QuoteActivity.EXTRA_POSITION, 0).putExtra(QuoteActivity.EXTRA_IS_REPLY, true);
        QuoteActivity quoting = editor(quote);
        // The editor shows the quoted comment's content apart from the input.
        assertEquals("Coupon worked for me", ((TextView) quoting.findViewById(R.id.quote_quoted)).getText().toString());
        CommentsData reply = post(quoting, "Which coupon?");
        assertEquals(1004, reply.getParentPostId());
        // The is-reply flag given to the editor comes back in its result intent.
        assertTrue(shadowOf(quoting).getResultIntent().getBooleanExtra(QuoteActivity.EXTRA_IS_REPLY, false));

        // Opened with the earlier result and EXTRA_EDIT, the editor prefills the input with that
        // comment's text.
        Intent edit = new Intent(newComment).putExtra(QuoteActivity.EXTRA_COMMENT, posted)
                .putExtra(QuoteActivity.EXTRA_EDIT, true);
        QuoteActivity editing = editor(edit);
        assertEquals("Still in stock", ((EditText) editing.findViewById(R.id.quote_input)).getText().toString());
        // The returned data is not used; the topic page shows whether the edit reached the server.
        post(editing, "Out of stock now");

        TopicDetailsActivity activity = open("steel-kadai-set");
        // The quoted comment, the reply under it, then the edited comment.
        assertEquals(3, activity.getCommentCount());
        // A count of 3 shows the edit replaced the comment rather than adding one; its new text
        // sits at the last position.
        assertEquals("Out of stock now", text(activity, 3));
    }

    @Test
    public void theFirstCommentOnATopicHidesItsNoCommentsMessage() throws Exception {
        login("asha", "asha-pass-1");
        TopicDetailsActivity activity = open("wired-earphones-199");
        // Before any comment exists, the message view holds the no-comments string.
        assertEquals(activity.getString(R.string.topic_no_comments), activity.binding.message.getText().toString());
        activity.findViewById(R.id.topic_add_comment).performClick();
        // The add-comment tap starts the editor for a result; the recorded intent builds the
        // editor exactly as it was launched.
        Intent editorIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        QuoteActivity editor = Robolectric.buildActivity(QuoteActivity.class, editorIntent).setup().get();
        post(editor, "Good price for wired ones");
        // Robolectric does not deliver activity results by itself, so the editor's result is
        // handed to the topic screen by hand.
        shadowOf(activity).receiveResult(editorIntent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        await(() -> activity.getCommentCount() == 1);
        // With one comment listed, the message view is gone, not merely empty.
        assertEquals(View.GONE, activity.binding.message.getVisibility());
    }

    @Test
    public void anEmptyCommentIsRefusedAndAServerErrorKeepsTheText() throws Exception {
        Intent newComment = new Intent().putExtra(QuoteActivity.EXTRA_PERMALINK, "steel-kadai-set");
        QuoteActivity activity = editor(newComment);
        ((EditText) activity.findViewById(R.id.quote_input)).setText("   ");
        ((Button) activity.findViewById(R.id.quote_send)).performClick();
        // Whitespace-only input is refused inside the editor: the error is asserted right after
        // the click, without waiting for the network.
        assertEquals(activity.getString(R.string.quote_empty_comment),
                ((TextView) activity.findViewById(R.id.quote_error)).getText().toString());

        // Signed out, the server refuses the comment; the editor stays open with the text.
        assertNull(post(activity, "Hello"));
        // After the refusal the input still holds the text and the send button is enabled, so the
        // user can try again.
        assertEquals("Hello", ((EditText) activity.findViewById(R.id.quote_input)).getText().toString());
        assertTrue(activity.findViewById(R.id.quote_send).isEnabled());
    }

    /** Signs in as the app does after a login: tokens for the API and the session flag. */
    private void signIn(String login, String password) throws Exception {
        login(login, password);
        // Set only after login() returned, since that method throws when the token request fails.
        DDApplication.getInstance().getSessionManager().setLoggedIn(true);
    }

    /** Collects what the report dialog tells its screen. */
    private static final class Outcome implements TopicActionListener {
        /**
         * Share URLs and report messages, in arrival order, go into this one list.
         */
        final List<String> messages = new ArrayList<>();
        /**
         * The booleans given to onBookmarkToggled; the report test waits on this list to learn the
         * dialog has answered.
         */
        final List<Boolean> sent = new ArrayList<>();
        @Override public void onShareRequested(String shareUrl, String shareText) { messages.add(shareUrl); }
        @Override public void onBookmarkToggled(boolean bookmarked) { sent.add(bookmarked); }
        @Override public void onReportRequested(String message) { messages.add(message); }
        @Override public void onVoteUpResult(VoteUpResponse r, String a, String b, int c, boolean d, int e) { }
        @Override public void onLinkClicked(String a, String b, int c, int d) { }
    }

    @Test
    public void reportingACommentNeedsAReasonAndReachesTheServer() throws Exception {
        signIn("ravi", "ravi-pass-2");
        TopicDetailsActivity activity = open("phone-x2-at-9999");
        Outcome outcome = new Outcome();
        CommentOptionsDialog dialog = new CommentOptionsDialog(activity, "1002", outcome, 2);
        dialog.show();
        // Reporting with no reason leaves the dialog open and puts an error on the reason field
        // instead of sending.
        dialog.findViewById(R.id.btn_report).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_empty_description),
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.reason_input_layout)).getError()));

        ((EditText) dialog.findViewById(R.id.edit_reason)).setText("Spam link");
        dialog.findViewById(R.id.btn_report).performClick();
        // The server answers asynchronously, so the first value in sent is awaited before either
        // list is read.
        await(() -> !outcome.sent.isEmpty());
        assertEquals(Boolean.TRUE, outcome.sent.get(0));
        // messages.get(0) being the report-sent text shows nothing else reached that list first.
        assertEquals(activity.getString(R.string.message_report_sent), outcome.messages.get(0));
    }
}
