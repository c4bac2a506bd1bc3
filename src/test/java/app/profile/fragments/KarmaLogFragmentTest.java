/*
 * Runs KarmaLogFragment against a backend started before each test, with ApiServiceFactory pointed
 * at it and holding asha's access token. Sign-ins and the karma gift go through plain OkHttp calls
 * outside the app, so the fragment learns of the new karma only when it reloads. The test waits on
 * MultiStateRecyclerView's current view index, first for 3 and then for 5 after the refresh. It
 * then lays out the list to read the first row.
 */
package app.profile.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.util.view.recyclerview.MultiStateRecyclerView;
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

import java.util.function.BooleanSupplier;

import dealsbackend.DealsBackend;
import network.client.ApiServiceFactory;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The karma log against the stand-in backend: empty until another user gives karma, then the
 * karma's note and points show as a row.
 */
@RunWith(DealsTestRunner.class)
@Config(application = Application.class)
public class KarmaLogFragmentTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 picks a free port for each test.
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
        // Runs after the property is set, so each test initialises the factory against its own
        // backend.
        ApiServiceFactory.init(RuntimeEnvironment.getApplication(), null, null, null);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("deals.api.url");
    }

    /** Posts a form as the given user and returns the answer's body. */
    private String post(String path, String token, FormBody form) throws Exception {
        // The path is appended directly to baseUrl, so callers write it without a leading slash,
        // as in oauth/token.
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form);
        // A null token sends no Authorization header, which is how the sign-in call is made.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // try-with-resources closes the response once its body has been read into a string.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    private String signIn(String login, String password) throws Exception {
        // Signs in with login and password as a form, then takes the access_token field of the
        // JSON answer as the bearer token.
        JsonObject tokens = JsonParser.parseString(post("oauth/token", null,
                new FormBody.Builder().add("login", login).add("password", password).build())).getAsJsonObject();
        return tokens.get("access_token").getAsString();
    }

    /**
     * Polls for up to 10 seconds: each turn idles the main looper, sleeps 5 ms, and fails once the
     * deadline passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void showsTheKarmaOthersGave() throws Exception {
        // Only the access token is set; the second argument is null.
        ApiServiceFactory.setTokens(signIn("asha", "asha-pass-1"), null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        KarmaLogFragment fragment = KarmaLogFragment.newInstance(1);
        // Hosted like a pager page that is not on screen, so no screen view goes to analytics,
        // which this plain Application does not start.
        fragment.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), fragment).commitNow();
        MultiStateRecyclerView list = activity.findViewById(R.id.list_states);
        // The first load settles before any karma exists, so the later refresh is what brings the
        // row.
        await(() -> list.getCurrentView() == 3);

        // ravi gives karma to users/1 through the API directly, so the fragment has no knowledge
        // of it until it reloads.
        post("users/1/give_karma", signIn("ravi", "ravi-pass-2"),
                new FormBody.Builder().add("rep_type", "positive").add("note", "Great find").build());
        // A pull to refresh loads page 1 again.
        fragment.onRefresh();
        await(() -> list.getCurrentView() == 5);
        RecyclerView recycler = list.getRecyclerView();
        // A fixed 720 by 1280 layout gives position 0 a bound holder.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 1280);
        View row = recycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Great find", ((TextView) row.findViewById(R.id.tv_karma_note)).getText().toString());
        // One positive karma shows as +1.
        assertEquals("+1", ((TextView) row.findViewById(R.id.tv_karma_points)).getText().toString());
    }
}
