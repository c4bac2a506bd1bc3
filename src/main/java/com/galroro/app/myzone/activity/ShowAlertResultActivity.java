/*
 * Shows the deals matching one alert. The alert's permalink and keywords come from start's extras
 * or, for a link, from the last path segment. Keywords, or else that segment, become the title. A
 * DealFeedFragment of type "dealAlertResult" is added once and reused after recreation. Each
 * resume tells it that it is visible.
 */
package com.galroro.app.myzone.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding2.CoordinatorFrameBinding;
import app.deals.feed.DealFeedFragment;

/**
 * The deals that match one deal alert, opened from the alert list or a link
 * /deal_alerts/{permalink}; its keywords stand in the title, and the deal feed of type
 * "dealAlertResult" lists the alert's matching deals.
 */
public class ShowAlertResultActivity extends AppCompatActivity {

    /**
     * Preferred over the link's path segment when present.
     */
    static final String EXTRA_PERMALINK = "permalink";
    /**
     * Used only for the title.
     */
    static final String EXTRA_KEYWORDS = "keywords";

    private DealFeedFragment feed;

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
        CoordinatorFrameBinding binding = CoordinatorFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String permalink = getIntent().getStringExtra(EXTRA_PERMALINK);
        // If neither the extra nor a link is present, the feed is created with a null permalink.
        if (permalink == null && uri != null) {
            permalink = uri.getLastPathSegment();
        }
        // After recreation the fragment manager has already restored the feed, so a second one is
        // not added.
        feed = (DealFeedFragment) getSupportFragmentManager().findFragmentById(binding.container.getId());
        if (feed == null) {
            feed = DealFeedFragment.create("dealAlertResult", permalink, 0, false);
            // commitNow attaches the feed at once, so onResume can call it safely.
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), feed).commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The feed loads its first page when it becomes visible, as in a pager.
        feed.onFragmentVisible();
    }
}
