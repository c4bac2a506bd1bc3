/*
 * Runs the festivals screens against a DealsBackend on a free port, with its URL in the
 * deals.api.url property and ApiServiceFactory set up afterwards. The list waits for its state
 * view, is measured and laid out by hand so row 0 exists, and a tap on that row starts
 * FestivalDetailsActivity. That intent is replayed with its name extra set to null, so the details
 * screen's title can only come from the server. The test then polls the deal feed until two deal
 * rows appear.
 */
package com.galroro.app.festival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.deals.feed.DealFeedFragment;
import app.deals.ui.DealsAdapter;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import dealsbackend.DealsBackend;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import network.client.ApiServiceFactory;

/**
 * The festivals screen against the stand-in backend: the list shows the seeded festival and a
 * tap opens its details, which take the festival's name from the server and list its deals.
 */
@RunWith(DealsTestRunner.class)
public class FestivalsActivityTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
        // The factory is set up only after deals.api.url is set, so the property is already there
        // when it starts; the three null arguments are left unset.
        ApiServiceFactory.init(RuntimeEnvironment.getApplication(), null, null, null);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("deals.api.url");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Same ten-second polling loop as elsewhere: it fails with "no answer in time" rather than
        // hanging, and idles the main looper between checks so network replies are applied.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void listsFestivalsAndOpensOne() throws Exception {
        FestivalsActivity activity = Robolectric.buildActivity(FestivalsActivity.class).setup().get();
        MultiStateRecyclerView list = activity.findViewById(R.id.list_states);
        RecyclerView recycler = list.getRecyclerView();
        // Waits for the list's current view to become 5 before any rows are read.
        await(() -> list.getCurrentView() == 5);
        // No layout pass runs on its own here, so the recycler is measured and laid out at 720 by
        // 1280 by hand; otherwise findViewHolderForAdapterPosition(0) would have no holder.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 1280);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Summer Sale", ((TextView) row.findViewById(R.id.tv_festival_name)).getText().toString());

        row.performClick();
        // The row click starts the details screen directly, not for a result.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FestivalDetailsActivity.class.getName(), next.getComponent().getClassName());

        FestivalDetailsActivity details = Robolectric.buildActivity(FestivalDetailsActivity.class,
                new Intent(next).putExtra(FestivalDetailsActivity.EXTRA_NAME, (String) null)).setup().get();
        // Polls until the title loaded from the server has been applied to the activity.
        await(() -> "Summer Sale".contentEquals(details.getTitle()));
        assertEquals("Summer Sale", details.getSupportActionBar().getTitle().toString());
        // Its two deals are listed under it.
        DealFeedFragment feed = (DealFeedFragment) details.getSupportFragmentManager().getFragments().get(0);
        RecyclerView deals = ((FlexibleRecyclerView) feed.getView().findViewById(R.id.recycler_view)).getRecyclerView();
        // The adapter is set asynchronously, hence the null check, and only DealsAdapter items are
        // counted, so other kinds of rows don't add to the two.
        await(() -> deals.getAdapter() != null && ((FlexibleAdapter<?>) deals.getAdapter()).getCurrentItems().stream()
                .filter(item -> item instanceof DealsAdapter).count() == 2);
    }
}
