/*
 * A horizontal, non-reversed linear layout manager whose horizontal scrolling can be switched off
 * at runtime through a public flag.
 */
package com.pelnono.apps.android.widget.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class HorizontalLinearLayoutManager extends LinearLayoutManager {
    /**
     * Read on every canScrollHorizontally call, so it can be flipped at any time.
     */
    public boolean scrollingEnabled = true;

    public HorizontalLinearLayoutManager(Context context) {
        // horizontal orientation, not reversed
        super(context, 0, false);
    }

    // scrolls only while scrollingEnabled is set
    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && super.canScrollHorizontally();
    }
}
