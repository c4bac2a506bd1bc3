/*
 * Writes each received push payload as one row of notification_payload through the database's
 * writable connection, with its id, raw text and a delete flag.
 */
package push;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.pelnono.database.PepperDatabase;

import model.NotificationPayload;
import model.PayloadStatus;

/**
 * Queues the raw payloads of received pushes in the notification_payload table of the app
 * database, one row per unique id.
 */
public class MessageQueue {
    private final PepperDatabase database;

    public MessageQueue(PepperDatabase database) {
        this.database = database;
    }

    /**
     * Keeps the payload, replacing one queued under the same id.
     */
    public void enqueue(NotificationPayload payload) {
        ContentValues values = new ContentValues();
        values.put("notification_payload_notification_payload_id", payload.id);
        values.put("notification_payload_notification_payload", payload.payload);
        // The status is stored as an integer: TO_DELETE becomes 1 and every other status 0.
        values.put("notification_payload_notification_payload_to_delete_flag",
                payload.status == PayloadStatus.TO_DELETE ? 1 : 0);
        // CONFLICT_REPLACE deletes any row whose unique key clashes before inserting, so
        // enqueueing the same id twice leaves only the newer payload.
        database.getOpenHelper().getWritableDatabase()
                .insert("notification_payload", SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}
