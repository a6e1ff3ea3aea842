package com.ixvonix.lib;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 supplies the activity's ViewModelStore, any other kind its default creation extras; both
 * are read on each call.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelStoreLambda(ComponentActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelCreationExtras();
    }
}
