/*
 * An AppCompatImageView that adds nothing beyond the two standard constructors; any tint comes
 * from AppCompatImageView's own tint support or from callers.
 */
package com.galroro.app.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose icon is tinted with a colour filter, as the vote arrows are.
 */
public class TintedImageView extends AppCompatImageView {

    public TintedImageView(Context context) {
        super(context);
    }

    public TintedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
