/*
 * A FlexibleAdapter item that inflates item_list_title and writes its fixed title into the row's
 * text view. All TitleItems compare equal and share one hash code, so any two of them count as the
 * same item wherever equals is used.
 */
package common;

import android.view.View;
import android.widget.TextView;

import com.galroro.app.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A title row at the top of a list, such as "Select stores" in the store filter.
 */
public class TitleItem extends AbstractFlexibleItem<TitleItem.ViewHolder> {

    private final String title;

    public TitleItem(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_list_title;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored; every bind sets the full title.
        holder.title.setText(title);
    }

    /** A list has one title. */
    @Override
    public boolean equals(Object o) {
        return o instanceof TitleItem;
    }

    @Override
    public int hashCode() {
        // Built from the class alone, so it agrees with equals, which treats every TitleItem as
        // equal.
        return TitleItem.class.hashCode();
    }

    static class ViewHolder extends FlexibleViewHolder {
        final TextView title;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The layout's root view must itself be a TextView, or this cast throws
            // ClassCastException.
            title = (TextView) view;
        }
    }
}
