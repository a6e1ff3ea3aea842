// Stand-in for the PubNative (HyBid) SDK's NativeAd: only its click entry.
package net.pubnative.lite.sdk.models;

import android.view.View;

public class NativeAd {
    /** A view of the ad was clicked: nothing is tracked here. */
    public void onNativeClick(View view) {
    }
}
