// Stand-in for the PubNative (HyBid) SDK's NativeAd: only its click entry.
package net.pubnative.lite.sdk.models;

import android.view.View;

public class NativeAd {
    public int clickCount;

    /** A view of the ad was clicked: counted, as the SDK's click tracking would. */
    public void onNativeClick(View view) {
        clickCount++;
    }
}
