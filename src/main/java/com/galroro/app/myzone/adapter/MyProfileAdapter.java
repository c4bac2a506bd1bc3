/*
 * Binds profile counter cells: each cell's label text and its icon, drawn at the start of the
 * label.
 */
package com.galroro.app.myzone.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galroro.app.R;

import java.util.List;

import app.settings.items.ProfileItem;

/**
 * The counters of a profile (deals, discussions, comments, fans, ...): each cell shows the item's
 * icon and label; a tap goes to the screen's item click listener.
 */
public class MyProfileAdapter extends BaseQuickAdapter<ProfileItem, BaseViewHolder> {

    public MyProfileAdapter(List<ProfileItem> items) {
        super(R.layout.item_profile_counter, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfileItem item) {
        TextView label = helper.getView(R.id.profile_counter_label);
        label.setText(item.label);
        // The icon is drawn at its own intrinsic size to the left of the text, with no other
        // drawables, so any icon a recycled cell had is replaced.
        label.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(label.getContext(), item.iconRes), null, null, null);
    }
}
