/*
 * Makes AchievementViewModel instances for a ViewModelProvider: create ignores the requested class
 * and returns a new AchievementViewModel each call.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the AchievementViewModel of My Works. */
public final class AchievementViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public AchievementViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked, so no check happens here against modelClass.
        return (T) new AchievementViewModel();
    }
}
