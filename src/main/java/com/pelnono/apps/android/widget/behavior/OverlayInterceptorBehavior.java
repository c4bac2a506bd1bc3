/*
 * An app-bar behavior that tracks the mention-suggestions overlay's visibility through the
 * coordinator's dependency callbacks. It uses that visibility to switch off the app bar's own
 * touch interception while the overlay is VISIBLE. Nested scrolling is left entirely to the stock
 * behavior.
 */
package com.pelnono.apps.android.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.pepper.R;

public class OverlayInterceptorBehavior extends AppBarLayout.Behavior {
    private boolean mInterceptTouchEvent;

    public OverlayInterceptorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, AppBarLayout child, View dependency) {
        final int dependencyId = dependency.getId();
        return dependencyId == R.id.user_mention_suggestions_overlay;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, AppBarLayout child, View dependency) {
        final int dependencyId = dependency.getId();

        if (dependencyId == R.id.user_mention_suggestions_overlay) {
            final int dependencyVisibility = dependency.getVisibility();
            // The flag is updated only from this callback, so it shows the overlay's visibility as
            // of the last time the coordinator reported a change.
            mInterceptTouchEvent = dependencyVisibility == View.VISIBLE;
        }

        // The app bar's position and size are never changed here, so the coordinator is told
        // nothing moved.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout child, MotionEvent ev) {
        if (mInterceptTouchEvent) {
            // Returning false without calling the superclass means that, while the overlay is
            // shown, touches are left to the views underneath.
            return false;
        }

        return super.onInterceptTouchEvent(coordinatorLayout, child, ev);
    }
}
