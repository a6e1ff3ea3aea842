package com.ixvonix.lib;

import android.widget.CompoundButton;

import com.norsalix.art.activity.SettingsActivity;

/**
 * The settings screen's switches. Kind 0 stores the finish vibration, 1 the auto-change-colour,
 * 2 showing completed pictures in the library and 3 the background music; the screen's preference
 * listener then brings the views up to date.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsCheckedListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        String key;
        switch (kind) {
            case 0:
                key = "prefFinishedVibration";
                break;
            case 1:
                key = "prefAutoChangeColor";
                break;
            case 2:
                key = "prefShowCompleteInLibrary";
                break;
            default:
                key = "prefPlayMusic";
                break;
        }
        PrefsHelper.putBoolean(activity, key, checked);
    }
}
