/*
 * Each paid impression is logged as one ad_paid_event carrying the earned value, its currency code
 * and an ad unit id taken from the source.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Reports what an ad's impression earned, with the ad it came from.
 */
public final class PaidEventHandler implements OnPaidEventListener {
    private final int kind;
    private final Object source;
    private final Object ad;

    public PaidEventHandler(int kind, Object source, Object ad) {
        this.kind = kind;
        this.source = source;
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        Bundle params = new Bundle();
        // Micros are millionths of a unit, so 2,500,000 micros is logged as 2.5.
        params.putDouble("value", value.getValueMicros() / 1_000_000.0);
        params.putString("currency", value.getCurrencyCode());
        // Sources other than AdItemBase are logged as their string form, so a null source logs the
        // text null.
        params.putString("ad_unit_id", source instanceof AdItemBase ? ((AdItemBase) source).adId : String.valueOf(source));
        EventTracker.logEvent(params, "ad_paid_event");
    }
}
