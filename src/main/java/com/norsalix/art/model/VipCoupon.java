package com.norsalix.art.model;

/**
 * A VIP coupon: a discount on the yearly (type 0), monthly (1) or weekly (2) subscription.
 */
public final class VipCoupon {
    private final int couponType;

    public VipCoupon(int couponType) {
        this.couponType = couponType;
    }

    public int getCouponType() {
        return couponType;
    }
}
