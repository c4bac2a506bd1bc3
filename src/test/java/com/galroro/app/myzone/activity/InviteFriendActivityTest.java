/*
 * Builds InviteFriendActivity, taps its action button and checks the share it starts: a chooser
 * that wraps an ACTION_SEND intent, whose text carries a link with a "link" parameter equal to
 * INVITE_LINK and an "afl" parameter ending in the store details path for the app's package.
 */
package com.galroro.app.myzone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The invite button shares a dynamic link (LinkShareHelper) to the app through the share sheet. */
@RunWith(DealsTestRunner.class)
public class InviteFriendActivityTest {

    @Test
    public void inviteSharesALinkToTheApp() {
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // The activity's binding field is read directly to reach the button.
        activity.binding.actionButton.performClick();
        // Work that the click posts to the main looper has to run before the started intent is
        // recorded.
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The link opens the app's home, falling back to the store listing.
        Uri link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT).replaceAll(".*(https://links\\.example\\S*).*", "$1"));
        assertEquals(InviteFriendActivity.INVITE_LINK, link.getQueryParameter("link"));
        assertTrue(link.getQueryParameter("afl").endsWith("details?id=" + activity.getPackageName()));
    }
}
