/*
 * Application-scoped view model that exposes one lazily built value. Its initializer,
 * ResetAction(5), runs on the first read of liveDataLazy's value, not at construction.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppViewModel2 extends AndroidViewModel {
    public final Lazy liveDataLazy;

    public AppViewModel2(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "appContext");
        LazyKt.lazy(new ResetAction(4));
        this.liveDataLazy = LazyKt.lazy(new ResetAction(5));
    }
}
