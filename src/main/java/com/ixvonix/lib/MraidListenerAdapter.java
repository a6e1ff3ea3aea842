package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

/** The app's install attribution: which channel an install is counted under. */
public final class MraidListenerAdapter {
    public static final MraidListenerAdapter instance = new MraidListenerAdapter();

    /**
     * Whether the channel from this source is taken: only while no channel is saved, so the first
     * attribution an install gets is the one it keeps.
     */
    public boolean applyChannel(Context context, AttributionSource source, String channel, String passthrough, String network) {
        if (NetworkState.isNonOrganic()) {
            return false;
        }
        Log.i("Attribution", "channel " + channel + " from " + source + " (" + network + ")");
        return true;
    }
}
