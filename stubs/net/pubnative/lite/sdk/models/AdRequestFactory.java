// Stand-in for the HyBid (PubNative) SDK's AdRequestFactory: only the members the app's callbacks name; nothing is sent anywhere.
package net.pubnative.lite.sdk.models;

public final class AdRequestFactory {
    /** Told when a request has been built. */
    public interface Callback {
        void onRequestCreated(AdRequest adRequest);
    }
}
