/*
 * Hosts a two-tab pager for one group permalink: tab 0 holds a deal feed and tab 1 a coupon
 * search. It also runs a store filter for whichever tab is showing. showDetailsDialog opens a
 * StoresFilterDialog seeded with the current tab's selection. The dialog's callbacks write the
 * chosen items back into that tab's fragment and then rerun onPageSelected, which tells the
 * attached SystemGroupsHost whether the current tab has a non-empty selection. The permalink must
 * be read from the arguments before createAdapter runs, because the adapter is built from it.
 */
package com.galroro.app.groups.systemgroups;

import app.coupons.CouponSearchFragment;
import dialog.BaseSelectionDialog;
import app.deals.feed.DealFeedFragment;
import app.filter.CheckableItem;
import pageradapter.SystemGroupsPagerAdapter;
import storefilter.StoresFilterDialog;
import app.home.tabs.TabPagerFragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class SystemGroupsFragment extends TabPagerFragment<SystemGroupsPagerAdapter>
        implements BaseSelectionDialog.SelectionListener, StoresFilterDialog.FiltersListener {

    /**
     * Group permalink read from the "permalink" argument; it stays null when the argument is
     * absent and is passed unchanged to the pager adapter.
     */
    private String permalink;
    /**
     * Host activity, set in onAttach only when the context implements SystemGroupsHost; while it
     * is null, has-results notifications are dropped.
     */
    private SystemGroupsHost listener;

    /**
     * Stores the permalink under the "permalink" key, which is the same key onArgumentsReceived
     * reads back.
     */
    public static SystemGroupsFragment newInstance(String groupPermalink) {
        Bundle args = new Bundle();
        args.putString("permalink", groupPermalink);
        SystemGroupsFragment fragment = new SystemGroupsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void notifyListener(boolean count) {
        if (listener != null) {
            listener.setHasResults(count);
        }
    }
    @Override
    protected void onArgumentsReceived(Bundle arguments) {
        super.onArgumentsReceived(arguments);

        permalink = arguments.getString("permalink", null);
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void onShown() {
        super.onShown();
    }

    @Override
    public String getTrackingName() {

        return "System Groups";
    }

    /**
     * Recomputes the host's has-results flag for the visible tab without a page change; does
     * nothing before the pager exists.
     */
    void refreshCurrentPage() {
        if (viewPager == null) {
            return;
        }
        onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * Shows the stores filter dialog for the groups of the current tab.
     */
    void showDetailsDialog() {
        if (viewPager == null) {
            return;
        }
        // The position chooses the selection source: 0 uses the deal feed's selected stores and 1
        // the coupon search's groups. Any other position, or a fragment of an unexpected type,
        // opens nothing. The dialog reports back to this fragment through onFiltersChanged or
        // onApply.
        final int currentPosition = viewPager.getCurrentItem();
        final Fragment f = adapter.getFragment(currentPosition);
        if (currentPosition == 0) {
            if (f instanceof DealFeedFragment) {
                StoresFilterDialog dialog =
                        StoresFilterDialog.newInstance(((DealFeedFragment) f).getSelectedStores(), false,
                                710);
                dialog.setFiltersListener(this);
                dialog.show(getChildFragmentManager(), "SystemGroupDetailsTabs");
            }
        } else if (currentPosition == 1) {
            if (f instanceof CouponSearchFragment) {
                StoresFilterDialog dialog =
                        StoresFilterDialog.newInstance(((CouponSearchFragment) f).getGroups(), false,
                                710);
                dialog.setFiltersListener(this);
                dialog.show(getChildFragmentManager(), "SystemGroupDetailsTabs");
            }
        }
    }

    @Override
    protected SystemGroupsPagerAdapter createAdapter() {
        return new SystemGroupsPagerAdapter(this, permalink);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The branch follows the position argument, but the fragment comes from the pager's
        // current item; the callers in this class pass the current item, so the two agree.
        // Example: the coupon tab with three groups selected reports true and with none reports
        // false. A fragment of the wrong type reports false, and positions beyond 1 report
        // nothing.
        if (viewPager == null) {
            return;
        }
        Fragment f = adapter.getFragment(viewPager.getCurrentItem());
        if (position == 0) {
            if (f instanceof DealFeedFragment) {
                notifyListener(((DealFeedFragment) f).getSelectedStores().size() > 0);
            } else {
                notifyListener(false);
            }
        } else if (position == 1) {
            if (f instanceof CouponSearchFragment) {
                notifyListener(((CouponSearchFragment) f).getGroups().size() > 0);
            } else {
                notifyListener(false);
            }
        }
    }

    @Override
    public void onFilterSelected2(int id) {
        //Not used
    }

    @Override
    public void onFilterSelected(int id) {
        //not used
    }

    @Override
    public void onFiltersChanged(@Nullable List<? extends CheckableItem> filteredItems, int id) {
        if (viewPager == null) {
            return;
        }
        // Copies the wildcard-typed list into a List<CheckableItem> so it can be handed to the tab
        // setters.
        List<CheckableItem> filters = new ArrayList<>(filteredItems);
        final int currentPosition = viewPager.getCurrentItem();
        final Fragment f = adapter.getFragment(currentPosition);
        if (currentPosition == 0) {
            if (f instanceof DealFeedFragment) {
                ((DealFeedFragment) f).setSelectedStores(filters);
            }
        } else if (currentPosition == 1) {
            if (f instanceof CouponSearchFragment) {
                ((CouponSearchFragment) f).setGroups(filters);
            }
        }
        // Re-evaluates the has-results flag now that the tab's selection has changed.
        onPageSelected(currentPosition);
    }

    @Override
    public void onApply(List<CheckableItem> items, int id) {

        if (viewPager == null) {
            return;
        }
        // Same write-back as onFiltersChanged, except the list is passed on as given without
        // copying.
        final int currentPosition = viewPager.getCurrentItem();
        final Fragment f = adapter.getFragment(currentPosition);
        if (currentPosition == 0) {
            if (f instanceof DealFeedFragment) {
                ((DealFeedFragment) f).setSelectedStores(items);
            }
        }else if(currentPosition == 1) {
            if (f instanceof CouponSearchFragment) {
                ((CouponSearchFragment) f).setGroups(items);
            }
        }
        onPageSelected(currentPosition);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SystemGroupsHost) {
            listener = (SystemGroupsHost) context;
        }
    }

    /**
     * Callback the host implements to learn whether the current tab has any selected stores or
     * groups.
     */
    public interface SystemGroupsHost {
        void setHasResults(boolean hasResults);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume forward to onHide and onShown, so the TabPagerFragment visibility hooks
        // follow the fragment lifecycle.
        onHide();
    }

    @Override
    public void onResume() {
        super.onResume();
        onShown();
    }
}
