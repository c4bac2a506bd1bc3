/*
 * Fixes the layout to activity_tab_pager and, once DDActivity has inflated it, takes the toolbar,
 * tabs and pager from its binding. The pager gets its adapter before the tabs are linked to it,
 * because setupWithViewPager builds the tabs from the pager's adapter and its page titles.
 */
package com.galroro.app.common.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding2.ToolbarTabsBinding;

import com.galroro.app.R;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * A screen of tabbed pages: a toolbar, a tab row and a pager whose adapter the subclass makes in
 * createPagerAdapter.
 */
public abstract class BasePagerActivity<A extends PagerAdapter> extends BaseActivity {

    protected Toolbar toolbar;
    protected TabLayout tabLayout;
    protected FragmentViewPager viewPager;
    protected A pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    /** The adapter of the pages; called once, in onCreate. */
    protected abstract A createPagerAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the layout returned by getLayoutId, so a subclass that overrides it
        // must keep the same binding type.
        ToolbarTabsBinding binding = (ToolbarTabsBinding) ddLayoutBinding.contentStub.getBinding();
        toolbar = binding.toolbar;
        tabLayout = binding.tabs;
        viewPager = binding.viewPager;
        // The adapter is made after the views are bound and after getIntentData, so it may use
        // intent fields and the pager.
        pagerAdapter = createPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
