/*
 * A FlexibleAdapter row that inflates the placeholder row layout and binds no data; its holder
 * adds nothing to FlexibleViewHolder.
 */
package app.topicdetails.comments;

import android.view.View;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;
import com.galroro.app.R;

public class PlaceholderItem extends AbstractFlexibleItem<PlaceholderItem.PlaceholderViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_placeholder_row;
    }

    @Override
    public void unbindViewHolder(final FlexibleAdapter<IFlexible> a, final PlaceholderViewHolder holder, final int position) {
        super.unbindViewHolder(a, holder, position);
    }

    /**
     * Empty: the layout needs no data for any position.
     */
    @Override
    public void bindViewHolder(final FlexibleAdapter<IFlexible> adapter, final PlaceholderViewHolder holder, final int position, final List<Object> payloads) {

    }

    @Override
    public PlaceholderViewHolder createViewHolder(final View v, final FlexibleAdapter<IFlexible> a) {
        return new PlaceholderViewHolder(v, a);
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, including the item itself.
        return false;
    }

    protected static final class PlaceholderViewHolder extends FlexibleViewHolder {


        public PlaceholderViewHolder(final View view, final FlexibleAdapter a) {
            super(view, a);
        }

    }
}
