/*
 * Binds reputation rank cells: the name, a radio button showing whether the rank is selected, and
 * full or faded opacity by comparing the rank's level with userLevel. The selectable flag enables
 * or disables the whole cell. userLevel must be set before binding for the opacity to be right.
 */
package com.galroro.app.myzone.adapter;

import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galroro.app.R;
import com.galroro.app.common.BaseAdapter;
import com.galroro.network.model.user.Reputation;

import java.util.List;

/**
 * Cells of the reputation ranks, by level: each rank's name and a radio button checked for the
 * rank the user shows. Ranks above the user's level are dimmed; the radio buttons can be tapped
 * only when the ranks are selectable (the user's own profile).
 */
public class RankAdapter extends BaseAdapter<Reputation, BaseViewHolder> {

    /**
     * Fixed at construction; applied to every cell's enabled state.
     */
    private final boolean selectable;
    /** The user's current level; set by the screen before it redraws the ranks. */
    public int userLevel;

    public RankAdapter(@Nullable List<Reputation> data, boolean selectable) {
        super(R.layout.item_rank_cell, data);
        this.selectable = selectable;
    }

    @Override
    protected void bindItem(BaseViewHolder helper, Reputation reputation) {
        RadioButton badge = helper.getView(R.id.badge_image);
        badge.setChecked(reputation.getSelected());
        // The radio button only shows the state; taps are left to the cell.
        badge.setClickable(false);
        helper.setText(R.id.rank_cell_name, reputation.getName() != null ? reputation.getName() : "");
        // A rank up to the user's level is earned; the ones above it are shown faded.
        helper.itemView.setAlpha(reputation.getLevel() <= userLevel ? 1f : 0.4f);
        helper.itemView.setEnabled(selectable);
    }
}
