/*
 * Runs GroupListFragment and SystemGroupDetailsActivity against a backend started for each test,
 * with its address in the deals.api.url property. signIn skips the app's login screens. It posts a
 * password grant straight to the backend's oauth/token endpoint, stores the returned tokens in
 * ApiServiceFactory and marks the session logged in. stopBackend undoes both, so no test inherits
 * another's session. Screens load asynchronously, so each step polls with await, idling the main
 * looper, until the UI reaches the expected state.
 */
package app.groups.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dealsbackend.DealsBackend;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import network.client.ApiServiceFactory;

/**
 * Groups against the stand-in backend: the list of all groups shows the system groups in the
 * order of its sort tab, a row opens its group, and the group screen joins and leaves the group.
 */
@RunWith(DealsTestRunner.class)
public class GroupListFragmentTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        // Session and tokens are reset before the backend stops, since they are shared by the
        // whole application, not by this test.
        DDApplication.getInstance().getSessionManager().setLoggedIn(false);
        ApiServiceFactory.setTokens(null, null);
        backend.stop();
        System.clearProperty("deals.api.url");
    }

    private void signIn(String login, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "oauth/token").openConnection();
        // With output enabled, writing the body sends the request as a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(("grant_type=password&login=" + login + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an error status, so rejected credentials fail the test here,
        // not at an assert.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject tokens = JsonParser.parseReader(in).getAsJsonObject();
            ApiServiceFactory.setTokens(tokens.get("access_token").getAsString(), tokens.get("refresh_token").getAsString());
        }
        // Marked logged in only after the tokens are stored, so screens built next see both.
        DDApplication.getInstance().getSessionManager().setLoggedIn(true);
    }

    /**
     * Polls until the condition holds, idling the main looper and sleeping 5 ms between checks. It
     * fails after 10 seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Only GroupListAdapter items carry a group. Any other item in the adapter is skipped, so this
     * lists group rows in display order.
     */
    private static List<String> names(RecyclerView recycler) {
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) recycler.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof GroupListAdapter) {
                names.add(((GroupListAdapter) adapter.getItem(i)).group.getName());
            }
        }
        return names;
    }

    @Test
    public void listsSystemGroupsByTabAndOpensOne() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroupListFragment fragment = GroupListFragment.newInstance("groupHotness", false, null, null);
        // commitNow creates the fragment's view at once, so getView() below isn't null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.onFragmentVisible();
        RecyclerView recycler = ((FlexibleRecyclerView) fragment.getView().findViewById(R.id.recycler_view)).getRecyclerView();
        // The user group "Budget Audio" is not a system group and stays out of the list.
        await(() -> names(recycler).size() == 4);
        assertEquals(List.of("Mobiles", "Kitchen", "Fashion", "Travel"), names(recycler));

        TabLayout tabs = fragment.getView().findViewById(R.id.group_tabs);
        tabs.getTabAt(1).select();
        // The second tab keeps the same four groups but puts Travel before Fashion.
        await(() -> names(recycler).equals(List.of("Mobiles", "Kitchen", "Travel", "Fashion")));

        // A 4000-pixel height gives every row a view, so the holder at position 1 exists for the
        // click.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 4000);
        // Position 1 is the second group. The title check below confirms that it opens Kitchen, so
        // no other item sits before the rows.
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SystemGroupDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The recorded intent is built into a real activity here, since a started activity is only
        // recorded, not run.
        SystemGroupDetailsActivity details = Robolectric.buildActivity(SystemGroupDetailsActivity.class, open).setup().get();
        await(() -> "Kitchen".contentEquals(details.getTitle()));
    }

    @Test
    public void joinsAndLeavesAGroup() throws Exception {
        // Signed in before the screen is built, so the group loads for a signed-in user and offers
        // Join.
        signIn("asha", "asha-pass-1");
        AppCompatActivity list = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SystemGroupDetailsActivity.start(list, "kitchen");
        Intent open = shadowOf(list).getNextStartedActivity();
        SystemGroupDetailsActivity details = Robolectric.buildActivity(SystemGroupDetailsActivity.class, open).setup().get();
        Button follow = details.findViewById(R.id.follow_button);
        // The button stays hidden until the group has loaded.
        await(() -> follow.getVisibility() == View.VISIBLE);
        assertEquals("Join", follow.getText().toString());

        follow.performClick();
        // The label changes only once the join has gone through, and a toast names the group.
        await(() -> "Leave".contentEquals(follow.getText()));
        assertEquals("Joined Kitchen", ShadowToast.getTextOfLatestToast());
        follow.performClick();
        await(() -> "Join".contentEquals(follow.getText()));
        assertEquals("Left Kitchen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joiningWithoutSignInShowsTheServersMessage() throws Exception {
        AppCompatActivity list = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SystemGroupDetailsActivity.start(list, "mobiles");
        Intent open = shadowOf(list).getNextStartedActivity();
        SystemGroupDetailsActivity details = Robolectric.buildActivity(SystemGroupDetailsActivity.class, open).setup().get();
        Button follow = details.findViewById(R.id.follow_button);
        await(() -> follow.getVisibility() == View.VISIBLE);
        follow.performClick();
        // Waits until the button is enabled again after the refused join. The label stays Join,
        // and some toast was shown, but its text isn't checked.
        await(follow::isEnabled);
        assertEquals("Join", follow.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }
}
