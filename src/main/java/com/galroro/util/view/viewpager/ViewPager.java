/*
 * Subclasses the androidx ViewPager under the same simple name, hence the fully qualified extends;
 * it adds only the two standard constructors.
 */
package com.galroro.util.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The app's pager of tab pages, as laid out in its tabbed screens.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
