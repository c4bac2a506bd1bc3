/*
 * Replaces every row of the smileys table with a map's entries, key as name and value as text,
 * inside one Room transaction on the database the constructor keeps.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;

/**
 * The SmileyDao that PepperDatabase_Impl creates, bound to one database.
 */
public final class SmileyDao_Impl implements SmileyDao {
    private final RoomDatabase __db;

    public SmileyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public void replaceAll(Map<String, String> textsByName) {
        __db.beginTransaction();
        try {
            SupportSQLiteDatabase db = __db.getOpenHelper().getWritableDatabase();
            db.execSQL("DELETE FROM smileys");
            // Rows get order 0, 1, 2 and so on in the map's iteration order; an empty map leaves
            // the table empty.
            int order = 0;
            for (Map.Entry<String, String> smiley : textsByName.entrySet()) {
                // Neither a bundled resource nor a file is known yet; the download looks for both.
                db.execSQL("INSERT INTO smileys (smileys_available_in_editor, smileys_file, smileys_last_updated_at,"
                        + " smileys_name, smileys_order, smileys_resources_identifier, smileys_text)"
                        + " VALUES (1, NULL, 0, ?, ?, 0, ?)", new Object[]{smiley.getKey(), order++, smiley.getValue()});
            }
            // Reached only when every statement succeeded; otherwise endTransaction rolls back the
            // delete as well.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
