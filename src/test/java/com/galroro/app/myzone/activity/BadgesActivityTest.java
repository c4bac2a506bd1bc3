/*
 * Tests for BadgesActivity, driven through Robolectric against a local backend with the signed-in
 * user id set to 1. Each test starts the activity from a plain host activity, takes the intent the
 * host recorded and builds the activity from it. It then waits for a page's list to fill, taps
 * rows and reads the backend's badges JSON to see which rank the server marks as selected. The
 * list helper measures and lays out the page's RecyclerView on every call, so view holders exist
 * for each lookup by position.
 */
package com.galroro.app.myzone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.network.model.user.Reputation;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.AppPreferences;
import app.profile.fragments.BadgeRankFragment;
import app.profile.fragments.BadgesFragment;

/**
 * The badges pages (BadgePagerAdapter) against the stand-in backend: on her own profile asha sees
 * the ranks she reached and picks another one to show, which the server keeps; another user's
 * badges are shown but cannot be picked.
 */
@RunWith(DealsTestRunner.class)
public class BadgesActivityTest {

    private final SignedInBackend signedIn = new SignedInBackend();

    @Before
    public void startBackend() throws Exception {
        signedIn.start();
        // User id "1" makes a profile opened with userId 1 count as the user's own, which is where
        // ranks can be picked.
        new AppPreferences(RuntimeEnvironment.getApplication()).setUserId("1");
    }

    @After
    public void stopBackend() {
        // The id is cleared before the backend stops, so the stored user id is not carried into a
        // later test.
        new AppPreferences(RuntimeEnvironment.getApplication()).setUserId("");
        signedIn.stop();
    }

    private static BadgesActivity open(int userId, int group) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BadgesActivity.start(host, userId, group);
        // The host only records the start, so the intent that BadgesActivity.start builds is taken
        // from the shadow and used to launch the activity.
        return Robolectric.buildActivity(BadgesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The list of the activity's page of the given class, laid out. */
    private static RecyclerView list(BadgesActivity activity, Class<? extends Fragment> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                RecyclerView list = ((MultiStateRecyclerView) f.getView().findViewById(R.id.list_states)).getRecyclerView();
                // A fixed 720 by 2000 layout binds the rows in view; without it
                // findViewHolderForAdapterPosition would return null.
                list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 720, 2000);
                return list;
            }
        }
        // Null means no page of that class has created its view yet.
        return null;
    }

    private static int count(BadgesActivity activity, Class<? extends Fragment> page) {
        RecyclerView list = list(activity, page);
        // A missing list or adapter counts as 0, so await keeps waiting instead of failing.
        return list == null || list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void picksAReachedRankOnOwnProfile() throws Exception {
        BadgesActivity activity = open(1, 0);
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.badges_tabs)).getTabCount());
        // Four ranks must arrive from the server before any row is read or tapped.
        SignedInBackend.await(() -> count(activity, BadgeRankFragment.class) == 4);
        RecyclerView ranks = list(activity, BadgeRankFragment.class);
        // Ranks by level; asha's 120 karma reached the first two, the second shown.
        Reputation newbie = (Reputation) ((BaseQuickAdapter<?, ?>) ranks.getAdapter()).getData().get(0);
        assertEquals(1, newbie.getLevel());
        assertFalse(newbie.getSelected());
        RadioButton second = ranks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.badge_image);
        // The second row's radio button is checked because the server has that rank selected.
        assertTrue(second.isChecked());

        ranks.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The list is fetched again inside the wait, since the page may rebind its data after the
        // pick.
        SignedInBackend.await(() -> ((Reputation) ((BaseQuickAdapter<?, ?>) list(activity, BadgeRankFragment.class)
                .getAdapter()).getData().get(0)).getSelected());
        // On the server the level 1 rank is at index 3 of the four reputations, not at index 0 as
        // in the app's list.
        JsonObject kept = signedIn.get("users/1/badges").getAsJsonObject("badges")
                .getAsJsonArray("reputations").get(3).getAsJsonObject();
        assertEquals(1, kept.get("level").getAsInt());
        assertTrue(kept.get("selected").getAsBoolean());

        // A rank not reached yet sends nothing.
        list(activity, BadgeRankFragment.class).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(signedIn.get("users/1/badges").getAsJsonObject("badges")
                .getAsJsonArray("reputations").get(3).getAsJsonObject().get("selected").getAsBoolean());
    }

    @Test
    public void aRecreatedActivityKeepsItsPagesAndPicking() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BadgesActivity.start(host, 1, 0);
        ActivityController<BadgesActivity> controller =
                Robolectric.buildActivity(BadgesActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // recreate destroys the activity and builds it again, so the pages and the picking must
        // still work on the new instance.
        BadgesActivity activity = controller.recreate().get();
        SignedInBackend.await(() -> count(activity, BadgeRankFragment.class) == 4);
        list(activity, BadgeRankFragment.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedInBackend.await(() -> ((Reputation) ((BaseQuickAdapter<?, ?>) list(activity, BadgeRankFragment.class)
                .getAdapter()).getData().get(0)).getSelected());
        assertTrue(signedIn.get("users/1/badges").getAsJsonObject("badges")
                .getAsJsonArray("reputations").get(3).getAsJsonObject().get("selected").getAsBoolean());
    }

    @Test
    public void anotherUsersBadgesCannotBePicked() throws Exception {
        // Group 1 opens the activity badges: meera has two, the first given to her.
        BadgesActivity activity = open(3, 1);
        SignedInBackend.await(() -> count(activity, BadgesFragment.class) == 2);
        list(activity, BadgesFragment.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first activity badge still has no "selected" key, which shows that the tap sent
        // nothing to the server.
        assertFalse(signedIn.get("users/3/badges").getAsJsonObject("badges")
                .getAsJsonArray("activity_badges").get(0).getAsJsonObject().has("selected"));
    }
}
