package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The themes list's view model; the theme page makes it so the list is ready when the user goes
 * back.
 */
public final class ThemeListViewModel extends AndroidViewModel {
    public ThemeListViewModel(Application application) {
        super(application);
    }
}
