/*
 * Builds the three tabs into store_deals_tabs and tags each with its full feed type. It selects
 * the tab that equals the given type and passes the tag of each later selection to the listener.
 */
package core;

import android.content.Context;
import android.view.View;

import com.galroro.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The hot / new / discussed tabs above a store's or a group's deal feed (fragment_store_deals).
 * Choosing a tab reports the feed type of that order, e.g. "storesHot" to "storesNew".
 */
public class TabBadgeHelper {

    /** Told the feed type of the tab chosen. */
    public interface OnFilterChangedListener {
        void onFilterChanged(View tab, String type);
    }

    /** Feed type endings of the tabs, in tab order. */
    private static final String[] ORDERS = {"Hot", "New", "Discuss"};
    /**
     * Parallel to ORDERS: the same length and the same order.
     */
    private static final int[] TITLES = {R.string.tab_hot, R.string.tab_new, R.string.tab_discussed};

    private final String prefix;
    private OnFilterChangedListener listener;

    public TabBadgeHelper(Context context, View view, String feedType) {
        String type = feedType != null ? feedType : "storesHot";
        // Any type starting with "category" keeps that prefix and every other type gets "stores",
        // so "categoryNew" selects the second tab and tags the third "categoryDiscuss".
        prefix = type.startsWith("category") ? "category" : "stores";
        TabLayout tabs = view.findViewById(R.id.store_deals_tabs);
        for (int i = 0; i < ORDERS.length; i++) {
            TabLayout.Tab tab = tabs.newTab().setText(TITLES[i]).setTag(prefix + ORDERS[i]);
            tabs.addTab(tab, type.equals(prefix + ORDERS[i]));
        }
        // The listener is attached after the tabs are added, so the initial selection reports
        // nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (listener != null) {
                    listener.onFilterChanged(tab.view, (String) tab.getTag());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab already chosen reports nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void setOnFilterChangedListener(OnFilterChangedListener listener) {
        this.listener = listener;
    }
}
