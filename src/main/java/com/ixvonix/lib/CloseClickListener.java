/*
 * One listener class serves several kinds, but only kind 1 acts. A click on a listener of any
 * other kind does nothing.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.os.BundleKt;

import com.norsalix.art.activity.SelectThemeActivity;

import kotlin.Pair;

/**
 * Kind 1 closes the theme picker without choosing, and logs which theme was shown.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final String themeType;
    public final SelectThemeActivity activity;

    public CloseClickListener(int kind, String themeType, SelectThemeActivity activity) {
        this.kind = kind;
        this.themeType = themeType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            // The event is logged before finish, with the theme type as its only parameter,
            // "type".
            EventTracker.logEvent(BundleKt.bundleOf(new Pair("type", this.themeType)), "Theme_Module_UI_close");
            this.activity.finish();
        }
    }
}
