/*
 * A base loader that caches one delivered value and a separate outcome code and bundle. A
 * subclass's loadInBackground does the work and calls setResult. The loader then delivers the
 * returned value, which is stored along with a loaded flag. Later starts re-deliver that cached
 * value instead of loading again, until a reset clears it.
 */
package loader;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.AsyncTaskLoader;

/**
 * A loader of the threads app's screens: it does one piece of work off the main thread, produces
 * a value of type D and reports the outcome as a result type (1 is success) and a bundle of data,
 * which the screen reads in its loader callbacks.
 */
public abstract class AppLoader<D> extends AsyncTaskLoader<D> {

    /** The arguments the screen started the loader with; never null. */
    public final Bundle args;

    private int resultType;
    private Bundle resultData = new Bundle();
    private D result;
    private boolean loaded;

    public AppLoader(Context context, Bundle args) {
        super(context);
        // A null argument bundle becomes an empty one, so subclasses can read keys without null
        // checks.
        this.args = args != null ? args : new Bundle();
    }

    /**
     * Records the outcome of the work; called from loadInBackground before it returns.
     */
    protected final void setResult(int type, Bundle data) {
        resultType = type;
        // A null data bundle is replaced too, which keeps getResultData non-null.
        resultData = data != null ? data : new Bundle();
    }

    /** The result type of the last finished load. */
    public int getResultType() {
        return resultType;
    }

    /** The data of the last finished load; never null. */
    public Bundle getResultData() {
        return resultData;
    }

    /**
     * A finished load is delivered again instead of being redone, so a screen that comes back
     * (rotation, recreation) gets the same result.
     */
    @Override
    protected void onStartLoading() {
        // The loaded flag is set only in deliverResult, so a start before any delivery always runs
        // the background work.
        if (loaded) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public void deliverResult(D data) {
        // The value is cached before it is handed on, so the next onStartLoading can deliver it
        // again.
        result = data;
        loaded = true;
        super.deliverResult(data);
    }

    @Override
    protected void onReset() {
        super.onReset();
        // The running load is cancelled before the cache is cleared, so the next start begins a
        // fresh load.
        cancelLoad();
        result = null;
        loaded = false;
    }
}
