/*
 * Shows one list row holding two chip rows, one drawn from selectedGroups and one from
 * unselectedGroups, and moves a group between them when its chip is tapped. Each move flips the
 * group's defaultSelect flag, moves it between both the lists and the ChipGroups, and asks the
 * GroupManager presenter for data by permalink. bindViewHolder rebuilds both rows from the lists,
 * so the lists are the state that survives rebinding. The four GroupDetailView callbacks are left
 * empty.
 */
package app.groups.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.GroupManager;

import app.network.ApiError;
import app.login2.UiUtils;
import app.util.ListUtils;

import com.galroro.app.R;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class SelectedGroupsAdapter extends AbstractFlexibleItem<SelectedGroupsAdapter.GroupChipsHolder>
                implements GroupManager.GroupDetailView {

    private GroupManager presenter;
    private List<Groups> selectedGroups;
    /**
     * Starts empty, so on first bind every group passed in appears in the selected row.
     */
    private List<Groups> unselectedGroups = new ArrayList<>();

    public SelectedGroupsAdapter(List<Groups> selectedGroups) {
        // When ListUtils.isNotEmpty rejects the list, a new ArrayList is used; otherwise the
        // caller's own list is kept and chip taps add to and remove from it directly.
        this.selectedGroups = !ListUtils.isNotEmpty(selectedGroups) ? new ArrayList<>() : selectedGroups;
        // setDetailView returns the GroupManager, which is kept as the presenter with this item as
        // its view.
        this.presenter = new GroupManager().setDetailView(this);
    }

    private void addUnselectedChip(GroupChipsHolder holder, LayoutInflater inflater, Groups group) {
        View chip = UiUtils.createGroupChip(holder.itemView.getContext(), group, inflater);
        // A tap on a chip in the unselected row runs deselectGroup, which moves the group to the
        // selected row.
        chip.setOnClickListener(view -> deselectGroup(group, holder, inflater, view));
        holder.unselectedChips.addView(chip);
    }
    private void addSelectedChip(GroupChipsHolder holder, LayoutInflater inflater, Groups group) {
        View chip = UiUtils.createGroupChip(holder.itemView.getContext(), group, inflater);
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap in the selected row sets defaultSelect to true, swaps the chip into the
                // unselected row, moves the group between the lists and requests its settings.
                group.setDefaultSelect(true);
                holder.selectedChips.removeView(view);
                addUnselectedChip(holder, inflater, group);
                unselectedGroups.add(group);
                selectedGroups.remove(group);
                presenter.fetchGroupSettings(group.getPermalink());
            }
        });
        holder.selectedChips.addView(chip);
    }

    private void deselectGroup(Groups group, GroupChipsHolder holder, LayoutInflater inflater, View view1) {
        group.setDefaultSelect(false);
        holder.unselectedChips.removeView(view1);
        addSelectedChip(holder, inflater, group);
        // The list update mirrors the chip move so a later bind redraws the same split; this
        // direction requests status, the other requests settings.
        unselectedGroups.remove(group);
        selectedGroups.add(group);
        presenter.fetchGroupStatus(group.getPermalink());
    }


    @Override public int getLayoutRes() {
        return R.layout.group_list_chips;
    }

    @Override
    public boolean equals(Object inObject) {
        // Identity equality: each instance counts only as itself.
        return inObject == this;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GroupChipsHolder holder, int
                    position, List<Object> payloads) {
        // Both rows are cleared first because a reused holder still carries chips from its last
        // bind. Both selectedGroups and unselectedGroups are redrawn afterwards.
        holder.unselectedChips.removeAllViews();
        holder.selectedChips.removeAllViews();
        // Each chip's click listener captures this holder and inflater, so a move updates the row
        // it was drawn in.
        for (Groups group : selectedGroups) {
            addSelectedChip(holder, holder.inflater, group);
        }
        for (Groups group : unselectedGroups) {
            addUnselectedChip(holder, holder.inflater, group);
        }

    }
    @Override
    public GroupChipsHolder createViewHolder(View itemView, FlexibleAdapter<IFlexible> adapter) {
        return new GroupChipsHolder(itemView, adapter);
    }


    @Override
    public void onGroupDetailLoaded(DDModel model, String name) {

    }

    @Override
    public void onGroupDetailError(ApiError error, String s) {

    }

    @Override
    public void onGroupSaved(DDModel model, String name) {

    }

    @Override
    public void onGroupSaveError(ApiError error, String s) {

    }

    protected static class GroupChipsHolder extends FlexibleViewHolder  {
        private final LayoutInflater inflater;
        protected ChipGroup unselectedChips, selectedChips;

        GroupChipsHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            inflater = LayoutInflater.from(view.getContext());
            unselectedChips = view.findViewById(R.id.group_chips_unselected);
            selectedChips = view.findViewById(R.id.group_chips_selected);
            // The add_group view reports its taps as item clicks of this row.
            view.findViewById(R.id.add_group).setOnClickListener(this::onItemClick);
        }

        protected void onItemClick(View view) {
            int position = getFlexibleAdapterPosition();
            // The click is dropped when no adapter or listener is set, or while the holder has no
            // adapter position (RecyclerView.NO_POSITION).
            if (mAdapter != null && mAdapter.mItemClickListener != null && position != RecyclerView.NO_POSITION
                    ) {
                mAdapter.mItemClickListener.onItemClick(view, position);
            }
        }

    }
}
