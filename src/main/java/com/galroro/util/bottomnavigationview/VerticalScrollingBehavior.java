/*
 * Tracks the vertical direction of nested scrolls for a CoordinatorLayout child and forwards each
 * event to subclass hooks with that direction. Pre-scroll and scroll deltas are summed in separate
 * totals, and each total is reset when dy changes sign against it. A direction is therefore set
 * only on a reversal and stays ST_UNDEFINED until the first one. Fling velocity also overwrites
 * the pre-scroll direction. Only gestures with a vertical axis are accepted, so the other
 * callbacks never arrive for horizontal-only scrolls.
 */
package com.galroro.util.bottomnavigationview;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Base Behavior that tracks the vertical scroll direction of nested scrolls.
 */
public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    // ==========================================================================================
    // Variables
    // ==========================================================================================

    private int totalScrollY = 0;
    /**
     * Running sum of pre-scroll dy since the last reversal, kept apart from totalScrollY.
     */
    private int totalPreScrollY = 0;

    public static final int ST_UNDEFINED = 0;
    /**
     * UP goes with positive dy or velocity, DOWN with negative. The values are these signs, not
     * view directions.
     */
    public static final int ST_DIRECTION_UP = 1;
    public static final int ST_DIRECTION_DOWN = -1;

    /**
     * Direction for onNestedScroll, based on unconsumed dy; preScrollDirection is the counterpart
     * for onNestedPreScroll and flings.
     */
    private int scrollDirection = ST_UNDEFINED;
    private int preScrollDirection = ST_UNDEFINED;

    // ==========================================================================================
    // Constructor
    // ==========================================================================================

    public VerticalScrollingBehavior(Context c, AttributeSet a) {
        super(c, a);
    }
    
    public VerticalScrollingBehavior() {
    }

    // ==========================================================================================
    // Implementation
    // ==========================================================================================

    public abstract void onPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int scrollDirection);

    protected abstract boolean onFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, int scrollDirection);

    public abstract void onScroll(CoordinatorLayout coordinatorLayout, V child, int scrollDirection, int currentOverScroll, int totalOverScroll);

    @Override
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child, WindowInsetsCompat insets) {
        return super.onApplyWindowInsets(coordinatorLayout, child, insets);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        // Any velocityY that is not positive, including 0, counts as DOWN. The value replaces the
        // pre-scroll direction used by later pre-scroll calls.
        preScrollDirection = velocityY > 0 ? ST_DIRECTION_UP : ST_DIRECTION_DOWN;

        // The subclass's return value is reported as whether the fling was consumed.
        return onFling(coordinatorLayout, child, target, velocityX, velocityY, preScrollDirection);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // The reset happens only when dy opposes the accumulated total. For dy 10 then 10 then -5,
        // the direction stays UNDEFINED with totals 10 and 20. It then becomes DOWN with the total
        // reset and ending at -5.
        if ((dy > 0) && totalPreScrollY < 0) {
            totalPreScrollY = 0;
            preScrollDirection = ST_DIRECTION_UP;
        } else if ((dy < 0) && totalPreScrollY > 0) {
            totalPreScrollY = 0;
            preScrollDirection = ST_DIRECTION_DOWN;
        }
        totalPreScrollY += dy;
        // The hook receives the direction after this event's reversal check but the raw dy, not
        // the total.
        onPreScroll(coordinatorLayout, child, target, dx, dy, consumed, preScrollDirection);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Same reversal rule as the pre-scroll path, applied to the dy that the scrolling view
        // could not consume. This happens, for example, at the end of a list.
        if ((dyUnconsumed > 0) && totalScrollY < 0) {
            totalScrollY = 0;
            scrollDirection = ST_DIRECTION_UP;
        } else if ((dyUnconsumed < 0) && totalScrollY > 0) {
            totalScrollY = 0;
            scrollDirection = ST_DIRECTION_DOWN;
        }

        totalScrollY += dyUnconsumed;
        // dyConsumed is passed as currentOverScroll and the running unconsumed total as
        // totalOverScroll.
        onScroll(coordinatorLayout, child, scrollDirection, dyConsumed, totalScrollY);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return super.onSaveInstanceState(parent, child);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepting only when the vertical bit is set means horizontal-only gestures never reach
        // the nested scroll callbacks above.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }
}
