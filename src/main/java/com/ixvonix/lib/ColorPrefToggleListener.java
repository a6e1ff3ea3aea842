/*
 * Handles a switch toggle on a painting settings screen. The mode fixed at construction decides
 * which boolean preference receives the new checked state. Each branch then marks the host as
 * changed and logs an analytics event. Mode 0 stores the finished-vibration preference, and any
 * other mode stores the automatic colour change preference.
 */
package com.ixvonix.lib;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPrefToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final FragmentActivity activity;
    public final PaintingSettings host;

    public ColorPrefToggleListener(int i, FragmentActivity fragmentActivity, PaintingSettings paintingSettings) {
        this.mode = i;
        this.activity = fragmentActivity;
        this.host = paintingSettings;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        FragmentActivity activity = this.activity;
        PaintingSettings settings = this.host;
        switch (this.mode) {
            case 0:
                // A null button fails this Kotlin null check with an exception before any
                // preference is written.
                Intrinsics.checkNotNullParameter(button, "<unused var>");
                PrefsHelper.putBoolean(activity, "prefFinishedVibration", checked);
                // Setting the host's settingsChanged flag lets later code that reads it see that a
                // preference was altered.
                settings.settingsChanged = true;
                EventTracker eventTracker = AnalyticsHolder.tracker;
                EventLogger.logEvent("btn_text", "vibration", "PaintingTaskActivity_SetWindow_onClick");
                return;
            default:
                Intrinsics.checkNotNullParameter(button, "<unused var>");
                // This branch writes the preference and logs before setting the flag. The
                // vibration branch sets the flag first, but both end in the same state.
                PrefsHelper.putBoolean(activity, "prefAutoChangeColor", checked);
                EventTracker eventTracker2 = AnalyticsHolder.tracker;
                EventLogger.logEvent("btn_text", "auto_change_color", "PaintingTaskActivity_SetWindow_onClick");
                settings.settingsChanged = true;
                return;
        }
    }
}
