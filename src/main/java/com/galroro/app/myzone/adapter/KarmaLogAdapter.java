/*
 * Binds one karma log entry per row: its note, and the points of its reputation activity type with
 * a sign.
 */
package com.galroro.app.myzone.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galroro.app.R;
import com.galroro.app.common.BaseAdapter;
import com.galroro.network.model.KarmaLog;

import java.util.List;

/**
 * Rows of a user's karma history: the note that came with the karma and the points it gave
 * (negative for negative karma).
 */
public class KarmaLogAdapter extends BaseAdapter<KarmaLog, BaseViewHolder> {

    public KarmaLogAdapter(@Nullable List<KarmaLog> data) {
        super(R.layout.item_karma_log, data);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, KarmaLog log) {
        helper.setText(R.id.tv_karma_note, log.getNote() != null ? log.getNote() : "");
        // A row without an activity type gave no points.
        int points = log.getReputationActivityType() != null ? log.getReputationActivityType().getPoints() : 0;
        // Positive values get a plus sign; negative ones carry their own: 5 shows "+5", -3 shows
        // "-3", 0 shows "0".
        helper.setText(R.id.tv_karma_points, points > 0 ? "+" + points : String.valueOf(points));
    }
}
