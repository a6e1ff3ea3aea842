package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The page a VIP coupon is used from: the purchase starts in activity, its result is watched
 * while fragment's view lives.
 */
public final class CouponClickListener {
    public final FragmentActivity activity;
    public final Fragment fragment;

    public CouponClickListener(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
