/*
 * Gives ViewModelProvider a new HintViewModel, built from the stored application, on each create
 * call.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class HintViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public HintViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // cls.cast throws ClassCastException unless cls can hold a HintViewModel.
        return cls.cast(new HintViewModel(this.application));
    }
}
