/*
 * Lets a ViewModelProvider build a ModuleViewModel that needs constructor arguments, passing the
 * application, key and index through unchanged.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the ModuleViewModel of one module (or theme) key and its module type.
 */
public final class ModuleViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String moduleKey;
    public final int moduleIndex;

    public ModuleViewModelFactory(Application application, String moduleKey, int moduleIndex) {
        this.application = application;
        this.moduleKey = moduleKey;
        this.moduleIndex = moduleIndex;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not read: each call builds a new ModuleViewModel from the same three
        // values.
        return (T) new ModuleViewModel(application, moduleKey, moduleIndex);
    }
}
