package com.ixvonix.lib;

import com.norsalix.art.activity.SelectThemeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action 0 returns the theme picker's ViewModel store, any other value its default creation
 * extras; both are read on each call.
 */
public final class SelectThemeOwnerProvider extends Lambda implements Function0 {
    public final SelectThemeActivity activity;
    public final int action;

    public SelectThemeOwnerProvider(SelectThemeActivity activity, int action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.action == 0) {
            return this.activity.getViewModelStore();
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
