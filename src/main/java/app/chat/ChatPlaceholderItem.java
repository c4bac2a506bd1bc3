package app.chat;

import android.view.View;

import app.databinding2.ActionButtonBinding;

import java.util.List;

import q8.b_2;

import t8.c_2;
import t8.h;

import v8.d_2;

/**
 * Row with a single button and no data; each instance is equal only to itself.
 */
public class ChatPlaceholderItem extends c_2<ChatPlaceholderItem.PlaceholderViewHolder> {

    @Override
    public int I() {
        return 2131558596;
    }

    @Override
    public void m(b_2<h> adapter, PlaceholderViewHolder holder, int position, List<Object> payloads) {
    }

    @Override
    public boolean equals(Object o) {
        return o == this;
    }

    @Override
    public PlaceholderViewHolder k(View view, b_2<h> adapter) {
        return new PlaceholderViewHolder(view, adapter);
    }

    public class PlaceholderViewHolder extends d_2 {

        ActionButtonBinding binding;
        public PlaceholderViewHolder(View view, b_2 adapter) {
            super(view, adapter);
            binding = ActionButtonBinding.bind(view);
            binding.button.setOnClickListener((this::onClick));

        }

        /**
         * getAdapterPosition() may be RecyclerView.NO_POSITION if the click lands while the row is
         * being removed or rebound.
         */
        public void onClick(View view) {
            // report the click together with this holder's position
            f.D0.N(view, getAdapterPosition());
        }
    }
}
