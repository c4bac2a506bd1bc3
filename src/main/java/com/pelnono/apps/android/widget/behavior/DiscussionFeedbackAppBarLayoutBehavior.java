/*
 * An app-bar behavior that listens to the mention-suggestions overlay. While the overlay is
 * VISIBLE, the app bar stops intercepting touch events; otherwise the stock handling applies. It
 * also joins a nested scroll only when the scrolling child is the view with id content.
 */
package com.pelnono.apps.android.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.pepper.R;

public class DiscussionFeedbackAppBarLayoutBehavior extends AppBarLayout.Behavior {
    private boolean mInterceptTouchEvent;

    public DiscussionFeedbackAppBarLayoutBehavior(Context context, AttributeSet attrs) {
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
            // Any state other than VISIBLE, including INVISIBLE and GONE, turns the touch blocking
            // off again.
            mInterceptTouchEvent = dependencyVisibility == View.VISIBLE;
        }

        // False tells the coordinator that the app bar's own size and position were not changed
        // here.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout child, MotionEvent ev) {
        if (mInterceptTouchEvent) {
            return false;
        }

        return super.onInterceptTouchEvent(coordinatorLayout, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // Both conditions must hold: the direct child must have the content id and the superclass
        // must also accept the scroll. A scroll in any other child leaves the app bar unchanged.
        return directTargetChild.getId() == R.id.content && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
}
