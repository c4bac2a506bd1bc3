package com.galroro.app.myzone.activity.appFeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.google.android.material.textfield.TextInputLayout;

import app.core.AppPreferences;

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
 * App feedback against the stand-in backend: the feedback types come from the server, a guest
 * without an email is refused before anything is sent, and with one the feedback is sent and the
 * thank-you card shows; after a suggestion its button rates the app in the store.
 */
@RunWith(DealsTestRunner.class)
public class AppFeedbackNewActivityTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
        // A device always has an ANDROID_ID, which the feedback carries; Robolectric sets none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("deals.api.url");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** The feedback screen with its cards loaded and laid out; the card at [position]. */
    private static View card(AppFeedbackNewActivity activity, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.item_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void guestSendsFeedbackOnlyWithAnEmail() throws Exception {
        AppFeedbackNewActivity activity = Robolectric.buildActivity(AppFeedbackNewActivity.class).setup().get();
        View card = card(activity, 0);
        assertEquals("Issues", ((TextView) card.findViewById(R.id.form_card_title_text)).getText().toString());
        // A tap on the card shows its questions.
        card.performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.form_card_content_layout).getVisibility());
        ViewGroup questions = card.findViewById(R.id.action_row);
        ((CheckBox) questions.getChildAt(0)).setChecked(true);
        ((EditText) card.findViewById(R.id.email_input)).setText("Crashes on start");

        // A guest with no email is refused and nothing is sent.
        View send = card.findViewById(R.id.form_card_submit_button);
        assertEquals("Send", ((TextView) send).getText().toString());
        send.performClick();
        TextInputLayout email = activity.findViewById(R.id.form_scroll_input_layout);
        assertNotNull(email.getError());
        View thanks = activity.findViewById(R.id.form_scroll_card_view);
        assertTrue(thanks.getVisibility() != View.VISIBLE);

        ((EditText) activity.findViewById(R.id.input_edit)).setText("guest@example.test");
        send.performClick();
        await(() -> thanks.getVisibility() == View.VISIBLE);
        // After an issue report the store rating button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.form_scroll_submit_button).getVisibility());
    }

    @Test
    public void aRefreshedCardShowsItsQuestionsOnce() throws Exception {
        AppFeedbackNewActivity activity = Robolectric.buildActivity(AppFeedbackNewActivity.class).setup().get();
        card(activity, 0);
        ((RecyclerView) activity.findViewById(R.id.item_list)).getAdapter().notifyDataSetChanged();
        // The rebound "Issues" card lists its two questions, once.
        assertEquals(2, ((ViewGroup) card(activity, 0).findViewById(R.id.action_row)).getChildCount());
    }

    @Test
    public void openingACardClosesTheOneOpenBefore() throws Exception {
        AppFeedbackNewActivity activity = Robolectric.buildActivity(AppFeedbackNewActivity.class).setup().get();
        card(activity, 1).performClick();
        card(activity, 0).performClick();
        // Only the card tapped last shows its questions.
        assertEquals(View.VISIBLE, card(activity, 0).findViewById(R.id.form_card_content_layout).getVisibility());
        assertEquals(View.GONE, card(activity, 1).findViewById(R.id.form_card_content_layout).getVisibility());
    }

    @Test
    public void afterASuggestionTheAppIsRatedInTheStore() throws Exception {
        AppFeedbackNewActivity activity = Robolectric.buildActivity(AppFeedbackNewActivity.class).setup().get();
        View card = card(activity, 1);
        card.performClick();
        ((CheckBox) ((ViewGroup) card.findViewById(R.id.action_row)).getChildAt(0)).setChecked(true);
        ((EditText) activity.findViewById(R.id.input_edit)).setText("guest@example.test");
        card.findViewById(R.id.form_card_submit_button).performClick();
        View rate = activity.findViewById(R.id.form_scroll_submit_button);
        await(rate::isShown);

        rate.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals(0, new AppPreferences(activity).getRatingStatus());
    }
}
