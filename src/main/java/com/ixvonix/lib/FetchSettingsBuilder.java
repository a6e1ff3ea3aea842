package com.ixvonix.lib;

/**
 * The user's playing time, in seconds, as read from the preferences.
 */
public final class FetchSettingsBuilder {
    public long seconds;
}
