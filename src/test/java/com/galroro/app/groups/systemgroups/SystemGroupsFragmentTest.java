/*
 * Opens SystemGroupDetailsActivity for one group key against a SignedInBackend and waits for the
 * SystemGroupsFragment in its content frame to show the group's deals. dealTitles() gathers titles
 * from every DealFeedFragment child of that fragment, and the test polls it until two appear. It
 * then checks their order and the group name in the toolbar.
 */
package com.galroro.app.groups.systemgroups;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.deals.feed.DealFeedFragment;
import app.deals.ui.DealsAdapter;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/** Opening a group shows its name and the group's deals under it. */
@RunWith(DealsTestRunner.class)
public class SystemGroupsFragmentTest {

    /**
     * A fresh backend for each test, started in start() and stopped in stop().
     */
    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void start() throws Exception {
        backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aGroupShowsItsDeals() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SystemGroupDetailsActivity.class)
                .putExtra(SystemGroupDetailsActivity.EXTRA_PERMALINK, "kitchen");
        SystemGroupDetailsActivity details = Robolectric.buildActivity(SystemGroupDetailsActivity.class, open).setup().get();
        // The group fragment sits in content_frame, and its deal feeds are its child fragments.
        SystemGroupsFragment groups = (SystemGroupsFragment) details.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Feed pages fill only after the server replies, so the title count is polled.
        SignedInBackend.await(() -> dealTitles(groups).size() == 2);
        // The order follows the child fragments first and then the adapter positions within each.
        assertEquals(List.of("Mixer grinder 750W", "Steel kadai set of 3"), dealTitles(groups));
        // The group's name shows in the screen's toolbar.
        assertEquals("Kitchen", String.valueOf(((Toolbar) details.findViewById(R.id.toolbar)).getTitle()));
    }

    /**
     * Returns an empty list while no feed has a view or an adapter, which keeps early polls from
     * throwing.
     */
    private static List<String> dealTitles(SystemGroupsFragment groups) {
        List<String> titles = new ArrayList<>();
        for (Fragment page : groups.getChildFragmentManager().getFragments()) {
            View view = page.getView();
            // Only feed fragments whose view exists are read; other child pages add nothing.
            if (page instanceof DealFeedFragment && view != null) {
                RecyclerView recycler = ((FlexibleRecyclerView) view.findViewById(R.id.recycler_view)).getRecyclerView();
                FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) recycler.getAdapter();
                // The null check in the loop condition ends the loop at once while the adapter is
                // not yet set.
                for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                    // Rows of other item types in the adapter are skipped.
                    if (adapter.getItem(i) instanceof DealsAdapter) {
                        titles.add(((DealsAdapter) adapter.getItem(i)).deals.getTitle());
                    }
                }
            }
        }
        return titles;
    }
}
