package com.ixvonix.lib;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view-model factory when invoked, not when made.
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
