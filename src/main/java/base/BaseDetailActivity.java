/*
 * Sets up a detail screen and switches it between the item and its empty view. onCreate wires the
 * toolbar, the header background, the description tap and the empty view, then reconnects any
 * loaders still alive from an earlier instance. Every finished loader goes through loaderCallbacks
 * to onLoadError, and any result other than 1 ends in showEmptyState, which hides the header and
 * the content. bindEvent reverses that, so whichever of the two ran last decides what the user
 * sees. Subclasses supply the column names, icons and plural resources that bindEvent reads for
 * each row.
 */
package base;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import coil.request.ImageRequest;

import com.pelnono.analytics.model.OcularContext;
import com.pelnono.apps.android.widget.EmptyView;
import com.pelnono.calltoactions.PepperCallToActionsLayout;

import common.ImageRequests;

import loader.AppLoader;

import ru.pepper.R;

/**
 * Base of the screens that show one stored item (an event, ...) in a header above its content.
 * The screen's layout (getLayoutId) has the toolbar, the header views, the container R.id.content
 * and an empty view. The screen queries the stored row itself and hands it to bindEvent, which
 * fills the header from the columns the screen names. The fetches run as AppLoaders on
 * loaderCallbacks: createLoader builds them and every finished one reports its result type to
 * onLoadError (1 is success). A first start sets pendingUpdate, so the screen fetches the item
 * once its stored row has been read.
 */
public abstract class BaseDetailActivity extends AppCompatActivity {

    /** Whether the device takes the tablet images. */
    public boolean isTablet;
    /** The item's page on the site, from the bound row; null until one is bound. */
    public String url;
    /** Set when the item should be fetched once the stored row has been read. */
    public boolean pendingUpdate;
    /** Shown in place of the header and content when the item cannot be shown. */
    public EmptyView emptyView;

    /** Hands the loader manager's calls on to createLoader, onLoadError and onLoaderReleased. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final LoaderManager.LoaderCallbacks<Object> loaderCallbacks =
            new LoaderManager.LoaderCallbacks<Object>() {
                // The raw cast lets createLoader's AppLoader stand as a Loader<Object>; an id that
                // no class builds throws IllegalArgumentException from here.
                @NonNull
                @Override
                public Loader<Object> onCreateLoader(int id, @Nullable Bundle args) {
                    return (Loader) createLoader(id, args);
                }

                @Override
                public void onLoadFinished(@NonNull Loader<Object> loader, Object data) {
                    // Every loader given to these callbacks is cast to AppLoader, and the result
                    // is taken from its getResultType and getResultData, so the data argument is
                    // not read.
                    AppLoader appLoader = (AppLoader) loader;
                    onLoadError(loader.getId(), appLoader, appLoader.getResultType(), appLoader.getResultData());
                }

                @Override
                public void onLoaderReset(@NonNull Loader<Object> loader) {
                    // The base onLoaderReleased does nothing; a subclass overrides it to act on
                    // the reset.
                    onLoaderReleased(loader.getId(), (AppLoader) loader);
                }
            };

    public abstract int getLayoutId();

    public abstract PepperCallToActionsLayout getCallToActionsLayout();

    /**
     * This column is read for both the window title and the header's title view.
     */
    @NonNull
    public abstract String getTitleColumn();

    /**
     * This column holds the hero banner's image address; a null or empty value hides the banner.
     */
    public abstract String getHeroBannerUrlColumn();

    public abstract int getPlaceholderDrawable();

    /**
     * This column holds the icon's image address; a null or empty value shows
     * getPlaceholderDrawable instead.
     */
    @NonNull
    public abstract String getIconUrlColumn();

    public abstract int getHeaderBackground();

    public abstract OcularContext.Builder createTrackingBuilder();

    public abstract OcularContext getTrackingEvent();

    /** The request the header's icon is loaded with (its transformations and placeholders). */
    public abstract ImageRequest createImageConfig();

    /**
     * This column is read into url on every bind.
     */
    @NonNull
    public abstract String getPepperUrlColumn();

    /**
     * The int in this column is passed to getQuantityString with getPrimaryCountPlural, both as
     * the form selector and as the formatted value.
     */
    @NonNull
    public abstract String getPrimaryCountColumn();

    public abstract int getPrimaryCountIcon();

    public abstract int getPrimaryCountPlural();

    @NonNull
    public abstract String getSecondaryCountColumn();

    public abstract int getSecondaryCountIcon();

    public abstract int getSecondaryCountPlural();

    /**
     * This column fills the header's description view, and a tap on that view runs
     * showEventDetails.
     */
    @NonNull
    public abstract String getDescriptionColumn();

    /** Shows the item's full description (the header's description was tapped). */
    public abstract void showEventDetails();

