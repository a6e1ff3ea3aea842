package com.ixvonix.lib;

import com.norsalix.art.activity.FaqSecondActivity;

public final class FaqStoreSupplier extends vR implements jG {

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
