/*
 * Splits the library adapter's convert into a null case and a non-null case, and adds two hooks:
 * one when a row is made and one when it is attached. Each hook runs after the library's own work
 * for that step. Subclasses override only the hooks they need, since all of them do nothing by
 * default.
 */
package com.galroro.app.common;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The app's list adapter over one row layout. A row is filled by bindItem, or by convertEmpty
 * when its item is null; subclasses may also take over convert. onViewHolderCreated and
 * onHolderAttached let a subclass prepare a row when it is made and when it comes on screen.
 */
public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(K holder, T item) {
        // The data list may hold null items; those rows go to convertEmpty instead of reaching
        // bindItem with a null.
        if (item == null) {
            convertEmpty(holder);
        } else {
            bindItem(holder, item);
        }
    }

    /** Fills a row whose item is null; leaves it as it is by default. */
    protected void convertEmpty(K holder) {
    }

    /** Fills a row with its item; nothing by default. */
    protected void bindItem(K holder, T item) {
    }

    /** Called once for each row made. */
    protected void onViewHolderCreated(K holder) {
    }

    /** Called each time a row comes on screen. */
    protected void onHolderAttached(K holder) {
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        // The hook gets the holder the library has just built, before it is returned for binding,
        // so setup done here comes before the first convert.
        K holder = super.onCreateViewHolder(parent, viewType);
        onViewHolderCreated(holder);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        // super runs first, so the library's own attach handling comes before the subclass hook.
        super.onViewAttachedToWindow(holder);
        onHolderAttached(holder);
    }
}
