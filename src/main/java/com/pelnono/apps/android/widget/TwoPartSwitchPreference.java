/*
 * Switch preference whose row is split into two parts. The row itself takes neither focus nor
 * clicks, and only the left part, found by id, gets a click handler bound to this preference.
 */
package com.pelnono.apps.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import listener.PreferenceClickHandler;

import preference.PreferenceViewHolder;

import ru.pepper.R;

public class TwoPartSwitchPreference extends FixedSwitchPreferenceCompat {
    public TwoPartListener listener;

    public TwoPartSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 0, R.style.Preference_TwoPartSwitchPreference);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // The parent bind runs first, including its title wrapping, and the row settings below
        // then override it.
        super.onBindViewHolder(holder);

        // The item itself takes no focus or clicks
        holder.itemView.setFocusable(false);
        // The left-part id must exist in the bound layout, otherwise setting its click listener
        // fails.
        holder.itemView.setClickable(false);

        // Clicks are handled by the left part
        holder.findViewById(R.id.two_part_switch_preference_left_part).setOnClickListener(new PreferenceClickHandler(this, 3));
    }

    public interface TwoPartListener {

    }
}
