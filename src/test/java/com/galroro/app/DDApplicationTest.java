/*
 * Checks two jobs of the application object that Robolectric creates from the manifest. saveTokens
 * stores the access token in the session manager and both tokens in ApiServiceFactory.
 * redirectIfSessionExpired acts only on a signed-in session: it signs out, drops the access token
 * and starts LoginActivity with the task cleared.
 */
package com.galroro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galroro.app.auth.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import network.client.ApiServiceFactory;

/**
 * The deals app starts from its manifest: DDApplication keeps renewed tokens and ends an expired
 * session through the log-in screen.
 */
@RunWith(DealsTestRunner.class)
public class DDApplicationTest {

    @Test
    public void startsAndKeepsRenewedTokens() {
        DDApplication app = (DDApplication) RuntimeEnvironment.getApplication();
        // getInstance() returns the very object the test environment built, so static callers see
        // this same instance.
        assertSame(app, DDApplication.getInstance());

        app.saveTokens("access-1", "refresh-1");

        assertEquals("access-1", app.getSessionManager().getDdAccessToken());
        assertEquals("access-1", ApiServiceFactory.getAccessToken());
        assertEquals("refresh-1", ApiServiceFactory.getRefreshToken());
    }

    @Test
    public void expiredSessionLogsOutThroughLogin() {
        DDApplication app = (DDApplication) RuntimeEnvironment.getApplication();
        // Signed out: nothing happens.
        app.redirectIfSessionExpired();
        // With the login flag unset, no activity is started at all.
        assertNull(shadowOf(app).getNextStartedActivity());

        app.getSessionManager().setLoggedIn(true);
        app.saveTokens("access-1", "refresh-1");
        app.redirectIfSessionExpired();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(app.getSessionManager().isLoggedIn());
        assertNull(ApiServiceFactory.getAccessToken());
        // FLAG_ACTIVITY_CLEAR_TASK removes the screens behind the log-in screen, so going back
        // cannot reach a signed-in page.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
