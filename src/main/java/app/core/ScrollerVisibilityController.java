package app.core;

import android.view.View;

import androidx.annotation.Nullable;

import eu.davidea.fastscroller.FastScroller;

/**
 * Listener that updates the visibility of a (top) view during the list scrolling.
 * <p>
 * The fast scroller of the adapter is updated together with the top view.
 */

public class ScrollerVisibilityController implements q8.b_2.v {

    private View topView;
    private View bottomView;
    private q8.b_2 host;

    public ScrollerVisibilityController(q8.b_2 host, View topView) {
        this(host, topView, null);
    }

    public ScrollerVisibilityController(q8.b_2 host, View topView, View bottomView) {
        this(host, topView, bottomView, null);
    }

    public ScrollerVisibilityController(q8.b_2 host, View topView, View bottomView,
                                        @Nullable ScrollerVisibilityCallback callback) {
        this.topView = topView;
        this.bottomView = bottomView;
        this.host = host;
        // Registers this controller with the host so it receives scroll deltas through a.
        host.d0(this);
    }

    /**
     * A positive deltaY hides the top view and the fast scroller; otherwise the top view fades
     * back in only if fully hidden. The bottom view is hidden on every call.
     */
    @Override
    public final void a(int deltaY) {
        FastScroller fastScroller = host.m();

        hideBottomView();

        if (deltaY > 0) {
            hideTopView();
            if (fastScroller != null && fastScroller.isEnabled()) {
                fastScroller.n();
            }
        } else if (topView != null && topView.getAlpha() == 0f) {
            showTopView();
            if (fastScroller != null && !fastScroller.j()) {
                fastScroller.h();
            }
        }
    }

    /**
     * Hides the top view.
     */
    public final void hideTopView() {
        if (topView != null) topView.setAlpha(0f);
    }

    /**
     * Hides the bottom view.
     */
    public final void hideBottomView() {
        if (bottomView != null) bottomView.setAlpha(0f);

    }

    /**
     * Shows the top view.
     */
    public final void showTopView() {
        // Shown with an alpha animation, while hiding sets alpha to 0 at once.
        if (topView != null) topView.animate().alpha(1f);
    }

    public interface ScrollerVisibilityCallback {
    }

}
