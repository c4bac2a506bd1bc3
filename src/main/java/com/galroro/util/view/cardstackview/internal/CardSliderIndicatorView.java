/*
 * A LinearLayout with only the two standard constructors; it tracks no position itself, so
 * whatever marks the top card is added and updated from outside.
 */
package com.galroro.util.view.cardstackview.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The row under a stack of cards that marks which card is on top.
 */
public class CardSliderIndicatorView extends LinearLayout {

    public CardSliderIndicatorView(Context context) {
        super(context);
    }

    public CardSliderIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
