/*
 * Draws the paging row from the state and message it inherits from ProgressItem. A bind shows the
 * spinner only for state 0, the message text only for other states, and the retry button only for
 * states 3 and 4. Its holder sends retry taps to the adapter's item action listener through the
 * same guarded path that InfoItem uses.
 */
package com.galroro.app.util.recyclerview.items;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galroro.app.R;
import com.galroro.app.util.recyclerview.flexible.ProgressItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import listeners.RecyclerListeners;

import java.util.List;

/**
 * The list's last row while pages load: a spinner in state 0, else the message, with a retry
 * button for an error (3) or a lost connection (4).
 */
public class LoadingItem extends ProgressItem<LoadingItem.ViewHolder> {

    public LoadingItem(Context context) {
        // The context goes only to ProgressItem.
        super(context);
    }

    /** There is one loading row a list, so any two are equal. */
    @Override
    public boolean equals(Object o) {
        return o instanceof LoadingItem;
    }

    @Override
    public int hashCode() {
        // The hash is constant because every LoadingItem equals every other, so they must all
        // share one hash to match equals.
        return LoadingItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_loading;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        holder.progressBar.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        // A non-zero state with a null message shows neither spinner nor text. For example, state
        // 3 with message "Error" shows the text and retry, state 4 with no message shows retry
        // alone, and state 0 shows only the spinner even when a message is set.
        holder.messageText.setVisibility(state != 0 && message != null ? View.VISIBLE : View.GONE);
        holder.messageText.setText(message);
        // All other non-zero states show no button, so the user cannot retry from the row in those
        // states.
        holder.retryButton.setVisibility(state == 3 || state == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Retry goes to the list's action listener (the list itself), which loads the page again.
     */
    public static class ViewHolder extends FlexibleViewHolder {
        final ProgressBar progressBar;
        final TextView messageText;
        final Button retryButton;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            progressBar = view.findViewById(R.id.progress_bar);
            messageText = view.findViewById(R.id.message_text);
            retryButton = view.findViewById(R.id.retry_button);
            // Wired once when the holder is built, because the click reads the adapter when it
            // happens and uses no bound data.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is ignored unless the adapter implements RecyclerListeners and
                    // currently has an item action listener.
                    if (mAdapter instanceof RecyclerListeners
                            && ((RecyclerListeners) mAdapter).getItemActionListener() != null) {
                        ((RecyclerListeners) mAdapter).getItemActionListener().onRetry();
                    }
                }
            });
        }
    }
}
