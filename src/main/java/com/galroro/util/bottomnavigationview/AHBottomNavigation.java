package com.galroro.util.bottomnavigationview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The bottom navigation bar of the home screen, which AHBottomNavigationBehavior hides and shows
 * as the content scrolls.
 */
public class AHBottomNavigation extends FrameLayout {

    public AHBottomNavigation(Context context) {
        super(context);
    }

    public AHBottomNavigation(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told about the bar by the behaviors that move it. */
    public interface NavigationListener {
    }
}
