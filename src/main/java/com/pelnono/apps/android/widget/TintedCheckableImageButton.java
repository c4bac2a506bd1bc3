/*
 * Checkable image button whose drawable is tinted with a color state list read from a styled
 * attribute at construction, so its color can follow states such as checked.
 */
package com.pelnono.apps.android.widget;

import styleable.StyleableAttrs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class TintedCheckableImageButton extends CheckableImageButton {

    public TintedCheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.TINTED_CHECKABLE_IMAGE_BUTTON, 0, 0);
        try {
            tintList = a.getColorStateList(0);
            // A drawable must already be set when the attributes are read. A missing color
            // attribute gives a null tint list, which clears any tint.
            getDrawable().setTintList(tintList);
        } finally {
            a.recycle();
        }
    }

    public ColorStateList tintList;

}
