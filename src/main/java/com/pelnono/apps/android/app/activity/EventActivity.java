/*
 * Displays one event: onCreate reads the event id from the launch intent, or from saved state
 * after recreation, adds an EventViewPagerFragment for the content and starts a cursor loader that
 * queries the events table for that id. onLoadFinished hands the first row to bindEvent in the
 * base detail class, then shows the logos image and either a running countdown to the start date
 * or nothing. The eventId field is shared state: extras, saved state, the cursor row and
 * onNewIntent all write it, and tracking, the remote fetch and the description dialog read it. A
 * separate AppLoader with id loader_get_event fetches the event remotely, and the column-name
 * getters tell the base class which cursor columns hold the title, banner, icon, counts and
 * description.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import analytics.AnalyticsTracker;

import base.BaseDetailActivity;

import coil.request.ImageRequest;
import coil.transform.Transformation;

import com.pelnono.apps.android.widget.EmptyView;
import com.pelnono.calltoactions.PepperCallToActionsButton;
import com.pelnono.calltoactions.PepperCallToActionsLayout;

import common.AnalyticsConfigFactory;
import common.ImageRequests;

import countdown.CountdownTimer;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import dialogs.DescriptionDialog;

import eventmodel.EventViewModel;

import eventpager.EventViewPagerFragment;

import eventstate.EventUpdate;

import fragments.FragmentUtils;

import imagetransform.CircleTransformation;
import imagetransform.RingTransformation;

import injection.HasFragmentInjector;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.Pair;

import links.UriHandler;

import loaders.EventLoader;

import loader.AppLoader;

import com.pelnono.analytics.model.OcularContext;

import provider.ProviderUris;

import query.EventQueryLoader;

import ru.pepper.R;

import injection.ActivityInjector;

import shared.EventsContract;
import shared.ViewModelBinder;

import viewmodel.ActivityViewModel;

/**
 * Shows a single event.
 */
