/*
 * Sets up a running backend with a seeded user signed in, for tests that need an authenticated
 * app. It also gives those tests direct HTTP access to the backend and small screen-reading
 * helpers. start() must run first: it launches the server, points the app at it, trades the user's
 * password for tokens over HTTP, hands both tokens to ApiServiceFactory and sets the logged-in
 * flag in both preference stores. stop() undoes the flag and stops the server. get and post reuse
 * the access token kept by start(). The static helpers poll the main looper, read a snack bar,
 * seed the user store or find a resumed fragment's list.
 */
package com.galroro.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

import com.galroro.network.model.user.details.DDUser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.core.AppPreferences;
import app.realm.UserRepository;
import dealsbackend.DealsBackend;
import network.client.ApiServiceFactory;

/**
 * For the profile, chat and settings tests: the stand-in backend with asha signed in, the app
 * pointed at it, and waiting for the app's answers.
 */
public final class SignedInBackend {

    private DealsBackend backend;
    /** asha's access token. */
    private String token;

    public void start() throws Exception {
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
        // The token request is a form POST. setDoOutput lets the connection send a body, and the
        // request goes out when getInputStream is first called.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "oauth/token").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("grant_type=password&login=asha&password=asha-pass-1".getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject tokens = JsonParser.parseReader(in).getAsJsonObject();
            // A refused login makes getInputStream throw, so start() fails rather than leaving the
            // token null.
            token = tokens.get("access_token").getAsString();
            ApiServiceFactory.setTokens(token, tokens.get("refresh_token").getAsString());
        }
        // Both preference stores are signed in, only after the tokens are stored.
        setLoggedIn(true);
    }

    /**
     * Signs the app's preferences in or out: the screens read the running application's, the
     * application's static session manager may still hold an earlier test's.
     */
    public static void setLoggedIn(boolean loggedIn) {
        DDApplication.getInstance().getSessionManager().setLoggedIn(loggedIn);
        new AppPreferences(RuntimeEnvironment.getApplication()).setLoggedIn(loggedIn);
    }

    public void stop() {
        // The preference store outlives the test application, so the sign-in is undone here.
        setLoggedIn(false);
        backend.stop();
        System.clearProperty("deals.api.url");
    }

    /** The backend's answer to a GET as asha. */
    public JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        // Carries the bearer token kept by start(). An error status makes getInputStream throw
        // instead of returning a body.
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The backend's answer to a form POST as asha. */
    public JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setDoOutput(true);
        // The caller passes the form already encoded as name=value pairs joined by &, the same
        // shape start() sends.
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * Puts a bare user (id only) in the app's user store, as a profile seen before leaves it: a
     * profile screen binds it first and then refreshes it from the server. (A profile never seen
     * reports the store miss to Crashlytics, which these tests do not start.)
     */
    public static void cacheUser(int id) {
        DDUser user = new DDUser();
        user.setId(id);
        // The store is opened for this one id and closed right after the save.
        UserRepository store = new UserRepository(id);
        store.saveUser(user, true);
        store.close();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Fails after 10 seconds. Each pass runs everything queued on the main looper, where the
        // app's network answers arrive, then sleeps 5 ms so background threads can progress.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** The text of the snack bar on screen, or null. */
    public static String snackbarText(Activity activity) {
        // Found through the Material library's id, so only a snack bar inside this activity's
        // views counts.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The list below the view whose fragment is resumed and of one of the owners' classes, or null. */
    public static FlexibleRecyclerView resumedList(View view, Class<?>... owners) {
        if (view instanceof FlexibleRecyclerView) {
            // findFragment throws when the view belongs to no fragment, so every
            // FlexibleRecyclerView in the searched tree must be hosted by one.
            Fragment owner = FragmentManager.findFragment(view);
            // A list whose fragment is not resumed, or is of another class, yields null. Its
            // children are not searched, and the walk goes on with its siblings.
            return owner.isResumed() && Arrays.stream(owners).anyMatch(type -> type.isInstance(owner)) ? (FlexibleRecyclerView) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FlexibleRecyclerView found = resumedList(((ViewGroup) view).getChildAt(i), owners);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
