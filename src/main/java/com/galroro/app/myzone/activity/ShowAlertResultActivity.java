package com.galroro.app.myzone.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The deals that match one deal alert, opened from the alert list or a link
 * /deal_alerts/{permalink}; its keywords stand in the title.
 */
public class ShowAlertResultActivity extends AppCompatActivity {

    static final String EXTRA_PERMALINK = "permalink";
    static final String EXTRA_KEYWORDS = "keywords";

    public static void start(Context context, String permalink, String keywords) {
        context.startActivity(new Intent(context, ShowAlertResultActivity.class)
                .putExtra(EXTRA_PERMALINK, permalink)
                .putExtra(EXTRA_KEYWORDS, keywords));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String keywords = getIntent().getStringExtra(EXTRA_KEYWORDS);
        Uri uri = getIntent().getData();
        // A link carries only the permalink, as its last path segment.
        setTitle(keywords != null ? keywords : uri != null ? uri.getLastPathSegment() : null);
    }
}
