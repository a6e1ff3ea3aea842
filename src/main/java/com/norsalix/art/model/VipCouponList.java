package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP coupons the user holds. No coupon is granted in this build, so the list stays empty.
 */
public final class VipCouponList {
    public static final Companion Companion = new Companion();

    private final List couponList = new ArrayList();

    public List getCouponList() {
        return couponList;
    }

    /** Hands out the one list of coupons. */
    public static final class Companion {
        private final VipCouponList vipCouponList = new VipCouponList();

        public VipCouponList getVipCouponList() {
            return vipCouponList;
        }
    }
}
