/*
 * Preference category header whose title container loses its left and right padding, so the title
 * lines up flush with the row's edges. The constructors pass straight to the parent, and the
 * change is made on every bind after the parent's own binding.
 */
package com.pelnono.apps.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;

import androidx.preference.PreferenceViewHolder;

public class PepperPreferenceCategory extends PreferenceCategory {
    public PepperPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PepperPreferenceCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PepperPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PepperPreferenceCategory(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        TextView titleView = (TextView) holder.itemView.findViewById(android.R.id.title);
        // If the layout has no title view, or the title's parent is not a View, the row stays as
        // the parent bound it.
        if (titleView != null) {
            ViewParent parent = titleView.getParent();

            if (parent instanceof View) {
                View parentView = (View) parent;
                // Top and bottom padding are kept. Only the horizontal padding of the title's
                // parent is zeroed, not that of the title itself.
                parentView.setPadding(0, parentView.getPaddingTop(), 0, parentView.getPaddingBottom());
            }
        }
    }
}
