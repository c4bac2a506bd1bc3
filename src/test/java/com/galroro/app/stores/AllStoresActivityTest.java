/*
 * Checks AllStoresActivity and StoreDetailsActivity under Robolectric. Before each test a
 * DealsBackend is started with port 0, and its base URL is handed to the app through the
 * deals.api.url system property, which is cleared afterwards. await polls a condition, idles the
 * main looper between polls so posted results land, and fails after ten seconds. storeNames reads
 * the titles of the CheckableItem rows. The list test lays out the RecyclerView by hand so a row
 * view exists to click, then follows the started Intent into the details screen. The failure test
 * points the URL at a closed port.
 */
package com.galroro.app.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.filter.CheckableItem;
import app.stores.StoreListItem;
import dealsbackend.DealsBackend;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * All stores against the stand-in backend: popular stores on top, then every store by name under
 * its letter; a tap opens the store, which takes its name from the server and lists its reviews.
 */
@RunWith(DealsTestRunner.class)
public class AllStoresActivityTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = DealsBackend.start(0);
        // Set after start so baseUrl is known, and before any activity is built, since the
        // activities built later are expected to read it.
        System.setProperty("deals.api.url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared so no later test inherits this URL, including the port-9 value that the failure
        // test sets.
        System.clearProperty("deals.api.url");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The ten-second deadline counts from the call. The condition is checked first, so one
        // that already holds returns without any idling.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            // Running the queued main-looper work lets results posted from background threads
            // reach the adapter. The 5 ms sleep spaces out the polls.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static List<String> storeNames(FlexibleAdapter<?> adapter) {
        List<String> names = new ArrayList<>();
        // Walks every adapter position. Rows of other types fail the instanceof check, leaving the
        // store titles in list order.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof CheckableItem) {
                names.add(((CheckableItem) adapter.getItem(i)).title);
            }
        }
        return names;
    }

    @Test
    public void listsAllStoresAndOpensOne() throws Exception {
        AllStoresActivity activity = Robolectric.buildActivity(AllStoresActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) recycler.getAdapter();
        // Three store rows plus a StoreListItem at position 0 show that both parts of the screen
        // have arrived. The names then read GadgetZone, HomeNeeds, ShopMart.
        await(() -> storeNames(adapter).size() == 3 && adapter.getItem(0) instanceof StoreListItem);
        assertEquals("[GadgetZone, HomeNeeds, ShopMart]", storeNames(adapter).toString());

        // The probe is a new CheckableItem, so it only matches if CheckableItem equality accepts
        // an instance built from these arguments, keyed on "homeneeds".
        int position = adapter.getGlobalPositionOf(new CheckableItem(null, "homeneeds", null, false, true));
        // The RecyclerView is measured and laid out by hand at 720 by 4000 px so that view holders
        // exist. findViewHolderForAdapterPosition returns null for any row never laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 4000);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric records the started Intent instead of launching the activity.
        // getNextStartedActivity returns that Intent, or null if the click started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), next.getComponent().getClassName());

        // The details screen is built from that same Intent, so it gets whatever extras the click
        // put in.
        StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class, next).setup().get();
        // The title comes from the server's answer, not from the Intent, so it must be waited for.
        await(() -> "HomeNeeds".contentEquals(details.getTitle()));
        // Its reviews page lists the store's review.
        await(() -> details.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StoreReviewsFragment
                && f.getView() != null && ((ListView) f.getView().findViewById(android.R.id.list)).getAdapter().getCount() == 1));
        ListView reviews = details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreReviewsFragment).findFirst().get().getView().findViewById(android.R.id.list);
        // The one review row reads as title, rating in parentheses, a newline, then the text.
        assertEquals("Fast delivery (4.5)\nArrived in two days", reviews.getAdapter().getItem(0));
    }

    @Test
    public void aFailedStorePageShowsTheErrorAtTheListEnd() throws Exception {
        // Nothing listens on port 9 of this machine: the store requests fail.
        System.setProperty("deals.api.url", "http://127.0.0.1:9/");
        AllStoresActivity activity = Robolectric.buildActivity(AllStoresActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        // With the requests failing, the adapter holds exactly one item, the footer.
        await(() -> recycler.getAdapter().getItemCount() == 1);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 4000);
        // Position 0 is that footer, since no store rows sit above it.
        View footer = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.error_something_went_wrong_please_try_again),
                ((TextView) footer.findViewById(R.id.message)).getText().toString());
        // Once the error message shows, the footer's progress view is GONE.
        assertEquals(View.GONE, footer.findViewById(R.id.progress).getVisibility());
    }
}
