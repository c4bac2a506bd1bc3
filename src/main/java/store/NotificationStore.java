package store;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import entities.NotificationEntry;

import java.util.List;

import model.PushMessage;

/**
 * Keeps the push notifications that are on screen, so that they can be counted per stack and
 * cancelled when the user answers one or logs out.
 */
@Dao
public interface NotificationStore {
    /**
     * Saves the message, replacing an earlier one with the same unique id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void handle(PushMessage pushMessage);

    /**
     * Every saved notification with its tag and group.
     */
    @Query("SELECT `android_template_notification_columns_unique_id` AS `tag`, `android_template_notification_columns_stack_with` AS `group` FROM `android_template_notification_columns`")
    List<NotificationEntry> getAll();

    /**
     * Deletes the saved notification with this unique id.
     */
    @Query("DELETE FROM `android_template_notification_columns` WHERE `android_template_notification_columns_unique_id` = ?")
    void remove(String uniqueId);

    /**
     * Number of saved notifications stacked with the given value.
     */
    @Query("SELECT COUNT(*) FROM `android_template_notification_columns` WHERE `android_template_notification_columns_stack_with` = ?")
    int getCount(String stackWith);
}
