/*
 * Checks the vote sheet that HomeActivity raises for a deal whose shop the user visited. With a
 * signed-in backend running, the test waits until the feed has stored the deal and records its
 * permalink as the clicked-out deal in AppPreferences. It then asks the home screen to check
 * whether to show the popup, and inspects the latest dialog's title and where that title sits
 * relative to the vote actions.
 */
package app.weltalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galroro.app.DealsTestRunner;
import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.home.pager.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.AppPreferences;
import app.realm.DealRepository;

/** The vote sheet that asks, back on the home screen from a deal's shop, to vote on that deal. */
@RunWith(DealsTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoteBottomSheetTest {

    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void start() throws Exception {
        backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheDealsTitleAboveTheVoteBox() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The feed stores the deals it shows.
        SignedInBackend.await(() -> {
            try {
                // The repository may throw before the feed's first save. That counts as not stored
                // yet, so await keeps polling instead of failing.
                return DealRepository.findDealByPermalink("phone-x2-at-9999") != null;
            } catch (Exception e) {
                return false;
            }
        });
        new AppPreferences(home).setClickoutDealPermalink("phone-x2-at-9999");
        home.checkConditionToShowVotePopup(deal -> { });
        // The sheet is shown through work posted to the main looper, so the looper is idled before
        // getLatestDialog is read.
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof VoteBottomSheet);
        // The deal's title is read from the view whose id is up_votes.
        TextView title = sheet.findViewById(R.id.up_votes);
        assertEquals("Phone X2 at 9999", title.getText().toString());
        // Compares pixel edges under the fixed 360dp by 640dp configuration: the title must end at
        // or above the top of the vote actions.
        assertTrue(title.getBottom() <= sheet.findViewById(R.id.vote_card_vote_actions).getTop());
    }
}
