/*
 * Switch preference whose title may wrap onto several lines instead of being held to one. The four
 * constructors pass straight to the parent, and the change is applied every time the row is bound.
 */
package com.pelnono.apps.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.SwitchPreferenceCompat;

import androidx.preference.PreferenceViewHolder;

public class FixedSwitchPreferenceCompat extends SwitchPreferenceCompat {
    public FixedSwitchPreferenceCompat(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FixedSwitchPreferenceCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FixedSwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedSwitchPreferenceCompat(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // The parent binds first, so the single-line change below is applied last on every rebind
        // of a recycled row.
        super.onBindViewHolder(holder);

        // Let the title wrap onto multiple lines
        TextView title = (TextView) holder.findViewById(android.R.id.title);
        // The bound layout must contain a TextView with the id android.R.id.title. Without one,
        // findViewById returns null and this call fails.
        title.setSingleLine(false);
    }
}
