package com.ixvonix.lib;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtrasProvider extends LambdaBase implements Function0 {
    public final Object storeProvider;

    public ViewModelCreationExtrasProvider(ViewModelStoreProvider viewModelStoreProvider) {
        super(0);
        this.storeProvider = viewModelStoreProvider;
    }

    /**
     * A null value, or one without a default factory, yields CreationExtras.Empty instead of null,
     * so callers always get extras.
     */
    @Override
    public final Object invoke() {
        Object value = ((ViewModelStoreProvider) this.storeProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
