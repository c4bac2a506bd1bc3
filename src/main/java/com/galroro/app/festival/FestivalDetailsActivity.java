/*
 * Resolves a festival permalink from the start extras or from the last segment of a deep link.
 * With that permalink it both loads the festival and shows a deal feed fragment for it. The
 * activity is its own fetch callback: success replaces the title with the loaded name, and an
 * error shows a toast. The feed fragment is created once and reused after recreation, and it is
 * told it is visible on every resume.
 */
package com.galroro.app.festival;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import api.DealFetcher;
import app.databinding2.CoordinatorFrameBinding;
import app.deals.feed.DealFeedFragment;
import app.network.ApiError;
import app.network.api.ResponseCallback;

import com.galroro.network.model.DDModel;
import com.galroro.network.model.Festivals;

/**
 * One sale festival, opened from the festival list with the festival or from a deep link
 * /festivals/{permalink}. Its name stands in the title until the festival, loaded by permalink,
 * brings the server's name; the festival's deals are listed under it.
 */
public class FestivalDetailsActivity extends AppCompatActivity implements ResponseCallback<DDModel> {

    /**
     * Shares its key with the Festivals model's permalink constant.
     */
    static final String EXTRA_PERMALINK = Festivals.PERMALINK;
    static final String EXTRA_NAME = "name";

    private String permalink;
    private DealFeedFragment feed;

    public static void start(Activity activity, Festivals festival) {
        activity.startActivity(new Intent(activity, FestivalDetailsActivity.class)
                .putExtra(EXTRA_PERMALINK, festival.getPermalink())
                .putExtra(EXTRA_NAME, festival.getName()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoordinatorFrameBinding binding = CoordinatorFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra wins; the link is only read when no extra was given.
        permalink = getIntent().getStringExtra(EXTRA_PERMALINK);
        Uri uri = getIntent().getData();
        // A deep link carries the permalink as its last path segment.
        if (permalink == null && uri != null) {
            permalink = uri.getLastPathSegment();
        }
        // Only start() passes a name, so a deep-linked screen keeps its default title until the
        // festival loads.
        String name = getIntent().getStringExtra(EXTRA_NAME);
        if (name != null) {
            setTitle(name);
        }
        // Without a permalink the festival is not fetched and the title keeps its earlier value.
        if (permalink != null) {
            // Page 0 is requested; the result comes back through onSuccess, onError or onEmpty
            // below.
            new DealFetcher().setCallback(this).fetchDeal(permalink, 0);
        }
        // After recreation the fragment manager already holds the feed, so a second one is not
        // added.
        feed = (DealFeedFragment) getSupportFragmentManager().findFragmentById(binding.container.getId());
        if (feed == null) {
            // The permalink can still be null here; the feed receives it as given.
            feed = DealFeedFragment.create("festivalsHot", permalink, 0, false);
            // commitNow attaches the feed synchronously, so onResume can call it straight away.
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), feed).commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The feed loads its first page when it becomes visible, as in a pager.
        feed.onFragmentVisible();
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        // A response without a festival or a name leaves the current title.
        if (model.festival != null && model.festival.getName() != null) {
            setTitle(model.festival.getName());
        }
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEmpty(int page, int requestCode) {
    }
}
