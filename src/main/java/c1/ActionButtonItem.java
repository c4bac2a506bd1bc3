package c1;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import java.util.List;

import p1.AbstractItem;
import q8.b_2;
import app.flexible.items.h;
import v8.d_2;

public class ActionButtonItem extends AbstractItem<ActionButtonItem.ActionButtonViewHolder> {

    /**
     * Hands the tap to adapterInstance.D0.N together with the position captured when the holder
     * was last bound.
     */
    private static void dispatchClick(b_2 adapterInstance, int position, View view) {
		//noinspection unchecked
		adapterInstance.D0.N(view, position);
	}

	@Override
    public int I() {
        return 2131558605;
    }

    @Override
    public boolean equals(Object o) {
        // Identity equality: two instances never compare equal, even when nothing else tells them
        // apart.
        return o == this;
    }

    @Override
    public void m(b_2<h> adapterInstance, ActionButtonItem.ActionButtonViewHolder holder, int position, List<Object> payloads) {
        // A new listener is set on every bind, so the captured position is refreshed each time the
        // holder is rebound.
        holder.button.setOnClickListener(view -> dispatchClick(adapterInstance, position, view));
    }

    @Override
    public ActionButtonItem.ActionButtonViewHolder k(View view, b_2<h> adapterInstance) {
        return new ActionButtonViewHolder(view, adapterInstance);
    }

    class ActionButtonViewHolder extends d_2 {
        AppCompatButton button;

        ActionButtonViewHolder(View view, b_2 adapterInstance) {
            super(view, adapterInstance);
            button = view.findViewById(R.id.button);
        }
    }
}
