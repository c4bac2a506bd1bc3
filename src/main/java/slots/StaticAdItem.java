/*
 * A FlexibleAdapter item for one ad slot. The adapter inflates the layout from getLayoutRes and
 * builds a holder per view, and bindViewHolder loads the slot's medium mobile photo with Glide.
 * equals and hashCode use identity, so two items with equal data still count as different items.
 */
package slots;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galroro.app.R;
import com.galroro.network.model.deals.slots.HomeDealsData;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A "static_ad" slot of the home feed: the slot's picture; a tap opens the slot's url.
 */
public class StaticAdItem extends AbstractFlexibleItem<StaticAdItem.ViewHolder> {

    /** The slot's data (picture and url); may be null. */
    public final HomeDealsData staticAd;

    public StaticAdItem(HomeDealsData staticAd) {
        this.staticAd = staticAd;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_static_ad;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        if (staticAd != null) {
            // Glide.with(view) ties the load to the view's lifecycle host, and into() replaces a
            // load still pending on the same recycled view.
            Glide.with(holder.image).load(staticAd.getMediumMobilePhoto()).into(holder.image);
        }
    }

    /** Slots are told apart by identity. */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        // identityHashCode pairs with the identity equals above, keeping the equals/hashCode
        // contract.
        return System.identityHashCode(this);
    }

    static class ViewHolder extends FlexibleViewHolder {
        final ImageView image;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The image view is looked up once per holder, not on every bind.
            image = view.findViewById(R.id.static_ad_image);
        }
    }
}
