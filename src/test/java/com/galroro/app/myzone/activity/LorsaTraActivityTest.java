/*
 * Runs the deal alert screens against a DealsBackend that each test starts itself, signing in by
 * password before the test. Setup points the deals.api.url property at the backend, fetches tokens
 * over a raw HttpURLConnection and hands them to ApiServiceFactory, then marks the session as
 * logged in; teardown undoes all of this. The local await idles the main looper and sleeps in a
 * loop with a ten-second limit. The tests drive LorsaTraActivity, CreateDealAlertActivity and
 * ShowAlertResultActivity in turn, passing intents and results between them by hand.
 */
package com.galroro.app.myzone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import com.galroro.app.ScreenWords;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.deals.feed.DealFeedFragment;
import app.deals.ui.DealsAdapter;
import app.lorsatra.DealAlertItem;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import dealsbackend.DealsBackend;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import network.client.ApiServiceFactory;

/**
 * Deal alerts against the stand-in backend: the signed-in user's alerts are listed, a new one is
 * created through the alert form and shows after the list reloads, one is deleted from its row,
 * and another's results list its matching deals.
 */
@RunWith(DealsTestRunner.class)
public class LorsaTraActivityTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = DealsBackend.start(0);
        // The property is set before the token request and before any activity is built, so both
        // go to this backend.
        System.setProperty("deals.api.url", backend.baseUrl());
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "oauth/token").openConnection();
        // setDoOutput makes the connection send the form body as a POST to the token endpoint.
        c.setDoOutput(true);
        c.getOutputStream().write("grant_type=password&login=asha&password=asha-pass-1".getBytes(StandardCharsets.UTF_8));
        // Reading the input stream completes the request; the JSON reply holds the access and
        // refresh tokens that the API client then uses.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject tokens = JsonParser.parseReader(in).getAsJsonObject();
            ApiServiceFactory.setTokens(tokens.get("access_token").getAsString(), tokens.get("refresh_token").getAsString());
        }
        DDApplication.getInstance().getSessionManager().setLoggedIn(true);
    }

    @After
    public void stopBackend() {
        // The preference store outlives the test application, so the sign-in is undone here.
        DDApplication.getInstance().getSessionManager().setLoggedIn(false);
        // The backend stops only after the session flag is cleared, and the URL property goes
        // last.
        backend.stop();
        System.clearProperty("deals.api.url");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The limit is ten seconds; the assert fails with "no answer in time" once the clock
        // passes it.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            // Idling the main looper runs callbacks that background work posted, and the short
            // sleep lets network threads make progress between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static List<String> keywords(RecyclerView recycler) {
        FlexibleAdapter<?> adapter = (FlexibleAdapter<?>) recycler.getAdapter();
        List<String> keywords = new ArrayList<>();
        // Only alert rows are collected, so any other row kinds in the adapter are skipped.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof DealAlertItem) {
                keywords.add(((DealAlertItem) adapter.getItem(i)).alert.getKeywords());
            }
        }
        return keywords;
    }

    @Test
    public void createsListsAndDeletesAlerts() throws Exception {
        LorsaTraActivity activity = Robolectric.buildActivity(LorsaTraActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // The signed-in user starts with a single alert whose keywords are "phone".
        await(() -> keywords(recycler).equals(List.of("phone")));
        assertEquals("Deal alerts", activity.getSupportActionBar().getTitle().toString());

        // Null and -1 are passed as they stand to open the form for a new alert; the intent it
        // starts is then taken from the shadow.
        CreateDealAlertActivity.startCreateDealAlert(activity, null, -1);
        Intent form = shadowOf(activity).getNextStartedActivity();
        CreateDealAlertActivity create = Robolectric.buildActivity(CreateDealAlertActivity.class, form).setup().get();
        ScreenWords.field(create, "Keywords").setText("mixer");
        ScreenWords.word(create, "Save").performClick();
        // The form finishes only after the save succeeds, so this wait also covers the server
        // round trip.
        await(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // Robolectric does not route results between activities, so the form's result is fed to
        // the list screen by hand, and that makes the list reload.
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        // Two alerts means the new one arrived next to "phone".
        await(() -> keywords(recycler).size() == 2);

        // A fixed 720 by 4000 layout binds the rows so that their holders can be found by
        // position.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 4000);
        ScreenWords.word(recycler.findViewHolderForAdapterPosition(keywords(recycler).indexOf("phone")).itemView,
                "Delete").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the new alert remains once the server deletes "phone" and the list reloads.
        await(() -> keywords(recycler).equals(List.of("mixer")));

        // "Show results" lists the deals that match the alert's keywords.
        ScreenWords.word(recycler.findViewHolderForAdapterPosition(0).itemView, "Show results").performClick();
        // The intent that "Show results" started is used to build the results screen.
        ShowAlertResultActivity results = Robolectric.buildActivity(ShowAlertResultActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The results screen's first fragment is expected to be the deal feed.
        DealFeedFragment feed = (DealFeedFragment) results.getSupportFragmentManager().getFragments().get(0);
        RecyclerView deals = ((FlexibleRecyclerView) feed.getView().findViewById(R.id.recycler_view)).getRecyclerView();
        // The wait ends only when the first item is a deal card, not a placeholder or loading row.
        await(() -> deals.getAdapter() != null && deals.getAdapter().getItemCount() > 0
                && ((FlexibleAdapter<?>) deals.getAdapter()).getItem(0) instanceof DealsAdapter);
        assertEquals("Mixer grinder 750W", ((DealsAdapter) ((FlexibleAdapter<?>) deals.getAdapter()).getItem(0)).deals.getTitle());
    }

    @Test
    public void blankKeywordsAreRefusedAndTheFormStaysOpen() throws Exception {
        // Built without an intent, the form starts empty, so Save is pressed with blank keywords.
        CreateDealAlertActivity create = Robolectric.buildActivity(CreateDealAlertActivity.class).setup().get();
        ScreenWords.word(create, "Save").performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Keywords can't be blank", ShadowToast.getTextOfLatestToast());
        // Refused input must leave the form open.
        assertTrue(!create.isFinishing());
    }
}
