/*
 * Implements NotificationStore on Room. An insertion adapter writes a PushMessage with INSERT OR
 * REPLACE, a shared DELETE statement serves remove, and the two reads run pooled queries over a
 * cursor. Each method first makes sure it is not called inside a suspending transaction and then
 * blocks the calling thread until the work ends. Writes commit only after
 * setTransactionSuccessful, so an exception before it rolls them back. Cursors and pooled
 * statements are handed back in finally blocks, so they are returned even when a call throws.
 */
package store;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.NotificationEntry;

import java.util.ArrayList;
import java.util.List;

import model.PushMessage;

/**
 * The NotificationStore that PepperDatabase_Impl creates. Each query binds its values as
 * parameters; writes run in a transaction of the database.
 */
public final class NotificationStore_Impl implements NotificationStore {
    private final RoomDatabase __db;

    /**
     * Built once and reused for every insert; its SQL comes from createQuery.
     */
    private final EntityInsertionAdapter<PushMessage> __insertionAdapterOfPushMessage;

    /**
     * One prepared DELETE reused across calls; a caller that finds it in use gets a fresh
     * statement from acquire.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemove;

    public NotificationStore_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPushMessage = new EntityInsertionAdapter<PushMessage>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The 18 placeholders follow the column list in order, so bind index n fills the
                // n-th column named here.
                return "INSERT OR REPLACE INTO `android_template_notification_columns` (`android_template_notification_columns_conversation_id`,`android_template_notification_columns_unique_id`,`android_template_notification_columns_android_channel`,`android_template_notification_columns_description`,`android_template_notification_columns_destination_hash`,`android_template_notification_columns_display_template`,`android_template_notification_columns_expire_at`,`android_template_notification_columns_image_url`,`android_template_notification_columns_keyword_alert_thread_id_to_mark_as_read`,`android_template_notification_columns_one_line_summary`,`android_template_notification_columns_push_message_type`,`android_template_notification_columns_send_date`,`android_template_notification_columns_stack_notification_type_caption`,`android_template_notification_columns_stack_title`,`android_template_notification_columns_stack_with`,`android_template_notification_columns_title`,`android_template_notification_columns_user_activity_to_mark_as_read`,`android_template_notification_columns_user_activity_type_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull PushMessage entity) {
                // Primitive fields are bound directly; each String field binds SQL NULL when null,
                // since bindString rejects null.
                statement.bindLong(1, entity.conversationId);
                if (entity.uniqueId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.uniqueId);
                }
                if (entity.androidChannel == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.androidChannel);
                }
                if (entity.description == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.description);
                }
                if (entity.destinationLabel == null) {
                    statement.bindNull(5);
                } else {
                    // The destinationLabel field fills the destination_hash column.
                    statement.bindString(5, entity.destinationLabel);
                }
                if (entity.displayTemplate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.displayTemplate);
                }
                statement.bindLong(7, entity.expireAt);
                if (entity.imageUrl == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.imageUrl);
                }
                statement.bindLong(9, entity.keywordAlertThreadToMarkAsRead);
                if (entity.oneLineSummary == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.oneLineSummary);
                }
                if (entity.pushMessageType == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.pushMessageType);
                }
                statement.bindLong(12, entity.sentDate);
                if (entity.stackNotificationTypeCaption == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.stackNotificationTypeCaption);
                }
                if (entity.stackTitle == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.stackTitle);
                }
                if (entity.stackWith == null) {
                    statement.bindNull(15);
                } else {
                    // Column 15, stack_with, is what getCount filters on and what getAll returns
                    // as group.
                    statement.bindString(15, entity.stackWith);
                }
                if (entity.title == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.title);
                }
                statement.bindLong(17, entity.userActivityToMarkAsRead);
                statement.bindLong(18, entity.userActivityTypeId);
            }
        };
        this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `android_template_notification_columns` WHERE `android_template_notification_columns_unique_id` = ?";
            }
        };
    }

    @Override
    public void handle(PushMessage pushMessage) {
        // Room throws here if the call comes from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPushMessage.insert(pushMessage);
            // Without this mark endTransaction rolls the insert back; if insert throws, the mark
            // is skipped and nothing is written.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<NotificationEntry> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `android_template_notification_columns_unique_id` AS `tag`, `android_template_notification_columns_stack_with` AS `group` FROM `android_template_notification_columns`", 0);
        __db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory; null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized by the row count; an empty table gives an empty list, never null.
            final List<NotificationEntry> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationEntry _item = new NotificationEntry();
                // Index 0 is the tag alias and 1 the group alias, by their order in the SELECT.
                _item.tag = _cursor.isNull(0) ? null : _cursor.getString(0);
                _item.group = _cursor.isNull(1) ? null : _cursor.getString(1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // release returns the query to Room's pool, so _statement must not be used afterwards.
            _statement.release();
        }
    }

    @Override
    public void remove(String uniqueId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        // A null id binds SQL NULL, and "= NULL" matches no row, so remove(null) deletes nothing.
        if (uniqueId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, uniqueId);
        }
        try {
            __db.beginTransaction();
            try {
                // The count of deleted rows is ignored; an id with no row is not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the statement goes back even when the transaction
            // throws.
            __preparedStmtOfRemove.release(_stmt);
        }
    }

    @Override
    public int getCount(String stackWith) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `android_template_notification_columns` WHERE `android_template_notification_columns_stack_with` = ?", 1);
        // As in remove, a null stackWith matches no row, so the count is 0.
        if (stackWith == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, stackWith);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) always yields one row; the 0 fallback covers only a cursor without one.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
