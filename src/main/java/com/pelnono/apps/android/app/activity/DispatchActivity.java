/*
 * Routes an incoming link and then finishes. A loader with the id loader_handle_uri resolves a
 * URI. When that loader is done, the activity either starts the intents the loader produced or
 * opens the raw URI as a fallback, and it finishes on every branch. onCreate injects dependencies,
 * observes the DispatchViewModel state through DispatchObserver and calls load(). loadUri feeds
 * the URI to the loader, and onNewIntent restarts the loader with the new data. A result for
 * request 20443 either finishes the activity or runs onResultAction.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelProvider;

import androidx.loader.app.LoaderManager;

import cf.DispatchObserver;

import com.pelnono.apps.android.presentation.MainActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import base.BaseActivity;

import analytics.AnalyticsTracker;

import links.UriHandler;

import injection.HasFragmentInjector;

import dispatch.DispatchViewModel;

import loader.AppLoader;

import ru.pepper.R;

import vf.UriLoader;

import injection.ActivityInjector;

public class DispatchActivity extends BaseActivity implements HasFragmentInjector {

    public static final int DEFAULT_ID = 0;
    /**
     * Run when a result for request code 20443 comes back with RESULT_OK; while it is null, an OK
     * result does nothing.
     */
    public Runnable onResultAction;

    public DispatchingAndroidInjector<Object> androidInjector;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public int[] getLoaderIds(int id) {
        // Builds an array of length id + 1 whose last slot holds the URI loader id, while the
        // other slots stay 0; for example, id 2 gives {0, 0, loader_handle_uri}. A negative id
        // throws NegativeArraySizeException.
        int[] ids = new int[id + 1];
        ids[id] = R.id.loader_handle_uri;
        return ids;
    }

    @Override
    public void onLoadFinished(int loaderId, AppLoader loader, int status, Bundle data) {
        // Only the URI loader is handled, and every path below reads data, so data must be
        // non-null.
        if (loaderId == R.id.loader_handle_uri) {
            UriLoader uriLoader = (UriLoader) loader;
            // Only status 1 with a non-empty intents array starts the produced intents; any other
            // status, a missing key, or a null or empty array falls back to opening the URI.
            if (status == 1) {
                if (data.containsKey("arg:intents")) {
                    Parcelable[] intents = data.getParcelableArray("arg:intents");
                    if (intents != null && intents.length != 0) {
                        Intent[] intentArray;
                        // getParcelableArray can return a plain Parcelable[] rather than an
                        // Intent[], so the elements are then copied one by one with a cast; an
                        // element that is not an Intent throws ClassCastException.
                        if (intents instanceof Intent[]) {
                            intentArray = (Intent[]) intents;
                        } else {
                            intentArray = new Intent[intents.length];
                            for (int i = 0; i < intents.length; i++) {
                                intentArray[i] = (Intent) intents[i];
                            }
                        }
                        // All intents start together as one task stack, and then the dispatcher
                        // finishes so it is not left beneath them.
                        startActivities(intentArray);
                        finish();
                    } else {
                        openUriFallback(data);
                        finish();
                    }
                } else {
                    openUriFallback(data);
                    finish();
                }
            } else {
                openUriFallback(data);
                finish();
            }
        } else {
            throw new IllegalArgumentException("Unknown loader id = " + loaderId);
        }
    }

    @Override
    public void onLoaderReset(int loaderId, AppLoader loader) {
        if (loaderId != R.id.loader_handle_uri) {
            throw new IllegalArgumentException("Unknown loader id = " + loaderId);
        }
    }

    @Override
    public AppLoader onCreateLoader(int id, Bundle args) {
        if (id == R.id.loader_handle_uri) {
            return new UriLoader(getBaseContext(), args);
        } else {
            throw new IllegalArgumentException("Unknown loader id = " + id);
        }
    }

    /**
     * Opens the arg:uri value through UriHandler, and starts MainActivity instead when the bundle
     * has no URI or openUri returns false.
     */
    public final void openUriFallback(Bundle data) {
        Uri uri = data.getParcelable("arg:uri");
        if (uri != null) {
            if (!UriHandler.openUri(this, uri, R.string.intent_chooser_url_not_handled)) {
                MainActivity.start(this);
            }
        } else {
            MainActivity.start(this);
        }
    }

    /**
     * With restart true, LoaderManager drops any existing loader for this id and builds a new one
     * with these args; with false, an existing loader is reused and the new args are ignored.
     */
    public final void loadUri(Uri uri, boolean restart) {
        Bundle args = new Bundle(1);
        args.putParcelable("arg:uri", uri);
        LoaderManager loaderManager = getSupportLoaderManager();
        if (restart) {
            loaderManager.restartLoader(R.id.loader_handle_uri, args, loaderCallbacks);
        } else {
            loaderManager.initLoader(R.id.loader_handle_uri, args, loaderCallbacks);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 20443 is handled here: any result other than RESULT_OK finishes the
        // activity.
        if (requestCode == 20443) {
            if (resultCode != RESULT_OK) {
                finish();
            } else if (onResultAction != null) {
                onResultAction.run();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that viewModelFactory and androidInjector are
        // set before the base class or restored fragments can reach them.
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dispatch);

        DispatchViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(DispatchViewModel.class);
        // DispatchObserver gets this activity and savedInstanceState, and it reacts to each state
        // the view model posts once load() runs.
        viewModel.state.observe(this, new DispatchObserver(this, savedInstanceState, 0));
        viewModel.load();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.toString();
        Uri data = intent.getData();
        // A new intent without data is ignored; with data, the loader restarts so that the new URI
        // replaces whatever the previous one resolved.
        if (data != null) {
            loadUri(data, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is tracked on every resume, not only on first creation.
        AnalyticsTracker.trackScreen(this, "dispatch_url");
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Returns the injected field, which stays null until injection assigns it.
        return androidInjector;
    }
}
