package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.model.ThemeReward;

import java.util.List;

/**
 * The skin themes' view model.
 */
public final class ThemeViewModel extends AndroidViewModel {

    /** The theme this view model was made for (null for the skin themes). */
    public final String themeId;
    /** The rewards for completing the theme. */
    public final MutableLiveData<List<ThemeReward>> rewardsLiveData = new MutableLiveData<>();
    /** The load of the theme itself (title, description, duration, rewards), for its detail page. */
    public final MutableLiveData<Object> themeDetail;

    public ThemeViewModel(Application application) {
        this(application, null);
    }

    public ThemeViewModel(Application application, String themeId) {
        super(application);
        this.themeId = themeId;
        ThemeRefresher refresher = new ThemeRefresher();
        themeDetail = refresher.liveData;
        if (themeId != null) {
            refresher.refreshTheme(themeId);
        }
    }

    /** Reads the skin theme settings as they are stored now. */
    public static SkinThemeData getSkinThemeData(Context context) {
        return new SkinThemeData(SkinManager.Companion.getInstance().getCurrentTheme(context));
    }
}
