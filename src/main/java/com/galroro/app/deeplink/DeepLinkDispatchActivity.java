package com.galroro.app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the screen that a deep link names. The link travels as the intent's data.
 */
public class DeepLinkDispatchActivity extends AppCompatActivity {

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
