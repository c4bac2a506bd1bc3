/*
 * Shows one banner's data as an image row of a FlexibleAdapter list. The adapter asks the item for
 * its layout, then has it create a holder that finds the image view, then has it bind the banner
 * into that holder.
 */
package items;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galroro.app.R;
import com.galroro.network.model.deals.BannerData;
import com.galroro.util.view.DDImageView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * One banner of the home banner strip: its picture, the app photo when the banner has one.
 */
public class BannerItem extends AbstractFlexibleItem<BannerItem.ViewHolder> {

    private final BannerData bannerData;

    public BannerItem(Context context, BannerData bannerData) {
        this.bannerData = bannerData;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when their banners share an id, so the adapter treats a refreshed
        // banner with the same id as the same row.
        return o instanceof BannerItem && ((BannerItem) o).bannerData.getId() == bannerData.getId();
    }

    @Override
    public int hashCode() {
        // Hashes on the same id as equals, so the two stay consistent.
        return bannerData.getId();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_banner;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        String photo = bannerData.getAndroidAppPhoto();
        // An app photo that is null or empty falls back to the banner's general image; the title
        // doubles as the image's accessibility description.
        holder.image.loadImage(TextUtils.isEmpty(photo) ? bannerData.getImage() : photo);
        holder.image.setContentDescription(bannerData.getTitle());
    }

    static class ViewHolder extends FlexibleViewHolder {
        final DDImageView image;

        ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            image = view.findViewById(R.id.banner_image);
        }
    }
}
