/*
 * Builds its tab row lazily: the first addItem creates a horizontal LinearLayout, and every call
 * appends an equal-width TextView to it. A tap asks the OnTabSelectedListener, if one is set,
 * whether to select the tab. setCurrentItem then restyles every tab from the stored position.
 */
package com.galroro.util.bottomnavigationview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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

    /** The row of tab labels, one per item, in bar order. */
    private LinearLayout items;
    /**
     * -1 means no tab is selected yet, and getCurrentItem reports that until setCurrentItem runs.
     */
    private int currentItem = -1;
    @Nullable
    private OnTabSelectedListener tabSelectedListener;

    /** Adds a tab with the given label at the end of the bar. */
    public void addItem(String title) {
        if (items == null) {
            items = new LinearLayout(getContext());
            addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Fixed when the tab is added, equal to the number of tabs before it: the third tab added
        // is position 2.
        final int position = items.getChildCount();
        TextView item = new TextView(getContext());
        item.setText(title);
        item.setGravity(Gravity.CENTER);
        // 12dp converted to pixels for the current screen density.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        item.setPadding(0, padding, 0, padding);
        item.setOnClickListener(v -> {
            boolean wasSelected = position == currentItem;
            // Without a listener every tap selects; wasSelected lets the listener tell a repeat
            // tap on the current tab apart.
            if (tabSelectedListener == null || tabSelectedListener.onTabSelected(position, wasSelected)) {
                setCurrentItem(position);
            }
        });
        items.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Marks the tab at the position as selected, without telling the listener. */
    public void setCurrentItem(int position) {
        currentItem = position;
        // Any position is accepted: one outside the tabs leaves all of them unselected at alpha
        // 0.6. Tabs added later keep their default look until the next call.
        for (int i = 0; items != null && i < items.getChildCount(); i++) {
            items.getChildAt(i).setSelected(i == position);
            items.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnTabSelectedListener(@Nullable OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /** Told when a tab is tapped; returning true selects it. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    /** Told about the bar by the behaviors that move it. */
    public interface NavigationListener {
    }
}
