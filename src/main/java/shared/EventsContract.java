/*
 * Serves read-only queries over events joined to their statistics. query accepts only EVENTS_URI
 * and runs on the readable side of the database object held by PepperApplication; the caller owns
 * the returned cursor and must close it.
 */
package shared;

import android.database.Cursor;
import android.net.Uri;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.pelnono.apps.android.app.PepperApplication;

/**
 * The events of the app's database: an event's row joined with its statistics. Screens query
 * them by EVENTS_URI; the loader that stores a fetched event notifies that URI so open cursors
 * load again.
 */
public final class EventsContract {

    /** The events with their statistics. */
    public static final Uri EVENTS_URI = Uri.parse("content://ru.pepper.provider/events");

    private EventsContract() {
    }

    /**
     * Queries the rows behind a URI of this contract; the selection takes its values as
     * parameters.
     */
    public static Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // Uri.equals compares the whole URI, so one with an appended id or query string is
        // rejected too.
        if (!EVENTS_URI.equals(uri)) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // The LEFT JOIN keeps an event with no statistics row, giving null statistics columns; a
        // null projection selects all columns, and a null selection or sortOrder leaves that
        // clause out.
        return PepperApplication.database.getOpenHelper().getReadableDatabase().query(
                SupportSQLiteQueryBuilder.builder("events LEFT JOIN event_statistics ON events_id = event_statistics_id")
                        .columns(projection)
                        .selection(selection, selectionArgs)
                        .orderBy(sortOrder)
                        .create());
    }
}
