package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import androidx.core.os.BundleKt;

import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.fragment.SkinThemeData;

import kotlin.Pair;

/**
 * Chooses the shown theme: stores it as the app's skin theme, logs the change from the theme
 * chosen before, and closes the picker with RESULT_OK.
 */
public final class ChooseClickListener implements View.OnClickListener {
    public final String themeType;
    public final SkinThemeData themeData;
    public final SkinManager skinManager;
    public final SelectThemeActivity activity;

    public ChooseClickListener(String themeType, SkinThemeData themeData, SkinManager skinManager,
            SelectThemeActivity activity) {
        this.themeType = themeType;
        this.themeData = themeData;
        this.skinManager = skinManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.skinManager.setCurrentTheme(this.activity, this.themeType);
        EventTracker.logEvent(BundleKt.bundleOf(new Pair("type", this.themeType),
                new Pair("from", this.themeData.chosenTheme)), "Theme_Module_UI_choose");
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
