/*
 * Tests for the home screen's forums tab, driven through Robolectric against a local backend
 * object that is started before and stopped after each test, with two discussion forums saved to
 * the local forum store first. Each test opens HomeActivity on a forum through startForDiscussion,
 * or reaches RecentPostActivity by tapping the forum's first row in openRecentPosts. The UI is
 * then driven by clicks, and the test waits with await until the adapter or the views reach the
 * expected state. Results are checked both on screen and by reading the backend's JSON back, so a
 * test fails if the UI changes but the server does not.
 */
package com.galroro.app.home.pager;

import static com.galroro.app.SignedInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.discussion.RecentPostActivity;
import com.galroro.app.topicdetails.ReactedActivity;
import com.galroro.app.topicdetails.view.QuoteActivity;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.network.model.deals.Forum;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.home.tabs.ForumTabsFragment;
import app.login2.SnackbarUtils;
import app.realm.ForumRepository;
import app.recentposts.DiscussionListFragment;
import app.recentposts.RecentPostsFragment;
import app.topicdetails.comments.PostItem;
import deals.ui.DealItem;
import deals.ui.RecentCommentItem;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * The forums tab of the home screen against the stand-in backend (asha signed in), with the
 * discussion forums "general" and "news-articles" in the local store as the app's sync leaves
 * them: a forum's hot and new topics, an empty forum, the recent posts it opens and bookmarking a
 * post there.
 */
