package com.ixvonix.lib;

import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/** The default alert of a notification channel: no vibration and the system's notification sound. */
public final class ChannelDefaults {
    private ChannelDefaults() {
    }

    /** An empty vibration pattern. */
    public static final List pattern = new ArrayList();
    /** The user's default notification sound. */
    public static final Uri ringtone = Settings.System.DEFAULT_NOTIFICATION_URI;
}
