/*
 * Keeps a FloatingActionButton positioned relative to a Snackbar or an AHBottomNavigation in a
 * CoordinatorLayout. Both are declared as dependencies, and every change to either moves the
 * button's Y. Snackbar changes record a timestamp, and navigation changes within 30 ms of it are
 * ignored so the Snackbar position is not overwritten.
 */
package com.galroro.util.bottomnavigationview;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

/**
 * This Behavior manages the translation on Y of a FloatingActionButton above a Snackbar or an AHBottomNavigation.
 */
public class AHBottomNavigationFABBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {

    /**
     * Wall-clock time in ms of the last Snackbar-driven move; 0 until the first Snackbar appears.
     */
    private long lastSnackbarTime = 0;
    private int marginOffset;
    public AHBottomNavigationFABBehavior(int marginOffset) {
        this.marginOffset = marginOffset;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Declaring both view types as dependencies makes CoordinatorLayout call
        // onDependentViewChanged whenever either moves or resizes.
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            return true;
        } else if (dependency != null && dependency instanceof AHBottomNavigation) {
            return true;
        }

        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // The position is set directly on the view. The base result is then returned as the
        // "layout changed" flag.
        updateFabPosition(child, dependency);
        return super.onDependentViewChanged(parent, child, dependency);
    }

    private void updateFabPosition(FloatingActionButton fab, View dependency) {
        if (fab != null && dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            lastSnackbarTime = System.currentTimeMillis();
            // The cast assumes margin layout params and throws ClassCastException for any other
            // type.
            int margin = ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).bottomMargin;
            // The button's top is set to the dependency's top minus its bottom margin. A Snackbar
            // at y 1800 with a 16 px margin puts the button at 1784.
            fab.setY(dependency.getY() - margin);
        } else if (fab != null && dependency != null && dependency instanceof AHBottomNavigation) {
            // skip positioning on the navigation right after a snackbar update
            if (System.currentTimeMillis() - lastSnackbarTime < 30) {
                return;
            }else {
                int margin = ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).bottomMargin;
                fab.setY(dependency.getY() - margin);
            }
        }
    }
}
