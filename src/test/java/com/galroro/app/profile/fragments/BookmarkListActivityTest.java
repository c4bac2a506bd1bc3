/*
 * Checks BookmarkListActivity two ways: opened from the bookmarks tile of MyProfileFragment, and
 * opened directly with a bookmark_type extra. start() brings up the backend and puts a DDUser with
 * id 1 into UserSession. The helpers scan the activity's fragments for the deals or comments page
 * and pull typed items out of their flexible adapters. They return empty lists or null while pages
 * or adapters aren't ready, so the tests can poll them with await.
 */
package com.galroro.app.profile.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.UserSession;
import app.deals.feed.DealFeedFragment;
import app.deals.ui.DealsAdapter;
import app.profile.fragments.MyProfileFragment;
import app.topicdetails.comments.PostItem;
import bookmarks.CommentsBookmarkFragment;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The bookmarks screen (bookmarked deals, bookmarked comments), opened from the bookmarks tile of my
 * zone, against the stand-in backend.
 */
@RunWith(DealsTestRunner.class)
public class BookmarkListActivityTest {

    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void start() throws Exception {
        backend.start();
        // The session user is set before any screen is built and has id 1, the same id passed to
        // MyProfileFragment.newInstance.
        DDUser me = new DDUser();
        me.setId(1);
        UserSession.setUser(me);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The bookmarks tile opens the bookmarks screen, which lists the deals the user bookmarked. */
    @Test
    public void bookmarksTileListsMyBookmarkedDeals() throws Exception {
        // MyProfileFragment needs a container, so a bare AppCompatActivity gets a FrameLayout with
        // a generated id. commitNow attaches the fragment synchronously, so its views exist on the
        // next line.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        MyProfileFragment fragment = MyProfileFragment.newInstance(1);
        fragment.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        MultiStateRecyclerView tiles = activity.findViewById(R.id.list_states);
        // Waits for all seven tiles in the BaseQuickAdapter, so position 1 exists before it is
        // clicked.
        SignedInBackend.await(() -> ((BaseQuickAdapter<?, ?>) tiles.getRecyclerView().getAdapter()).getData().size() == 7);

        // The second tile is the bookmarks one.
        fragment.onItemClick(null, null, 1);
        // The tile click only starts an intent. The test checks its target class, then builds
        // BookmarkListActivity from that same intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookmarkListActivity.class.getName(), started.getComponent().getClassName());

        BookmarkListActivity bookmarks = Robolectric.buildActivity(BookmarkListActivity.class, started).setup().get();
        // Exactly one deal title is expected, and the page comes from whatever the tile put in the
        // intent.
        SignedInBackend.await(() -> dealTitles(bookmarks).size() == 1);
        assertEquals(List.of("Phone X2 at 9999"), dealTitles(bookmarks));
    }

    /**
     * "bookmark_post" opens the comments page, which lists the user's bookmarked comments; removing
     * a bookmark there takes the comment off the list and off the user's bookmarks.
     */
    @Test
    public void bookmarkedCommentIsListedAndRemoved() throws Exception {
        // The POST to posts/1002/follow_post is made before the screen opens, so the comments page
        // already holds that post when it loads.
        backend.post("posts/1002/follow_post", "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BookmarkListActivity.class)
                .putExtra("bookmark_type", "bookmark_post");
        BookmarkListActivity bookmarks = Robolectric.buildActivity(BookmarkListActivity.class, open).setup().get();
        SignedInBackend.await(() -> posts(bookmarks).size() == 1);
        PostItem post = posts(bookmarks).get(0);
        assertEquals("Price dropped again today", post.getComment().getContent());

        // The row's bookmark button of a bookmarked comment offers to remove it.
        RecyclerView recycler = ((FlexibleRecyclerView) commentsPage(bookmarks).requireView().findViewById(R.id.recycler_view)).getRecyclerView();
        // The row's bookmark button exists only once a row is bound; waiting for it avoids
        // clicking a null.
        SignedInBackend.await(() -> recycler.findViewById(R.id.post_item_bookmark) != null);
        recycler.findViewById(R.id.post_item_bookmark).performClick();
        // getLatestDialog returns the dialog the bookmark button opened, and its confirm button
        // carries out the removal.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bookmark_dialog_confirm).performClick();
        SignedInBackend.await(() -> posts(bookmarks).isEmpty());
        // The server's bookmarked_topics posts array must also be empty, which proves the removal
        // reached the server and not just the list.
        assertEquals(0, backend.get("topics/bookmarked_topics").getAsJsonArray("posts").size());
    }

    /**
     * Returns the first CommentsBookmarkFragment that has a view, or null when none has one yet. A
     * page without a view is skipped because its recycler cannot be read.
     */
    private static CommentsBookmarkFragment commentsPage(BookmarkListActivity bookmarks) {
        for (Fragment page : bookmarks.getSupportFragmentManager().getFragments()) {
            if (page instanceof CommentsBookmarkFragment && page.getView() != null) {
                return (CommentsBookmarkFragment) page;
            }
        }
        return null;
    }

    /**
     * Returns an empty list while the comments page or its adapter is missing, and keeps only
     * PostItem entries.
     */
    private static List<PostItem> posts(BookmarkListActivity bookmarks) {
        List<PostItem> posts = new ArrayList<>();
        CommentsBookmarkFragment page = commentsPage(bookmarks);
        if (page != null) {
            RecyclerView recycler = ((FlexibleRecyclerView) page.getView().findViewById(R.id.recycler_view)).getRecyclerView();
            FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) recycler.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) instanceof PostItem) {
                    posts.add((PostItem) adapter.getItem(i));
                }
            }
        }
        return posts;
    }

    /**
     * Walks every DealFeedFragment with a view and gathers the titles of its DealsAdapter items.
     * Other pages and item types are skipped, so a screen that hasn't loaded gives an empty list.
     */
    private static List<String> dealTitles(BookmarkListActivity bookmarks) {
        List<String> titles = new ArrayList<>();
        for (Fragment page : bookmarks.getSupportFragmentManager().getFragments()) {
            View view = page.getView();
            if (page instanceof DealFeedFragment && view != null) {
                RecyclerView recycler = ((FlexibleRecyclerView) view.findViewById(R.id.recycler_view)).getRecyclerView();
                FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) recycler.getAdapter();
                for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                    if (adapter.getItem(i) instanceof DealsAdapter) {
                        titles.add(((DealsAdapter) adapter.getItem(i)).deals.getTitle());
                    }
                }
            }
        }
        return titles;
    }
}
