/*
 * A ProgressBar with two extra methods that switch indeterminate mode on and off, so callers start
 * and stop the animation by name; the constructors only pass their arguments through.
 */
package com.galroro.app.util.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/**
 * The indeterminate loading indicator of the loading states of lists.
 */
public class SmileyLoadingView extends ProgressBar {

    public SmileyLoadingView(Context context) {
        super(context);
    }

    public SmileyLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Spins the indicator. */
    public void startLoading() {
        // Only the mode changes here, not the visibility. A bar that was stopped with gone stays
        // hidden until the caller makes it visible again.
        setIndeterminate(true);
    }

    /** Stops the indicator; with gone it is also hidden. */
    public void stopLoading(boolean gone) {
        setIndeterminate(false);
        if (gone) {
            // Without gone, the bar stays on screen in determinate mode.
            setVisibility(GONE);
        }
    }
}
