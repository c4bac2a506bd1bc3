/*
 * Holds the tab state (focused position, strip size, colours, animation settings) and installs its
 * layout manager in the constructor. A TabsStripDecoration is rebuilt on each setAdapter.
 * selectTab is the one path that changes the focused position, and it updates strip, tabs, scroll
 * and listener in turn.
 */
package com.galroro.util.view.commentstabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;

import comments.tabs.TabsStripDecoration;

/**
 * A horizontal strip of tabs (the comment pages of a topic). One tab is focused; a strip under it
 * marks it, and a tap on another tab moves the strip there and tells the listener. The tabs share
 * the width when they fit, else each is 48dp wide and the strip scrolls, the first and last tabs
 * then staying pinned to its edges (TabsStripDecoration).
 */
public class CommentsTabsRecyclerView extends RecyclerView {

    /** Told which tab (0-based) the user picked. */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Only selectTab changes it; it starts on the first tab.
     */
    private int focusedPosition = 0;
    /**
     * This class has no setter for it, so it stays true.
     */
    private boolean edgeHighlightEnabled = true;
    private int stripHeight;
    private int stripOffset;
    private int stripColor;
    private int cloakColor;
    /**
     * Passed to the layout manager once in the constructor, so the manager keeps the value it got
     * there.
     */
    private int animationDurationMs = 300;
    private final Interpolator stripAnimationInterpolator = new DecelerateInterpolator();
    private TabsStripDecoration decoration;
    private OnTabSelectedListener listener;

    public CommentsTabsRecyclerView(Context context) {
        this(context, null);
    }

    public CommentsTabsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 3dp in pixels: at density 2 the strip is 6px high.
        stripHeight = (int) (3 * density);
        stripOffset = 0;
        stripColor = ContextCompat.getColor(context, R.color.comment_tabs_strip);
        cloakColor = ContextCompat.getColor(context, R.color.comment_tabs_background);
        // The strip decoration reads the layout manager as a CommentsTabsLayoutManager, so it is
        // set before any adapter.
        setLayoutManager(new CommentsTabsLayoutManager(context, HORIZONTAL, false, (int) (48 * density),
                animationDurationMs));
    }

    /** Sets the adapter of the tabs and draws the strip over them. */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // The old decoration and its touch listener come off first, so an adapter swap never
        // leaves two strips drawing or two handlers taking touches.
        if (decoration != null) {
            removeItemDecoration(decoration);
            removeOnItemTouchListener(decoration.getTouchListener());
        }
        // A null adapter leaves no decoration, and selectTab then skips the strip animation.
        decoration = adapter == null ? null : new TabsStripDecoration(this, adapter);
        if (decoration != null) {
            addItemDecoration(decoration);
        }
    }

    /**
     * The layout manager shares out the width the strip had at its last layout, so a new width
     * lays the tabs out once more.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Posted so the new layout is requested after the pass that changed the size, not
            // during it.
            post(this::requestLayout);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Focuses the tab at position, moving the strip there (animated when asked), and tells the
     * listener.
     */
    public void selectTab(int position, boolean animate) {
        if (animate && decoration != null) {
            // Runs before focusedPosition is updated, so the animation goes from the old tab to
            // the new one.
            decoration.animateTo(focusedPosition, position);
        }
        focusedPosition = position;
        if (getAdapter() != null) {
            // Rebinds every tab so the focused look moves to the new position.
            getAdapter().notifyDataSetChanged();
        }
        if (decoration != null) {
            // The pinned first and last tabs are bound apart from the list; rebind them too.
            decoration.clearPinnedViews();
        }
        smoothScrollToPosition(position);
        if (listener != null) {
            // The listener hears every call, including one for the tab already focused or one made
            // from code.
            listener.onTabSelected(position);
        }
    }

    public int getFocusedPosition() {
        return focusedPosition;
    }

    /** Whether the first and last tabs are coloured apart from the others. */
    public boolean isEdgeHighlightEnabled() {
        return edgeHighlightEnabled;
    }

    public int getStripHeight() {
        return stripHeight;
    }

    public int getStripOffset() {
        return stripOffset;
    }

    public int getStripColor() {
        return stripColor;
    }

    public int getCloakColor() {
        return cloakColor;
    }

    public int getAnimationDurationMs() {
        return animationDurationMs;
    }

    public Interpolator getStripAnimationInterpolator() {
        return stripAnimationInterpolator;
    }
}
