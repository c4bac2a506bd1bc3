/*
 * Hosts the feedback threads pager. onCreate adds a FeedbackViewPagerFragment on the tab taken
 * from the intent, or finds the restored fragment by tag, and a later intent with a tab extra only
 * switches the pager's page. The menu either refreshes the pager's fragments or opens
 * PostFeedbackThreadActivity.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import base.BaseTabbedActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import feedback.FeedbackViewPagerFragment;

import fragments.FragmentUtils;

import injection.HasFragmentInjector;

import javax.inject.Inject;

import kotlin.Pair;

import ru.pepper.R;

import injection.ActivityInjector;

import shared.ViewModelBinder;

import viewmodel.ActivityViewModel;

/** Shows the feedback threads. */
public class FeedbackThreadsActivity extends BaseTabbedActivity implements HasFragmentInjector {

  @Inject public DispatchingAndroidInjector<Object> injector;
  @Inject public ViewModelProvider.Factory viewModelFactory;

  /** The fragment which displays feedback threads. */
  public FeedbackViewPagerFragment pagerFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ActivityInjector.inject(this);

    super.onCreate(savedInstanceState);

    FragmentManager fm = getSupportFragmentManager();

    if (savedInstanceState == null) {
      // The tab defaults to 0 when the intent has none.
      int tab = getIntent().getIntExtra("ru.pepper.extra:tab", 0);

      FeedbackViewPagerFragment fragment = new FeedbackViewPagerFragment();
      fragment.setArguments(BundleKt.bundleOf(new Pair<>("arg:selected_tab", tab)));
      pagerFragment = fragment;

      fm.beginTransaction()
          .add(R.id.content, pagerFragment, "FeedbackViewPagerFragment")
          .commit();
    } else {
      pagerFragment =
          (FeedbackViewPagerFragment) fm.findFragmentByTag("FeedbackViewPagerFragment");
    }

    // The view model is bound on every creation, since this onCreate never finishes the activity.
    ViewModelBinder.bind(this, new ViewModelProvider(this, viewModelFactory).get(ActivityViewModel.class));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.activity_feedback_threads, menu);

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    intent.toString();

    Bundle extras = intent.getExtras();

    // Only an intent that carries a tab moves the pager; the existing fragment is reused.
    if (extras != null && extras.containsKey("ru.pepper.extra:tab")) {
      int tab = extras.getInt("ru.pepper.extra:tab", 0);

      pagerFragment.getViewPager().setCurrentItem(tab);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {

      case R.id.menu_refresh:
        FeedbackViewPagerFragment fragment = pagerFragment;

        if (fragment != null) {
          FragmentUtils.refresh(fragment, fragment.getChildFragmentManager());
        }

        // Returning true marks the item as handled, so the base class never sees refresh or post.
        return true;
      case R.id.menu_post_thread:
        Intent intent = new Intent(this, PostFeedbackThreadActivity.class);
        // A thread id of -1 is passed, the value FeedbackThreadActivity treats as no thread; 22149
        // is the request code that comes back with any result.
        intent.putExtra("ru.pepper.extra:thread_id", -1L);

        startActivityForResult(intent, 22149);

        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsTracker.trackScreen(this, "feedbacks");
  }

  @Override public AndroidInjector<Object> androidInjector() {
    return injector;
  }
}
