package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel2 extends AndroidViewModel {
    public final LazyValue2 iapHelper$delegate;

    public AppViewModel2(@NotNull Application application) {
        super(application);
        BO.l(application, "appContext");
        NetworkState.lazy(new ResetAction(4));
        // Only the value built from ResetAction(5) is stored. The one from ResetAction(4) is not
        // kept.
        this.iapHelper$delegate = NetworkState.lazy(new ResetAction(5));
    }
}
