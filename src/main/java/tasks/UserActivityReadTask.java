/*
 * Sets activities_read to 1 on the activities row whose activities_id matches the given id, and
 * hands that database write to StackReadTask.BACKGROUND's execute.
 */
package tasks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.pelnono.database.PepperDatabase;

/**
 * Marks one of the user's activities (the notification list's entries) as read in the app database,
 * off the caller's thread.
 */
public class UserActivityReadTask {
    private final PepperDatabase database;

    public UserActivityReadTask(PepperDatabase database) {
        this.database = database;
    }

    public void execute(long activityId) {
        ContentValues values = new ContentValues();
        values.put("activities_read", 1);
        // The lambda captures the values and the id, and it opens the writable database itself, so
        // that opening also runs where BACKGROUND runs the task. The id is bound to the ?
        // placeholder rather than written into the where clause.
        StackReadTask.BACKGROUND.execute(() -> database.getOpenHelper().getWritableDatabase().update(
                "activities", SQLiteDatabase.CONFLICT_NONE, values, "activities_id = ?", new Object[]{activityId}));
    }
}
