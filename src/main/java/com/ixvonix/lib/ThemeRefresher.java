package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** Loads a theme; liveData carries the load's Resource. */
public final class ThemeRefresher {
    public final MutableLiveData liveData = new MutableLiveData();

    /**
     * Asks the server for the theme's info; the answer (ResponseHandler's theme case, then
     * TaggedWrapper kind 8) or the failure lands in liveData.
     */
    public void refreshTheme(String themeId) {
        ApiClientHolder.INSTANCE.getCommonApi().getThemeInfo(themeId).enqueue(new ResponseHandler(11, this, new TaggedWrapper(this, 8)));
    }
}
