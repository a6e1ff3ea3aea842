/*
 * Defines an AndroidViewModel with no fields or methods of its own; the Application goes straight
 * to the superclass.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends AndroidViewModel {

    public AppViewModel(@NotNull Application appContext) {
        super(appContext);
        // This check runs only after super has already received the argument.
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // These live data instances are created but not kept.
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
