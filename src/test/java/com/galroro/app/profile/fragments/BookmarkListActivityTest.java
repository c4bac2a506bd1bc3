package com.galroro.app.profile.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.UserSession;
import app.deals.feed.DealFeedFragment;
import app.deals.ui.DealsAdapter;
import app.profile.fragments.MyProfileFragment;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/** The bookmarks screen, opened from the bookmarks tile of my zone, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkListActivityTest {

    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void start() throws Exception {
        backend.start();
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
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        MyProfileFragment fragment = MyProfileFragment.newInstance(1);
        fragment.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        MultiStateRecyclerView tiles = activity.findViewById(R.id.list_states);
        SignedInBackend.await(() -> ((BaseQuickAdapter<?, ?>) tiles.getRecyclerView().getAdapter()).getData().size() == 7);

        // The second tile is the bookmarks one.
        fragment.onItemClick(null, null, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookmarkListActivity.class.getName(), started.getComponent().getClassName());

        BookmarkListActivity bookmarks = Robolectric.buildActivity(BookmarkListActivity.class, started).setup().get();
        SignedInBackend.await(() -> dealTitles(bookmarks).size() == 1);
        assertEquals(List.of("Phone X2 at 9999"), dealTitles(bookmarks));
    }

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
