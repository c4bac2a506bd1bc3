/*
 * Checks LeaderboardFragment's rows against a backend started before each test on a port the
 * system picks. One test loads the ranking through LeaderboardPresenter and waits on the main
 * looper for its callback. It then gives the overall list to a fragment hosted in a bare activity.
 * The other test gives the fragment an empty list. show attaches the fragment and returns its
 * FlexibleAdapter, whose items the assertions read.
 */
package app.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.network.model.DDModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import api.LeaderboardPresenter;
import app.network.ApiError;
import app.network.api.ResponseCallback;
import app.state.StateAdapter;
import dealsbackend.DealsBackend;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * The leaderboard against the stand-in backend: the loaded ranking is shown one row per user in
 * rank order; an empty ranking shows the state row instead.
 */
@RunWith(DealsTestRunner.class)
public class LeaderboardFragmentTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl reports the chosen one, which is
        // published through deals.api.url.
        backend = DealsBackend.start(0);
        System.setProperty("deals.api.url", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property stops this backend's URL from reaching later test classes in the
        // same JVM.
        System.clearProperty("deals.api.url");
    }

    /**
     * Polls every 5 ms for up to 10 seconds, running pending main-looper tasks on each turn so
     * that callbacks posted to the main thread are delivered; the assertion fails the test once
     * the deadline passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private static FlexibleAdapter<?> show(LeaderboardFragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow makes getView available straight away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView recycler = fragment.getView().findViewById(R.id.recycler_view);
        return (FlexibleAdapter<?>) recycler.getAdapter();
    }

    @Test
    public void showsTheRankingInOrder() throws Exception {
        AtomicReference<DDModel> loaded = new AtomicReference<>();
        // Only onSuccess records anything, so an error or empty answer leaves loaded null and the
        // await below times out.
        new LeaderboardPresenter().setCallback(new ResponseCallback<DDModel>() {
            @Override
            public void onSuccess(int page, DDModel model, int requestCode) {
                loaded.set(model);
            }

            @Override
            public void onError(int page, String message, ApiError<?> error, int requestCode) {
            }

            @Override
            public void onEmpty(int page, int requestCode) {
            }
        }).loadLeaderboard(1);
        await(() -> loaded.get() != null);

        LeaderboardFragment fragment = LeaderboardFragment.newInstance();
        // Only the overall ranking is handed to the fragment.
        fragment.setLeaderboardData(loaded.get().leaderboards.getOverall());
        FlexibleAdapter<?> adapter = show(fragment);
        List<String> logins = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            logins.add(((LeaderboardItem) adapter.getItem(i)).userInfo.getLogin());
        }
        // One LeaderboardItem per user in the backend's rank order, with no extra rows.
        assertEquals(List.of("meera", "asha", "ravi"), logins);
    }

    @Test
    public void anEmptyRankingShowsTheStateRow() {
        LeaderboardFragment fragment = LeaderboardFragment.newInstance();
        fragment.setLeaderboardData(new ArrayList<>());
        FlexibleAdapter<?> adapter = show(fragment);
        // An empty list gives exactly one item, the StateAdapter row, instead of no rows.
        assertEquals(1, adapter.getItemCount());
        assertTrue(adapter.getItem(0) instanceof StateAdapter);
    }
}
