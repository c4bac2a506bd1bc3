/*
 * Header row with two tappable labels, one for the selected groups and one for the selected
 * stores, whose text shows each list's count. setGroups and setStores replace the stored lists and
 * call refreshCounts, which rebuilds both labels and asks the last adapter that bound this item to
 * redraw it. Taps on either label are forwarded to the GroupsAdapter header listener as a groups
 * click or a stores click.
 */
package app.deals.ui;

import android.content.Context;
import android.view.View;

import adapters.GroupsAdapter;

import com.galroro.app.R;

import app.databinding2.CardTextBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.filter.CheckableItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Header item that shows the selected groups and stores counts.
 */

public class GroupsHeaderItem extends AbstractHeaderItem<GroupsHeaderItem.HeaderViewHolder> {
    protected static class HeaderViewHolder extends FlexibleViewHolder {

        CardTextBinding binding;

        public HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            binding = CardTextBinding.bind(view);
            binding.primaryText.setOnClickListener(this::onButtonClick);
            binding.secondaryText.setOnClickListener(this::onButtonClick);
        }

        protected void onButtonClick(View v) {
            // Clicks are dropped when there is no adapter, when the adapter is not a
            // GroupsAdapter, or when it has no header listener set.
            FlexibleAdapter adapter = mAdapter;
            if (adapter == null) {
                return;
            } else if (!(adapter instanceof GroupsAdapter)) {
                return;
            } else if (((GroupsAdapter) adapter).headerListener == null) {
                return;
            }
            // The clicked view is matched by identity against the two bound text views.
            if (v == binding.primaryText) {
                ((GroupsAdapter) mAdapter).headerListener.onGroupsClick();
            } else if (v == binding.secondaryText) {
                ((GroupsAdapter) mAdapter).headerListener.onStoresClick();
            }
        }
    }

    private List<CheckableItem> groups = new ArrayList<>();
    private List<CheckableItem> stores = new ArrayList<>();
    private String storesText = "";
    private String groupsText = "";

    private final Context context;
    /**
     * Remembered on bind so refreshCounts can request a redraw; it stays null until the first
     * bind.
     */
    private FlexibleAdapter<IFlexible> boundAdapter;

    public GroupsHeaderItem(Context context) {
        this.context = context;
        groupsText = context.getString(2131886231);
        storesText = context.getString(2131887126);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_card_text;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HeaderViewHolder holder, int position, List<Object> payloads) {
        this.boundAdapter = adapter;
        holder.binding.primaryText.setText(groupsText);
        holder.binding.secondaryText.setText(storesText);
        holder.binding.icon.setVisibility(View.GONE);
    }

    public void refreshCounts() {
        if (groups != null && groups.size() > 0) {
            // A non-empty list shows its size, so three groups give Groups(3). MessageFormat
            // formats the number in the default locale, so 1500 gives Groups(1,500) in an English
            // locale. An empty list falls back to a string resource.
            groupsText = MessageFormat.format("Groups({0})", groups.size());
        } else {
            groupsText = context.getString(2131886175);
        }

        if (stores != null && stores.size() > 0) {
            storesText = MessageFormat.format("Stores({0})", stores.size());
        } else {
            storesText = context.getString(2131886180);
        }
        // Before the first bind only the strings change, and bindViewHolder shows them when the
        // row is later drawn.
        if (boundAdapter != null) boundAdapter.updateItem(this);
    }

    @Override
    public boolean equals(Object o) {
        // Any two header items compare equal, whatever their lists hold.
        return o instanceof GroupsHeaderItem;
    }

    /**
     * The given elements are copied into the held list, and a null argument makes addAll throw.
     */
    public void setGroups(List<CheckableItem> items) {
        groups.clear();
        groups.addAll(items);
        refreshCounts();
    }

    public void setStores(List<CheckableItem> items) {
        stores.clear();
        stores.addAll(items);
        refreshCounts();
    }

    /**
     * Returns the live internal list; changes made through it do not reach the label until
     * refreshCounts runs.
     */
    public List<CheckableItem> getGroups() {
        return groups;
    }

    public List<CheckableItem> getStores() {
        return stores;
    }

}
