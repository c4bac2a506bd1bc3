/*
 * Binds notification rows: the message text, in bold or normal weight by read state, with the
 * avatar area registered as a clickable child.
 */
package com.galroro.app.myzone.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galroro.app.R;
import com.galroro.app.common.BaseAdapter;
import com.galroro.network.model.notifications.Notifications;

import java.util.List;

/**
 * Rows of the notification list: the sender's avatar (a tap opens the sender) and the message,
 * in bold while the notification is unread.
 */
public class NotificationAdapter extends BaseAdapter<Notifications, BaseViewHolder> {

    public NotificationAdapter(@Nullable List<Notifications> data) {
        super(R.layout.item_notification, data);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, Notifications notification) {
        TextView message = helper.getView(R.id.notification_message);
        // A null message shows as empty text.
        message.setText(notification.getMessage() != null ? notification.getMessage() : "");
        // Both weights are set explicitly, so a recycled row never keeps the bold of an unread
        // one.
        message.setTypeface(null, notification.getRead() ? Typeface.NORMAL : Typeface.BOLD);
        // Avatar taps are reported as child clicks to the adapter's child click listener, apart
        // from taps on the row itself.
        helper.addOnClickListener(R.id.notification_layout_image);
    }
}
