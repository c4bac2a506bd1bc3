/*
 * Toggles a top and a bottom view in response to FlexibleAdapter update and filter callbacks,
 * fading them with alpha animations. The constructor registers the helper on the adapter and
 * starts both views as GONE. Each callback then hides one view, shows or hides the other by the
 * sign of its argument, and forwards that argument to an optional ScrollListener.
 */
package com.galroro.app.util.recyclerview.flexible;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class EmptyViewHelper implements FlexibleAdapter.OnUpdateListener, FlexibleAdapter.OnFilterListener {
    @Nullable
    private View topView;
    @Nullable
    private View bottomView;
    private FlexibleAdapter adapter;
    private ScrollListener scrollListener;

    /**
     * Visibility switches at once, and cancel() stops any running fade so it can't overwrite the
     * new target alpha. Null or already-GONE views return early, so repeated calls don't restart
     * the animation.
     */
    public static void hideView(final View view) {
        if (view == null || view.getVisibility() == View.GONE) return;
        view.setVisibility(View.GONE);
        final ViewPropertyAnimator animate = view.animate();
        animate.cancel();
        animate.alpha(0);
    }

    public static void showView(final View view) {
        if (view == null || view.getVisibility() == View.VISIBLE) return;
        view.setVisibility(View.VISIBLE);
        final ViewPropertyAnimator animate = view.animate();
        animate.cancel();
        animate.alpha(1);
    }

    public EmptyViewHelper(FlexibleAdapter adapter, View topView, View bottomView, @Nullable ScrollListener scrollListener) {
        this.topView = topView;
        this.bottomView = bottomView;
        this.scrollListener = scrollListener;
        this.adapter = adapter;
        adapter.addListener(this);
        // Both views start GONE so that the first showView call gets past its visibility guard.
        if (topView != null) topView.setVisibility(View.GONE);
        if (bottomView != null) bottomView.setVisibility(View.GONE);
    }

    @Override
    public final void onUpdateEmptyView(int direction) {
        hideBottomView();
        // A positive value hides the top view; zero or less shows it, e.g. 0 makes a GONE top view
        // visible.
        if(direction>0) {
            hideTopView();
        }else {
            if (topView!=null&&topView.getVisibility() == View.GONE) {
                showTopView();
            }
        }
        if(scrollListener!=null) scrollListener.onTopScrolled(direction);
    }

    @Override
    public final void onUpdateFilterView(int direction) {
        hideTopView();
        if(direction>0) {
            hideBottomView();
        }else {
            if (bottomView!=null&&bottomView.getVisibility() == View.GONE) {
                showBottomView();
            }
        }
        if(scrollListener!=null) scrollListener.onBottomScrolled(direction);
    }

    public interface ScrollListener {
        void onTopScrolled(int dy);

        void onBottomScrolled(int dy);
    }

    public View getTopView() {
        return topView;
    }

    public final void hideTopView() {
        hideView(topView);
    }

    public final void hideBottomView() {
        hideView(bottomView);
    }

    public final void showTopView() {
        showView(topView);
    }

    public final void showBottomView() {
        showView(bottomView);
    }
}
