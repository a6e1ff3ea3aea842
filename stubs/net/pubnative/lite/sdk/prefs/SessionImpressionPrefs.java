// Stand-in for the HyBid (PubNative) SDK's SessionImpressionPrefs: only the members the app's callbacks name; nothing is sent anywhere.
package net.pubnative.lite.sdk.prefs;

import java.util.HashMap;
import java.util.Map;

/** Impression counts of the session. */
public final class SessionImpressionPrefs {
    public final Map<String, Integer> impressions = new HashMap<>();

    /** Forgets every stored count. */
    public void nukePrefs() {
        impressions.clear();
    }
}
