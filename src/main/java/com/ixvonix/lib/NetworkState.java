package com.ixvonix.lib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.functions.Function0;

/**
 * Network state: callers register a function that runs whenever the default network comes or
 * goes.
 */
public final class NetworkState {

    private NetworkState() {
    }

    public static void register(Function0<?> onChange) {
        Context context = AppContextProvider.getContext();
        if (context == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                onChange.invoke();
            }

            @Override
            public void onLost(Network network) {
                onChange.invoke();
            }
        });
    }

    /** The network the install came from, as saved under "pref_media_source"; null for organic. */
    public static String getMediaSource() {
        return PrefsHelper.readString("pref_media_source");
    }

    /** Whether the install came from a network rather than organically. */
    public static boolean isNonOrganic() {
        String source = getMediaSource();
        return source != null && !source.isEmpty();
    }
}
