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

    /** A new, empty builder of encoded URL parameters. */
    public static ShimmerPlaceholder createParametersBuilder() {
        return new ShimmerPlaceholder(8);
    }

    /**
     * The channel named by a link's or attribution's raw channel value: trimmed and lower-case;
     * empty when there is none.
     */
    public static String channelName(String channel) {
        return channel == null ? "" : channel.trim().toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * Records the install's channel (read back by getMediaSource) and the task list it points at
     * (read as "fb_list_key"). platform names where it was learnt ("google", "singular").
     */
    public static void recordChannel(Context context, String platform, String channel, String listKey) {
        PrefsHelper.putString(context, "pref_media_source", channel);
        if (listKey != null && !listKey.isEmpty()) {
            PrefsHelper.putString(context, "fb_list_key", listKey);
        }
    }

    /** A channel name as saved: trimmed and in lower case. */
    public static String normalizeChannel(String channel) {
        return channel.trim().toLowerCase(java.util.Locale.ROOT);
    }

    /** Saves the install's channel (read back by getMediaSource), where it came from and its passthrough. */
    public static void saveChannel(Context context, String from, String channel, String passthrough) {
        PrefsHelper.putString(context, "pref_media_source", channel);
        PrefsHelper.putString(context, "pref_media_source_from", from);
        PrefsHelper.putString(context, "pref_media_passthrough", passthrough);
    }
}