@RunWith(DealsTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityForumsTest {

    /**
     * One backend per test instance; JUnit makes a new instance for each test, so posts and votes
     * made in one test are not seen by the next once stop and start have run.
     */
    private final SignedInBackend backend = new SignedInBackend();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend.start();
        // Both forums get the discussion type through forum(), so the home screen treats them as
        // discussion forums.
        List<Forum> forums = new ArrayList<>();
        forums.add(forum("general", "General Discussion"));
        forums.add(forum("news-articles", "News"));
        // The forums are written to the store before any activity is built, so the forums tab
        // finds them when it first loads.
        new ForumRepository("forums").saveForums(forums, false);
        // A login snackbar left attached by an earlier test keeps further ones hidden (SnackbarUtils'
        // shared flag): start with none on screen.
        Field shown = SnackbarUtils.class.getDeclaredField("shown");
        // setAccessible lets the reflective write pass Java's access checks whatever the field's
        // declared visibility.
        shown.setAccessible(true);
        // The field is static, so setBoolean takes null as its instance.
        shown.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsAForumsNewAndHotTopics() throws Exception {
        backend.post("topics", "title=Which laptop for college&forum_permalink=general");
        HomeActivity activity = start(HomeActivity.startForDiscussion(app, forumLink("general")));
        // Opening with a forum link must land on the forums page and not the default page.
        assertEquals(HomeActivity.TAB_FORUMS, activity.getCurrentPage());
        // The forum opens on its new page (latest first); its hot page puts the voted topic first.
        await(() -> List.of("which-laptop-for-college", "best-phone-under-10k").equals(shownTopics(activity)));

        // Tab 0 of the forum's own TabLayout is the hot page here; forumTabs skips any other
        // TabLayout in the window, such as the home pager's.
        forumTabs(activity.getWindow().getDecorView()).getTabAt(0).view.performClick();
        // The same two topics, now in the reverse order, confirms the list was reloaded for the
        // hot page and not left showing the new page.
        await(() -> List.of("best-phone-under-10k", "which-laptop-for-college").equals(shownTopics(activity)));
    }

    @Test
    public void anEmptyForumSaysSo() throws Exception {
        HomeActivity activity = start(HomeActivity.startForDiscussion(app, forumLink("news-articles")));
        // The list is looked up again on each check, because the resumed fragment's list may not
        // exist yet when the activity has just been set up.
        await(() -> {
            FlexibleRecyclerView list = SignedInBackend.resumedList(activity.getWindow().getDecorView(), DiscussionListFragment.class, RecentPostsFragment.class);
            return list != null && app.getString(R.string.empty_news_txt).equals(errorTitle(list));
        });
        // shownTopics keeps only DealItem rows, so an empty result means no topic card is shown,
        // even if other rows remain.
        assertTrue(shownTopics(activity).isEmpty());
    }

    @Test
    public void theRecentPostsRowOpensTheLatestPosts() throws Exception {
        RecentPostActivity posts = openRecentPosts();
        FlexibleRecyclerView list = shownList(posts);
        // The ids are compared in adapter order, so this checks both which posts the backend
        // returned and the order the screen keeps them in.
        await(() -> postIds(list).equals(List.of(1005, 1003, 1002, 1001, 1004)));
    }

    @Test
    public void bookmarksAPostAfterConfirming() throws Exception {
        RecentPostActivity posts = openRecentPosts();
        FlexibleRecyclerView list = shownList(posts);
        // Waiting for all five rows first stops the bookmark tap from hitting a row that is then
        // replaced by a later bind.
        await(() -> postIds(list).size() == 5);
        await(() -> list.getRecyclerView().findViewById(R.id.post_item_bookmark) != null);
        // findViewById returns the first match in the RecyclerView's children, which is the
        // bookmark of row 0, post 1005; this is why item 0 and id 1005 are checked below.
        list.getRecyclerView().findViewById(R.id.post_item_bookmark).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The bookmark is only sent after this confirm button in the dialog is tapped.
        dialog.findViewById(R.id.bookmark_dialog_confirm).performClick();
        // getFollow on the first post turns true only after the app has taken in the server's
        // answer, so the backend read that follows sees the finished request.
        await(() -> ((PostItem) list.getAdapter().getItem(0)).getComment().getFollow());
        List<Integer> bookmarked = new ArrayList<>();
        // The backend's own bookmarked list is read, so the check does not depend on what the app
        // caches.
        for (JsonElement p : backend.get("topics/bookmarked_topics").getAsJsonArray("posts")) {
            bookmarked.add(p.getAsJsonObject().get("id").getAsInt());
        }
        assertEquals(List.of(1005), bookmarked);
    }

    @Test
    public void bookmarkingSignedOutAsksToLogIn() throws Exception {
        RecentPostActivity posts = openRecentPosts();
        FlexibleRecyclerView list = shownList(posts);
        await(() -> list.getRecyclerView().findViewById(R.id.post_item_bookmark) != null);
        // The session is signed out only after the rows have loaded, so loading still happens as a
        // signed-in user and only the tap is made signed out.
        SignedInBackend.setLoggedIn(false);
        Dialog before = ShadowDialog.getLatestDialog();
        list.getRecyclerView().findViewById(R.id.post_item_bookmark).performClick();
        await(() -> SignedInBackend.snackbarText(posts) != null);
        assertEquals(app.getString(R.string.message_please_login_bookmarks), SignedInBackend.snackbarText(posts));
        // The latest dialog is the same object as before the tap, which shows that no confirm
        // dialog was opened for a signed-out user.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aReplyInTheRecentCommentsIsReported() throws Exception {
        RecentPostActivity posts = openRecentPosts();
        FlexibleRecyclerView list = shownList(posts);
        await(() -> postIds(list).size() == 5);
        // The comment 1001 (fourth) has the reply 1003: "More replies" shows it under the comment.
        RecyclerView replies = moreRepliesOfTheFourthPost(list);
        // The reply row's user title is the tap target that opens the report dialog here.
        replies.getChildAt(0).findViewById(R.id.user_title_text).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.edit_reason)).setText("Off topic");
        report.findViewById(R.id.btn_report).performClick();
        // The report succeeds only if the backend accepts it and the app then shows the sent
        // message in its snackbar.
        await(() -> app.getString(R.string.message_report_sent).equals(SignedInBackend.snackbarText(posts)));
    }

    @Test
    public void theReactionsCountOfAReplyShowsWhoReacted() throws Exception {
        // The vote is made on the backend before the screen opens, so the reply already has a
        // reaction when its row is first bound.
        backend.post("posts/1003/vote_up", "reaction_id=1");
        RecentPostActivity posts = openRecentPosts();
        FlexibleRecyclerView list = shownList(posts);
        await(() -> postIds(list).size() == 5);
        // asha's reaction on the reply 1003 gives it a reactions count; tapping it lists who reacted.
        RecyclerView replies = moreRepliesOfTheFourthPost(list);
        View count = replies.getChildAt(0).findViewById(R.id.reactions_count_text);
        assertTrue(count.isShown());
        Dialog before = ShadowDialog.getLatestDialog();
        // Tapping the count must start ReactedActivity for reply 1003 and open no dialog; the
        // latest-dialog check below covers the second part.
        count.performClick();
        Intent started = shadowOf(posts).getNextStartedActivity();
        assertEquals(ReactedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1003, started.getIntExtra(ReactedActivity.EXTRA_POST_ID, 0));
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void ownReplyInTheRecentCommentsIsEditedFromItsMenu() throws Exception {
        RecentPostActivity posts = openRecentPosts();
        FlexibleRecyclerView list = shownList(posts);
        await(() -> postIds(list).size() == 5);
        // asha's reply 1003 shows under ravi's comment 1001 (fourth) after "More replies".
        RecyclerView replies = moreRepliesOfTheFourthPost(list);
        replies.getChildAt(0).findViewById(R.id.menu_button).performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup entries are collected by item id, and the edit entry is found by its index, so
        // the test does not depend on the order of the menu.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < menu.getCount(); i++) {
            ids.add(((MenuItem) menu.getItemAtPosition(i)).getItemId());
        }
        menu.performItemClick(null, ids.indexOf(R.id.menu_edit), 0);
        // The editor saves the text and its result goes back to the screen.
        Intent opened = shadowOf(posts).getNextStartedActivityForResult().intent;
        // Robolectric only records activity starts, so the editor is built from the recorded
        // intent and driven by hand.
        QuoteActivity editor = Robolectric.buildActivity(QuoteActivity.class, opened).setup().get();
        ((EditText) editor.findViewById(R.id.quote_input)).setText("Thanks, ordered one");
        editor.findViewById(R.id.quote_send).performClick();
        // The editor finishes only after its save, so its result code and intent are final once
        // isFinishing is true.
        await(editor::isFinishing);
        // receiveResult hands the editor's result back to the recent posts screen, as the system
        // would after the editor closes.
        shadowOf(posts).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("Thanks, ordered one",
                backend.get("posts/1003").getAsJsonObject("parent_post").get("content").getAsString());
        // Five posts in total shows that the edit changed reply 1003 in place and did not add a
        // new post.
        assertEquals(5, backend.get("posts").getAsJsonArray("posts").size());
    }

    @Test
    public void aStoredCredentialSignsInFromTheRecentPosts() throws Exception {
        RecentPostActivity posts = openRecentPosts();
        FlexibleRecyclerView list = shownList(posts);
        await(() -> postIds(list).size() == 5);
        SignedInBackend.setLoggedIn(false);
        // A device always has an ANDROID_ID, which the sign-in sends; Robolectric sets none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // FragmentManager.findFragment returns the fragment whose view contains the list, so the
        // credential callback is called on the fragment that shows it.
        RecentPostsFragment fragment = FragmentManager.findFragment(list);
        // The callback is called directly with a user name and password, as if a stored credential
        // had been fetched, and the test then waits for the session to become signed in.
        fragment.onFetchCredentialSuccess("asha", "asha-pass-1");
        await(() -> DDApplication.getInstance().getSessionManager().isLoggedIn());
    }

    /** Taps "More replies" under the fourth post and returns its reply list once the one reply shows. */
    private static RecyclerView moreRepliesOfTheFourthPost(FlexibleRecyclerView list) throws Exception {
        RecyclerView rows = list.getRecyclerView();
        // Only bound rows have view holders, so row 3 (the fourth post) is scrolled into view
        // before it is looked up.
        rows.scrollToPosition(3);
        await(() -> rows.findViewHolderForAdapterPosition(3) != null);
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.post_item_more_replies).performClick();
        // A one-slot array lets the lambda store the reply list, since a lambda cannot assign a
        // local variable.
        RecyclerView[] replies = new RecyclerView[1];
        // The holder is looked up again on each check, because the tap can rebind row 3 and
        // replace its views; the wait ends once the reply list has exactly one child.
        await(() -> rows.findViewHolderForAdapterPosition(3) != null
                && (replies[0] = rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.post_item_replies)).getChildCount() == 1);
        return replies[0];
    }

    /** Taps the recent posts row above a forum's topics and opens the screen it starts. */
    private RecentPostActivity openRecentPosts() throws Exception {
        HomeActivity home = start(HomeActivity.startForDiscussion(app, forumLink("general")));
        FlexibleRecyclerView forum = shownList(home);
        // Item 0 must be the recent comments row before the tap; tapping earlier would hit a topic
        // card or nothing.
        await(() -> forum.getRecyclerView().getChildCount() > 0
                && forum.getAdapter().getItem(0) instanceof RecentCommentItem);
        forum.getRecyclerView().getChildAt(0).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(RecentPostActivity.class.getName(), started.getComponent().getClassName());
        // setup takes the new activity through create, start and resume, so its fragment loads the
        // posts as it would on a device.
        return Robolectric.buildActivity(RecentPostActivity.class, started).setup().get();
    }

    private static Forum forum(String permalink, String name) {
        Forum forum = new Forum();
        forum.setPermalink(permalink);
        forum.setName(name);
        forum.setForumType(Forum.DISCUSSION);
        return forum;
    }

    private static Bundle forumLink(String forum) {
        Bundle extras = new Bundle();
        // startForDiscussion is given this bundle, and the forum is named by its permalink under
        // the "forumName" key.
        extras.putString("forumName", forum);
        return extras;
    }

    private static HomeActivity start(Intent intent) {
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The list on screen (the one whose fragment is resumed), once there is one. */
    private static FlexibleRecyclerView shownList(Activity activity) throws InterruptedException {
        FlexibleRecyclerView[] found = new FlexibleRecyclerView[1];
        // The list is stored inside the condition, so the value returned is the one that made the
        // wait end.
        await(() -> (found[0] = SignedInBackend.resumedList(activity.getWindow().getDecorView(), DiscussionListFragment.class, RecentPostsFragment.class)) != null);
        return found[0];
    }

    /** The hot/new/discussed tabs of the forums tab. */
    private static TabLayout forumTabs(View view) {
        // The search is depth first and returns the first TabLayout owned by a ForumTabsFragment,
        // or null if no such view is in the tree.
        if (view instanceof TabLayout && FragmentManager.findFragment(view) instanceof ForumTabsFragment) {
            return (TabLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout found = forumTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The permalinks of the topic cards of the list on screen, or null while there is none. */
    private static List<String> shownTopics(Activity activity) {
        FlexibleRecyclerView list = SignedInBackend.resumedList(activity.getWindow().getDecorView(), DiscussionListFragment.class, RecentPostsFragment.class);
        // Returning null, and not an empty list, keeps List.of(...).equals(...) false, so await
        // keeps waiting until a list exists.
        return list == null ? null : topics(list);
    }

    /** The permalinks of the topic cards, in list order. */
    private static List<String> topics(FlexibleRecyclerView list) {
        List<String> permalinks = new ArrayList<>();
        // getCurrentItems can also hold other rows, such as the recent comments row, and these are
        // skipped.
        for (IFlexible<?> item : list.getAdapter().getCurrentItems()) {
            if (item instanceof DealItem) {
                permalinks.add(((DealItem) item).getDeals().getPermalink());
            }
        }
        return permalinks;
    }

    /** The ids of the post rows, in list order. */
    private static List<Integer> postIds(FlexibleRecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (IFlexible<?> item : list.getAdapter().getCurrentItems()) {
            if (item instanceof PostItem) {
                ids.add(((PostItem) item).getComment().getId());
            }
        }
        return ids;
    }

    /** The title of the list's empty or error view when it shows, else null. */
    private static String errorTitle(FlexibleRecyclerView list) {
        TextView title = list.findViewById(R.id.tv_title);
        // isShown is true only when the title and every ancestor are visible, so a title inside a
        // hidden empty view gives null.
        return title != null && title.isShown() ? title.getText().toString() : null;
    }
}
