// Stand-in for the HyBid (PubNative) SDK's RequestManager: only the members the app's callbacks name; nothing is sent anywhere.
package net.pubnative.lite.sdk.api;

import net.pubnative.lite.sdk.models.AdRequest;

public final class RequestManager {
    public AdRequest lastRequest;

    /** Takes a built request; with no network here it is only kept. */
    public static void a(RequestManager manager, AdRequest request) {
        manager.lastRequest = request;
    }
}
