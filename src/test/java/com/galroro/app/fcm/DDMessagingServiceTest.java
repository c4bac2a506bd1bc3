/*
 * Builds DDMessagingService with Robolectric, hands it a RemoteMessage made from a data bundle,
 * and checks the notification it posts with the system NotificationManager. The notification's
 * content intent is unwrapped to its saved intent, which must target DeepLinkDispatchActivity.
 * Building the dispatcher from that intent then routes the URL, and the activity it started is
 * read from the application.
 */
package com.galroro.app.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.util.chrometabs.WebViewActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pushed message shows its notification; a tap opens its link through the deep-link dispatcher. */
@RunWith(DealsTestRunner.class)
public class DDMessagingServiceTest {

    @Test
    public void aPushShowsItsNotificationAndATapOpensItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        DDMessagingService service = Robolectric.buildService(DDMessagingService.class).create().get();
        Bundle push = new Bundle();
        // The test expects the service to take its text and link from the title, message and url
        // keys set below.
        push.putString("from", "sender");
        push.putString("title", "Price drop");
        push.putString("message", "The deal you follow got cheaper");
        push.putString("url", "http://business.merchant.example/about");

        // The service is called directly, as the messaging library would call it when a push
        // arrives.
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is taken as this push's, since nothing else posts one
        // here.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Price drop", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The deal you follow got cheaper", notification.extras.getString(Notification.EXTRA_TEXT));

        // getSavedIntent unwraps the PendingIntent to the intent it was created with.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DeepLinkDispatchActivity.class.getName(), tap.getComponent().getClassName());
        DeepLinkDispatchActivity dispatcher = Robolectric.buildActivity(DeepLinkDispatchActivity.class, tap).setup().get();
        // The dispatcher finishes once it has handed off the link.
        assertTrue(dispatcher.isFinishing());
        // A link of another site opens in the in-app web view.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://business.merchant.example/about", opened.getStringExtra(WebViewActivity.EXTRA_URL));
    }
}
