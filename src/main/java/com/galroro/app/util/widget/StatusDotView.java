/*
 * A plain View whose only behaviour is switching its own visibility; its look comes from
 * attributes such as its background.
 */
package com.galroro.app.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A small dot beside a user's avatar, shown while the user is online.
 */
public class StatusDotView extends View {

    public StatusDotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the dot when the user is online, hides it otherwise. */
    public void setUserStatus(boolean online) {
        // GONE rather than INVISIBLE, so a hidden dot also gives up its space in the layout.
        setVisibility(online ? VISIBLE : GONE);
    }
}
