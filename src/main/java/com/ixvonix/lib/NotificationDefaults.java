/*
 * Builds a single shared default notification configuration when the class loads. It combines an
 * app-icon spec, empty extras and a general application channel that uses the system default
 * notification sound, and sets no callback.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;

public final class NotificationDefaults {
    public static final NotificationConfig Companion;
    public Context context;

    static {
        int icAppIcon = R.drawable.ic_app_icon;
        NotificationIconSpec iconSpec = new NotificationIconSpec(null, icAppIcon, 4886754, true);
        NotificationExtras extras = new NotificationExtras();
        ArrayList list = new ArrayList();
        // 2 is RingtoneManager.TYPE_NOTIFICATION, as the check's message also states.
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        BO.g(defaultUri, "RingtoneManager.getDefau\u2026anager.TYPE_NOTIFICATION)");
        // The channel gets fixed id and description strings, the empty list and the default sound.
        NotificationChannelSpec channelSpec = new NotificationChannelSpec(0, "application_notification", "Application notifications.", "General application notifications.", 0, 0, list, defaultUri, true);
        NotificationConfig newBuilder = new NotificationConfig();
        newBuilder.callback = null;
        newBuilder.iconSpec = iconSpec;
        newBuilder.extras = extras;
        newBuilder.channelSpec = channelSpec;
        Companion = newBuilder;
    }
}
