/*
 * A list row for the flexible adapter that carries no data of its own: it shows a fixed layout,
 * binds nothing, and its holder passes taps on the layout's button to the adapter's item click
 * listener along with the row's position.
 */
package app.chat;

import android.view.View;

import app.databinding2.ActionButtonBinding;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import eu.davidea.viewholders.FlexibleViewHolder;

public class ChatPlaceholderItem extends AbstractFlexibleItem<ChatPlaceholderItem.PlaceholderViewHolder> {

    @Override
    public int getLayoutRes() {
        return 2131558596;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, PlaceholderViewHolder holder, int position, List<Object> payloads) {
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by identity, so the adapter treats two placeholder instances as different
        // rows.
        return o == this;
    }

    @Override
    public PlaceholderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new PlaceholderViewHolder(view, adapter);
    }

    public class PlaceholderViewHolder extends FlexibleViewHolder {

        ActionButtonBinding binding;
        public PlaceholderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = ActionButtonBinding.bind(view);
            // The listener is attached once, when the holder is created, because binding never
            // touches the view.
            binding.button.setOnClickListener((this::onClick));

        }

        public void onClick(View view) {
            // report the click together with this holder's position
            mAdapter.mItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
