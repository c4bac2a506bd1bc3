/*
 * Gives screens a shared onCreate that sets an optional layout and toolbar. A single
 * LoaderCallbacks object turns every loader call into a call on the screen's own methods, with the
 * loader's id and its AppLoader result. Subclasses list their ids, build their loaders and take
 * the results by overriding the hooks; the base lists no ids and builds no loaders.
 */
package base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import loader.AppLoader;

import ru.pepper.R;

/**
 * Base of the threads app's screens. It sets the screen's layout (given to the constructor or by
 * getLayoutResId), makes the layout's toolbar the action bar, and runs the screen's loaders: a
 * screen names the loader ids it handles in getLoaderIds, builds each loader in onCreateLoader
 * and gets its outcome in onLoadFinished; loaders still running when the screen is recreated are
 * connected again in onCreate.
 */
public class BaseActivity extends AppCompatActivity {

    @LayoutRes
    private final int layoutResId;

    /** Hands the loader manager's calls on to the screen's loader methods. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final LoaderManager.LoaderCallbacks<Object> loaderCallbacks =
            new LoaderManager.LoaderCallbacks<Object>() {
                @NonNull
                @Override
                public Loader<Object> onCreateLoader(int id, @Nullable Bundle args) {
                    // The raw cast lets one callbacks object carry loaders of any result type.
                    return (Loader) BaseActivity.this.onCreateLoader(id, args);
                }

                @Override
                public void onLoadFinished(@NonNull Loader<Object> loader, Object data) {
                    // Every loader must be an AppLoader: the data argument is ignored, and the
                    // result type and data are read from the loader.
                    AppLoader appLoader = (AppLoader) loader;
                    BaseActivity.this.onLoadFinished(loader.getId(), appLoader,
                            appLoader.getResultType(), appLoader.getResultData());
                }

                @Override
                public void onLoaderReset(@NonNull Loader<Object> loader) {
                    BaseActivity.this.onLoaderReset(loader.getId(), (AppLoader) loader);
                }
            };

    /** A screen that sets its content itself (or overrides getLayoutResId). */
    public BaseActivity() {
        // Layout 0 makes onCreate skip both setContentView and the toolbar lookup.
        this(0);
    }

    /** A screen showing the given layout. */
    public BaseActivity(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** The layout set in onCreate; 0 sets none. */
    @LayoutRes
    public int getLayoutResId() {
        return layoutResId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayoutResId();
        if (layout != 0) {
            setContentView(layout);
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                // Only a layout with a view of the toolbar id gets a support action bar;
                // requireActionBar throws otherwise.
                setSupportActionBar(toolbar);
            }
        }
        // Loaders that outlived the previous instance report to this one from now on.
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        // Zero entries are slots that no class filled, since the base returns new int[count] with
        // all zeros; getLoaderIds(0) here gives an empty array, so nothing is reconnected.
        for (int id : getLoaderIds(0)) {
            // Only loaders that already exist are attached again, and initLoader then reuses them
            // with the new callbacks instead of building new ones; loaders that don't exist yet
            // are left for the screen to start.
            if (id != 0 && loaderManager.getLoader(id) != null) {
                loaderManager.initLoader(id, null, loaderCallbacks);
            }
        }
    }

    /** The toolbar of the screen's layout. */
    public Toolbar toolbar() {
        // Null when the layout has no view with the toolbar id, or when no layout was set.
        return findViewById(R.id.toolbar);
    }

    /** The action bar; the screen's layout must have a toolbar. */
    @NonNull
    public ActionBar requireActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalStateException("No action bar on " + getClass().getSimpleName());
        }
        return actionBar;
    }

    /**
     * The loader ids the screen handles. count slots are taken by the classes above the caller:
     * an override returns an array of count + its own ids, with its ids from index count on.
     */
    public int[] getLoaderIds(int count) {
        // The base handles no ids, so all count slots are left at 0 for the subclasses to fill.
        return new int[count];
    }

    /** Builds the loader of the given id; each screen builds its own ids. */
    public AppLoader<?> onCreateLoader(int id, Bundle args) {
        // Reached for any id that a screen starts without building it in its own override.
        throw new IllegalArgumentException("Unknown loader id = " + id);
    }

    /** A loader finished with a result type and its data. */
    public void onLoadFinished(int loaderId, AppLoader<?> loader, int resultType, Bundle data) {
    }

    /** A loader was reset; its result is no longer valid. */
    public void onLoaderReset(int loaderId, AppLoader<?> loader) {
    }
}
