/*
 * Returns an object chosen by kind and built from the value in the shared holder. Kinds 2 and 3
 * both build preference data stores from an application context, differing only in the corruption
 * fallback and the file producer index, 0 or 1. Any kind other than 0 to 4 builds a
 * ContextBackedSource, so holder.value must be a Context in that case.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

public final class ProviderFactory implements PaintingMarker {
    public final ValueHolder holder;
    public final int kind;

    public ProviderFactory(ValueHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        ValueHolder holder = this.holder;
        // holder.value is cast to a different type for each kind, so a mismatched kind fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return new SearchResultHolder((SearchResult2) holder.value);
            case 1:
                ServiceLocator firebaseApp = (ServiceLocator) holder.value;
                Intrinsics.checkNotNullParameter(firebaseApp, "firebaseApp");
                FirebaseInstanceFactory factory = FirebaseInstanceFactory.INSTANCE;
                return FirebaseInstanceFactory.create(firebaseApp);
            case 2:
                Context appContext = (Context) holder.value;
                Intrinsics.checkNotNullParameter(appContext, "appContext");
                return PreferenceDataStoreFactory.a(new ReplaceFileCorruptionHandler(DataStoreCorruptionHandlers.primaryFallback), new DataStoreFileProducer(appContext, 0));
            case 3:
                Context appContext2 = (Context) holder.value;
                Intrinsics.checkNotNullParameter(appContext2, "appContext");
                return PreferenceDataStoreFactory.a(new ReplaceFileCorruptionHandler(DataStoreCorruptionHandlers.secondaryFallback), new DataStoreFileProducer(appContext2, 1));
            case 4:
                return new ContextBackedStore((Context) holder.value);
            default:
                return new ContextBackedSource((Context) holder.value);
        }
    }
}
