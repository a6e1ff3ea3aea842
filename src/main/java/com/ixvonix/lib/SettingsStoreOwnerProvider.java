package com.ixvonix.lib;

import com.norsalix.art.activity.SettingsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 supplies the settings screen's ViewModelStore, any other kind its default creation
 * extras; both are read on each call.
 */
public final class SettingsStoreOwnerProvider extends Lambda implements Function0 {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsStoreOwnerProvider(SettingsActivity activity, int kind) {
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
