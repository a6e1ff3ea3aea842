package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A VIP coupon's row; its click goes to listener.
 */
public class VipCouponHolder extends RecyclerView.ViewHolder {
    public CouponClickListener listener;

    public VipCouponHolder(View itemView) {
        super(itemView);
    }
}
