/*
 * Opens the know-more card for a result from a bare host activity, clicks its "Sign up" word and
 * checks that the card closes with an OK result that carries the chosen auth type.
 */
package com.galroro.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.galroro.app.ScreenWords;

/** The "know more" card hands the chosen way in (its "Log in" or "Sign up" button) back to the screen that opened it. */
@RunWith(DealsTestRunner.class)
public class AuthKnowMoreActivityTest {

    @Test
    public void signUpGoesBackAsTheResult() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AuthKnowMoreActivity.Companion.start(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // Pins the request code that start() uses, so changing it in AuthKnowMoreActivity makes
        // this test fail.
        assertEquals(294, started.requestCode);
        // The card is built from the intent the caller recorded, so it sees exactly the extras
        // start() put on it.
        AuthKnowMoreActivity card = Robolectric.buildActivity(AuthKnowMoreActivity.class, started.intent).setup().get();
        ScreenWords.word(card, "Sign up").performClick();
        assertTrue(card.isFinishing());
        // finish() under Robolectric only records the result, so the code and the extra are read
        // back from the shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        assertEquals("signUp", shadowOf(card).getResultIntent().getStringExtra("authType"));
    }
}
