package com.galroro.app.chat.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat screen's list of messages (activity_chat_details binds it as messagesList and hands it the
 * MessagesListAdapter), a RecyclerView laid out from the layout file.
 */
public class MessagesList extends RecyclerView {

    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