    /** The empty view's retry: fetches the item again. */
    public abstract void onRetry();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A smallest width of 600dp is Android's usual tablet threshold; the value comes from the
        // current configuration, so it is recomputed each time the activity is created.
        isTablet = getResources().getConfiguration().smallestScreenWidthDp >= 600;
        // A recreation, such as a rotation or a restore, passes a non-null bundle and leaves
        // pendingUpdate false, so only a first start requests the fetch.
        pendingUpdate = savedInstanceState == null;
        // This must come before every findViewById below, because the views exist only after the
        // layout is set.
        setContentView(getLayoutId());
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets getSupportActionBar on the next line
        // return it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.detail_header).setBackgroundResource(getHeaderBackground());
        findViewById(R.id.detail_description).setOnClickListener(v -> showEventDetails());
        emptyView = findViewById(R.id.empty_view);
        // Fetches that outlived the previous instance report to this one from now on.
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        // getLoaderIds(0) holds only ids from subclasses, because this class takes no slots; 0
        // marks an unfilled slot and is skipped. initLoader runs only for a loader that already
        // exists, so it reattaches loaderCallbacks without starting a new fetch.
        for (int id : getLoaderIds(0)) {
            if (id != 0 && loaderManager.getLoader(id) != null) {
                loaderManager.initLoader(id, null, loaderCallbacks);
            }
        }
    }

    /**
     * The fetch ids the screen handles. count slots are taken by the classes above the caller:
     * an override returns an array of count + its own ids.
     */
    public int[] getLoaderIds(int count) {
        // The array is filled with zeros, which onCreate skips; for example, count 2 gives [0, 0].
        return new int[count];
    }

    /** Builds the fetch of the given id; each screen builds its own ids. */
    @NonNull
    public AppLoader createLoader(int id, Bundle args) {
        // This runs only for an id that no override handles, so a missing case fails as soon as
        // its loader is first created.
        throw new IllegalArgumentException("Unknown loader id = " + id);
    }

    /** A fetch finished with a result type (1 is success) and its data. */
    public void onLoadError(int loaderId, AppLoader loader, int resultType, Bundle extras) {
        // Only 1 counts as success; any other type goes to onUnknownError with its extras, and a
        // subclass can override that to handle particular failures.
        if (resultType != 1) {
            onUnknownError(resultType, extras);
        }
    }

    /** A fetch was reset; its result is no longer valid. */
    public void onLoaderReleased(int loaderId, AppLoader loader) {
    }

    /** A failure the screen has no own handling for: the empty view shows the error. */
    public void onUnknownError(int resultCode, Bundle extras) {
        emptyView.setType(EmptyView.Type.UNKNOWN_ERROR);
        showEmptyState();
    }

    /** Shows the empty view in place of the header and the content. */
    public void showEmptyState() {
        // GONE, unlike INVISIBLE, frees the space of the header and the content for the empty
        // view; bindEvent sets them back to VISIBLE.
        findViewById(R.id.detail_header).setVisibility(View.GONE);
        findViewById(R.id.content).setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the header from the row the cursor is on: title, description, counters, icon and hero
     * banner; the row's site page becomes url. Returns whether the row was shown.
     */
    public boolean bindEvent(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing, so
        // every column a subclass names must be in its query, and the cursor must already be on a
        // row.
        String title = cursor.getString(cursor.getColumnIndexOrThrow(getTitleColumn()));
        // setTitle sets the activity title, which the toolbar shows as the action bar, in addition
        // to the header's own title view.
        setTitle(title);
        ((TextView) findViewById(R.id.detail_title)).setText(title);
        ((TextView) findViewById(R.id.detail_description)).setText(
                cursor.getString(cursor.getColumnIndexOrThrow(getDescriptionColumn())));
        // Each counter gets its icon at the start side and a plural string; in English, a count of
        // 1 picks the plural's "one" form and 5 picks its "other" form, each with the number
        // filled in.
        bindCount(R.id.detail_primary_count, cursor.getInt(cursor.getColumnIndexOrThrow(getPrimaryCountColumn())),
                getPrimaryCountIcon(), getPrimaryCountPlural());
        bindCount(R.id.detail_secondary_count, cursor.getInt(cursor.getColumnIndexOrThrow(getSecondaryCountColumn())),
                getSecondaryCountIcon(), getSecondaryCountPlural());
        // url is overwritten on every bind, so it holds the page of the last row bound.
        url = cursor.getString(cursor.getColumnIndexOrThrow(getPepperUrlColumn()));

        ImageView icon = findViewById(R.id.detail_icon);
        String iconUrl = cursor.getString(cursor.getColumnIndexOrThrow(getIconUrlColumn()));
        // TextUtils.isEmpty is true for both null and "", so a row without an icon gets the
        // placeholder and no image request is made.
        if (TextUtils.isEmpty(iconUrl)) {
            icon.setImageResource(getPlaceholderDrawable());
        } else {
            // newBuilder starts from the subclass's base request, keeping its transformations and
            // placeholders, and only the data is set for this bind.
            ImageRequests.load(createImageConfig().newBuilder(this).data(iconUrl), icon);
        }
        ImageView banner = findViewById(R.id.detail_hero_banner);
        String bannerUrl = cursor.getString(cursor.getColumnIndexOrThrow(getHeroBannerUrlColumn()));
        // Visibility is set in both branches because the same view is reused across binds; a row
        // without a banner hides whatever an earlier row loaded into it.
        if (TextUtils.isEmpty(bannerUrl)) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            // The banner uses a plain request, without the icon's transformations and
            // placeholders.
            ImageRequests.load(new ImageRequest.Builder(this).data(bannerUrl), banner);
        }

        // Every bind ends in the shown state, undoing an earlier showEmptyState, and the method
        // always returns true.
        emptyView.setVisibility(View.GONE);
        findViewById(R.id.detail_header).setVisibility(View.VISIBLE);
        findViewById(R.id.content).setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * getQuantityString picks the plural form by count and also formats count into the string, so
     * the plural resource must take one integer argument.
     */
    private void bindCount(int viewId, int count, int icon, int plural) {
        TextView view = findViewById(viewId);
        // The icon goes on the start side, which is the left in left-to-right layouts and the
        // right in right-to-left ones; 0 for the other three sides means no drawable.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        view.setText(getResources().getQuantityString(plural, count, count));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This matches the up-arrow handling in BaseActivity3: the arrow acts as back, and
        // returning true stops the base class from handling the tap too.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
