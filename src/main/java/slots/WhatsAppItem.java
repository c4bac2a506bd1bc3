/*
 * A FlexibleAdapter item whose text depends on two setters. bindViewHolder shows the subscribed
 * text with the number only after setFlag(true) and a non-empty setPhoneNumber; otherwise it shows
 * the invitation. The setters only change fields, so new text appears on the next bind. Items
 * compare by identity, and the holder routes the button's click through FlexibleViewHolder.
 */
package slots;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galroro.app.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A "whatsapp_subscription" slot of the home feed: asks the user to get deals on WhatsApp. The
 * button's tap reaches the list's item click listener with the button as the view; once the
 * subscription number is known (setPhoneNumber, setFlag) the card shows it.
 */
public class WhatsAppItem extends AbstractFlexibleItem<WhatsAppItem.ViewHolder> {

    /**
     * Used only to format the subscribed text with the number.
     */
    private final Context context;
    /**
     * Null until setPhoneNumber is called.
     */
    private String phoneNumber;
    /** Set once the user has asked to subscribe. */
    private boolean subscribed;

    public WhatsAppItem(Context context) {
        this.context = context;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setFlag(boolean subscribed) {
        // Does not rebind the view; the text changes on the next bindViewHolder.
        this.subscribed = subscribed;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_whatsapp_slot;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Example: subscribed with "" or null shows the invitation; subscribed with a number
        // passes it as the format argument of whatsapp_subscribed.
        if (subscribed && phoneNumber != null && !phoneNumber.isEmpty()) {
            holder.text.setText(context.getString(R.string.whatsapp_subscribed, phoneNumber));
        } else {
            holder.text.setText(R.string.whatsapp_subscribe_text);
        }
    }

    /** Slots are told apart by identity. */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the identity equals, so equal data never makes two slots hash
        // alike by design.
        return System.identityHashCode(this);
    }

    static class ViewHolder extends FlexibleViewHolder {
        final TextView text;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            text = view.findViewById(R.id.whatsapp_text);
            // Only this button is given the holder as listener; the text view gets none here.
            Button button = view.findViewById(R.id.btn_whatsapp_subscribe);
            // FlexibleViewHolder passes the tapped view on to the item click listener.
            button.setOnClickListener(this);
        }
    }
}
