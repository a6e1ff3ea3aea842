/*
 * Coroutine body whose only work is one call to the stored SuccessListener's onSuccess. invoke
 * uses the scope argument only for a cast, builds a fresh instance around the continuation and
 * runs it at once, so the callback fires inside invoke on the calling thread. create likewise
 * ignores its first argument and copies only the listener.
 */
package com.ixvonix.lib;

public final class SuccessCallbackCoroutine extends SuspendBlock implements FlowCollector3 {
    public final SuccessListener callback;

    public SuccessCallbackCoroutine(SuccessListener successListener, Continuation4 continuation4) {
        super(2, continuation4);
        callback = successListener;
    }

    @Override
    public final Continuation4 create(Object obj2, Continuation4 continuation4) {
        return new SuccessCallbackCoroutine(callback, continuation4);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScopeOwner coroutineScopeOwner = (CoroutineScopeOwner) obj;
        Continuation4 continuation4 = (Continuation4) obj2;

        SuccessCallbackCoroutine successCallbackCoroutine = new SuccessCallbackCoroutine(
                callback, continuation4);
        UnitValue unit = UnitValue.INSTANCE;
        successCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Logger2.checkResult(obj);
        callback.onSuccess();
        return UnitValue.INSTANCE;
    }
}