public class EventActivity extends BaseDetailActivity implements LoaderManager.LoaderCallbacks<Cursor>,
    CountdownTimer.Listener, HasFragmentInjector {

  /** The id of the event which is being shown. */
  public long eventId = -1;
  /**
   * Logos image under the header; it is hidden whenever the row gives no logos URL for this device
   * type.
   */
  public ImageView logosView;
  public EventViewPagerFragment viewPagerFragment;
  public PepperCallToActionsLayout callToActionsLayout;
  public boolean eventLoaded;
  public TextView countdownView;
  /**
   * Created on the first load whose start date is still in the future and dropped once the event
   * has started; it reports its text back through setCountdownText.
   */
  public CountdownTimer countdownTimer;

  /**
   * Returned by androidInjector(); ActivityInjector.inject fills it at the start of onCreate.
   */
  @Inject public DispatchingAndroidInjector<Object> injector;

  @Inject public ViewModelProvider.Factory viewModelFactory;

  /**
   * Starts the loader which fetches the event.
   */
  public final void loadEvent() {
    // The id travels under arg:event_id. If a loader with this id already exists, initLoader keeps
    // it and these args are not used.
    Bundle args = new Bundle(1);
    args.putLong("arg:event_id", eventId);

    getSupportLoaderManager().initLoader(R.id.loader_get_event, args, loaderCallbacks);
  }

  @Override
  public void onLoadError(int loaderId, AppLoader loader, int resultCode, Bundle extras) {
    // Only the event fetch is handled here; errors from any other loader go to the base class.
    if (loaderId == R.id.loader_get_event) {
      EventLoader eventLoader = (EventLoader) loader;

      switch (resultCode) {
        case 1:
          // Nothing to do.
          break;
        case 61463:
          // The event does not exist.
          emptyView.setType(EmptyView.Type.EVENT_NOT_FOUND);
          showEmptyState();
          break;
        // Every result code other than the two above goes to onUnknownError together with its
        // extras.
        default:
          onUnknownError(resultCode, extras);
          break;
      }
    } else {
      super.onLoadError(loaderId, loader, resultCode, extras);
    }
  }

  @Override
  public void onLoaderReleased(int loaderId, AppLoader loader) {
    // The event fetch needs no cleanup when released; other loaders are left to the base class.
    if (loaderId == R.id.loader_get_event) {
      // Nothing to do.
    } else {
      super.onLoaderReleased(loaderId, loader);
    }
  }

  @NonNull
  @Override
  public AppLoader createLoader(int id, Bundle restArgs) {
    // The event fetch gets an EventLoader built from the base context and the given args; every
    // other id is delegated to the base class.
    if (id == R.id.loader_get_event) {
      return new EventLoader(getBaseContext(), restArgs);
    } else {
      return super.createLoader(id, restArgs);
    }
  }

  // -- LoaderCallbacks<Cursor> interface ------------------------------------------------------------

  @NonNull
  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    // These callbacks serve only the event query, so any other id fails fast.
    if (id != R.id.loader_query_event) {
      throw new IllegalArgumentException("Unknown loader id: " + id);
    }

    // Both the smartphone and tablet variants of the banner and logos URLs are queried, so the
    // device-specific choice is made when the row is read.
    String[] projection = {"events_id", "events_title", "events_description_without_line_breaks",
        "events_start_date", "events_hero_banner_smartphone_url", "events_hero_banner_table_url",
        "events_icon_detail_url", "events_pepper_url", "events_dashboard_logos_smartphone_url",
        "events_dashboard_logos_tablet_url", "event_statistics_active_thread_count",
        "event_statistics_merchant_count"};
    // The id is bound as a selection argument for the ? placeholder; a missing id becomes -1.
    String[] selectionArgs = {String.valueOf(args.getLong("arg:event_id", -1L))};

    // The sort order is null, so the provider's default order applies; only the first row is read.
    return new EventQueryLoader(getBaseContext(), EventsContract.EVENTS_URI, projection, "events_id = ?",
        selectionArgs, null);
  }

  @Override
  public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
    int id = loader.getId();

    switch (id) {
      case R.id.loader_query_event:
        EventQueryLoader eventQueryLoader = (EventQueryLoader) loader;

        // A null or empty cursor binds nothing, but a pending remote fetch below still runs.
        if (cursor != null && cursor.moveToFirst()) {
          // Logos and countdown are updated only when bindEvent accepts the row.
          if (bindEvent(cursor)) {
            // eventId is replaced by the id stored in the row.
            eventId = cursor.getLong(cursor.getColumnIndex("events_id"));
            String logosUrl = cursor.getString(
                cursor.getColumnIndex(isTablet ? "events_dashboard_logos_tablet_url" : "events_dashboard_logos_smartphone_url"));

            // On tablets an empty tablet logos URL falls back to the smartphone one; phones never
            // read the tablet column.
            if (isTablet && TextUtils.isEmpty(logosUrl)) {
              logosUrl = cursor.getString(
                  cursor.getColumnIndex("events_dashboard_logos_smartphone_url"));
            }

            if (TextUtils.isEmpty(logosUrl)) {
              logosView.setVisibility(View.GONE);
            } else {
              logosView.setVisibility(View.VISIBLE);
              ImageRequests.load(new ImageRequest.Builder(getBaseContext()).data(logosUrl),
                  logosView);
            }

            long startDate = cursor.getLong(cursor.getColumnIndex("events_start_date"));
            // The start date is compared with System.currentTimeMillis(), so it is treated as
            // epoch milliseconds, and an equal value counts as started. Example: a start 1000 ms
            // ahead shows the countdown; a start 1 ms ago hides it.
            final boolean hasStarted = System.currentTimeMillis() >= startDate;

            if (!hasStarted) {
              // The timer is reused across reloads, and start is called again with the latest
              // start date.
              if (countdownTimer == null) {
                countdownTimer = new CountdownTimer(this, getResources());
              }

              countdownTimer.start(startDate);
              countdownView.setVisibility(View.VISIBLE);
            } else {
              // The timer is cancelled and dropped only if it is not already cancelled; onPause
              // cancels it but keeps the field.
              if (countdownTimer != null && !countdownTimer.cancelled) {
                countdownTimer.cancel();
                countdownTimer = null;
              }

              countdownView.setVisibility(View.GONE);
            }
          }
        }

        // onNewIntent set this flag before restarting the query; once the query for the new id has
        // delivered, the remote fetch runs. Clearing the flag first keeps later cursor updates
        // from triggering it again.
        if (pendingUpdate) {
          pendingUpdate = false;

          loadEvent();
        }
        break;

      default:
        throw new IllegalArgumentException("Unknown loader id: " + id);
    }
  }

  @Override
  public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    // Nothing here holds on to the cursor, so a reset needs no cleanup.
    int id = loader.getId();

    switch (id) {
      case R.id.loader_query_event:
        // Nothing to do.
        break;

      default:
        throw new IllegalArgumentException("Unknown loader id: " + id);
    }
  }

  @Override
  public PepperCallToActionsLayout getCallToActionsLayout() {
    return callToActionsLayout;
  }

  @NonNull @Override
  public String getTitleColumn() {
    return "events_title";
  }

  @Override
  public String getHeroBannerUrlColumn() {
    // The banner column follows the device type and matches the two banner columns in the
    // projection.
    return isTablet ? "events_hero_banner_table_url" : "events_hero_banner_smartphone_url";
  }

  @Override
  public int getPlaceholderDrawable() {
    return R.drawable.placeholder_event_image_92dp;
  }

  @NonNull @Override
  public String getIconUrlColumn() {
    return "events_icon_detail_url";
  }

  @Override
  public int getHeaderBackground() {
    return R.drawable.bg_event_activity_header;
  }

  /**
   * The tracking context carries the current eventId, so it names whichever event is shown when
   * the context is built.
   */
  @Override public OcularContext.Builder createTrackingBuilder() {
    OcularContext.Builder builder = AnalyticsConfigFactory.create("screen_name", "event");
    builder.addParameter("event_id", eventId);
    return builder;
  }

  /**
   * Each call builds a fresh context through createTrackingBuilder.
   */
  @Override public OcularContext getTrackingEvent() {
    return createTrackingBuilder().build();
  }

  @Override
  public ImageRequest createImageConfig() {
    // Coil applies the transformations in list order: the circle crop first, then the middle
    // transformation, then a white ring whose thickness is the image_ring_thickness dimension. The
    // same placeholder drawable is shown while loading and on error.
    return new ImageRequest.Builder(getBaseContext()).transformations(Arrays.<Transformation>asList(new CircleTransformation(),
        new f6.b_2(), new RingTransformation(ContextCompat.getColor(getBaseContext(), android.R.color.white),
            getBaseContext().getResources().getDimensionPixelSize(R.dimen.image_ring_thickness))))
        .placeholder(R.drawable.placeholder_event_image_92dp)
        .error(R.drawable.placeholder_event_image_92dp)
        .build();
  }

  @NonNull @Override
  public String getPepperUrlColumn() {
    return "events_pepper_url";
  }

  /**
   * The active thread count is the primary count, shown with the deal icon and the event_deals
   * plural; the merchant count below is the secondary one.
   */
  @NonNull @Override
  public String getPrimaryCountColumn() {
    return "event_statistics_active_thread_count";
  }

  @Override
  public int getPrimaryCountIcon() {
    return R.drawable.ic_deal_16dp;
  }

  @Override
  public int getPrimaryCountPlural() {
    return R.plurals.event_deals;
  }

  @NonNull @Override
  public String getSecondaryCountColumn() {
    return "event_statistics_merchant_count";
  }

  @Override
  public int getSecondaryCountIcon() {
    return R.drawable.ic_merchant_16dp;
  }

  @Override
  public int getSecondaryCountPlural() {
    return R.plurals.event_merchants;
  }

  @NonNull @Override
  public String getDescriptionColumn() {
    return "events_description_without_line_breaks";
  }

  // -- Activity interface ---------------------------------------------------------------------------

  @Override
  public AndroidInjector<Object> androidInjector() {
    return injector;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so injected fields are in place before the base class
    // and any restored fragments use them.
    ActivityInjector.inject(this);

    super.onCreate(savedInstanceState);

    FragmentManager fm = getSupportFragmentManager();

    // On a fresh start the id and initial tab come from the intent and a new pager fragment is
    // added. After recreation the fragment manager has already restored the fragment, so it is
    // only looked up by tag.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      Bundle extras = intent.getExtras();

      if (extras != null) {
        eventId = extras.getLong("ru.pepper.extra:event_id", -1);
        int tab = extras.getInt("ru.pepper.extra:tab", 0);
        long eventId = this.eventId;

        EventViewPagerFragment fragment = new EventViewPagerFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("arg:event_id", eventId),
            new Pair<>("arg:selected_tab", tab)));
        viewPagerFragment = fragment;

        fm.beginTransaction()
            .add(R.id.content, viewPagerFragment, "EventViewPagerFragment")
            .commit();
      } else {
        // Without extras there is no event to show, so the activity closes, and the isFinishing
        // check below skips the rest of the setup.
        finish();
      }
    } else {
      viewPagerFragment = (EventViewPagerFragment) fm.findFragmentByTag("EventViewPagerFragment");
    }

    if (!isFinishing()) {
      ViewModelBinder.bind(this, new ViewModelProvider(this, viewModelFactory).get(ActivityViewModel.class));

      if (savedInstanceState != null) {
        // After recreation, saved state supplies the last id written by onSaveInstanceState, which
        // may differ from the launch id after a new intent or a cursor update.
        eventId = savedInstanceState.getLong("state:event_id", -1);
      }

      callToActionsLayout =
          (PepperCallToActionsLayout) findViewById(R.id.layout_activity_event_header_button_layout);
      PepperCallToActionsButton shareButton =
          (PepperCallToActionsButton) findViewById(R.id.layout_activity_event_header_button_share);

      shareButton.setOnClickListener(
          view -> new ShareDialog().show(getSupportFragmentManager(), DialogTags.EVENT_SHARE));

      countdownView = (TextView) findViewById(R.id.event_countdown);
      logosView = (ImageView) findViewById(R.id.event_logos);

      countdownView.setVisibility(View.GONE);
      // The top system inset is zeroed and the bottom one is replaced by the view's own bottom
      // padding before dispatch, so the logos view is offset only by the side insets.
      ViewCompat.setOnApplyWindowInsetsListener(logosView, (v, insets) ->
          ViewCompat.onApplyWindowInsets(v, insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0,
              insets.getSystemWindowInsetRight(),
              v.getPaddingBottom())));

      LoaderManager lm = getSupportLoaderManager();

      // On first creation the loader receives the id. If the loader survived a configuration
      // change, initLoader reattaches these callbacks and needs no args.
      if (lm.getLoader(R.id.loader_query_event) == null) {
        Bundle args = new Bundle(1);
        args.putLong("arg:event_id", eventId);

        lm.initLoader(R.id.loader_query_event, args, this);
      } else {
        lm.initLoader(R.id.loader_query_event, null, this);
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.activity_event, menu);

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    intent.toString();

    Bundle extras = intent.getExtras();

    // Only an intent that carries an event id is acted on.
    if (extras != null && extras.containsKey("ru.pepper.extra:event_id")) {
      long newEventId = extras.getLong("ru.pepper.extra:event_id", -1);

      // A repeated id or the -1 default is ignored. Example: with event 5 shown, a new id of 5
      // does nothing, while 7 switches to event 7.
      if (eventId != newEventId && newEventId > -1) {
        eventId = newEventId;

        // The pager fragment's view model hears about the new id before the header query is
        // restarted.
        EventViewModel eventViewModel = viewPagerFragment.viewModel.getValue();
        eventViewModel.updates.setValue(new EventUpdate.Changed(eventId));

        // This tells onLoadFinished to start the remote fetch once the restarted query delivers.
        pendingUpdate = true;

        LoaderManager lm = getSupportLoaderManager();

        Bundle args = new Bundle(1);
        args.putLong("arg:event_id", eventId);

        // Unlike initLoader, restartLoader discards the old query, so the new args take effect.
        lm.restartLoader(R.id.loader_query_event, args, this);
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_open_in_browser:
        // Open in browser does nothing when the url from the base class is empty.
        if (!TextUtils.isEmpty(url)) {
          UriHandler.open(this, url);
        }
        break;
      case R.id.menu_refresh:
        // Refresh refetches the event, then refreshes the pager fragment and its child fragments
        // if the pager exists.
        loadEvent();

        EventViewPagerFragment f = viewPagerFragment;

        if (f != null) {
          FragmentUtils.refresh(f, f.getChildFragmentManager());
        }
        break;
    }

    // Both handled items still reach the base implementation, and its result is returned.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    // The countdown stops while paused. The timer object is kept, so the next load with a future
    // start date restarts the same timer.
    if (countdownTimer != null) {
      countdownTimer.cancel();
    }

    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsTracker.trackScreen(this, "event");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // onCreate reads it back under the same key after recreation.
    outState.putLong("state:event_id", eventId);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_event;
  }

  /**
   * The array has typeThreadCount + 1 slots and only the last one is set, to the event fetch id;
   * the others stay 0. Example: typeThreadCount 2 gives {0, 0, loader_get_event}.
   */
  @Override
  public int[] getLoaderIds(int typeThreadCount) {
    // Generate the list of loader IDs to handle.
    int[] ids = new int[typeThreadCount + 1];

    // Add the event loader ID.
    ids[ids.length - 1] = R.id.loader_get_event;

    return ids;
  }

  @Override
  public void setCountdownText(String text) {
    // This is the CountdownTimer listener callback; the timer was created with this activity as
    // its listener.
    countdownView.setText(text);
  }

  @Override
  public void showEventDetails() {
    // The dialog queries the full events_description column for the current eventId, not the
    // line-break-free column used in the header.
    DescriptionDialog.show(getSupportFragmentManager(), ProviderUris.EVENTS,
        "events_title", "events_description",
        "events_id = ?", new String[]{String.valueOf(eventId)});
  }

  @Override
  public void onRetry() {
    // A retry reruns the event fetch, which reuses an existing loader through initLoader.
    loadEvent();
  }
}
