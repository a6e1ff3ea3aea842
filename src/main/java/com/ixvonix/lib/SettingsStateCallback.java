package com.ixvonix.lib;

import com.norsalix.art.activity.SettingsActivity;

/**
 * Made with the settings screen and kept for its lifetime, so it is there before onCreate runs.
 */
public final class SettingsStateCallback {
    public final SettingsActivity activity;

    public SettingsStateCallback(SettingsActivity activity) {
        this.activity = activity;
    }
}
