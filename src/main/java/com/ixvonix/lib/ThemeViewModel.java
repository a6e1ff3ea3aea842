package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.norsalix.art.activity.fragment.SkinThemeData;

/**
 * The skin themes' view model.
 */
public final class ThemeViewModel extends AndroidViewModel {

    public ThemeViewModel(Application application) {
        super(application);
    }

    /** Reads the skin theme settings as they are stored now. */
    public static SkinThemeData getSkinThemeData(Context context) {
        return new SkinThemeData(SkinManager.Companion.getInstance().getCurrentTheme(context));
    }
}
