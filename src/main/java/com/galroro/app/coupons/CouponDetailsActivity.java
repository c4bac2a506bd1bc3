package com.galroro.app.coupons;

/**
 * The coupon details named by the second coupon link route. That route has the same pattern as
 * StoreCouponDetailsActivity's, which matches first, so both name one screen: this is it under
 * its other name (its inherited startForCouponDetails opens StoreCouponDetailsActivity).
 */
public class CouponDetailsActivity extends StoreCouponDetailsActivity {
}
