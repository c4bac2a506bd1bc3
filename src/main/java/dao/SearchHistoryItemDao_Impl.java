/*
 * Reads and writes the search_history_item table with raw SQL on the database given to the
 * constructor. save writes one row from bound arguments, findDisplayIds reads back only the
 * display-id column, newest first, and deleteAll empties the table.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The SearchHistoryItemDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SearchHistoryItemDao_Impl implements SearchHistoryItemDao {
    private final RoomDatabase __db;

    public SearchHistoryItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public void save(String id, long dateInMillis, String displayId, String destinationHash) {
        // INSERT OR REPLACE removes any existing row that clashes with the new one on a unique or
        // primary key column, then inserts; the table schema decides which columns those are. The
        // ? placeholders bind the four values in order rather than splicing them into the SQL
        // text.
        __db.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO search_history_item"
                + " (search_history_item_id, search_history_item_date_in_millis, search_history_item_display_id,"
                + " search_history_item_destination_hash) VALUES (?, ?, ?, ?)",
                new Object[]{id, dateInMillis, displayId, destinationHash});
    }

    @Override
    public List<String> findDisplayIds() {
        List<String> ids = new ArrayList<>();
        // Rows with equal dates come back in no fixed order, and an empty table yields an empty
        // list.
        Cursor cursor = __db.query(new SimpleSQLiteQuery("SELECT search_history_item_display_id"
                + " FROM search_history_item ORDER BY search_history_item_date_in_millis DESC"));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            // Closing in finally frees the cursor even when reading a row throws.
            cursor.close();
        }
        return ids;
    }

    @Override
    public void deleteAll() {
        __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM search_history_item");
    }
}
