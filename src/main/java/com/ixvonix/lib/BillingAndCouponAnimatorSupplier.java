/*
 * Lazily builds one of two objects for a coupon page, chosen by id. An id of 0 gets the page's
 * BillingViewModel from a ViewModelProvider scoped to the page, so repeated calls on the same page
 * return the same model. Any other id builds a new, unstarted animator for the floating buy-coupon
 * button.
 */
package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

public final class BillingAndCouponAnimatorSupplier implements ConditionFunction {
    public final CouponPage owner;
    public final int id;

    public BillingAndCouponAnimatorSupplier(CouponPage couponPage, int i) {
        this.id = i;
        this.owner = couponPage;
    }

    @Override
    public final Object invoke() {
        CouponPage page = this.owner;
        switch (this.id) {
            case 0:
                return (BillingViewModel) new ViewModelProvider(page).get(BillingViewModel.class);
            default:
                View view = page.buyCouponFloatButtonIV;
                // The button view must be assigned before this runs, or an uninitialized-property
                // exception is thrown.
                if (view == null) {
                    Checks.throwUninitializedProperty("buyCouponFloatButtonIV");
                    throw null;
                }
                // endless up-and-down bounce of the coupon button
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 50.0f);
                // Each pass takes 1.5 s. REVERSE mode (2) with INFINITE repeats (-1) plays it back
                // and forth between the offset captured now and 50 px.
                ofFloat.setDuration(1500L);
                ofFloat.setRepeatCount(-1);
                ofFloat.setRepeatMode(2);
                return ofFloat;
        }
    }
}
