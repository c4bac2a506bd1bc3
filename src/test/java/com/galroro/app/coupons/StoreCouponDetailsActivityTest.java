/*
 * Runs the coupon details screen against a DealsBackend on a free port, with its base URL put in
 * the deals.api.url system property for the app's network layer. open() builds the launch intent
 * through startForCouponDetails from a link bundle. await() polls a condition while draining the
 * main looper, so replies from background threads are applied before each check. The error case
 * expects the server not to know the id and the screen to show a toast.
 */
package com.galroro.app.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galroro.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.coupons.CouponBottomSheet;
import dealsbackend.DealsBackend;

/**
 * A coupon link against the stand-in backend: the coupon's screen loads it by id, and its button
 * opens the code sheet, which shows the code and copies it to the clipboard.
 */
@RunWith(DealsTestRunner.class)
public class StoreCouponDetailsActivityTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the OS choose a free port, so repeated runs don't clash over one port.
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property stops later tests from pointing at this stopped server.
        System.clearProperty("deals.api.url");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // A ten-second deadline: the loop fails with "no answer in time" instead of hanging when
        // the condition never comes true.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            // Idling runs the callbacks posted to the main thread, and the short sleep gives
            // network threads time to post them.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * Both tests use the same store key; only the coupon id changes.
     */
    private static StoreCouponDetailsActivity open(String couponId) {
        Bundle link = new Bundle();
        link.putString("store_permalink", "gadgetzone");
        link.putString("permalink", couponId);
        return Robolectric.buildActivity(StoreCouponDetailsActivity.class,
                StoreCouponDetailsActivity.startForCouponDetails(RuntimeEnvironment.getApplication(), link)).setup().get();
    }

    @Test
    public void revealsAndCopiesTheCode() throws Exception {
        StoreCouponDetailsActivity activity = open("202");
        View action = activity.findViewById(R.id.action_button);
        // The button becoming visible is the sign that the coupon has loaded.
        await(() -> action.getVisibility() == View.VISIBLE);
        assertEquals("Flat 200 off phones", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        action.performClick();
        // The code sheet appears through a fragment transaction, which runs only once the looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("coupon_code");
        assertTrue(sheet instanceof CouponBottomSheet);
        assertEquals("PHONE200", ((TextView) sheet.getView().findViewById(R.id.label4)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the same code the sheet shows.
        assertEquals("PHONE200", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anUnknownCouponShowsTheError() throws Exception {
        StoreCouponDetailsActivity activity = open("999");
        // Polling for any toast waits for the failed load to be reported.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // After a failed load the action button stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.action_button).getVisibility());
    }
}
