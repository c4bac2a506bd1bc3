/*
 * Defines a FlexibleAdapter list row holding a single button. On each bind the button is set to
 * forward taps to the adapter's item click listener, using the holder's position at tap time. The
 * holder looks up the button once, when it is created.
 */
package c1;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import java.util.List;

import com.galroro.app.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

public class ActionButtonItem extends AbstractFlexibleItem<ActionButtonItem.ActionButtonViewHolder> {

    /**
     * Hands the tap to adapterInstance.D0.N together with the holder's current adapter position.
     */
    private static void dispatchClick(FlexibleAdapter adapterInstance, int position, View view) {
		//noinspection unchecked
		adapterInstance.mItemClickListener.onItemClick(view, position);
	}

	@Override
    public int getLayoutRes() {
        // A fixed resource id returned unchanged as the row's layout.
        return 2131558605;
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality means each item equals only itself, so two button items never count as
        // the same row.
        return o == this;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapterInstance, ActionButtonItem.ActionButtonViewHolder holder, int position, List<Object> payloads) {
        // A new listener is set on every bind; the position is read from the holder at tap time.
        holder.button.setOnClickListener(view -> dispatchClick(adapterInstance, holder.getAdapterPosition(), view));
    }

    @Override
    public ActionButtonItem.ActionButtonViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapterInstance) {
        return new ActionButtonViewHolder(view, adapterInstance);
    }

    class ActionButtonViewHolder extends FlexibleViewHolder {
        AppCompatButton button;

        ActionButtonViewHolder(View view, FlexibleAdapter adapterInstance) {
            super(view, adapterInstance);
            // Looked up once here, so every later bind reuses the same reference.
            button = view.findViewById(R.id.button);
        }
    }
}
