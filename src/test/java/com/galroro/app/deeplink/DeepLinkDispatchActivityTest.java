package com.galroro.app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A VIEW intent for a site link opens the screen its route names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkDispatchActivityTest {

    private Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        assertTrue(Robolectric.buildActivity(DeepLinkDispatchActivity.class, view).setup().get().isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aDealLinkOpensTheDealAndAMethodRouteAsksItsClass() {
        Intent deal = open("https://www.deals.example/deals/big-tv-sale");
        assertEquals(TopicDetailsActivity.class.getName(), deal.getComponent().getClassName());
        assertEquals("big-tv-sale", deal.getStringExtra(TopicDetailsActivity.EXTRA_PERMALINK));
        assertTrue(deal.getBooleanExtra(DeepLinkDispatchActivity.EXTRA_IS_DEEP_LINK, false));

        Intent signUp = open("https://www.deals.example/signup");
        assertEquals(LoginActivity.class.getName(), signUp.getComponent().getClassName());
    }
}
