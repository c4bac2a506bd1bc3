/*
 * Holds the empty-list row's content in fields filled by setContent and copies them to the views
 * on every bind. The holder looks up its four views once and wires the button. A tap reaches the
 * adapter's item action listener only when the adapter implements RecyclerListeners and has a
 * listener set; otherwise nothing happens.
 */
package com.galroro.app.util.recyclerview.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galroro.app.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import listeners.RecyclerListeners;

import java.util.List;

/**
 * A row that stands for the whole list when there is nothing to show: an icon, a message, an
 * optional detail line and a button that asks the list to load again (its action listener).
 */
public class InfoItem extends AbstractFlexibleItem<InfoItem.ViewHolder> {

    private String message;
    private String detail;
    private Drawable icon;
    private String buttonText;

    public InfoItem(Context context) {
        // Marked not selectable, so the adapter's selection handling leaves this row out.
        setSelectable(false);
    }

    /** state is the screen's code for what the row reports (7: a failed load); the row looks the same for all. */
    public void setContent(int state, String message, String detail, Drawable icon, String buttonText) {
        // These only store values. The views change when the adapter next binds the row, so a
        // caller updating a row already on screen has to get it rebound.
        this.message = message;
        this.detail = detail;
        this.icon = icon;
        this.buttonText = buttonText;
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality keeps each info row a distinct item, even when two rows hold the same
        // content.
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_info_row;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.icon.setImageDrawable(icon);
        holder.message.setText(message);
        // A null detail hides the line with GONE, which also frees its space, while an empty
        // string keeps it visible. buttonText follows the same rule for the button.
        holder.detail.setVisibility(detail != null ? View.VISIBLE : View.GONE);
        holder.detail.setText(detail);
        holder.button.setVisibility(buttonText != null ? View.VISIBLE : View.GONE);
        holder.button.setText(buttonText);
    }

    /** The button goes to the list's action listener (the screen), which loads again. */
    public static class ViewHolder extends FlexibleViewHolder {
        final ImageView icon;
        final TextView message;
        final TextView detail;
        final Button button;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            icon = view.findViewById(R.id.info_row_icon);
            message = view.findViewById(R.id.info_row_message);
            detail = view.findViewById(R.id.info_row_detail);
            button = view.findViewById(R.id.info_row_button);
            // Set once per holder rather than per bind, because it reads the adapter at click time
            // and uses none of the bound data.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both checks must pass: an adapter without the interface, or one with no
                    // listener set, makes the tap do nothing.
                    if (mAdapter instanceof RecyclerListeners
                            && ((RecyclerListeners) mAdapter).getItemActionListener() != null) {
                        ((RecyclerListeners) mAdapter).getItemActionListener().onRetry();
                    }
                }
            });
        }
    }
}
