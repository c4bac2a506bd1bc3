/*
 * A Room entity: each public field maps to one column of the notification table, and Room reads
 * and writes rows through those fields. uniqueId is the primary key, so the table holds at most
 * one row per unique id, and the NonNull string columns must be set before an insert.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One push notification as the push service received it, and the row that NotificationStore keeps
 * for it until the notification is answered or cancelled. The unique id is the notification's tag
 * and the stack-with value its group.
 */
@Entity(tableName = "android_template_notification_columns")
public class PushMessage {
    /**
     * Primitive long columns read as 0 when no value was set, because Java gives them that
     * default; only the String columns can be null.
     */
    @ColumnInfo(name = "android_template_notification_columns_conversation_id")
    public long conversationId;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "android_template_notification_columns_unique_id")
    public String uniqueId;

    @NonNull
    @ColumnInfo(name = "android_template_notification_columns_android_channel")
    public String androidChannel;

    @ColumnInfo(name = "android_template_notification_columns_description")
    public String description;

    /**
     * The field and its column have different names. The stored name is the column name, so
     * renaming the field keeps the data, but changing the column name changes the table.
     */
    @ColumnInfo(name = "android_template_notification_columns_destination_hash")
    public String destinationLabel;

    @NonNull
    @ColumnInfo(name = "android_template_notification_columns_display_template")
    public String displayTemplate;

    @ColumnInfo(name = "android_template_notification_columns_expire_at")
    public long expireAt;

    @ColumnInfo(name = "android_template_notification_columns_image_url")
    public String imageUrl;

    /**
     * The column name ends in thread_id_to_mark_as_read but the field name leaves out the id, so
     * queries must use the column name.
     */
    @ColumnInfo(name = "android_template_notification_columns_keyword_alert_thread_id_to_mark_as_read")
    public long keywordAlertThreadToMarkAsRead;

    @ColumnInfo(name = "android_template_notification_columns_one_line_summary")
    public String oneLineSummary;

    @NonNull
    @ColumnInfo(name = "android_template_notification_columns_push_message_type")
    public String pushMessageType;

    @ColumnInfo(name = "android_template_notification_columns_send_date")
    public long sentDate;

    @ColumnInfo(name = "android_template_notification_columns_stack_notification_type_caption")
    public String stackNotificationTypeCaption;

    @ColumnInfo(name = "android_template_notification_columns_stack_title")
    public String stackTitle;

    @ColumnInfo(name = "android_template_notification_columns_stack_with")
    public String stackWith;

    @ColumnInfo(name = "android_template_notification_columns_title")
    public String title;

    @ColumnInfo(name = "android_template_notification_columns_user_activity_to_mark_as_read")
    public long userActivityToMarkAsRead;

    @ColumnInfo(name = "android_template_notification_columns_user_activity_type_id")
    public long userActivityTypeId;
}
