/*
 * Writes app usage data into the application's preferences, calls RatingDialogs.checkRatingPrompt
 * with a freshly built FragmentActivity, and reads the feedback-popup flag back from the same
 * preferences. The flag is expected to be set at 45 days opened, and to stay unset at 10 days or
 * when the rating status is 0.
 */
package app.login2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.galroro.app.DDApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;

import app.core.AppPreferences;

/**
 * Rating the app: after 45 days of use the in-app review is asked for once; a user who already
 * gave feedback is not asked.
 */
@RunWith(DealsTestRunner.class)
public class RatingDialogsTest {

    /**
     * This preferences object comes from the application singleton and is shared between tests,
     * which is why every test ends with reset().
     */
    private final AppPreferences prefs = DDApplication.getInstance().getSessionManager();

    @After
    public void reset() {
        // Puts the flag and the rating status back to the values the other tests start from: no
        // popup shown and status 1.
        prefs.setFeedbackPopup(false);
        prefs.setRatingStatus(1);
    }

    @Test
    public void asksForAReviewAfterFortyFiveDays() {
        prefs.setAppUsageData("{\"days_app_opened\":45}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RatingDialogs.checkRatingPrompt(activity);
        assertTrue(prefs.getFeedbackPopup());
    }

    @Test
    public void doesNotAskBeforeFortyFiveDays() {
        prefs.setAppUsageData("{\"days_app_opened\":10}");
        RatingDialogs.checkRatingPrompt(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        assertFalse(prefs.getFeedbackPopup());
    }

    @Test
    public void doesNotAskAfterFeedback() {
        prefs.setAppUsageData("{\"days_app_opened\":45}");
        // A rating status of 0 must keep the prompt from being shown even at 45 days.
        prefs.setRatingStatus(0);
        RatingDialogs.checkRatingPrompt(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        assertFalse(prefs.getFeedbackPopup());
    }
}
