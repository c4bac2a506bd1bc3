/*
 * Opens a deal's detail screen under Robolectric against a fresh DealsBackend per test and
 * inspects the updates list nested inside the header row. The helpers lay out the outer comment
 * list to reach row 0, then lay out the inner RecyclerView to reach single update rows, since
 * findViewByPosition finds only attached views. open() waits for the deal itself rather than for
 * comments, so a deal without comments still counts as loaded.
 */
package com.galroro.app.topicdetails.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import dealsbackend.DealsBackend;

/**
 * A deal's updates on its detail screen (TopicUpdateItem rows in the topic's header row), started by
 * Robolectric against the stand-in backend.
 */
@RunWith(DealsTestRunner.class)
public class TopicUpdatesTest {

    /**
     * Replaced before each test, so every test starts from the backend's initial data.
     */
    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("deals.api.url");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 10000 ms, draining the main looper each pass and sleeping 5 ms between
        // passes.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static TopicDetailsActivity open(String permalink) throws InterruptedException {
        Intent intent = TopicDetailsActivity.intent(RuntimeEnvironment.getApplication(), permalink, "homeHot", 0);
        TopicDetailsActivity activity = Robolectric.buildActivity(TopicDetailsActivity.class, intent).setup().get();
        // getDeal() rather than a comment count: the header row needs only the deal.
        await(() -> activity.getDeal() != null || activity.binding.message.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The update list of the header row, the first row of the screen's list. */
    private static RecyclerView updates(TopicDetailsActivity activity) {
        activity.binding.comments.measure(0, 0);
        activity.binding.comments.layout(0, 0, 1080, 4000);
        // Position 0 of the outer list is the header row, and the updates list is a RecyclerView
        // inside it.
        return activity.binding.comments.getLayoutManager().findViewByPosition(0).findViewById(R.id.topic_updates_list);
    }

    private static View row(TopicDetailsActivity activity, int position) {
        RecyclerView updates = updates(activity);
        // The inner list gets its own layout pass at 1080 by 2000 so its rows have attached views.
        updates.measure(0, 0);
        updates.layout(0, 0, 1080, 2000);
        return updates.getLayoutManager().findViewByPosition(position);
    }

    /** The deal's updates are numbered rows; a tap opens an update's text and a second tap closes it. */
    @Test
    public void dealShowsItsUpdatesAndOpensOne() throws Exception {
        TopicDetailsActivity activity = open("phone-x2-at-9999");
        // The phone deal carries two updates.
        assertEquals(2, updates(activity).getAdapter().getItemCount());

        View first = row(activity, 0);
        assertEquals("Update 1", ((TextView) first.findViewById(R.id.title)).getText().toString());
        View group = first.findViewById(R.id.group);
        assertEquals(View.GONE, group.getVisibility());

        first.performClick();
        // After the first tap the main looper is drained so any posted work for the expansion has
        // run; the collapsing tap is asserted without that step.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, group.getVisibility());
        assertEquals("Bank offer adds 1000 off",
                ((TextView) first.findViewById(R.id.description)).getText().toString());

        first.performClick();
        assertEquals(View.GONE, group.getVisibility());
    }

    /** A deal nobody updated shows no update rows. */
    @Test
    public void dealWithoutUpdatesShowsNone() throws Exception {
        TopicDetailsActivity activity = open("steel-kadai-set");
        // With no updates the whole inner list is hidden, not just empty.
        assertEquals(View.GONE, updates(activity).getVisibility());
    }
}
