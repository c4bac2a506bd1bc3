/*
 * Vertical LinearLayout that gives itself the card background drawable when constructed;
 * applyCardBackground can be called again later.
 */
package com.galroro.app.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import background.BackgroundUtils;

import com.galroro.app.R;

public class CardLinearLayout extends LinearLayout {
    public CardLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCardBackground();
    }

    /**
     * Runs after the superclass has read its attributes, so an orientation set in XML is
     * overwritten with vertical.
     */
    public void applyCardBackground() {
        setOrientation(LinearLayout.VERTICAL);
        BackgroundUtils.applyBackground(this, ContextCompat.getDrawable(getContext(), R.drawable.card_background));
    }
}
