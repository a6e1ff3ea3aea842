/*
 * Supplies view models to the lifecycle provider, always building an AdTicketViewModel from the
 * stored application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public ViewModel create(Class cls) {
        // The requested class is only null-checked and never picks the type, so asking for any
        // other view model still yields an AdTicketViewModel.
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return new AdTicketViewModel(this.application);
    }
}
