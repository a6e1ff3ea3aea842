package com.ixvonix.lib;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The store producer of a fragment's viewModels(): the lazily found owner's ViewModelStore. */
public final class StoreProducer extends Lambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public StoreProducer(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
