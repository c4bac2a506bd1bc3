/*
 * Abstract list fragment with a filter header for groups, stores and sort order. Header clicks
 * arrive in onClick, which opens a group or store filter dialog seeded with the current selection,
 * or a bottom-sheet sort picker. The dialog callbacks replace the selectedGroups or selectedStores
 * lists, refresh the header counts, restart the list from page 1 and then notify the host's
 * load-complete listener. A chosen sort order is saved as the default tab and sent through
 * UserApi, whose reputation callbacks dismiss the progress dialog, show the server message and
 * report to the data-updated listener. The getters and comma-joined text helpers expose the
 * current selections.
 */
package app.ui.base;

import dialog.BaseSelectionDialog;

import storefilter.GroupFilterDialog;
import storefilter.StoresFilterDialog;

import api.UserApi;

import app.deals.feed.DealFeedFragment;
import app.filter.CheckableItem;
import app.login2.ItemClickListener;
import app.login2.UiUtils;
import app.network.ApiError;
import app.util.ListUtils;

import header.FilterHeaderViews;

import logging.Logger;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galroro.app.R;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.galroro.network.model.CommonResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class FilterableListFragment extends FlexibleListFragment implements ItemClickListener, BaseSelectionDialog.SelectionListener, GroupFilterDialog.GroupFilterListener, StoresFilterDialog.FiltersListener, UserApi.ReputationListener {
    /**
     * Dialog references are kept so a second tap does not open another copy while one is visible;
     * each dialog callback clears them so the next tap builds a fresh dialog.
     */
    private GroupFilterDialog groupsFilterDialog;
    private FilterHeaderViews headerViews;
    /**
     * Created in onCreate with this fragment as its reputation listener; used to send the chosen
     * sort order.
     */
    private UserApi loginHelper;
    /**
     * Must be set through setDataUpdatedListener before a sort update succeeds, because
     * onReputationUpdated calls it without a null check.
     */
    private OnDataUpdatedListener dataUpdatedListener;
    /**
     * Shown by requestSortedItems and dismissed by either reputation callback.
     */
    private Dialog progressDialog;
    private StoresFilterDialog storeFilterDialog;
    protected boolean sortApplied;
    /**
     * Host activity if it implements OnLoadCompleteListener, set in onAttach; otherwise null, and
     * notifications are skipped.
     */
    private OnLoadCompleteListener loadCompleteListener;
    protected String sourceName;
    /**
     * Both selection lists are created once and changed only through clear and addAll, so the
     * lists returned by the getters stay live and show later changes.
     */
    private List<String> selectedGroups = new ArrayList<>();
    private List<CheckableItem> selectedStores = new ArrayList<>();
    /** The search text of a search feed, sent with each page request. */
    protected String mSearchQuery;

    /**
     * Joins item keys with commas, and a null item still adds its separator. For example, items
     * with keys a, then a null item, then c give "a,,c". Returns an empty string when
     * ListUtils.isNotEmpty rejects the list.
     */
    private static String joinStoreNames(List<CheckableItem> list) {
        if (ListUtils.isNotEmpty(list)) {
            StringBuilder sb2 = new StringBuilder();
            for (int i2 = 0; i2 < list.size(); i2++) {
                if (i2 != 0) {
                    sb2.append(",");
                }
                CheckableItem checkableItem = list.get(i2);
                if (checkableItem != null) {
                    sb2.append(checkableItem.key);
                }
            }
            return sb2.toString();
        }
        return "";
    }

    /**
     * Joins the strings with commas, so [x, y] gives "x,y", and StringBuilder appends a null
     * element as the text null. Returns an empty string when ListUtils.isNotEmpty rejects the
     * list.
     */
    private static String joinStrings(List<String> list) {
        if (ListUtils.isNotEmpty(list)) {
            StringBuilder sb2 = new StringBuilder();
            for (int i2 = 0; i2 < list.size(); i2++) {
                if (i2 != 0) {
                    sb2.append(",");
                }
                sb2.append(list.get(i2));
            }
            return sb2.toString();
        }
        return "";
    }

    private void notifyLoadComplete() {
        OnLoadCompleteListener onLoadCompleteListener = this.loadCompleteListener;
        if (onLoadCompleteListener != null) {
            onLoadCompleteListener.onLoadComplete();
        }
    }

    /**
     * Shows a bottom sheet whose sort spinner starts at the saved default tab; applying saves the
     * chosen tab and sends it through requestSortedItems.
     */
    private void showSortDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        bottomSheetDialog.setContentView(R.layout.dialog_feed_sort);
        final Spinner spinner = (Spinner) bottomSheetDialog.findViewById(R.id.spnSortBy);
        // A switch on a null String throws NullPointerException, so getDefaultTab must return a
        // value; a tab other than hot, new or discussed leaves the spinner at its initial
        // position.
        String defaultTab = this.appComponent.getDefaultTab();
        switch (defaultTab) {
            case "hot":
                spinner.setSelection(0);
                break;
            case "new":
                spinner.setSelection(1);
                break;
            case "discussed":
                spinner.setSelection(2);
                break;
        }
        ((MaterialButton) bottomSheetDialog.findViewById(R.id.btn_view_data)).setOnClickListener(new View.OnClickListener() { // from class: app.ui.base.FilterableListFragment.1
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Maps positions back to tab names: 1 is new, 2 is discussed, and any other
                // position, including 0, falls back to hot.
                int selectedItemPosition = spinner.getSelectedItemPosition();
                String str = "hot";
                if (selectedItemPosition != 0) {
                    if (selectedItemPosition == 1) {
                        str = "new";
                    } else if (selectedItemPosition == 2) {
                        str = "discussed";
                    }
                }
                // The tab is saved locally before the request is sent, so it stays saved even if
                // the request later reports an error.
                FilterableListFragment.this.appComponent.setDefaultTab(str);
                FilterableListFragment.loadWithSort(FilterableListFragment.this, str);
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * The progress dialog is kept in a field so that onReputationUpdated or onReputationError can
     * dismiss it; the sort is sent with the current user id.
     */
    private void requestSortedItems(String str) {
        this.progressDialog = UiUtils.showProgressDialog(requireActivity());
        this.loginHelper.updateSetting(str, this.appComponent.getUserId());
    }

    /**
     * Called with "Groups Filter" or "Store Filter" when onClick opens the matching dialog.
     */
    protected abstract void trackFilterEvent(String str);

    @Override // app.ui.base.FlexibleListFragment
    protected void setupView(View view) {
        super.setupView(view);
    }

    @Override // app.ui.base.FlexibleListFragment
    public int getLayoutResId() {
        // FlexibleListFragment inflates this layout into its stub and passes the view to
        // onViewInflated, where the header views are bound.
        return R.layout.layout_card_text;
    }

    @Override
    public void onFilterSelected(int i2) {
    }

    @Override
    public void onFiltersChanged(@Nullable List<? extends CheckableItem> list, int i2) {
        // 710 is the code onClick passes to StoresFilterDialog, so only store results replace
        // selectedStores; any other code, or a null list, only refreshes the header and the list.
        if (i2 == 710 && list != null) {
            this.selectedStores.clear();
            this.selectedStores.addAll(list);
        }
        updateHeaderCounts();
        FlexibleRecyclerView flexibleRecyclerView = this.recyclerList;
        if (flexibleRecyclerView != null) {
            // The page number goes back to 1 before onRefresh, so a changed filter reloads from
            // the first page.
            flexibleRecyclerView.setPageNumber(1);
            this.recyclerList.onRefresh();
        }
    }

    @Override // app.ui.base.FlexibleListFragment
    protected void onViewInflated(View view) {
        Logger.d("inflatedView :: " + view.getId());
        // Only the home feeds of DealFeedFragment (homeHot, homeNew, homeDiscussed) pass the real
        // login state to the header; every other feed passes false.
        if (this instanceof DealFeedFragment) {
            String str = ((DealFeedFragment) this).feedType;
            if (str.equals("homeHot") || str.equals("homeNew") || str.equals("homeDiscussed")) {
                this.headerViews = new FilterHeaderViews(view, this.appComponent.isLoggedIn());
            } else {
                this.headerViews = new FilterHeaderViews(view, false);
            }
        } else {
            this.headerViews = new FilterHeaderViews(view, false);
        }
        // Header clicks come back to this fragment's onClick.
        this.headerViews.setClickListener(this);
    }

    @Override
    public void onReputationError(ApiError apiError) {
        // Dismisses the progress dialog from requestSortedItems and shows the error message;
        // requireActivity throws if the fragment is detached when the callback arrives.
        UiUtils.dismissProgressDialog(requireActivity(), this.progressDialog);
        showMessage2(apiError.getMessage());
    }

    /**
     * Shows selection counts on the header labels. For example, three selected groups fill the
     * placeholder of groups_count_text with 3 through MessageFormat, while an empty selection
     * restores the plain label. Does nothing until the stub layout has been inflated and the
     * header exists.
     */
    protected void updateHeaderCounts() {
        FilterHeaderViews filterHeaderViews = this.headerViews;
        if (filterHeaderViews == null) {
            return;
        }
        if (this.selectedGroups != null && !this.selectedGroups.isEmpty()) {
            String strFormat = MessageFormat.format(getString(R.string.groups_count_text), Integer.valueOf(this.selectedGroups.size()));
            if (filterHeaderViews.groupsText != null) {
                filterHeaderViews.groupsText.setText(strFormat);
            }
        } else {
            TextView textView = filterHeaderViews.groupsText;
            if (textView != null) {
                textView.setText(getString(R.string.groups_text));
            }
        }
        if (this.selectedStores != null && !this.selectedStores.isEmpty()) {
            String strFormat2 = MessageFormat.format(getString(R.string.stores_count_text), Integer.valueOf(this.selectedStores.size()));
            TextView textView2 = filterHeaderViews.storesText;
            if (textView2 != null) {
                textView2.setText(strFormat2);
            }
        } else {
            TextView textView3 = filterHeaderViews.storesText;
            if (textView3 != null) {
                textView3.setText(getString(R.string.stores_text));
            }
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller change the filter state.
     */
    public List<String> getSelectedGroups() {
        return this.selectedGroups;
    }

    protected String getSelectedGroupsText() {
        return joinStrings(this.selectedGroups);
    }

    protected String getSelectedStoresText() {
        return joinStoreNames(this.selectedStores);
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller change the filter state.
     */
    public List<CheckableItem> getSelectedStores() {
        return this.selectedStores;
    }

    /**
     * Dismisses the progress dialog, shows the server message and passes the first argument on to
     * dataUpdatedListener.
     */
    @Override
    public void onReputationUpdated(String str, CommonResponse commonResponse) {
        UiUtils.dismissProgressDialog(requireActivity(), this.progressDialog);
        showMessage2(commonResponse.getMessage());
        this.dataUpdatedListener.onDataUpdated(str);
    }

    /**
     * Store dialog's apply callback, where code 710 replaces the stores. An exception during the
     * update is printed and swallowed, and the load-complete notice and the dialog reset still run
     * afterwards.
     */
    @Override
    public void onApply(List<CheckableItem> list, int i2) {
        try {
            if (i2 == 710) {
                this.selectedStores.clear();
                this.selectedStores.addAll(list);
            }
            updateHeaderCounts();
            FlexibleRecyclerView flexibleRecyclerView = this.recyclerList;
            if (flexibleRecyclerView != null) {
                flexibleRecyclerView.setPageNumber(1);
                this.recyclerList.onRefresh();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        notifyLoadComplete();
        this.groupsFilterDialog = null;
        this.storeFilterDialog = null;
    }

    /**
     * A null list clears the groups without refreshing the list. Otherwise the groups are
     * replaced, and the list sets this fragment as its helper callback and refreshes without
     * resetting its page number. Both paths notify the load-complete listener.
     */
    public void setSelectedGroups(List<String> list) {
        if (list == null) {
            this.selectedGroups.clear();
            notifyLoadComplete();
            return;
        }
        this.selectedGroups.clear();
        this.selectedGroups.addAll(list);
        FlexibleRecyclerView flexibleRecyclerView = this.recyclerList;
        if (flexibleRecyclerView != null) {
            flexibleRecyclerView.setHelperCallback(this);
            this.recyclerList.onRefresh();
        }
        notifyLoadComplete();
    }

    public void setSearchQuery(String query) {
        this.mSearchQuery = query;
    }

    public void setSourceName(String str) {
        this.sourceName = str;
    }

    /**
     * Works like setSelectedGroups for stores, but inside a catch that prints and swallows
     * exceptions. A null list returns early, so only the non-null path clears the dialog
     * references.
     */
    public void setSelectedStores(List<CheckableItem> list) {
        try {
            if (list == null) {
                this.selectedStores.clear();
                notifyLoadComplete();
                return;
            }
            this.selectedStores.clear();
            this.selectedStores.addAll(list);
            FlexibleRecyclerView flexibleRecyclerView = this.recyclerList;
            if (flexibleRecyclerView != null) {
                flexibleRecyclerView.setHelperCallback(this);
                this.recyclerList.onRefresh();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        notifyLoadComplete();
        this.groupsFilterDialog = null;
        this.storeFilterDialog = null;
    }

    protected void setDataUpdatedListener(OnDataUpdatedListener onDataUpdatedListener) {
        this.dataUpdatedListener = onDataUpdatedListener;
    }

    /**
     * Group dialog's apply callback: code 711 replaces selectedGroups, and the rest follows
     * onApply.
     */
    @Override
    public void onFilterApplied(@NonNull List<String> list, int i2) {
        try {
            if (i2 == 711) {
                this.selectedGroups.clear();
                this.selectedGroups.addAll(list);
            }
            updateHeaderCounts();
            FlexibleRecyclerView flexibleRecyclerView = this.recyclerList;
            if (flexibleRecyclerView != null) {
                flexibleRecyclerView.setPageNumber(1);
                this.recyclerList.onRefresh();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        notifyLoadComplete();
        this.groupsFilterDialog = null;
        this.storeFilterDialog = null;
    }

    /** The group dialog's reset has already reported the empty selection through onFilterApplied. */
    @Override
    public void onFilterCleared(int i2) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnLoadCompleteListener) {
            this.loadCompleteListener = (OnLoadCompleteListener) context;
        }
    }

    @Override
    public void onClick(View view) {
        Logger.d("onClick :: " + view.getId());
        int id = view.getId();
        if (id == R.id.feed_sort) {
            showSortDialog();
        } else if (id == R.id.groupsText) {
            // A new dialog is built only when none exists or the old one is not visible, so
            // repeated taps do not stack copies; it starts from the current selection.
            Fragment fragment = this.groupsFilterDialog;
            if (fragment == null || !fragment.isVisible()) {
                this.groupsFilterDialog = GroupFilterDialog.newInstance(this.selectedGroups);
                this.groupsFilterDialog.setListener(this);
                this.groupsFilterDialog.show(getChildFragmentManager(), "TAG");
                trackFilterEvent("Groups Filter");
            }
        } else if (id == R.id.stores_text) {
            Fragment fragment = this.storeFilterDialog;
            if (fragment == null || !fragment.isVisible()) {
                // 710 marks store results, and onFiltersChanged and onApply both check for it.
                this.storeFilterDialog = StoresFilterDialog.newInstance(this.selectedStores, false, 710);
                this.storeFilterDialog.setFiltersListener(this);
                this.storeFilterDialog.show(getChildFragmentManager(), "TAG");
                trackFilterEvent("Store Filter");
            }
        }
    }

    /**
     * The UserApi is created after the base classes have set up preferences and the list binding,
     * so a sort request needs onCreate to have run first.
     */
    @Override // app.ui.base.FlexibleListFragment, app.ui.base.BaseFragment, androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        UserApi userApi = new UserApi();
        this.loginHelper = userApi;
        userApi.setReputationListener(this);
    }

    /**
     * Refreshes only the header labels and drops the dialog references; the list is not reloaded.
     */
    @Override
    public void onFilterSelected2(int i2) {
        updateHeaderCounts();
        this.groupsFilterDialog = null;
        this.storeFilterDialog = null;
    }

    @Override // app.ui.base.BaseFragment
    protected void initViews() {
    }

    /**
     * Static bridge that lets the anonymous sort button listener call the private
     * requestSortedItems.
     */
    static void loadWithSort(FilterableListFragment filterableListFragment, String str) {
        filterableListFragment.requestSortedItems(str);
    }

    /**
     * Receives the first argument of onReputationUpdated after a sort-setting update succeeds.
     */
    public interface OnDataUpdatedListener {
        void onDataUpdated(String str);
    }

    /**
     * Implemented by the host activity; notified after each filter application or selection
     * change.
     */
    public interface OnLoadCompleteListener {
        void onLoadComplete();
    }
}
