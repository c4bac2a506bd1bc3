/*
 * Binds a coupon into an item_detail row whose description can be expanded and collapsed in place.
 * bindViewHolder fills the title, discount, code, expiry, redemption count and last-verified time.
 * It also installs a toggle on couponText that reveals the HTML description in priceText and
 * rotates the arrow icon. The expanded state lives only in the views, so every bind starts
 * collapsed. The holder forwards taps on the thumbnail and on the code badge to the adapter's item
 * click listener.
 */
package app.coupons;

import android.content.Context;
import android.view.View;

import flexible.BaseFlexibleItem;

import app.databinding2.ItemDetailBinding;

import app.text.HtmlUtils;

import app.util.DateFormatter;
import app.util.StringUtils;

import com.galroro.app.R;
import com.galroro.network.model.coupons.Coupons;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.text.MessageFormat;
import java.util.List;

public class ExpandableCouponItem extends BaseFlexibleItem<ExpandableCouponItem.ExpandableCouponHolder> {

    /**
     * Read during binding, by the toggle listener, and compared by id in equals.
     */
    public Coupons coupon;
    private Context context;

    public ExpandableCouponItem(Coupons coupons, Context context) {
        coupon = coupons;
        this.context = context;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_detail;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when both items hold non-null coupons with the same id.
        return obj instanceof ExpandableCouponItem && coupon != null && ((ExpandableCouponItem) obj).coupon != null
                && coupon.getId() == ((ExpandableCouponItem) obj).coupon.getId();
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> flexibleAdapter, ExpandableCouponHolder holder, int i, List<Object> list) {
        if (StringUtils.isValidString(coupon.getTitle())) {
            holder.binding.nameText.setText(HtmlUtils.fromHtml(coupon.getTitle()));
        } else {
            holder.binding.nameText.clearText();
        }

        // Without a description, both the toggle text and its icon are hidden. With one, a tap on
        // the icon is routed to couponText, so both views share the same toggle.
        if (StringUtils.isValidString(coupon.getDescription())) {
            holder.binding.couponText.setVisibility(View.VISIBLE);
            holder.binding.icon.setVisibility(View.VISIBLE);

            holder.binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.binding.couponText.performClick();
                }
            });
        } else {
            holder.binding.couponText.setVisibility(View.GONE);
            holder.binding.icon.setVisibility(View.GONE);
        }

        // The last-verified label and its value are shown or hidden together; the value is a
        // relative time computed from the timestamp in milliseconds.
        if (StringUtils.isValidString(coupon.getLastVerifiedAt())) {
            holder.binding.expiryText.setVisibility(View.VISIBLE);
            holder.binding.detailText.setVisibility(View.VISIBLE);

            holder.binding.detailText.setText(DateFormatter.getRelativeTime(context, coupon.getLastVerifiedAtInMillis()));
        } else {
            holder.binding.expiryText.setVisibility(View.GONE);
            holder.binding.detailText.setVisibility(View.GONE);
        }

        // Toggle state is read from priceText visibility, so expanded state lives in the view and
        // is reset to collapsed on every bind.
        holder.binding.priceText.setVisibility(View.GONE);
        holder.binding.couponText.setText(context.getString(R.string.view_coupon_details));
        holder.binding.icon.setRotation(0);
        // The listener is set on every bind and replaces the one left by the previous item that
        // used this holder, so it always reads this item's coupon.
        holder.binding.couponText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE means collapsed. Expanding fills priceText with the description only at
                // that moment and turns the icon to 180 degrees; collapsing hides the text and
                // turns the icon back to 0.
                if (holder.binding.priceText.getVisibility() == View.GONE) {
                    holder.binding.priceText.setText(HtmlUtils.fromHtml(coupon.getDescription()));
                    holder.binding.priceText.setVisibility(View.VISIBLE);
                    // The static getContext accessor reaches the outer item's context from inside
                    // the anonymous listener.
                    holder.binding.couponText.setText(getContext(ExpandableCouponItem.this).getString(R.string.hide_coupon_details));
                    holder.binding.icon.setRotation(180);
                } else {
                    holder.binding.priceText.setVisibility(View.GONE);
                    holder.binding.couponText.setText(getContext(ExpandableCouponItem.this).getString(R.string.view_coupon_details));
                    holder.binding.icon.setRotation(0);
                }
            }
        });

        holder.binding.dateText.setText(coupon.getDiscount());
        // The coupon code goes into badgeText, whose taps the holder forwards to the adapter.
        holder.binding.badgeText.setText(coupon.getCouponCode());

        // expires_on serves as a MessageFormat pattern; an expiry of 0 is still formatted, but the
        // view is then made INVISIBLE and keeps its space.
        holder.binding.storeText.setText(MessageFormat.format(context.getString(R.string.expires_on), DateFormatter.formatDefaultDate(coupon.getExpiryDateInMillis())));

        holder.binding.storeText.setVisibility(coupon.getExpiryDateInMillis() == 0 ? View.INVISIBLE : View.VISIBLE);

        holder.binding.oldPriceText.setText(MessageFormat.format(context.getString(R.string.redemptionCount), coupon.getRedemptionCount()));
    }

    /**
     * Static accessor for an item's context, used by the toggle listener in bindViewHolder.
     */
    static Context getContext(ExpandableCouponItem item) {
        return item.context;
    }

    @Override
    public ExpandableCouponHolder createViewHolder(View view, FlexibleAdapter<IFlexible> flexibleAdapter) {
        return new ExpandableCouponHolder(view, flexibleAdapter);
    }

    /**
     * Clears five text views on recycle; badgeText, couponText and the collapsed state are set
     * again by the next bind.
     */
    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, ExpandableCouponHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        holder.binding.dateText.clearText();
        holder.binding.nameText.clearText();
        holder.binding.priceText.clearText();
        holder.binding.oldPriceText.clearText();
        holder.binding.storeText.clearText();
    }

    protected static final class ExpandableCouponHolder extends FlexibleViewHolder {

        ItemDetailBinding binding;

        ExpandableCouponHolder(View view, FlexibleAdapter<IFlexible> adapter) {
            super(view, adapter);
            binding = ItemDetailBinding.bind(view);
            // The thumbnail and the code badge both report through dispatchClick, each passing
            // itself as the tapped view.
            binding.thumbnail.setOnClickListener(this::dispatchClick);
            binding.badgeText.setOnClickListener(this::dispatchClick);
        }

        /**
         * Reports the tapped view and the current adapter position, but only when the adapter and
         * its item click listener both exist.
         */
        protected void dispatchClick(View view) {
            if (null != mAdapter) {
                FlexibleAdapter.OnItemClickListener listener = mAdapter.mItemClickListener;
                if (listener != null) {
                    listener.onItemClick(view, getFlexibleAdapterPosition());
                }
            }
        }
    }
}
