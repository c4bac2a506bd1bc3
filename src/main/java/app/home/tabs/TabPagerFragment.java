/*
 * Base class for home screens made of a tab strip over a view pager; its views are inflated in
 * onCreate and cached in fields. setupView wires the tab and page listeners. The first onShown
 * builds the adapter through the subclass's createAdapter, attaches it and, for the deals adapter,
 * selects the saved default page. Later shows only notify the pager and replay the slide-up
 * animation. An optional host activity receives page changes, scrolling and a one-time first-load
 * notice, and onDestroy drops it.
 */
package app.home.tabs;

import app.ui.base.BaseFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding2.TabbedScreenBinding;
import app.ui.pager.FragmentsPagerAdapter;
import app.ui.tabs.ScrollableTab;
import logging.Logger;
import app.deals.pager.DealsPagerAdapter;

import com.galroro.R;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerFragment <Adapter extends PagerAdapter> extends BaseFragment
        implements ScrollableTab, TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    @Nullable
    protected PagerHost host;

    protected Adapter adapter;

    protected TabbedScreenBinding viewBinding;
    protected ComposeView composeView;
    protected TabLayout tabLayout;
    protected FragmentViewPager viewPager;
    protected CoordinatorLayout coordinator;

    /**
     * Set after the first adapter set-up in onShown; a subclass that sets it earlier skips that
     * set-up.
     */
    protected boolean pagerLoaded;
    /**
     * Keeps onFirstLoad to a single call per instance.
     */
    protected boolean hostNotified;

    @Override
    protected void initViews() {
    }

    @Override
    protected void setupView(View v) {
        if (tabLayout != null && getActivity() != null) {
            // Unselected tab text is black and the selected tab uses the accent colour. Listeners
            // are added only for views that exist.
            tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.colorBlack),
                    ContextCompat.getColor(getActivity(), R.color.colorAccent));
            tabLayout.addOnTabSelectedListener(this);
        }
        if (viewPager != null) viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onShown() {

        if (!pagerLoaded) {
            // The adapter is created only if none exists yet, so a subclass may create it earlier.
            if (adapter == null) {
                Logger.trace();
                adapter = createAdapter();
            }
            if (viewPager != null && adapter != null) {
                viewPager.setAdapter(adapter);

                if (adapter instanceof DealsPagerAdapter) {
                    // For the deals adapter, the saved default tab picks both the page and the
                    // matching chat user id; for example, "new" gives page 1 and "homeNew". Any
                    // other value leaves the page where it is.
                    switch (appComponent.getDefaultTab()) {
                        case "hot":
                            if (requireActivity() instanceof HomeActivity)
                                ((HomeActivity) requireActivity()).setChatUserId("homeHot");
                            viewPager.setCurrentItem(0);
                            break;
                        case "new":
                            if (requireActivity() instanceof HomeActivity)
                                ((HomeActivity) requireActivity()).setChatUserId("homeNew");
                            viewPager.setCurrentItem(1);
                            break;
                        case "discussed":
                            if (requireActivity() instanceof HomeActivity)
                                ((HomeActivity) requireActivity()).setChatUserId("homeDiscussed");
                            viewPager.setCurrentItem(2);
                            break;
                    }
                }
                // The tabs are linked only after the page is chosen. A limit of 3 keeps up to
                // three pages on each side of the current one alive.
                if (tabLayout != null) tabLayout.setupWithViewPager(viewPager);
                viewPager.setOffscreenPageLimit(3);
            }
            pagerLoaded = true;
        }

        if (viewPager != null) viewPager.onShown();
        if (host != null && !hostNotified) {
            host.onFirstLoad();
            hostNotified = true;
        }
        try {
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
            // coordinator is null before onCreate; that exception, or a failed animation load, is
            // caught and printed.
            coordinator.startAnimation(slideUpAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCurrentPage() {
        if (viewPager == null) {
            return 0;
        } else {
            return viewPager.getCurrentItem();
        }
    }

    public void setCurrentPage(int pageIndex) {
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void onHide() {
        if (viewPager != null) viewPager.onHidden();
        try {
            Animation slideDownAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
            coordinator.startAnimation(slideDownAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (viewPager == null) return;
            int currentPage = viewPager.getCurrentItem();

            // The result goes only to the page currently shown, and only when the adapter can
            // return its fragments.
            if (adapter instanceof FragmentsPagerAdapter) {
                ((FragmentsPagerAdapter) adapter).getFragment(currentPage).onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PagerHost) {
            this.host = (PagerHost) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here rather than in onCreateView, so the cached view fields exist from onCreate
        // on.
        viewBinding = TabbedScreenBinding.inflate(getLayoutInflater());
        tabLayout = viewBinding.tabLayout;
        viewPager = viewBinding.viewPager;
        coordinator = viewBinding.coordinatorLayout;
        composeView = viewBinding.composeView;
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy; every later use checks for null.
        host = null;
        super.onDestroy();
    }

    @Override
    public ViewBinding getBinding() {
        return viewBinding;
    }

    protected abstract Adapter createAdapter();

    @Override
    public void scrollToTop() {
        if (viewPager == null || adapter == null) return;
        try {
            int currentPage = viewPager.getCurrentItem();
            if (adapter instanceof FragmentsPagerAdapter) {
                Fragment fragment = ((FragmentsPagerAdapter) adapter).getFragment(currentPage);
                if (fragment instanceof BaseFragment) ((BaseFragment) fragment).scrollToTop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the already selected tab scrolls its page to the top.
        scrollToTop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Callbacks the hosting activity implements to follow the pager; onFirstLoad is sent once, on
     * the first show.
     */
    public interface PagerHost {
        void onPageChanged(int i);

        void setLoading(boolean loading);

        void setHeaderVisible(boolean visible);

        void setScrolling(boolean scrolling);

        void onFirstLoad();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (host != null) host.setScrolling(true);
    }

    @Override
    public void onPageSelected(int position) {
        if (host != null) host.onPageChanged(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
