/*
 * A coroutine block that, when run, gets LiveData for the iab_info table from the database
 * invalidation tracker and passes it an IndexedObserver wrapping IndexedCall(27). invoke builds a
 * fresh instance through create, which ignores its first argument and fixes arity at 2. It then
 * calls invokeSuspend directly with the unit value and returns unit, so the body has no suspension
 * point.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LiveData;

public final class IabInfoObserver extends bu0 implements pG {
    public IabInfoObserver(int arity, um continuation) {
        super(arity, continuation);
    }

    @Override
    public final um create(Object obj, um continuation) {
        return new IabInfoObserver(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        IabInfoObserver observer = (IabInfoObserver) create((Um) obj, (um) continuation);
        zB0 unit = zB0.a;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Vm suspended = Vm.COROUTINE_SUSPENDED;
        I40.C(obj);
        LiveData data = DatabaseProvider.instance.getDatabase().iabInfoDao().database.getInvalidationTracker()
                .c(new String[]{"iab_info"}, new IndexedCall(16));
        IndexedCall onChange = new IndexedCall(27);
        data.h(new IndexedObserver(7, onChange));
        return zB0.a;
    }
}
