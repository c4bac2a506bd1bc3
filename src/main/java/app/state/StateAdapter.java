/*
 * Shows one status row in a FlexibleAdapter list, such as loading, empty, no-results or a row with
 * a button. The integer state picks which of the loading view, message text, button row and body
 * layout are visible. The title, description, message and icon fields then fill the negative
 * button, detail text, header text and icon image. The setters only change fields.
 * setStateAndNotify also asks the adapter that last bound this item to rebind it. The nested view
 * holder passes button clicks to listeners on the adapter when the adapter implements
 * RecyclerListeners.
 */
package app.state;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.databinding2.LoadingStateBinding;

import app.util.StringUtils;

import java.util.List;

import com.galroro.app.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;
import listeners.RecyclerListeners;

public class StateAdapter extends AbstractFlexibleItem<StateAdapter.StateViewHolder> {

    private final Context context;
    /**
     * Chooses the visibility layout in bindViewHolder: 0 and unknown values show loading, 1 hides
     * everything, 2 to 5 show the message, 6 to 9 show the button row, and 10 shows only the body
     * layout.
     */
    private int state = 0;
    private String message, title;
    private Drawable icon;
    private String description;
    /**
     * Stays null until the first bind, so setStateAndNotify before then only stores the state.
     */
    private FlexibleAdapter<IFlexible> boundAdapter;

