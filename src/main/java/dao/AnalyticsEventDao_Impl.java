/*
 * Writes and reads the analytics_event and ocular_event tables through raw SQL on the given
 * RoomDatabase, joining them on the shared id. Writes run inside transactions; reads map each
 * cursor row by column position.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The AnalyticsEventDao that AnalyticsDatabase_Impl creates, bound to one database.
 */
public final class AnalyticsEventDao_Impl implements AnalyticsEventDao {
    private final RoomDatabase __db;

    public AnalyticsEventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public void saveOcularEvent(String id, String hash, String name, String ocularContext, long dateInMilliseconds) {
        // Both inserts share one transaction, so an event row never stands without its ocular row;
        // if either insert throws, endTransaction runs without the success mark and both are
        // rolled back.
        __db.beginTransaction();
        try {
            // The event and its ocular part share the id; the event waits to be sent in a batch.
            __db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO analytics_event (analytics_event_foreign_key_generated_id,"
                    + " analytics_event_hash, analytics_event_type, analytics_event_date_in_milliseconds,"
                    + " analytics_event_sending_failed_counter, analytics_event_is_sent, analytics_event_sending_strategy)"
                    + " VALUES (?, ?, 'ocular', ?, 0, 0, 'batch')", new Object[]{id, hash, dateInMilliseconds});
            __db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO ocular_event (ocular_event_id, ocular_event_name,"
                    + " ocular_event_ocular_context) VALUES (?, ?, ?)", new Object[]{id, name, ocularContext});
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SavedOcularEvent> findUnsentOcularEvents(int limit) {
        // The inner join skips event rows with no ocular row, the order puts the oldest date
        // first, and the limit is bound as a parameter; with limit 10 and 25 unsent events, the 10
        // oldest come back.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT analytics_event_foreign_key_generated_id, ocular_event_name,"
                + " ocular_event_ocular_context, analytics_event_date_in_milliseconds FROM analytics_event"
                + " INNER JOIN ocular_event ON ocular_event_id = analytics_event_foreign_key_generated_id"
                + " WHERE analytics_event_is_sent = 0 ORDER BY analytics_event_date_in_milliseconds LIMIT ?",
                new Object[]{limit});
        List<SavedOcularEvent> events = new ArrayList<>();
        Cursor cursor = __db.query(query);
        try {
            while (cursor.moveToNext()) {
                // Indexes follow the SELECT list: 0 id, 1 name, 2 context, 3 date; a NULL context
                // stays null.
                events.add(new SavedOcularEvent(cursor.getString(0), cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getString(2), cursor.getLong(3)));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    @Override
    public int countUnsentOcularEvents() {
        Cursor cursor = __db.query(new SimpleSQLiteQuery("SELECT COUNT(*) FROM analytics_event"
                + " INNER JOIN ocular_event ON ocular_event_id = analytics_event_foreign_key_generated_id"
                + " WHERE analytics_event_is_sent = 0"));
        try {
            // COUNT(*) yields one row even for empty tables; the 0 covers a cursor with none.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void markSent(List<String> ids) {
        updateEach("UPDATE analytics_event SET analytics_event_is_sent = 1"
                + " WHERE analytics_event_foreign_key_generated_id = ?", ids);
    }

    @Override
    public void countSendingFailure(List<String> ids) {
        // Each listed id adds one, so an id listed twice gets its counter raised by two; markSent
        // is unaffected by repeats.
        updateEach("UPDATE analytics_event SET analytics_event_sending_failed_counter ="
                + " analytics_event_sending_failed_counter + 1 WHERE analytics_event_foreign_key_generated_id = ?", ids);
    }

    /** Runs one statement per id, all in one transaction. */
    private void updateEach(String sql, List<String> ids) {
        // An empty id list commits an empty transaction; an id with no row updates nothing, and a
        // throwing statement rolls back every earlier update of the batch.
        __db.beginTransaction();
        try {
            for (String id : ids) {
                __db.getOpenHelper().getWritableDatabase().execSQL(sql, new Object[]{id});
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
