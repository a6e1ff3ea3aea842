// Stand-in for the HyBid (PubNative) SDK's AdRequest: only the members the app's callbacks name; nothing is sent anywhere.
package net.pubnative.lite.sdk.models;

/** One ad request. */
public final class AdRequest {
}
