/*
 * Reads the coupon id from the EXTRA_PERMALINK extra in getIntentData, before the layout exists.
 * onCreate then hides the action button and requests the coupon through CouponPresenter, with this
 * activity as the callback. onSuccess keeps the coupon, fills the title and discount and only then
 * shows the action button, so the code sheet opens only after a coupon has arrived. onError hides
 * the loading view and shows the message in a toast. With no id nothing is requested, and the
 * loading view stays on screen.
 */
package com.galroro.app.coupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import api.CouponPresenter;

import app.coupons.CouponBottomSheet;
import app.network.ApiError;
import app.network.api.ResponseCallback;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.coupons.Coupons;

/**
 * One coupon of a store, opened from a link /stores/{store_permalink}/coupons/{permalink} whose
 * permalink is the coupon's id. The coupon is loaded by id and shows its title and discount; the
 * action button opens the code sheet, which reveals and copies the code.
 */
public class StoreCouponDetailsActivity extends BaseActivity implements ResponseCallback<DDModel> {

    /**
     * The key is the link's route parameter name, so the route's extras carry the id under it.
     */
    static final String EXTRA_PERMALINK = "permalink";

    private String couponId;
    private Coupons coupon;

    /** The intent of the link's route; the link's parameters are the extras. */
    public static Intent startForCouponDetails(Context context, Bundle extras) {
        // The link's extras are put into the intent as they are. The target is always
        // StoreCouponDetailsActivity, even when this method is reached through
        // CouponDetailsActivity.
        return new Intent(context, StoreCouponDetailsActivity.class).putExtras(extras);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_coupon_details;
    }

    @Override
    protected void getIntentData(Intent intent) {
        couponId = intent.getStringExtra(EXTRA_PERMALINK);
    }

    @Override
    public String getAnalyticsScreenLabel() {
        return "Coupon Details";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.action_button).setVisibility(View.GONE);
        // The lambda reads the coupon field at tap time, so it sees the coupon that onSuccess
        // stored.
        findViewById(R.id.action_button).setOnClickListener(v ->
                CouponBottomSheet.newInstance(this, coupon).show(getSupportFragmentManager(), "coupon_code"));
        if (couponId != null) {
            new CouponPresenter().setResponseCallback(this).fetchCouponById(couponId, 0);
        }
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        coupon = model.coupon;
        findViewById(R.id.loading_view).setVisibility(View.GONE);
        setTitle(coupon.getTitle());
        ((TextView) findViewById(R.id.title)).setText(coupon.getTitle());
        ((TextView) findViewById(R.id.subtitle)).setText(coupon.getDiscount());
        TextView action = findViewById(R.id.action_button);
        // Deal coupons have no code: the sheet then only opens the coupon's page.
        action.setText("DealCoupon".equals(coupon.getCouponType()) ? R.string.open : R.string.copy_copon_code);
        action.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        findViewById(R.id.loading_view).setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEmpty(int page, int requestCode) {
    }
}
