/*
 * Binds one coupon into a list row for a FlexibleAdapter, using the post_footer layout.
 * bindViewHolder fills the row's title, description, discount, store handle, expiry and redemption
 * count. unbindViewHolder clears the text when the row is recycled. The holder forwards taps on
 * three of its views to the adapter's item click listener together with the row position.
 */
package app.coupons;

import android.content.Context;
import android.view.View;

import flexible.BaseFlexibleItem;

import app.databinding2.PostFooterBinding;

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

public class CouponItem extends BaseFlexibleItem<CouponItem.CouponItemHolder> {

    /**
     * Read by bindViewHolder and compared by id in equals.
     */
    public Coupons coupon;

    /**
     * Used to resolve string resources while binding.
     */
    private Context context;

    public CouponItem(Context context, Coupons coupons) {
        this.context = context;
        coupon = coupons;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.post_footer;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> flexibleAdapter, CouponItemHolder holder, int position, List<Object> list) {
        // Title and description are parsed as HTML; an invalid string clears the view instead, so
        // a recycled row never keeps the previous coupon's text.
        if (StringUtils.isValidString(coupon.getTitle())) {
            holder.binding.title.setText(HtmlUtils.fromHtml(coupon.getTitle()));
        } else {
            holder.binding.title.clearText();
        }
        if (StringUtils.isValidString(coupon.getDescription())) {
            holder.binding.likes.setText(HtmlUtils.fromHtml(coupon.getDescription()));
        } else {
            holder.binding.likes.clearText();
        }
        holder.binding.subtitle.setText(coupon.getDiscount());
        // The action label depends on the coupon type: "DealCoupon" gets the open string, and
        // every other type gets the copy-code string.
        holder.binding.action.setText(
                "DealCoupon".equals(coupon.getCouponType()) ?
                        context.getString(R.string.open) :
                        context.getString(R.string.copy_copon_code)
        );
        // The store name is prefixed with @, so a store named Shop shows as @Shop; without a store
        // the text is set to null.
        holder.binding.shares.setText(coupon.getStore() != null ? MessageFormat.format("@{0}", coupon.getStore().getName()) : null);
        // The expires_on string serves as a MessageFormat pattern, with the formatted expiry date
        // as its first argument.
        holder.binding.time.setText(MessageFormat.format(context.getString(R.string.expires_on), DateFormatter.formatDefaultDate(coupon.getExpiryDateInMillis())));

        // An expiry of 0 counts as no expiry; INVISIBLE rather than GONE keeps the view's space in
        // the row.
        holder.binding.time.setVisibility(coupon.getExpiryDateInMillis() == 0 ? View.INVISIBLE : View.VISIBLE);

        holder.binding.comments.setText(MessageFormat.format(context.getString(R.string.redemptionCount), coupon.getRedemptionCount()));
    }

    /**
     * Equal only when both items hold a non-null coupon with the same id; an item whose coupon is
     * null equals nothing, not even itself.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof CouponItem && coupon != null && ((CouponItem) obj).coupon != null
                && coupon.getId() == ((CouponItem) obj).coupon.getId();
    }

    @Override
    public CouponItemHolder createViewHolder(View view, FlexibleAdapter<IFlexible> flexibleAdapter) {
        return new CouponItemHolder(view, flexibleAdapter);
    }

    /**
     * Clears six text views on recycle; the action label and the time visibility are set again by
     * the next bind.
     */
    @Override
    public void unbindViewHolder(FlexibleAdapter<IFlexible> adapter, CouponItemHolder holder, int position) {
        super.unbindViewHolder(adapter, holder, position);
        holder.binding.subtitle.clearText();
        holder.binding.title.clearText();
        holder.binding.likes.clearText();
        holder.binding.comments.clearText();
        holder.binding.shares.clearText();
        holder.binding.time.clearText();
    }

    protected static final class CouponItemHolder extends FlexibleViewHolder {

        PostFooterBinding binding;

        CouponItemHolder(View view, FlexibleAdapter<IFlexible> adapter) {
            super(view, adapter);
            binding = PostFooterBinding.bind(view);

            // Each listener passes its own view to dispatchClick, so the adapter's listener can
            // tell which part of the row was tapped.
            binding.shares.setOnClickListener(this::onCopyClicked);
            binding.icon.setOnClickListener(this::onDetailsClicked);
            binding.action.setOnClickListener(this::onRedeemClicked);
        }

        private void onCopyClicked(View view) {
            dispatchClick(binding.shares);
        }

        private void onDetailsClicked(View view) {
            dispatchClick(binding.icon);
        }

        private void onRedeemClicked(View view) {
            dispatchClick(binding.action);
        }

        /**
         * Does nothing when the holder has no adapter or the adapter has no item click listener;
         * otherwise reports the tapped view with the current adapter position.
         */
        void dispatchClick(View view) {
            if (null != mAdapter) {
                FlexibleAdapter.OnItemClickListener listener = mAdapter.mItemClickListener;
                if (listener != null) {
                    listener.onItemClick(view, getFlexibleAdapterPosition());
                }
            }
        }
    }
}
