package com.ixvonix.lib;

import com.norsalix.art.activity.SelectThemeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the theme picker's default view model factory, read on each call.
 */
public final class SelectThemeFactoryProvider extends Lambda implements Function0 {
    public final SelectThemeActivity activity;

    public SelectThemeFactoryProvider(SelectThemeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
