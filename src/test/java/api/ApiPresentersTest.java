/*
 * Calls the api/ presenters directly with recording callbacks and waits for their answers by
 * draining the main looper. Each test gets its own backend and re-initialises ApiServiceFactory
 * against it. ResponseCallback results are captured by Recorder. The presenters' own listener
 * interfaces are implemented inline, with AtomicReferences that the awaits poll. A test waits only
 * for the callbacks it records, so an outcome that arrives elsewhere shows up as the ten-second
 * timeout, not a direct failure.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.user.LoginDetail;
import com.galroro.network.model.user.details.DDUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.network.ApiError;
import app.network.api.ResponseCallback;
import dealsbackend.DealsBackend;
import network.client.ApiServiceFactory;

/**
 * The presenters of api/ against the stand-in backend, started for each test on a free port of
 * 127.0.0.1 with the seed data; the API base URL setting points at it. A plain Application hosts
 * them, so that only the network layer is under test here.
 */
@RunWith(DealsTestRunner.class)
@Config(application = Application.class)
public class ApiPresentersTest {

    private DealsBackend backend;

    @Before
    public void startBackend() throws Exception {
        // start(0) lets the system choose the port, which baseUrl then reports, so parallel or
        // leftover servers don't collide.
        backend = DealsBackend.start(0);
        // The property is set before ApiServiceFactory.init runs, so the services initialised next
        // see this test's address.
        System.setProperty("deals.api.url", backend.baseUrl());
        ApiServiceFactory.init(RuntimeEnvironment.getApplication(), null, null, null);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property keeps a later test from picking up this stopped backend's address.
        System.clearProperty("deals.api.url");
    }

    /** Runs the main looper, where the callbacks arrive, until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each pass, so a condition that already holds returns without
        // idling. Otherwise it idles the main looper, sleeps 5 ms and tries again, failing the
        // test after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Collects what a presenter reports through its ResponseCallback. */
    private static final class Recorder implements ResponseCallback<DDModel> {
        /**
         * AtomicReferences let callbacks store values that the waiting test thread reads, and keep
         * the fields final.
         */
        final AtomicReference<DDModel> model = new AtomicReference<>();
        final AtomicReference<ApiError<?>> error = new AtomicReference<>();

        @Override
        public void onSuccess(int page, DDModel result, int requestCode) {
            model.set(result);
        }

        @Override
        public void onError(int page, String message, ApiError<?> apiError, int requestCode) {
            error.set(apiError);
        }

        @Override
        public void onEmpty(int page, int requestCode) {
            // An empty result stores a blank DDModel, so answered() also turns true then. Only the
            // error path leaves model null, which the error test asserts.
            model.set(new DDModel());
        }

        boolean answered() {
            return model.get() != null || error.get() != null;
        }
    }

    /** Signs in through AuthApi; returns the error message, or null after a successful sign-in. */
    private static String login(String login, String password) throws InterruptedException {
        // Login details and the user arrive in separate callbacks. Only failure or the user ends
        // the wait.
        final AtomicReference<String> error = new AtomicReference<>();
        final AtomicReference<LoginDetail> detail = new AtomicReference<>();
        final AtomicReference<DDUser> user = new AtomicReference<>();
        new AuthApi().setAuthListener(new AuthApi.AuthListener() {
            @Override
            public void onLoginDetail(LoginDetail loginDetail) {
                detail.set(loginDetail);
            }

            @Override
            public void onLoginSuccess(DDUser loaded) {
                user.set(loaded);
            }

            @Override
            public void onLoginFailure(String message) {
                error.set(message);
            }

            @Override
            public void onEmptyResponse() {
            }

            @Override
            public void onOtpSent(boolean value) {
            }

            @Override
            public void onNetworkError() {
            }
        }).loginWithPassword(login, password, null, "", null);
        await(() -> error.get() != null || user.get() != null);
        if (error.get() != null) {
            // A failed sign-in must not have delivered login details first.
            assertNull(detail.get());
            return error.get();
        }
        assertEquals(login, user.get().getLogin());
        // On success, the factory must hold the access token from the login details that were
        // delivered.
        assertEquals(detail.get().getAccessToken(), ApiServiceFactory.getAccessToken());
        return null;
    }

