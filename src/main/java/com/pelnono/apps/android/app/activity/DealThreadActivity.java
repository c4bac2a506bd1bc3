/*
 * Hosts the detail of one deal thread. onCreate injects, lets the base activity set up, and then
 * takes one of two paths. It either adds a new ThreadDetailFragment built from the intent's
 * extras, or, after recreation, picks up the one the fragment manager restored under its tag. The
 * screen name "deal" and threadId together make the analytics parameters.
 */
package com.pelnono.apps.android.app.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import cf.BaseThreadActivity;

import common.AnalyticsConfigFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import ff.ThreadDetailFragment;

import javax.inject.Inject;

import com.pelnono.analytics.model.OcularContext;

import ru.pepper.R;

import injection.ActivityInjector;

import shared.ViewModelBinder;

import viewmodel.ActivityViewModel;

/**
 * Shows one deal thread in a ThreadDetailFragment; a screen for a kind of deal (clearance deals)
 * changes its analytics name only.
 */
public class DealThreadActivity extends BaseThreadActivity {

    @Inject
    public DispatchingAndroidInjector<Object> injector;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public String getScreenName() {
        return "deal";
    }

    @Override
    public OcularContext.Builder getAnalyticsParams() {
        // threadId is the base activity's field, so the analytics context carries whatever thread
        // that activity resolved.
        return AnalyticsConfigFactory.create("screen_name", getScreenName())
                .addParameter("thread_id", threadId);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, as the other thread screens, for restored fragments.
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState == null) {
            // A deal is opened only with a thread id; otherwise the screen closes.
            if (threadId <= -1L) {
                // finish() does not end onCreate, so the return keeps a fragment from being built
                // for a missing thread, for example an id of -1.
                finish();
                return;
            }
            Bundle extras = getIntent().getExtras();
            // Extras that are absent fall back to the defaults given: no reordering of the comment
            // screen, comment id -1, and no jump to the bottom.
            threadDetailFragment = ThreadDetailFragment.newInstance(threadId, ocularContext,
                    extras.getBoolean("ru.pepper.extra:reorder_main_comment_detail_activity_to_front", false),
                    null, extras.getLong("ru.pepper.extra:comment_id", -1L),
                    extras.getBoolean("ru.pepper.extra:go_to_bottom", false), null);
            fm.beginTransaction()
                    .add(R.id.content, threadDetailFragment, "ThreadDetailFragment")
                    .commit();
        } else {
            // After recreation the fragment manager has already re-added the fragment, so only the
            // field is restored, using the same tag as when it was added.
            threadDetailFragment = (ThreadDetailFragment) fm.findFragmentByTag("ThreadDetailFragment");
        }
        // The activity view model is bound on both paths, whether the fragment is new or restored.
        ViewModelBinder.bind(this, new ViewModelProvider(this, viewModelFactory).get(ActivityViewModel.class));
    }
}
