/*
 * Opens another user's profile, through UserProfileActivity.launch or through a profile deep link,
 * and checks what it loads from SignedInBackend. The openProfile helper builds the screen from the
 * intent that launch really starts, so the extras are exactly what launch puts in. Every test
 * waits for the karma text "310" as its sign that the profile has loaded before it touches any
 * button. Follow is clicked twice so that both the button label and the fan count are seen going
 * up and back down.
 */
package com.galroro.app.profile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.myzone.activity.BadgesActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Another user's profile against the stand-in backend: karma and the badges given to the user
 * show (on the profile and on the badges screen), and following the user changes the button and the fan count; signed out, following asks
 * to log in first. The Follow button's white text reads on its fill.
 */
@RunWith(DealsTestRunner.class)
public class UserProfileActivityTest {

    /**
     * JUnit makes a new instance per test, so each test starts and stops its own backend.
     */
    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void startBackend() throws Exception {
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Caches the user in SignedInBackend first. It then lets launch start its intent from a
     * throwaway host activity and captures it, instead of building the intent by hand, so a change
     * to launch's extras is still covered.
     */
    private static UserProfileActivity openProfile(int userId) {
        SignedInBackend.cacheUser(userId);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserProfileActivity.launch(host, userId, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
    }

    @Test
    public void showsKarmaAndBadgesThenFollowsAndUnfollows() throws Exception {
        UserProfileActivity profile = openProfile(3);
        TextView karma = profile.findViewById(R.id.scroll_content_value_text);
        // The badge count and the button labels are read only after karma arrives, since they come
        // with the same profile load.
        SignedInBackend.await(() -> "310".contentEquals(karma.getText()));
        // Two of meera's three badges are given to her, the VIP one first.
        RecyclerView badges = profile.findViewById(R.id.grid_view);
        assertEquals(2, badges.getAdapter().getItemCount());
        // Its three buttons say what they do.
        assertEquals("Chat", ((TextView) profile.findViewById(R.id.first_button)).getText().toString());
        assertEquals("Give karma", ((TextView) profile.findViewById(R.id.second_button)).getText().toString());
        assertEquals("Profile details", ((TextView) profile.findViewById(R.id.third_button)).getText().toString());

        // "Badges" opens all of them.
        profile.findViewById(R.id.detail_text).performClick();
        BadgesActivity all = Robolectric.buildActivity(BadgesActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        // One tab for the ranks, one for the activity badges (BadgesActivityTest shows their pages).
        assertEquals(2, ((TabLayout) all.findViewById(R.id.badges_tabs)).getTabCount());

        MaterialButton follow = profile.findViewById(R.id.scroll_content_action_button);
        assertEquals("Follow", follow.getText().toString());
        // Its white text reads on its fill: at least 4:1 (white on white is 1:1).
        assertEquals(Color.WHITE, follow.getCurrentTextColor());
        // calculateContrast returns a luminance ratio from 1 to 21. The button's default tint
        // color must reach at least 4 against white.
        assertTrue(ColorUtils.calculateContrast(Color.WHITE, follow.getBackgroundTintList().getDefaultColor()) >= 4);
        // Following changes the label to Unfollow and the footer to "1 Fans"; the second click
        // brings back "Follow" and "0 Fans".
        follow.performClick();
        SignedInBackend.await(() -> "Unfollow".contentEquals(follow.getText()));
        assertEquals("1 Fans", ((TextView) profile.findViewById(R.id.scroll_content_footer_text)).getText().toString());

        follow.performClick();
        SignedInBackend.await(() -> "Follow".contentEquals(follow.getText()));
        assertEquals("0 Fans", ((TextView) profile.findViewById(R.id.scroll_content_footer_text)).getText().toString());
    }

    @Test
    public void aProfileLinkOpensTheProfileByName() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.deals.example/profile/meera"));
        // The dispatcher starts the profile through the application, so the next started intent is
        // read from the application's shadow, not from the dispatch activity.
        Robolectric.buildActivity(DeepLinkDispatchActivity.class, view).setup();
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView karma = profile.findViewById(R.id.scroll_content_value_text);
        // The same karma as the id-based profile shows that the name in the link resolved to that
        // user.
        SignedInBackend.await(() -> "310".contentEquals(karma.getText()));
    }

    @Test
    public void signedOutFollowAsksToLogIn() throws Exception {
        // Logged out before the profile is built, so the screen opens signed out from the start.
        SignedInBackend.setLoggedIn(false);
        UserProfileActivity profile = openProfile(3);
        TextView karma = profile.findViewById(R.id.scroll_content_value_text);
        SignedInBackend.await(() -> "310".contentEquals(karma.getText()));
        TextView follow = profile.findViewById(R.id.scroll_content_action_button);
        follow.performClick();
        // Runs the posted snack bar work so its text can be read at once, without polling.
        ShadowLooper.idleMainLooper();
        assertEquals("Log in to do this", SignedInBackend.snackbarText(profile));
        assertEquals("Follow", follow.getText().toString());
    }
}
