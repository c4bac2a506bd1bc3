/*
 * Drives DeferredLinkHandler through the shared preferences it watches. Storing a link under
 * KEY_DEEPLINK makes the application start the dispatch activity with the link as its data. Later,
 * initDeferredLink on a new handler starts it again and removes the key. The tests read each start
 * in order from the shadow application's queue.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.galroro.app.deeplink.DeepLinkDispatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** A deferred deep link opens through the dispatcher: once when it arrives, once more at the next start. */
@RunWith(DealsTestRunner.class)
public class DeferredLinkHandlerTest {

    @Test
    public void aDeferredLinkIsDispatchedAndThenForgotten() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        String link = "https://www.deals.example/deals/big-tv-sale";

        // Written by the analytics SDK while the app runs: the application's listener opens it.
        app.getSharedPreferences(DeferredLinkHandler.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(DeferredLinkHandler.KEY_DEEPLINK, link).commit();
        Intent opened = shadowApp.getNextStartedActivity();
        assertEquals(DeepLinkDispatchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(link, opened.getDataString());

        // Still stored at the next start: opened once more and removed (the listener sees the removal).
        new DeferredLinkHandler(app).initDeferredLink();
        assertEquals(link, shadowApp.getNextStartedActivity().getDataString());
        // The start that the removal causes carries no data, unlike the one before it.
        assertNull(shadowApp.getNextStartedActivity().getData());
        new DeferredLinkHandler(app).initDeferredLink();
        // With the key gone, a further initDeferredLink starts nothing at all.
        assertNull(shadowApp.getNextStartedActivity());
    }
}
