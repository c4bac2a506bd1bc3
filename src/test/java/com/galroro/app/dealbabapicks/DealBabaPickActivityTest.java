/*
 * Checks the daily picks subscription switch against a SignedInBackend. The stored preference is
 * forced off before and after each test, so the switch starts unchecked. A click is then followed
 * by polling AppPreferences until the server's answer sets the flag.
 */
package com.galroro.app.dealbabapicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppPreferences;

/** The daily picks screen: turning its switch on subscribes, and the app keeps it once the server has it. */
@RunWith(DealsTestRunner.class)
public class DealBabaPickActivityTest {

    private final SignedInBackend backend = new SignedInBackend();
    private AppPreferences preferences;

    @Before
    public void start() throws Exception {
        backend.start();
        preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        // Starting from false makes the unchecked assertion hold whatever an earlier run stored.
        preferences.setDealBabaPickSubscription(false);
    }

    @After
    public void stop() {
        // Reset again so that a subscribed state does not carry over to other tests that read the
        // same preferences.
        preferences.setDealBabaPickSubscription(false);
        backend.stop();
    }

    @Test
    public void subscribesToTheDailyPicks() throws Exception {
        DealBabaPickActivity activity = Robolectric.buildActivity(DealBabaPickActivity.class).setup().get();
        SwitchCompat subscription = activity.findViewById(R.id.daily_picks_subscription);
        assertFalse(subscription.isChecked());
        assertEquals("Daily picks", activity.getSupportActionBar().getTitle().toString());
        subscription.performClick();
        // The preference is polled rather than the switch, because the flag is written only after
        // the server has the subscription.
        SignedInBackend.await(preferences::isDealBabaPickSubscription);
        // The switch is still on once the server has confirmed.
        assertTrue(subscription.isChecked());
    }
}
