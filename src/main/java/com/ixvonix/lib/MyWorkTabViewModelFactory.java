package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the MyWorkViewModel of My Works; kind tells the screens that use it apart. */
public final class MyWorkTabViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final int kind;

    public MyWorkTabViewModelFactory(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new MyWorkViewModel(application);
    }
}
