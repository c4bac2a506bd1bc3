/*
 * Applies an optional tint colour from a custom styled attribute to each compound drawable that is
 * set, once, when the view is constructed.
 */
package com.galroro.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import app.ui.styleables.StyleableIds;

public class TextViewCompatTint extends AppCompatTextView {

    public TextViewCompatTint(Context context, AttributeSet attrs) {
        // Passing the platform textViewStyle keeps the theme's text view style applied when the
        // view is inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewCompatTint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.tintStyleable, defStyleAttr, 0);
        if (a.hasValue(StyleableIds.tintAttr)) {
            int tint = a.getColor(StyleableIds.tintAttr, Color.TRANSPARENT);
            Drawable[] drawables = getCompoundDrawablesRelative();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    // Mutating gives the drawable its own state, so the tint does not spread to
                    // other views that share the same resource.
                    Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
                    DrawableCompat.setTint(wrapped, tint);
                }
            }
        }
        // The TypedArray must be recycled once its values are read.
        a.recycle();
    }
}
