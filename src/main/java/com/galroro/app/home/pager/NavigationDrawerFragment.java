/*
 * Builds the side-drawer menu as a FlexibleAdapter list and routes clicks to screens, web pages or
 * the host. setupView creates the store cache and adapter, fills the menu, then swaps the plain
 * stores row for an expandable row of popular stores. A click on an actionable row only records a
 * pending action and asks the NavigationListener host to close the drawer. The action runs later,
 * when dispatchPendingAction is called. A dark-mode switch forwards changes to the host, and
 * setDarkMode lets the host update the switch without the change being sent back.
 */
package com.galroro.app.home.pager;

import analytics.AnalyticsHelper;
import app.ui.base.BaseFragment;
import app.databinding2.RecyclerSwitchBinding;
import menu.ExpandableItem;
import menu.MenuItem;
import app.realm.StoreCache;

import app.util.AndroidUtils;
import app.util.ListUtils;
import app.util.StringUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.R;
import com.galroro.app.dealbabapicks.DealBabaPickActivity;
import com.galroro.app.festival.FestivalsActivity;
import com.galroro.app.myzone.activity.AboutUsNewActivity;
import com.galroro.app.myzone.activity.LorsaTraActivity;
import com.galroro.app.myzone.activity.appFeedback.AppFeedbackNewActivity;
import com.galroro.app.stores.AllStoresActivity;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.app.util.chrometabs.CustomTabActivityHelper;
import com.galroro.network.model.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Navigation drawer fragment.
 */
