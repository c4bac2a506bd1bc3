package com.galroro.app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the screen that a deep link names. The link travels as the intent's data.
 */
public class DeepLinkDispatchActivity extends AppCompatActivity {

    /** The id of the user who posted the topic a link was opened from; passed on to the screen. */
    public static final String EXTRA_TOPIC_OWNER = "topic_owner_id";

    public static void start(Context context, String link) {
        startWithFlags(context, link, 0);
    }

    public static void startWithTopicOwner(Context context, String link, String ownerId) {
        Intent intent = new Intent(context, DeepLinkDispatchActivity.class);
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        intent.putExtra(EXTRA_TOPIC_OWNER, ownerId);
        context.startActivity(intent);
    }

    /**
     * A null link starts the activity without data.
     */
    public static void startWithFlags(Context context, String link, int flags) {
        Intent intent = new Intent(context, DeepLinkDispatchActivity.class);
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        intent.addFlags(flags);
        context.startActivity(intent);
    }
}
