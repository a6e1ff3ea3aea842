package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.activity.fragment.SkinThemeData;

/**
 * The skin themes' view model.
 */
public final class ThemeViewModel extends AndroidViewModel {

    /** The theme this view model was made for (null for the skin themes). */
    public final String themeId;
    /** The load of the theme itself (title, description, duration, rewards), for its detail page. */
    public final MutableLiveData<Object> themeDetail;
    /** The same load, as the reward popup reads the theme's rewards from it. */
    public final MutableLiveData<Object> rewardsLiveData;

    public ThemeViewModel(Application application) {
        this(application, null);
    }

    public ThemeViewModel(Application application, String themeId) {
        super(application);
        this.themeId = themeId;
        ThemeRefresher refresher = new ThemeRefresher();
        themeDetail = refresher.liveData;
        rewardsLiveData = themeDetail;
        if (themeId != null) {
            refresher.refreshTheme(themeId);
        }
    }

    /** Reads the skin theme settings as they are stored now. */
    public static SkinThemeData getSkinThemeData(Context context) {
        return new SkinThemeData(SkinManager.Companion.getInstance().getCurrentTheme(context));
    }
}
