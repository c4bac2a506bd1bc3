/*
 * onShown and onHidden both go through setCurrentPageVisible, which asks the adapter for the
 * fragment at the current item and sets its user-visible hint.
 */
package com.galroro.util.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager of fragment pages that can be shown and hidden as a whole, as when it sits in a
 * tab of the home screen: while hidden, its current page is not marked visible to the user;
 * shown again, the current page is.
 */
public class FragmentViewPager extends ViewPager {

    public FragmentViewPager(Context context) {
        super(context);
    }

    public FragmentViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The pager became visible: its current page is visible to the user again. */
    public void onShown() {
        setCurrentPageVisible(true);
    }

    /** The pager was hidden: its current page is no longer visible to the user. */
    public void onHidden() {
        setCurrentPageVisible(false);
    }

    @SuppressWarnings("deprecation")
    private void setCurrentPageVisible(boolean visible) {
        PagerAdapter adapter = getAdapter();
        // An empty adapter has no current page, so instantiateItem is never asked for an item that
        // does not exist.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // For a fragment adapter, instantiateItem hands back the page's fragment already added.
        adapter.startUpdate(this);
        // Bracketed by startUpdate and finishUpdate as PagerAdapter requires, since fragment
        // adapters commit their pending transaction in finishUpdate.
        Object page = adapter.instantiateItem(this, getCurrentItem());
        adapter.finishUpdate(this);
        // Pages that are not fragments, or fragments not yet added, are left alone.
        if (page instanceof Fragment && ((Fragment) page).isAdded()) {
            ((Fragment) page).setUserVisibleHint(visible);
        }
    }
}
