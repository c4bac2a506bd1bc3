/*
 * Hosts OnboardingFragment at index 1 in a FrameLayout on a 1080 by 1920 dp mdpi screen, then
 * checks its two texts and the picture's layout size.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galroro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.annotation.Config;

/**
 * An onboarding page shows its page's title and text, with its picture fitted to the screen: on a
 * tall screen the picture's width is capped at 80% of the screen's.
 */
@RunWith(DealsTestRunner.class)
public class OnboardingFragmentTest {

    /**
     * At mdpi one dp equals one pixel, so the screen is 1080 pixels wide.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp-mdpi")
    public void showsThePageFittedToTheScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        // Index 1 gives the strings named with _2, as the assertions below expect.
        activity.getSupportFragmentManager().beginTransaction()
                .add(host.getId(), OnboardingFragment.newInstance(1)).commitNow();

        assertEquals(activity.getString(R.string.onboarding_title_2),
                ((TextView) activity.findViewById(R.id.tvtitle)).getText().toString());
        assertEquals(activity.getString(R.string.onboarding_description_2),
                ((TextView) activity.findViewById(R.id.tvdescription)).getText().toString());
        View image = activity.findViewById(R.id.ivimage);
        // 864 is 80% of the 1080-pixel screen width.
        assertEquals(864, image.getLayoutParams().width);
        assertEquals(1027, image.getLayoutParams().height);
    }
}