    /**
     * Starts with the no-data message, the okay button label and the no-internet icon, so a bind
     * before any setter still shows a header, a button and an icon.
     */
    public StateAdapter(Context context) {
        this.context = context;
        this.message = context.getString(R.string.empty_no_data);
        this.title = context.getString( R.string.okay);
        this.icon = ContextCompat.getDrawable(context,R.drawable.icon_no_internet);
        this.description = null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.loading_state;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, StateViewHolder holder, int position, List<Object> payloads) {
        // Saves the adapter on every bind so later setStateAndNotify calls reach the list that
        // actually displays this item.
        this.boundAdapter = adapter;
        // Any exception while binding is printed, and the views not yet updated keep their earlier
        // values.
        try{
            switch (state){
                // Hides every section and stops the loading animation, so the row shows only what
                // the common code below the switch fills in.
                case 1:
                    holder.binding.buttonRow.setVisibility(View.GONE);
                    holder.binding.loadingView.setVisibility( View.GONE );
                    holder.binding.loadingView.stopLoading( false );
                    holder.binding.messageText.setVisibility(View.GONE);
                    holder.binding.messageText.setText(null);
                    holder.binding.bodyLayout.setVisibility(View.GONE);
                    break;

                // Although written among the cases, Java still takes default only when no case
                // label matches, for example state 0 or 11.
                default:
                    // state 0 and any unknown state show the loading view
                    holder.binding.buttonRow.setVisibility(View.GONE);
                    holder.binding.loadingView.setVisibility( View.VISIBLE );
                    holder.binding.loadingView.startLoading();
                    holder.binding.messageText.setVisibility(View.GONE);
                    holder.binding.messageText.setText(message);
                    holder.binding.bodyLayout.setVisibility(View.GONE);
                    break;

                // States 2 to 5 give the same visible layout: only the message text is shown, with
                // the loading animation stopped.
                case 2:
                    holder.binding.buttonRow.setVisibility(View.GONE);
                    holder.binding.loadingView.setVisibility( View.GONE );
                    holder.binding.loadingView.stopLoading( false );
                    holder.binding.messageText.setVisibility(View.VISIBLE);
                    holder.binding.messageText.setText(message);
                    holder.binding.bodyLayout.setVisibility(View.GONE);
                    break;

                case 3:
                    holder.binding.buttonRow.setVisibility(View.GONE);
                    holder.binding.loadingView.setVisibility( View.GONE );
                    holder.binding.loadingView.stopLoading( false );
                    holder.binding.messageText.setVisibility(View.VISIBLE);
                    holder.binding.messageText.setText(message);
                    holder.binding.bodyLayout.setVisibility(View.GONE);

                    break;

                case 4:
                case 5:
                    holder.binding.buttonRow.setVisibility(View.GONE);
                    holder.binding.loadingView.setVisibility( View.GONE );
                    holder.binding.loadingView.stopLoading( false );
                    holder.binding.messageText.setVisibility(View.VISIBLE);
                    holder.binding.messageText.setText(message);
                    holder.binding.bodyLayout.setVisibility(View.GONE);
                    break;

                // States 6 to 9 show the button row. The detail text set here is set again by the
                // description check after the switch.
                case 6:
                    holder.binding.buttonRow.setVisibility(View.VISIBLE);
                    holder.binding.loadingView.setVisibility( View.GONE );
                    holder.binding.loadingView.stopLoading( false );
                    holder.binding.messageText.setVisibility(View.GONE);
                    holder.binding.messageText.setText(null);
                    holder.binding.detailText.setText(description );
                    holder.binding.bodyLayout.setVisibility(View.GONE);
                    break;

                case 7:
                    holder.binding.buttonRow.setVisibility(View.VISIBLE);
                    holder.binding.loadingView.setVisibility( View.GONE );
                    holder.binding.loadingView.stopLoading( false );
                    holder.binding.messageText.setVisibility(View.GONE);
                    holder.binding.messageText.setText(null);
                    holder.binding.detailText.setText(description);
                    holder.binding.bodyLayout.setVisibility(View.GONE);
                    break;

                case 8:
                    holder.binding.buttonRow.setVisibility(View.VISIBLE);
                    holder.binding.loadingView.setVisibility( View.GONE );
                    holder.binding.loadingView.stopLoading( false );
                    holder.binding.messageText.setVisibility(View.GONE);
                    holder.binding.messageText.setText(null);
                    holder.binding.detailText.setText(description);
                    holder.binding.bodyLayout.setVisibility(View.GONE);
                    break;

                case 9:
                    holder.binding.buttonRow.setVisibility( View.VISIBLE );
                    holder.binding.loadingView.stopLoading( false );
                    holder.binding.loadingView.setVisibility( View.GONE );
                    holder.binding.messageText.setVisibility(View.GONE);
                    holder.binding.messageText.setText(null);
                    holder.binding.detailText.setText(description);
                    holder.binding.bodyLayout.setVisibility(View.GONE);
                    break;

                // Clears the icon, title and message fields themselves, not just the views. Any
                // later bind in another state therefore shows no header, icon or negative button
                // until those fields are set again.
                case 10:
                    this.icon = null;
                    this.title = null;
                    this.message = null;
                    holder.binding.loadingView.setVisibility(View.GONE);
                    holder.binding.loadingView.stopLoading(false);
                    holder.binding.messageText.setVisibility(View.GONE);
                    holder.binding.buttonRow.setVisibility(View.GONE);
                    holder.binding.bodyLayout.setVisibility(View.VISIBLE);
                    break;
            }


            // A valid title both labels and shows the negative button. Otherwise the button is
            // hidden, as with showNoResults for a count other than 1, which passes a null title.
            if(StringUtils.isValidString(title)){
                holder.binding.negativeButton.setText(title);
                holder.binding.negativeButton.setVisibility(View.VISIBLE);
            }else {
                holder.binding.negativeButton.setText(null);
                holder.binding.negativeButton.setVisibility(View.GONE);
            }

            // Detail text is visible only when the description is a valid string, whatever the
            // state.
            if(StringUtils.isValidString(description)){
                holder.binding.detailText.setText(description);
                holder.binding.detailText.setVisibility(View.VISIBLE);
            }else {
                holder.binding.detailText.setText(null);
                holder.binding.detailText.setVisibility(View.GONE);
            }

            // The header always stays in place; only its text is cleared when the message is not a
            // valid string.
            if(StringUtils.isValidString(message)){
                holder.binding.headerText.setText(message);
            }else {
                holder.binding.headerText.setText(null);
            }

            holder.binding.iconImage.setImageDrawable(icon);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Identity equality means two state items with the same fields are never treated as the same
     * item.
     */
    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public StateViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new StateViewHolder( view, adapter );
    }

    public int getState() {
        return state;
    }

    /**
     * An iconRes of 0 means no icon, so the icon field becomes null rather than loading resource
     * 0.
     */
    public void setStateWithIconRes(int state, String headerMsg, String negativeBtnText, String detailText, @DrawableRes int iconRes) {
        Drawable drawable = null;
        if(iconRes != 0) drawable = ContextCompat.getDrawable(context, iconRes);
        setState(state, headerMsg,negativeBtnText, detailText, drawable);
    }

    /**
     * The icon is stored before the adapter is notified, but the message, title and description
     * are stored after. For state 0, setStateAndNotify nulls the message and then setMessage puts
     * headerMsg back.
     */
    public void setState(int state, String headerMsg, String negativeBtnText, String detailText, Drawable iconRes) {
        setIcon(iconRes);
        setStateAndNotify(state);
        setMessage(headerMsg);
        setTitle(negativeBtnText);
        setDescription(detailText);
    }

    public void setIcon(Drawable iconRes) {
        this.icon = iconRes;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The icon field takes the loaded drawable before tinting, and it stays null if the resource
     * does not load.
     */
    public void setIconWithTint(@DrawableRes int iconRes, @ColorRes int tintRes) {
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        this.icon = drawable;
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable);
            // mutate gives this drawable its own state, so the tint does not change other
            // drawables loaded from the same resource.
            drawable = drawable.mutate();
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintRes));
        }
    }

    public void setDescription(String msg) {
        this.description = msg;
    }

    /**
     * For count 1 this gives state 6: button row, no-results header, an okay button and the phone
     * icon. For count 3 it gives state 5: message text and header with no button, detail or icon.
     */
    public void showNoResults(int count) {
        if (count == 1) {
            setStateWithIconRes( 6, context.getString(R.string.empty_no_results), context.getString(R.string.okay),null, R.drawable.ic_phone_icon );
        } else {
            setStateWithIconRes( 5, context.getString(R.string.empty_no_results),null,null, 0 );
        }
    }

    /**
     * Changes only the state, with no adapter notify, so the loading layout appears at the next
     * bind from any cause.
     */
    public void setIdle() {
        this.state = 0;
    }

    /**
     * Sets state 2 and the loading message without notifying the adapter. State 2 shows the
     * message text, not the loading view.
     */
    public void showLoading() {
        this.state = 2;
        setMessage(context.getString(R.string.loading_message));
    }

    public void setStateAndNotify(int state) {
        this.state = state;
        // updateItem runs before the state-0 message clear below, and the clear applies only to
        // the field.
        if (boundAdapter != null) boundAdapter.updateItem(this);
        if(state == 0){
            message = null;
        }
    }

    public void setTitle(String msg) {
        this.title = msg;
    }

    /**
     * Stops the loading animation when the row is unbound, so a recycled view does not keep
     * animating.
     */
    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, StateViewHolder holder, int position) {
        super.unbindViewHolder(adapter,holder,position);
        holder.binding.loadingView.stopLoading( false );
    }

    /**
     * Binds the row layout once per view and sends clicks on the message text and both buttons to
     * a single handler.
     */
    protected static class StateViewHolder extends FlexibleViewHolder {

        LoadingStateBinding binding;

        StateViewHolder(View view, FlexibleAdapter adapter) {
            super( view, adapter );
            binding = LoadingStateBinding.bind( itemView );
            binding.messageText.setOnClickListener( this::handleClick );
            binding.negativeButton.setOnClickListener( this::handleClick );
            binding.positiveButton.setOnClickListener( this::handleClick );
        }

        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
            // Each appearing row fades in from an alpha of 0.
            AnimatorHelper.alphaAnimator(animators, itemView, 0);
        }

        /**
         * The btn_primary and btn_positive ids call the positive listener and btn_negative calls
         * the negative one. Other ids, adapters that do not implement RecyclerListeners, and null
         * listeners all result in no action.
         */
        protected void handleClick(View view) {
            if (mAdapter instanceof RecyclerListeners) {
                if (view.getId() == R.id.btn_primary || view.getId() == R.id.btn_positive) {
                    if (((RecyclerListeners) mAdapter).positiveListener != null) {
                        ((RecyclerListeners) mAdapter).positiveListener.onPositiveClick();
                    }
                } else if(view.getId() == R.id.btn_negative){
                    if (((RecyclerListeners) mAdapter).negativeListener != null) {
                        ((RecyclerListeners) mAdapter).negativeListener.onNegativeClick();
                    }
                }
            }

        }
    }
}
