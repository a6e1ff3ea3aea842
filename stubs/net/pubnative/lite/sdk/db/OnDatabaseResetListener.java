// Stand-in for the HyBid (PubNative) SDK's OnDatabaseResetListener: only the members the app's callbacks name; nothing is sent anywhere.
package net.pubnative.lite.sdk.db;

/** Told when the SDK database was reset. */
public interface OnDatabaseResetListener {
    void onDatabaseReset();
}
