/*
 * A FlexibleAdapter row that shows a status view with an image, a title and an action button,
 * chosen by an int state fixed at construction. The binding switch sets visibility, icon, text and
 * click handling for each state. The action button reports the position stored in the item, not
 * the adapter position, to ActionListener. Message and icon come from the first constructor; the
 * second sets an error message only for state 3 and no icon.
 */
package app.topicdetails.comments;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.util.StringUtils;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import app.viewstate.ErrorStateBinding;

import eu.davidea.viewholders.FlexibleViewHolder;
import com.galroro.app.R;

public class StateItem extends AbstractFlexibleItem<StateItem.StateViewHolder> {

    private final Context context;
    private final int state;
    @DrawableRes
    private int iconRes;
    /**
     * The value sent to onActionClick; it comes from the constructor, not from the binding
     * position.
     */
    private int position;
    private final ActionListener listener;
    private String actionText;
    private String message;

    /**
     * Full form: the message and icon given here are shown by state 1.
     */
    public StateItem(final Context context, final int state, final String message, @DrawableRes final int iconRes, final ActionListener listener, final int position) {
        this.context = context;
        this.state = state;
        this.listener = listener;
        this.iconRes = iconRes;
        this.position = position;
        this.message = message;
    }

    /**
     * Short form: the message stays empty unless state is 3, when the error string resource is
     * used.
     */
    public StateItem(final Context context, final int state, final ActionListener listener, final int position) {
        this.context = context;
        this.state = state;
        this.listener = listener;
        this.iconRes = 0;
        this.position = position;
        this.message = "";
        if (state == 3) {
            this.message = context.getString(R.string.state_error_message);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_state_error;
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final StateViewHolder holder, final int position, final List<Object> payloads) {

        switch (state) {
            // No-connection state: fixed icon and text, with the action button shown and wired.
            case 2:
                holder.binding.image.setVisibility(View.VISIBLE);
                holder.binding.title.setVisibility(View.VISIBLE);
                holder.binding.action.setVisibility(View.VISIBLE);
                holder.binding.action.setOnClickListener(new View.OnClickListener() {
                    public void onClick(final View view) {
                        if (listener != null) {
                            listener.onActionClick(StateItem.this.position);
                        }
                    }
                });
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_state_no_connection));
                holder.binding.title.setText(context.getString(R.string.state_no_connection));
                break;
            // Custom state: icon and message from the constructor. The action listener is attached
            // even when actionText is not valid and the button is hidden.
            case 1:
                holder.binding.image.setVisibility(View.VISIBLE);
                holder.binding.title.setVisibility(View.VISIBLE);
                if (StringUtils.isValidString(actionText)) {
                    holder.binding.action.setVisibility(View.VISIBLE);
                    holder.binding.action.setText(actionText);
                } else {
                    holder.binding.action.setVisibility(View.GONE);
                }
                holder.binding.action.setOnClickListener(new View.OnClickListener() {
                    public void onClick(final View view) {
                        if (listener != null) {
                            listener.onActionClick(StateItem.this.position);
                        }
                    }
                });
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
                holder.binding.title.setText(message);
                break;
            // Error state: error icon and the stored message, with no action.
            case 3:
                holder.binding.image.setVisibility(View.VISIBLE);
                holder.binding.title.setVisibility(View.VISIBLE);
                holder.binding.action.setVisibility(View.GONE);
                // Clearing the listener keeps a recycled holder from keeping a click handler set
                // by an earlier state.
                holder.binding.action.setOnClickListener(null);
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_state_error));
                holder.binding.title.setText(message);
                break;
            // States 4 and 5 hide all three views in the same way; any state not listed leaves the
            // views as they were.
            case 4:
                holder.binding.image.setVisibility(View.GONE);
                holder.binding.title.setVisibility(View.GONE);
                holder.binding.action.setVisibility(View.GONE);
                holder.binding.action.setOnClickListener(null);
                break;
            case 5:
                holder.binding.image.setVisibility(View.GONE);
                holder.binding.title.setVisibility(View.GONE);
                holder.binding.action.setVisibility(View.GONE);
                holder.binding.action.setOnClickListener(null);
                break;
            // Retry state: error icon, fixed retry message and a wired action button.
            case 6:
                holder.binding.image.setVisibility(View.VISIBLE);
                holder.binding.title.setVisibility(View.VISIBLE);
                holder.binding.action.setVisibility(View.VISIBLE);
                holder.binding.action.setOnClickListener(new View.OnClickListener() {
                    public void onClick(final View view) {
                        if (listener != null) {
                            listener.onActionClick(StateItem.this.position);
                        }
                    }
                });
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_state_error));
                holder.binding.title.setText(context.getString(R.string.state_retry_message));
                break;
        }
    }

    @Override
    public StateViewHolder createViewHolder(final View v, final FlexibleAdapter a) {
        return new StateViewHolder(v, a);
    }

    protected static final class StateViewHolder extends FlexibleViewHolder {

        ErrorStateBinding binding;

        public StateViewHolder(final View view, final FlexibleAdapter a) {
            super(view, a);
            binding = ErrorStateBinding.bind(view);
        }

    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, including the item itself.
        return false;
    }

    /**
     * Receives the position stored in the item when its action button is tapped.
     */
    public interface ActionListener {
        public void onActionClick(int position);


    }
}
