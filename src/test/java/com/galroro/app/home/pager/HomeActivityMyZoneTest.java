/*
 * Runs HomeActivity under Robolectric for the my-zone tab and for the groups entry point, with a
 * backend started for each test. Before each test the session holds a user that carries only an
 * id, so the profile name the test waits for has to come from the server. Both tests poll with
 * SignedInBackend.await while walking fragments or views, because pages attach and load
 * asynchronously. The two private helpers do the lookups: a depth-first search for a TextView with
 * exact text, and a check on the notifications page's list state.
 */
package com.galroro.app.home.pager;

import static com.galroro.app.SignedInBackend.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import app.core.UserSession;
import app.groups.list2.GroupsFragment;
import app.home.tabs.HomeTabFragment;
import app.home.tabs.UserGroupsFragment;
import app.profile.fragments.NotificationsFragment;

/**
 * The home screen's my-zone tab against the stand-in backend (asha signed in): it opens on the
 * notifications, and its first page is asha's own profile; the groups link opens the groups tab.
 */
@RunWith(DealsTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityMyZoneTest {

    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void setUp() throws Exception {
        backend.start();
        // A signed-in app holds the user of its sign-in; my zone refreshes it from the server.
        DDUser me = new DDUser();
        me.setId(1);
        UserSession.setUser(me);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void myZoneTabShowsNotificationsAndMyProfile() throws Exception {
        // Built without an intent, the activity opens on its default page; the test then fetches
        // the my-zone tab through the helper shared with HomeActivityActionsTest.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Shown without a chosen page, the tab turns to the notifications after a short delay.
        HomeTabFragment tab = HomeActivityActionsTest.myZone(activity);
        // Page 1 of the tab holds the notifications; the wait also requires that page's list to
        // reach the state notificationsShown checks.
        await(() -> tab.getCurrentPage() == 1 && notificationsShown(tab));

        // Switching to page 0 shows the profile, and the poll waits for the name view to exist and
        // hold the refreshed name.
        tab.setCurrentPage(0);
        await(() -> {
            TextView name = activity.findViewById(R.id.my_profile_name);
            // contentEquals compares against the CharSequence itself, so styled text still
            // matches.
            return name != null && "asha".contentEquals(name.getText());
        });
    }

    @Test
    public void theGroupsLinkOpensTheGroupsTabOnItsDiscoverPage() throws Exception {
        // startForGroups is given null extras, so the groups tab opens on whatever page it picks
        // by default.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.startForGroups(RuntimeEnvironment.getApplication(), null)).setup().get();
        await(() -> {
            for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
                // Only a resumed UserGroupsFragment counts, so a groups tab that was created but
                // is not on screen cannot pass the check.
                if (tab instanceof UserGroupsFragment && tab.isResumed()) {
                    for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                        if (page instanceof GroupsFragment && page.getView() != null && shows(page.getView(), "Kitchen")) {
                            return true;
                        }
                    }
                }
            }
            return false;
        });
    }

    private static boolean shows(View view, String text) {
        // Matches on the full text only, so a label that merely contains the word does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Recurses depth-first through the children and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean notificationsShown(HomeTabFragment tab) {
        // Only the first NotificationsFragment that has a view is inspected; its result is
        // returned directly, even when it is false.
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof NotificationsFragment && page.getView() != null) {
                MultiStateRecyclerView list = page.requireView().findViewById(R.id.list_states);
                return list != null && list.getCurrentView() == 5;
            }
        }
        return false;
    }
}
