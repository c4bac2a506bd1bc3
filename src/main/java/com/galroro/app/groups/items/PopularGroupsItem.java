/*
 * Shows one row of a FlexibleAdapter list: a title above a sideways list of group tiles, built
 * from the groups passed in. Each bind makes new GroupItem tiles and a new RecyclerListeners
 * adapter for them. A tapped tile is passed to the outer adapter's childListener, but only when
 * the outer adapter is a RecyclerListeners that has one set.
 */
package com.galroro.app.groups.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.network.model.Groups;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import listeners.RecyclerListeners;

import java.util.ArrayList;
import java.util.List;

/**
 * The popular groups: a title over a sideways row of group tiles (GroupItem). A tapped tile goes
 * to the list's child listener (RecyclerListeners.ItemChildListener), the screen.
 */
public class PopularGroupsItem extends AbstractFlexibleItem<PopularGroupsItem.ViewHolder> {

    private final String title;
    private final List<Groups> groups;

    public PopularGroupsItem(String title, List<Groups> groups) {
        this.title = title;
        this.groups = groups;
        // The row can't be selected, so the outer adapter keeps no selection state for it.
        setSelectable(false);
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by identity, so two rows with the same title and groups still count as
        // different items to the adapter.
        return this == o;
    }

    @Override
    public int hashCode() {
        // Identity hash, which matches the identity equals.
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_groups_popular;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.title.setText(title);
        // A new tile list and adapter are made on every bind, so a recycled holder never keeps the
        // tiles of the row it showed before.
        List<IFlexible> tiles = new ArrayList<>();
        for (Groups group : groups) {
            tiles.add(new GroupItem(group));
        }
        final RecyclerListeners tilesAdapter = new RecyclerListeners(tiles);
        tilesAdapter.addListener(new FlexibleAdapter.OnItemClickListener() {
            @Override
            public boolean onItemClick(View view, int tilePosition) {
                // The outer adapter comes in as a plain FlexibleAdapter, so it is checked with
                // instanceof; if it has no child listener, the tap is dropped.
                if (adapter instanceof RecyclerListeners && ((RecyclerListeners) adapter).childListener != null) {
                    ((RecyclerListeners) adapter).childListener.onGroupClick(view,
                            (GroupItem) tilesAdapter.getItem(tilePosition), tilePosition);
                }
                // Returning false leaves the tile's activated state as it was in the tile adapter.
                return false;
            }
        });
        holder.list.setLayoutManager(new LinearLayoutManager(holder.list.getContext(), RecyclerView.HORIZONTAL, false));
        holder.list.setAdapter(tilesAdapter);
    }

    public static class ViewHolder extends FlexibleViewHolder {
        final TextView title;
        final RecyclerView list;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            title = view.findViewById(R.id.groups_popular_title);
            list = view.findViewById(R.id.groups_popular_list);
        }
    }
}
