package com.ixvonix.lib;

import android.net.Uri;

import java.util.List;

/** The alert settings of a notification channel, filled in by a builder block. */
public final class ChannelBuilder {
    /** The channel's importance (NotificationManager's IMPORTANCE_ values). */
    public int importance;
    /** The id of the channel. */
    public String channelKey;
    /** Lock-screen visibility (Notification's VISIBILITY_ values). */
    public int visibility;
    /** The vibration pattern in milliseconds. */
    public List pattern;
    /** The sound that plays, or null for none. */
    public Uri sound;
}
