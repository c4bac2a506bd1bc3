/*
 * Adds nothing to AbstractViewHolder; it only passes the view and adapter up.
 */
package com.galroro.app.flexible.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galroro.app.flexible.adapter.FlexibleAdapter;

/**
 * The holder of a row that can be expanded to show its sub-rows (an ExpandableInterface item).
 */
public abstract class FlexibleViewHolder extends AbstractViewHolder {

    /**
     * The adapter can be null, as in the base class.
     */
    public FlexibleViewHolder(@NonNull View view, @Nullable FlexibleAdapter adapter) {
        super(view, adapter);
    }
}
