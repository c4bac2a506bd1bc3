package com.galroro.app.chat.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The chat screen's input bar (activity_chat_details binds it as messageInput). So far only the binding
 * uses it, as the view group the layout file inflates.
 */
public class MessageInput extends RelativeLayout {

    public MessageInput(Context context) {
        super(context);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
