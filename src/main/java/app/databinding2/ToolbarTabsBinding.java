/*
 * Declares typed fields for a screen with a coordinator layout, app bar, collapsing toolbar,
 * toolbar, search view, tabs, a fragment view pager and a content frame. The protected constructor
 * is the only place these fields are set. CollapsingToolbarBinding2 supplies them from its mapped
 * slot array and passes the coordinator from slot 0 as the root.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTabsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final android.widget.FrameLayout contentFrame;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final com.galroro.util.view.viewpager.FragmentViewPager viewPager;

    /**
     * Parameter order must match the order the subclass passes slots in; for instance, slot 7 goes
     * to contentFrame and slot 0 to coordinator. Casts catch wrong types but not swapped views of
     * the same type.
     */
    protected ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.FrameLayout contentFrame
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , androidx.appcompat.widget.SearchView searchView
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
        , com.galroro.util.view.viewpager.FragmentViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentFrame = contentFrame;
        this.coordinator = coordinator;
        this.searchView = searchView;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
