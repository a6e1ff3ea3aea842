/*
 * Supplies creation extras from a lazily resolved owner. invoke forces the lazy and returns the
 * owner's default extras when it implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise. The owner is first resolved when invoke runs, not at
 * construction.
 */
package com.ixvonix.lib;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final Object storeProvider;

    public ViewModelCreationExtrasProvider(Lazy viewModelStoreProvider) {
        super(0);
        this.storeProvider = viewModelStoreProvider;
    }

    @Override
    public final Object invoke() {
        Object value = ((Lazy) this.storeProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
