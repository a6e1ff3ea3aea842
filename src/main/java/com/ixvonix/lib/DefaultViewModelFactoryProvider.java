/*
 * Resolves the ViewModelProvider.Factory for a fragment-scoped view model lazily. It asks the
 * lazily produced ViewModelStoreOwner for its default factory and falls back to the fragment's own
 * default factory.
 */
package com.ixvonix.lib;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Object ownerProducer;

    public DefaultViewModelFactoryProvider(Fragment fragment, Lazy ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // Calling getValue() forces the Lazy, so the owner is produced on the first invoke() if it
        // was not produced already. The field is typed Object and is cast back to Lazy here.
        ViewModelStoreOwner ownerC = (ViewModelStoreOwner) ((Lazy) this.ownerProducer).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (ownerC instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerC;
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory, or that returns a
        // null factory, falls through to the fragment's default factory.
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
