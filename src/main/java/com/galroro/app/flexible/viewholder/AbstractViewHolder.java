/*
 * A row holder that keeps a reference to the adapter that created it, so subclasses can reach the
 * list.
 */
package com.galroro.app.flexible.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.flexible.adapter.FlexibleAdapter;

/**
 * The holder of a row of a FlexibleAdapter list; it knows the adapter that made it.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    /**
     * Can be null; subclasses must check before using it.
     */
    @Nullable
    protected final FlexibleAdapter adapter;

    public AbstractViewHolder(@NonNull View view, @Nullable FlexibleAdapter adapter) {
        super(view);
        this.adapter = adapter;
    }
}
