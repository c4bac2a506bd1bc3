/*
 * Before each test a fresh DealsBackend is started and the "deals.api.url" property is pointed at
 * it. ApiServiceFactory is then initialised and given the tokens that asha's old password earns,
 * so the app's client holds asha's tokens before any dialog is shown. The test works the dialog
 * only through its views: it fills the fields, clicks negative_button and reads back the errors on
 * the layouts. It ends by asking the server, through signIn, which password it now accepts.
 * stopBackend clears the property again.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.galroro.app.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import dealsbackend.DealsBackend;
import network.client.ApiServiceFactory;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Changing the password against the stand-in backend, signed in as a seeded user: the form's
 * checks refuse a short current password and a confirmation that differs, and a valid change is
 * saved by the server, so the new password then signs in.
 */
@RunWith(DealsTestRunner.class)
@Config(application = Application.class)
public class PasswordChangeDialogTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
        ApiServiceFactory.init(RuntimeEnvironment.getApplication(), null, null, null);
        JsonObject tokens = signIn("asha-pass-1");
        ApiServiceFactory.setTokens(tokens.get("access_token").getAsString(), tokens.get("refresh_token").getAsString());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("deals.api.url");
    }

    /** The server's token answer for asha with the given password, or null when refused. */
    private JsonObject signIn(String password) throws Exception {
        // baseUrl is joined straight to "oauth/token", so it must end with a slash; the login and
        // password go as a form body.
        Request request = new Request.Builder().url(backend.baseUrl() + "oauth/token")
                .post(new FormBody.Builder().add("login", "asha").add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A refused answer, such as a wrong password, gives null rather than throwing, and the
            // try block closes the response either way.
            return response.isSuccessful() ? JsonParser.parseString(response.body().string()).getAsJsonObject() : null;
        }
    }

    @Test
    public void refusesBadFieldsAndSavesAValidChange() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicBoolean updated = new AtomicBoolean();
        PasswordChangeDialog dialog = PasswordChangeDialog.newInstance(new PasswordChangeDialog.PasswordChangeListener() {
            @Override public void onPasswordUpdated() { updated.set(true); }
            @Override public void onMessageDismissed() { }
        }, true);
        dialog.show(activity.getSupportFragmentManager(), "password");
        // Runs the pending fragment transaction so that requireView finds the dialog's inflated
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        // The test binds the fields this way: email_edit holds the current password, password_edit
        // the new one and name_edit the confirmation.
        EditText current = dialog.requireView().findViewById(R.id.email_edit);
        EditText fresh = dialog.requireView().findViewById(R.id.password_edit);
        EditText confirm = dialog.requireView().findViewById(R.id.name_edit);

        current.setText("short");
        dialog.requireView().findViewById(R.id.negative_button).performClick();
        // A current password of five characters is refused. String.valueOf turns a missing error
        // into "null", so the assertion fails with a message rather than a NullPointerException.
        assertEquals(activity.getString(R.string.msg_error_password_invalid),
                String.valueOf(((TextInputLayout) dialog.requireView().findViewById(R.id.email_layout)).getError()));

        current.setText("asha-pass-1");
        fresh.setText("new-secret-9");
        confirm.setText("new-secret-8");
        dialog.requireView().findViewById(R.id.negative_button).performClick();
        // The two new passwords differ only in the last character, 9 against 8, and the error
        // lands on name_layout.
        assertEquals(activity.getString(R.string.msg_error_confirm_password_invalid),
                String.valueOf(((TextInputLayout) dialog.requireView().findViewById(R.id.name_layout)).getError()));

        confirm.setText("new-secret-9");
        dialog.requireView().findViewById(R.id.negative_button).performClick();
        // Waits up to ten real seconds. Each round advances the main looper by 500 ms of simulated
        // time and sleeps 5 ms so that work on other threads can progress.
        long end = System.currentTimeMillis() + 10000;
        while (!updated.get()) {
            assertTrue("password not updated in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(5);
        }
        // The old password is now refused and the new one signs in, which shows the server itself
        // saved the change.
        assertNull(signIn("asha-pass-1"));
        assertTrue(signIn("new-secret-9") != null);
    }
}
