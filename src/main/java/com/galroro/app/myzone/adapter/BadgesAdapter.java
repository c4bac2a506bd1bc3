/*
 * Binds one badge per grid cell: its picture, its name, a radio button reflecting whether it is
 * selected, and a faded look for badges the user has not been given. The editable flag decides
 * only whether the radio button is visible.
 */
package com.galroro.app.myzone.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galroro.app.R;
import com.galroro.app.common.BaseAdapter;
import com.galroro.network.model.user.details.Badges;
import com.galroro.util.view.DDImageView;

import java.util.List;

/**
 * Cells of one badge category: the badge's picture and name, with a radio button that is checked
 * for the badge the user shows. Badges not given to the user are dimmed; on an editable profile
 * the radio button is shown so a given badge can be picked.
 */
public class BadgesAdapter extends BaseAdapter<Badges, BaseViewHolder> {

    /**
     * Fixed at construction; the same for every cell.
     */
    private final boolean editable;

    public BadgesAdapter(@Nullable List<Badges> data, boolean editable) {
        super(R.layout.item_badge_cell, data);
        this.editable = editable;
    }

    @Override
    protected void bindItem(BaseViewHolder helper, Badges badge) {
        DDImageView image = helper.getView(R.id.badge_cell_image);
        image.loadImage(badge.getImage());
        // A null name shows as empty text, so a recycled cell never keeps the previous name.
        helper.setText(R.id.badge_cell_name, badge.getName() != null ? badge.getName() : "");
        helper.setVisible(R.id.roundBadgeRadioButton, editable);
        android.widget.RadioButton radioButton = helper.getView(R.id.roundBadgeRadioButton);
        // Set on every bind, even when the button is hidden, so recycled cells never keep a stale
        // check.
        radioButton.setChecked(badge.getSelected());
        // Badges the user has not earned yet are shown faded.
        helper.itemView.setAlpha(badge.getGivenToUser() ? 1f : 0.4f);
    }
}
