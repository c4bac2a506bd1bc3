/*
 * Replaces CursorLoader's content-resolver query with EventsContract.query, using the loader's
 * URI, projection, selection and order. Each loaded cursor is tied to the loader's observer, so a
 * change notified on the URI makes the loader load again.
 */
package query;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

import shared.EventsContract;

/**
 * A cursor loader over the events of the app's database (EventsContract); it loads again when
 * the URI is notified, as when a fetched event is stored.
 */
public class EventQueryLoader extends CursorLoader {

    /** Made on the thread that makes the loader (the main one), as its handler needs a looper. */
    private final ForceLoadContentObserver observer = new ForceLoadContentObserver();

    public EventQueryLoader(Context context, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public Cursor loadInBackground() {
        Cursor cursor = EventsContract.query(getUri(), getProjection(), getSelection(),
                getSelectionArgs(), getSortOrder());
        if (cursor != null) {
            // Fills the window now, and watches the URI for changes.
            cursor.getCount();
            cursor.setNotificationUri(getContext().getContentResolver(), getUri());
            // Without this observer, a change to the cursor's data would not trigger a reload.
            cursor.registerContentObserver(observer);
        }
        // A null cursor is returned as it is, with nothing registered.
        return cursor;
    }
}
