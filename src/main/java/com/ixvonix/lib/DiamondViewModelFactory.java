package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes a DiamondViewModel for the application. */
public final class DiamondViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public DiamondViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new DiamondViewModel(this.application);
    }
}
