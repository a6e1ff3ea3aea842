/*
 * Lets a ViewModelProvider build UserStateViewModel, whose constructor needs the Application held
 * here.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the UserStateViewModel.
 */
public final class UserStateViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public UserStateViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not read, so callers must ask for UserStateViewModel for the unchecked
        // cast to hold.
        return (T) new UserStateViewModel(application);
    }
}
