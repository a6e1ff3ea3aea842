/*
 * A ViewModelProvider factory that builds a SubscribeViewModel bound to the stored application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes a SubscribeViewModel for the application. */
public final class SubscribeViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public SubscribeViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is ignored; asking for any other model type fails with
        // ClassCastException at the caller.
        return (T) new SubscribeViewModel(this.application);
    }
}
