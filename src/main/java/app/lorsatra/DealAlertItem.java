/*
 * Wraps one deal alert as a row for a FlexibleAdapter list, and the row switches between a
 * collapsed and an expanded layout. The item keeps the expanded flag itself, and bindViewHolder
 * reads it on every bind to show either the expand button or the detail section. The view holder
 * sends clicks on all five of its buttons to the adapter's item click listener. The hosting screen
 * then decides what each button does from the clicked view's id.
 */
package app.lorsatra;

import listeners.RecyclerListeners;

import app.databinding2.ItemDealAlertBinding;
import app.login2.UiUtils;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galroro.app.R;
import com.galroro.network.model.LorsaTra;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class DealAlertItem extends AbstractFlexibleItem<DealAlertItem.DealAlertViewHolder> {

    /**
     * This field is public and mutable so the hosting list can swap in an updated alert without
     * replacing the item, which keeps the expanded flag.
     */
    public LorsaTra alert;
    private final Context context;
    /**
     * Per-item UI state that starts collapsed; it lives on the item rather than the holder, so it
     * survives view recycling.
     */
    private boolean expanded = false;

    DealAlertItem(Context context, LorsaTra alert) {
        this.alert = alert;
        this.context = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_deal_alert;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, DealAlertViewHolder holder, int position, List<Object> list) {
        holder.binding.textKeywords.setText(alert.getKeywords());
        // The expand button and the detail section are mutually exclusive: for either flag value,
        // exactly one of them is visible.
        holder.binding.buttonExpand.setVisibility(expanded ? View.GONE : View.VISIBLE);
        holder.binding.layoutDetails.setVisibility(!expanded ? View.GONE : View.VISIBLE);

        if (expanded) {
            // A hotness of -1 is shown as fixed "Top Deal" text in its own colour instead of going
            // through the rating text.
            if (alert.getHotness() == -1) {
                holder.binding.textHotness.setTextColor(ContextCompat.getColor(context, R.color.top_deal_text));
                holder.binding.textHotness.setText("Top Deal");
            } else {
                UiUtils.applyRatingText(context, holder.binding.textHotness, alert.getHotness());
            }
            holder.binding.textStores.setText(alert.getStoresDisplayString());

            // Joins the enabled channels in desktop, chat, app order. Chat and app get a ", "
            // separator in front only when something already precedes them, so chat plus app alone
            // gives their two labels joined by ", ".
            StringBuilder alertMethod = new StringBuilder();

            if (alert.getDesktopAlert()) {
                alertMethod.append(context.getString(R.string.alert_via_desktop));
                alertMethod.append(" ");
            } else {
                alertMethod.append("");
            }

            if (alert.getChatAlert()) {
                if (alertMethod.length() > 0) {
                    alertMethod.append(",").append(" ");
                }
                alertMethod.append(context.getString(R.string.alert_via_chat));
            } else {
                alertMethod.append("");
            }

            if (alert.getMobileAlert()) {
                if (alertMethod.length() > 0) {
                    alertMethod.append(",").append(" ");
                }
                alertMethod.append(context.getString(R.string.alert_via_app));
            } else {
                alertMethod.append("");
            }

            holder.binding.textAlertVia.setText(alertMethod);

            // True shows the instant frequency label and false shows the daily one.
            holder.binding.textFrequency.setText(alert.getAlertFrequency() ? context.getString(R.string.alert_frequency_instant) : context.getString(R.string.alert_frequency_daily));
        } else {
            // A collapsed row clears the detail texts so a recycled holder shows nothing left over
            // from an expanded bind. Here hotness goes through the rating text without the
            // top-deal branch.
            UiUtils.applyRatingText(context, holder.binding.textHotness, alert.getHotness());
            holder.binding.textStores.setText(null);
            holder.binding.textAlertVia.setText(null);
            holder.binding.textFrequency.setText(null);
        }

    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DealAlertItem) {
            LorsaTra alert = ((DealAlertItem) o).alert;
            return alert != null && this.alert != null &&
                    alert.getPermalink().equals(this.alert.getPermalink());
        }
        return false;
    }

    @Override
    public DealAlertViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new DealAlertViewHolder(view, adapter);
    }

    public void setExpanded(boolean expanded) {
        // Only stores the flag; the hosting list calls notifyItemChanged itself afterwards so the
        // row is rebound.
        this.expanded = expanded;
        shouldNotifyChange(this);
    }

    protected static final class DealAlertViewHolder extends FlexibleViewHolder {

        /**
         * Created once per holder from the row view passed to the constructor.
         */
        ItemDealAlertBinding binding;

        DealAlertViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            binding = ItemDealAlertBinding.bind(itemView);
            binding.buttonExpand.setOnClickListener(this::onClick);
            binding.buttonCollapse.setOnClickListener(this::onClick);
            binding.buttonEdit.setOnClickListener(this::onClick);
            binding.buttonDelete.setOnClickListener(this::onClick);
            binding.buttonShowResults.setOnClickListener(this::onClick);
        }

        /**
         * Forwards the clicked button view, not the whole row, together with the holder's adapter
         * position. Nothing happens unless the adapter implements RecyclerListeners and has an
         * item click listener set.
         */
        public void onClick(View v) {
            if (mAdapter instanceof RecyclerListeners) {
                FlexibleAdapter.OnItemClickListener listener = mAdapter.mItemClickListener;
                if (listener != null) {
                    listener.onItemClick(v, getFlexibleAdapterPosition());
                }
            }
        }
    }


}
