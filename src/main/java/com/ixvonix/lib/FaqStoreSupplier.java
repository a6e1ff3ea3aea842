/*
 * A Kotlin no-argument function over a FaqSecondActivity. It returns the activity's ViewModelStore
 * when kind is 0 and its default ViewModel creation extras for any other kind.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.FaqSecondActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FaqStoreSupplier extends Lambda implements Function0 {

    /**
     * Fixed at construction. Only 0 selects the store, so 1 or -5 both give the extras.
     */
    public final int kind;
    public final FaqSecondActivity activity;

    public FaqStoreSupplier(FaqSecondActivity faqSecondActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = faqSecondActivity;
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
