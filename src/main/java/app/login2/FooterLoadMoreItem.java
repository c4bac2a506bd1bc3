/*
 * Footer row for a FlexibleAdapter list that shows either a progress spinner or a status message,
 * chosen by an integer state. bindViewHolder first resets the row to message shown and spinner
 * hidden, then derives the state from the adapter and payloads, and lets each state override only
 * what differs. States 3 and 5 are one-shot: after showing their message they reset the state to
 * 0, so the next bind shows the spinner again.
 */
package app.login2;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galroro.app.R;

import app.databinding2.LoadingBinding;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class FooterLoadMoreItem extends AbstractFlexibleItem<FooterLoadMoreItem.FooterViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.loading;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FooterViewHolder holder, int position, List payloads) {
        Context context = holder.binding.getRoot().getContext();

        // This is the baseline for every bind; states 1, 3, 5 and 7 set no visibility of their own
        // and keep it.
        holder.binding.progress.setVisibility(View.GONE);
        holder.binding.message.setVisibility(View.VISIBLE);

        // State is derived before the switch: 1 when the adapter's isEndlessScrollEnabled() is false, 2 when the
        // payloads carry NO_MORE_LOAD; otherwise the stored state is kept.
        if (!adapter.isEndlessScrollEnabled()) {
            setState(1);
        } else if (payloads.contains(Payload.NO_MORE_LOAD)) {
            setState(2);
        }

        // Example: with endless scroll on, no NO_MORE_LOAD payload and state 6, the row shows the
        // unable_to_connect text. With state 0 or any value outside 1 to 7, the default branch
        // shows only the spinner.
        switch (state) {
            case 1:
                holder.binding.message.setText(context.getString(R.string.no_item_found));
                break;
            case 2:
                holder.binding.message.setText(context.getString(R.string.no_item_found));
                holder.binding.message.setVisibility(View.VISIBLE);
                holder.binding.progress.setVisibility(View.GONE);
                break;
            case 3:
                holder.binding.message.setText(context
                        .getString(R.string.error_something_went_wrong_please_try_again));
                setState(0);
                break;
            case 4:
                holder.binding.progress.setVisibility(View.GONE);
                holder.binding.message.setVisibility(View.GONE);
                holder.binding.message.setText("");
                break;
            case 5:
                holder.binding.message.setText(text);
                setState(0);
                break;
            case 6:
                holder.binding.progress.setVisibility(View.GONE);
                holder.binding.message.setVisibility(View.VISIBLE);
                holder.binding.message.setText(context.getString(R.string.unable_to_connect));
                break;
            // The message stays visible with whatever text the holder's message view already held.
            case 7:
                break;
            default:
                holder.binding.progress.setVisibility(View.VISIBLE);
                holder.binding.message.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Identity comparison, so no two footer instances are ever equal.
        return this == o;
    }

    @Override
    public FooterViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FooterViewHolder(view, adapter);
    }

    static class FooterViewHolder extends FlexibleViewHolder {
        LoadingBinding binding;

        FooterViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = LoadingBinding.bind(view);
        }

        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int dragged, boolean anySelected) {
            // Adds an alpha animation for the footer row that starts from fully transparent.
            AnimatorHelper.alphaAnimator(animators, itemView, 0.0f);
        }
    }

    /**
     * 0 and any value outside 1 to 7 show the spinner. 1 and 2 show no_item_found, 3 a generic
     * error, 4 an empty row, 5 the text field, 6 a connection error, and 7 the current text.
     */
    private int state = 0;

    public int getState() {
        return state;
    }

    /**
     * Every change goes through shouldNotifyChange(this), so a state set during binding also passes it.
     */
    public void setState(int state) {
        this.state = state;
        shouldNotifyChange(this);
    }

    /**
     * Message used by state 5; as initialised it is empty.
     */
    private String text = "";

}