    @Test
    public void newDealsFeedListsTheSeededDealsNewestFirst() throws Exception {
        Recorder recorder = new Recorder();
        // Asks for page 1 of the homeNew feed with no filters. The Recorder receives the result or
        // the error.
        new HotDealFetcher(recorder).loadDeals(1, "homeNew", new HashMap<>(), null, null, 0, null, 7);
        await(recorder::answered);

        assertNull(recorder.error.get());
        List<String> permalinks = new ArrayList<>();
        // Permalinks are collected in the order the model holds them, so the assert below checks
        // the ordering as well as the set.
        for (Deals deal : recorder.model.get().deals) {
            permalinks.add(deal.getPermalink());
        }
        // The discussion in the seed is not a deal; the four deals come latest first.
        assertEquals(java.util.Arrays.asList("wired-earphones-199", "phone-x2-at-9999", "steel-kadai-set",
                "mixer-grinder-1499"), permalinks);
        // The first deal is the newest one, and its store and author come back as nested objects.
        Deals first = recorder.model.get().deals.get(0);
        assertEquals("Wired earphones at 199", first.getTitle());
        assertEquals("shopmart", first.getStore().getPermalink());
        assertEquals("meera", first.getUser().getLogin());
    }

    @Test
    public void feedOfAnUnknownStoreReachesTheErrorPath() throws Exception {
        Recorder recorder = new Recorder();
        // An unknown store permalink must reach onError with ApiError code 9 and never store a
        // model.
        new HotDealFetcher(recorder).loadDeals(1, "storesNew", new HashMap<>(), "no-such-store", null, 0, null, 7);
        await(recorder::answered);

        assertNull(recorder.model.get());
        assertEquals(9, recorder.error.get().getCode());
    }

    @Test
    public void loginWithAWrongPasswordGetsTheServersMessage() throws Exception {
        assertEquals("Invalid login or password", login("asha", "not-her-password"));
        // A refused sign-in leaves no access token behind.
        assertNull(ApiServiceFactory.getAccessToken());

        // The right password for the same login then succeeds, so the failed attempt left nothing
        // that blocks a new sign-in.
        assertNull(login("asha", "asha-pass-1"));
    }

    @Test
    public void postedCommentReadsBackAndAnEmptyOneIsRefused() throws Exception {
        // Signs in first, so the comment is posted as this user, whose login is checked on the
        // read-back below.
        assertNull(login("ravi", "ravi-pass-2"));

        final AtomicReference<CommentsData> added = new AtomicReference<>();
        final AtomicReference<ApiError> refused = new AtomicReference<>();
        PostActions.ReplyListener replies = new PostActions.ReplyListener() {
            @Override
            public void onReplyUpdated(CommentsData commentsData, int position, boolean isReply, int parentIndex) {
                added.set(commentsData);
            }

            @Override
            public void onReplyError(ApiError apiError, CharSequence errorContent) {
                refused.set(apiError);
            }

            @Override
            public void onReplyAdded(CommentsData commentsData, int position, boolean isReply, int parentIndex) {
            }
        };
        HashMap<String, String> empty = new HashMap<>();
        empty.put("content", "  ");
        // Content of only spaces must be refused, with the message asserted below, and must never
        // reach onReplyUpdated.
        new PostActions().setReplyListener(replies).submitComment("mixer-grinder-1499", empty, "  ", 0, false, -1);
        await(() -> refused.get() != null || added.get() != null);
        assertNull(added.get());
        assertEquals("Content can't be blank", refused.get().getMessage());

        HashMap<String, String> params = new HashMap<>();
        params.put("content", "Got it at 1449 with a card offer");
        new PostActions().setReplyListener(replies).submitComment("mixer-grinder-1499", params, "", 0, false, -1);
        // refused stays set from the first attempt, so this wait ends only when the new comment
        // arrives.
        await(() -> added.get() != null);
        assertEquals("Got it at 1449 with a card offer", added.get().getContent());

        final AtomicReference<DDModel> loaded = new AtomicReference<>();
        new PostActions().setPostListListener(new PostActions.PostListListener() {
            @Override
            public void onRepliesLoaded(DDModel ddModel, int page, int position) {
            }

            @Override
            public void onNoResults(int page, int position) {
                loaded.set(new DDModel());
            }

            @Override
            public void onLoaded(DDModel ddModel, int page, int position) {
                loaded.set(ddModel);
            }

            @Override
            public void onEmpty(int page, int position) {
            }

            @Override
            public void onError(ApiError apiError, int page, int position) {
            }
        }).searchPosts(1, "mixer-grinder-1499", "", "new", 0);
        await(() -> loaded.get() != null);
        assertNotNull(loaded.get().posts);
        assertEquals(1, loaded.get().posts.size());
        CommentsData read = loaded.get().posts.get(0);
        // Same id as the one onReplyUpdated returned, so the listing holds the comment just
        // stored.
        assertEquals(added.get().getId(), read.getId());
        assertEquals("Got it at 1449 with a card offer", read.getContent());
        assertEquals("ravi", read.getUser().getLogin());
    }
}
