/*
 * Second-level title row showing a fixed co-owners title and icon, both resolved from resources
 * when the item is built. Because the fields are public, callers can replace the title or the icon
 * before the next bind.
 */
package app.deals.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.databinding2.ImageTextBinding;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFlexible;

public class TitleItem extends ExpandableItem<TitleItem.TitleViewHolder> {
    protected static class TitleViewHolder extends ExpandableItem.ExpandableViewHolder {

        ImageTextBinding binding;

        TitleViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = ImageTextBinding.bind(view);
        }
    }

    public String title;
    @DrawableRes
    public int iconRes;


    public TitleItem(Context context) {
        this.title = context.getString(R.string.group_co_owners_title);
        this.iconRes = R.drawable.ic_group_co_owners_icon;
    }

    @Override
    public boolean equals(Object o) {
        // Every TitleItem equals every other, regardless of its title or icon.
        return o instanceof TitleItem;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_group_title;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, TitleViewHolder holder, int position, List<Object> payloads) {
        // The drawable is fetched from the holder's own view context at each bind, so the row
        // shows whatever iconRes holds at that moment.
        holder.binding.image.setImage(ContextCompat.getDrawable(holder.itemView.getContext(), iconRes));
        holder.binding.text.setText(title);
    }

    @Override
    public TitleViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new TitleViewHolder(view, adapter);
    }
}