public class NavigationDrawerFragment extends BaseFragment
        implements FlexibleAdapter.OnItemClickListener {

    /**
     * The Recycler view.
     */
    protected RecyclerView recyclerView;
    /**
     * The Switch view.
     */
    protected SwitchCompat darkModeSwitch;

    /**
     * Inflated in onCreate; its recycler and switch are copied into the protected fields before
     * setupView uses them.
     */
    private RecyclerSwitchBinding binding;

    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Source of popular stores for the stores submenu; created in setupView and closed in
     * onDestroy.
     */
    private StoreCache storeCache;

    /**
     * Null when the host activity does not implement NavigationListener.
     */
    private NavigationListener listener;
    /**
     * Bound to the looper of the thread that constructs the fragment; used to post the deferred
     * menu action.
     */
    private final Handler handler = new Handler();

    /**
     * Action for the last clicked row, waiting for dispatchPendingAction; a second click before
     * dispatch replaces the first.
     */
    private Runnable pendingAction;

    private final CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (getActivity() == null) {
                return;
            }

            if (listener != null) {
                listener.onDarkModeChanged(isChecked);
            } else {
                // With no host attached, the switch is set back to its previous state instead of
                // keeping a change nobody acted on.
                darkModeSwitch.setChecked(!isChecked);
            }
        }
    };

    /**
     * Handle menu item.
     *
     * @param menuItem the menu item
     */
    private void handleMenuItem(AbstractFlexibleItem menuItem) {
        // Rows that are not MenuItem instances carry no action here.
        if (!(menuItem instanceof MenuItem)) {
            return;
        }
        MenuItem item = (MenuItem) menuItem;
        switch (item.getId()) {
            case R.id.menu_daily_picks:
                DealBabaPickActivity.start(getActivity());
                break;
            case R.id.menu_deal_alerts:
                LorsaTraActivity.start(getActivity());
                break;
            case R.id.menu_festival:
                FestivalsActivity.start(getActivity());
                break;
            case R.id.menu_platform_help:
                if (getActivity() != null) {
                    AboutUsNewActivity.start(getActivity());
                }
                break;
            case R.id.menu_sale_calendar:
                listener.onRefresh();
                break;
            case R.id.menu_help:
                AnalyticsHelper.trackEvent(getTrackingName(), "click",
                        "FAQ Click");
                AndroidUtils.launchUrlInBrowser(Uri.parse("https://www.dealsite.example/faqs"),
                        getActivity());
                break;
            case R.id.menu_feedback:
                AppFeedbackNewActivity.start(requireActivity());
                break;
            case R.id.menu_about_us:
                AndroidUtils.launchUrlInBrowser(Uri.parse("https://www.dealsite.example/team"),
                        getActivity());
                break;
            case R.id.menu_contact_us:
                AnalyticsHelper.trackEvent(getTrackingName(), "click",
                        "Contact Us");
                CustomTabActivityHelper.openCustomTab((AppCompatActivity) getActivity(),
                        Uri.parse("https://www.dealsite.example/contact"));
                break;
            case R.id.menu_stores:
                // Folds the expanded stores group before leaving the drawer.
                adapter.collapseAll();
                // Store sub-rows carry a permalink and open that store's page. Rows without one
                // open the full store list, such as the "all stores" sub-row or the plain stores
                // row shown when no popular stores were loaded.
                if (StringUtils.isValidString(item.getPermalink())) {
                    AnalyticsHelper.trackEvent("Home", "click", "Navigation");
                    StoreDetailsActivity.start(getActivity(), item.getPermalink());
                } else {
                    AllStoresActivity.start(getActivity());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void setupView(View view) {
        // Created before populateMenu, because updateStoreList, called at the end of populateMenu,
        // reads popular stores from it.
        storeCache = new StoreCache("store_details");
        // Setup RecyclerView
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Create adapter for RecyclerView
        adapter = new FlexibleAdapter<>(null, this);
        recyclerView.setAdapter(adapter);

        populateMenu();

        // The switch is set before its listener is attached, so the initial state is not reported
        // to the host. It is checked for any theme other than MODE_NIGHT_NO.
        darkModeSwitch.setChecked(appComponent.getAppTheme() != AppCompatDelegate.MODE_NIGHT_NO);
        darkModeSwitch.setOnCheckedChangeListener(switchListener);
    }

    /**
     * Sets dark mode.
     *
     * @param darkMode the dark mode
     */
    public void setDarkMode(boolean darkMode) {
        if (darkModeSwitch != null) {
            // Detaching the listener around setChecked keeps a host-driven change from being
            // echoed back through onDarkModeChanged.
            darkModeSwitch.setOnCheckedChangeListener(null);
            darkModeSwitch.setChecked(darkMode);
            darkModeSwitch.setOnCheckedChangeListener(switchListener);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item == null) {
            return false;
        }

        // Theme toggle rows and header rows with id 0 do nothing. An expandable group is refreshed
        // at its position, and its click is reported as handled.
        if (item instanceof ThemeToggleItem) {
            return false;
        } else if (item instanceof ExpandableItem) {
            adapter.notifyItemChanged(position);
            return true;
        } else if (item instanceof MenuItem && ((MenuItem) item).getId() == 0) {
            return false;
        }

        // The action is deferred rather than run now; it runs only when dispatchPendingAction
        // posts it.
        pendingAction = () -> handleMenuItem(item);
        if (listener != null) {
            listener.onDrawerClose();
        }

        return false;
    }

    /**
     * Dispatch pending action.
     */
    public void dispatchPendingAction() {
        // Posts the action to the handler instead of calling it directly; clearing the field makes
        // each click's action run at most once.
        if (pendingAction != null && handler != null) {
            handler.post(pendingAction);
            pendingAction = null;
        }
    }

    /**
     * Populate menu.
     */
    void populateMenu() {
        // Activity must be attached
        if (getActivity() == null) {
            return;
        }

        // Order matters: index 0 is the theme toggle and index 1 the stores row, which
        // updateStoreList replaces by position 1. The MenuItem with id 0 is a section header that
        // onItemClick ignores.
        List<AbstractFlexibleItem> menuItems = new ArrayList<>();
        menuItems.add(new ThemeToggleItem(appComponent.getAppTheme() == AppCompatDelegate.MODE_NIGHT_YES));
        menuItems.add(
                new MenuItem(R.id.menu_stores, getString(R.string.navigation_stores),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_store), 0));
        menuItems.add(
                new MenuItem(R.id.menu_festival, getString(R.string.navigation_festival),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_sale_black_24dp), 0));
        menuItems.add(new DividerItem());
        menuItems.add(new MenuItem(0, getString(R.string.navigation_alerts)));
        menuItems.add(
                new MenuItem(R.id.menu_deal_alerts, getString(R.string.navigation_deal_alerts),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_bell_alert), 0));
        menuItems.add(
                new MenuItem(R.id.menu_daily_picks, getString(R.string.navigation_daily_picks),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_like), 0));
        menuItems.add(new DividerItem());
        menuItems.add(new MenuItem(R.id.menu_help, getString(R.string.navigation_help), 0));
        menuItems.add(new MenuItem(R.id.menu_feedback, getString(R.string.navigation_feedback), 0));
        menuItems.add(
                new MenuItem(R.id.menu_platform_help, getString(R.string.navigation_platform_help), 0));
        menuItems.add(new MenuItem(R.id.menu_about_us, getString(R.string.navigation_about_us), 0));
        menuItems.add(
                new MenuItem(R.id.menu_contact_us, getString(R.string.navigation_contact_us), 0));

        // Clearing before updateDataSet replaces any previous menu when populateMenu runs again.
        adapter.clear();
        adapter.updateDataSet(menuItems);
        updateStoreList();
    }

    /**
     * Update store list.
     */
    void updateStoreList() {
        // Skips work when the fragment is not added, since getString and getActivity need an
        // attached fragment.
        if (!isAdded()) {
            return;
        }
        try {
            List<Store> storeList = storeCache.getPopularStores();
            // A fresh stores MenuItem used only as a lookup key for getGlobalPositionOf, so
            // finding the existing row depends on MenuItem's equals.
            MenuItem storeItem =
                    new MenuItem(R.id.menu_stores, getString(R.string.navigation_stores),
                            ContextCompat.getDrawable(getActivity(), R.drawable.ic_store), 0);
            int position = adapter.getGlobalPositionOf(storeItem);
            AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
            // Stops without change when the row is not found, is not a MenuItem, or there are no
            // popular stores; the plain stores row then stays in place.
            if (item == null) {
                return;
            }
            if (!(item instanceof MenuItem)) {
                return;
            }
            if (ListUtils.isEmpty(storeList)) {
                return;
            }
            ExpandableItem expandableItem =
                    new ExpandableItem(R.id.menu_stores, getString(R.string.navigation_stores),
                            ContextCompat.getDrawable(getActivity(), R.drawable.ic_store));
            // Each store becomes a sub-row with the stores id and the store's permalink, so
            // handleMenuItem routes it to that store's details. The trailing "all stores" sub-row
            // has no permalink. Example: two cached stores give three sub-rows.
            for (Store store : storeList) {
                MenuItem item1 =
                        new MenuItem(R.id.menu_stores, store.getMerchantName(), 0);
                item1.setParent(expandableItem);
                item1.setPermalink(store.getPermalink());
                expandableItem.addSubItem(item1);
            }
            MenuItem allStoresItem = new MenuItem(R.id.menu_stores, getString(R.string.navigation_all_stores), 0);
            allStoresItem.setParent(expandableItem);
            expandableItem.addSubItem(allStoresItem);
            expandableItem.setExpanded(false);
            // Replaces the item at position 1, the stores row placed there by populateMenu, using
            // the CHANGE payload.
            adapter.updateItem(1, expandableItem, Payload.CHANGE);
        } catch (Exception e) {
            // Any failure while reading the cache or building the group is printed, and the menu
            // keeps its current rows.
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof NavigationListener) {
            listener = (NavigationListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here, before any view exists, with the fragment's layout inflater; setupView
        // relies on recyclerView and darkModeSwitch being set already.
        binding = RecyclerSwitchBinding.inflate(getLayoutInflater());
        recyclerView = binding.recyclerView;
        darkModeSwitch = binding.switchView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Close failures are printed and not rethrown, so destruction completes.
        try {
            if (storeCache != null) {
                storeCache.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public String getTrackingName() {

        return "Drawer Menu";
    }

    @Override
    public ViewBinding getBinding() {
        // Returns the binding inflated in onCreate.
        return binding;
    }

    /**
     * The interface Navigation listener.
     */
    public interface NavigationListener {
        /**
         * On drawer close.
         */
        void onDrawerClose();

        /**
         * On refresh.
         */
        void onRefresh();

        /**
         * On dark mode changed.
         *
         * @param darkMode the dark mode
         */
        void onDarkModeChanged(boolean darkMode);
    }
}
