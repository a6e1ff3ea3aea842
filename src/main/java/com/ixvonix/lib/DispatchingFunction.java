package com.ixvonix.lib;

import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.model.VipCouponList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a value by kind: 5 is a purchase result of a VIP coupon (first the coupon, second the
 * page it was used from).
 */
public final class DispatchingFunction implements Function1<Object, Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    public DispatchingFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 5) {
            // A paid purchase uses the coupon up: it leaves the user's coupons.
            if (((BillingViewModel.PurchaseResult) value).isPaid()) {
                VipCouponList.Companion.getVipCouponList().getCouponList().remove((VipCoupon) first);
            }
        }
        return Unit.INSTANCE;
    }
}
