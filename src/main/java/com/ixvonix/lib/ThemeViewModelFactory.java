/*
 * Builds the view model of the one theme named by themeId, with the Application it needs.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the ThemeViewModel of one theme.
 */
public final class ThemeViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String themeId;

    public ThemeViewModelFactory(Application application, String themeId) {
        this.application = application;
        this.themeId = themeId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Each call makes a new ThemeViewModel. When themeId is not null, its constructor starts
        // the theme's server load at once; a null themeId starts none.
        return (T) new ThemeViewModel(application, themeId);
    }
}
