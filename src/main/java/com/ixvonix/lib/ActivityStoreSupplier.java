/*
 * Zero-argument function bound to one PaintingTaskActivity. Kind 0 yields that activity's
 * ViewModelStore, and any other kind yields its default ViewModel creation extras. Each invoke
 * call reads the value again from the activity.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final PaintingTaskActivity activity;

    public ActivityStoreSupplier(PaintingTaskActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
