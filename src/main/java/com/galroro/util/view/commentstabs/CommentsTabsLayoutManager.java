/*
 * Sizes the items of a RecyclerView row to one shared width and scrolls to a position over a set
 * distance. A fixed width is stretched so that the items fill the view when they would be too
 * narrow at that width. The result is recomputed after each measure pass. Every layout-params
 * factory stamps it on items, and layout params with any other width are rejected. Smooth
 * scrolling to a position uses a scroller whose time depends on the distance.
 */
package com.galroro.util.view.commentstabs;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CommentsTabsLayoutManager extends LinearLayoutManager {
    /**
     * A value of zero or below turns off both the width override and the distance-based scrolling.
     */
    int fixedWidth;
    /**
     * Zero means no override, so both width hooks let any width through.
     */
    int resolvedWidth = 0;
    int scrollDuration;

    public CommentsTabsLayoutManager(Context context, int orientation, boolean reverseLayout, int fixedWidth, int scrollDuration) {
        super(context, orientation, reverseLayout);
        this.fixedWidth = fixedWidth;
        this.scrollDuration = scrollDuration;
        // While the view's width is still zero, the check below fails, so this sets resolvedWidth
        // to fixedWidth.
        updateResolvedWidth();
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // A false result makes RecyclerView replace the params with one built by the generate
        // methods below, so every item takes the current resolvedWidth.
        return super.checkLayoutParams(lp) && (this.resolvedWidth == 0 || lp.width == this.resolvedWidth);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return applyResolvedWidth(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return applyResolvedWidth(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return applyResolvedWidth(super.generateLayoutParams(lp));
    }

    public boolean hasFixedWidth() {
        return this.fixedWidth > 0;
    }

    public int getResolvedWidth() {
        return this.resolvedWidth;
    }

    public int getFixedWidth() {
        return this.fixedWidth;
    }

    protected RecyclerView.LayoutParams applyResolvedWidth(RecyclerView.LayoutParams lp) {
        if (this.resolvedWidth != 0) {
            lp.width = this.resolvedWidth;
        }
        return lp;
    }

    // Stretches items to fill the available width when they would not fill it at the fixed width.
    protected void updateResolvedWidth() {
        if (hasFixedWidth()) {
            if (this.fixedWidth * getItemCount() < getWidth()) {
                // Example: fixedWidth 100, 3 items, width 600 gives 300 < 600, so each item gets
                // 200; at width 200 they keep 100.
                this.resolvedWidth = (int) (((float) getWidth()) / ((float) getItemCount()));
            } else {
                this.resolvedWidth = this.fixedWidth;
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        // Runs after super so the comparison uses the width just measured.
        updateResolvedWidth();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (hasFixedWidth()) {
            View firstChildView = recyclerView.getChildAt(0);
            int distance = 0;
            if (firstChildView != null) {
                // Distance is the gap in positions times the fixed width. A first child at
                // position 2 and target 5 with fixedWidth 120 gives 360.
                distance = Math.abs((recyclerView.getChildLayoutPosition(firstChildView) - position) * getFixedWidth());
                if (distance == 0) {
                    // When the target is already first, this falls back to the child's vertical
                    // offset.
                    distance = (int) Math.abs(ViewCompat.getY(firstChildView));
                }
            }
            // With no children or no distance, the default scroller is used.
            if (distance == 0) {
                super.smoothScrollToPosition(recyclerView, state, position);
                return;
            }
            DistanceScroller scroller = new DistanceScroller(recyclerView.getContext(), distance, this.scrollDuration);
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
            return;
        }
        super.smoothScrollToPosition(recyclerView, state, position);
    }

    class DistanceScroller extends LinearSmoothScroller {
        private final float distance;
        private final float millisPerPixel;
        private final float scrollTime;

        public DistanceScroller(Context context, int distance, int duration) {
            super(context);
            this.distance = (float) distance;
            this.millisPerPixel = calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
            // Time is the distance times the per-pixel speed, truncated. Distances of 10000 or
            // more take a flat 1000 ms.
            this.scrollTime = distance < 10000 ? (float) ((int) (((float) Math.abs(distance)) * this.millisPerPixel)) : 1000.0f;
        }

        @Override
        protected int calculateTimeForScrolling(int dx) {
            // Scales linearly: with distance 360 and scrollTime 72, a step of dx 180 takes 36 ms.
            return (int) ((dx / this.distance) * this.scrollTime);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Uses the outer LinearLayoutManager to find the direction toward the target.
            return CommentsTabsLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }
    }
}
