/*
 * Drives two settings screens of a signed-in user through Robolectric and checks both what the
 * screen shows and what the backend keeps afterwards. A SignedInBackend is started before every
 * test and stopped after it. Each test builds its activity and polls with SignedInBackend.await
 * until the asynchronous load or save shows on screen. Only then does it read the server's copy
 * through signedIn.get, so the UI wait must come before the server read.
 */
package com.galroro.app.myzone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import java.time.Duration;
import com.galroro.app.DealsTestRunner;

import app.settings.items.NotificationSettingItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The signed-in user's settings against the stand-in backend: a notification channel turned off
 * is kept by the server, and the profile's name and email are saved, a malformed email refused.
 */
@RunWith(DealsTestRunner.class)
public class ProfileSettingsTest {

    /**
     * JUnit makes a new test instance for every test, so each test gets its own SignedInBackend
     * and no field state carries over.
     */
    private final SignedInBackend signedIn = new SignedInBackend();

    @Before
    public void startBackend() throws Exception {
        signedIn.start();
    }

    @After
    public void stopBackend() {
        signedIn.stop();
    }

    @Test
    public void turnsOffANotificationChannel() throws Exception {
        NotificationSettingsActivity activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.settings_list);
        // The adapter fills after setup returns, so both rows must be counted before any row is
        // read; reading earlier would find none.
        SignedInBackend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Notification settings", activity.getSupportActionBar().getTitle().toString());
        // A RecyclerView that was never measured and laid out has bound no view holders, so
        // findViewHolderForAdapterPosition would return null. 720 by 4000 pixels is tall enough to
        // bind both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // Row 0's first check box starts checked, so the click turns that channel off.
        CheckBox app = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box1);
        assertTrue(app.isChecked());
        app.performClick();
        // The clock runs on, so that a snack bar an earlier test left in Snackbar's shared queue is dismissed first.
        SignedInBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return "Settings saved".equals(SignedInBackend.snackbarText(activity));
        });
        // Reads the server's stored settings to prove the change was sent and not just drawn: the
        // first entry's notify_on_app must now be false.
        JsonObject comments = signedIn.get("notifications/settings").getAsJsonArray("settings").get(0).getAsJsonObject();
        assertFalse(comments.get("notify_on_app").getAsBoolean());
        // The adapter's item model must agree with the server, so the row's data was updated as
        // well as its check box.
        assertFalse(((NotificationSettingItem) ((FlexibleAdapter<?>) list.getAdapter()).getItem(0)).settings.getNotifyOnApp());
    }

    @Test
    public void savesTheProfileAndRefusesAMalformedEmail() throws Exception {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.edit_profile_name);
        EditText email = activity.findViewById(R.id.edit_profile_email);
        // The form is prefilled from the server. Waiting for the email to arrive keeps a late load
        // from overwriting the values typed below.
        SignedInBackend.await(() -> "asha@example.test".contentEquals(email.getText()));

        // The malformed email is tried first and must bring the refusal snack bar; only then are
        // valid values typed and saved.
        email.setText("asha-at-example");
        activity.findViewById(R.id.edit_profile_save).performClick();
        SignedInBackend.await(() -> "Email is invalid".equals(SignedInBackend.snackbarText(activity)));
        name.setText("Asha R");
        email.setText("asha@example.org");
        activity.findViewById(R.id.edit_profile_save).performClick();
        SignedInBackend.await(() -> "Profile saved".equals(SignedInBackend.snackbarText(activity)));
        // Reads the saved values back from the "me" answer's user.basic_info object, so the
        // assertions check what the server kept rather than what the fields show.
        JsonObject asha = signedIn.get("me").getAsJsonObject("user").getAsJsonObject("basic_info");
        assertEquals("asha@example.org", asha.get("email").getAsString());
        assertEquals("Asha R", asha.get("name").getAsString());
    }
}
