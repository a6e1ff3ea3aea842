/*
 * Supplies the CreationExtras for building a ViewModel: it asks the held provider for its owner
 * and uses the owner's default extras when it has them.
 */
package com.ixvonix.lib;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends LambdaBase implements ConditionFunction {
    public final Object storeOwnerProvider;

    public CreationExtrasProvider(ViewModelStoreProvider storeOwner) {
        super(0);
        this.storeOwnerProvider = storeOwner;
    }

    @Override
    public final Object invoke() {
        Object owner = ((ViewModelStoreProvider) this.storeOwnerProvider).getValue();
        HasDefaultViewModelProviderFactory factory;
        // Owners that do not implement HasDefaultViewModelProviderFactory, including a null owner,
        // fall through to the empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factory = null;
        }

        CreationExtras extras;
        if (factory != null) {
            extras = factory.getDefaultViewModelCreationExtras();
        } else {
            // CreationExtras.Empty is a shared singleton, so callers get no keys and never a null.
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
