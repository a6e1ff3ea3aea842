/*
 * Flow collector body that logs a failed remote config fetch. create stores its argument as
 * errorMessage. invoke requires a String; it builds a fresh instance holding that message and runs
 * invokeSuspend at once, which writes one error line under the SessionConfigFetcher tag.
 */
package com.ixvonix.lib;

import android.util.Log;

public final class SessionConfigErrorCoroutine extends SuspendBlock implements FlowCollector3 {
    public Object errorMessage;

    public SessionConfigErrorCoroutine(int i, Continuation4 continuation4) {
        super(i, continuation4);
    }

    @Override
    public final Continuation4 create(Object obj2, Continuation4 continuation4) {
        SessionConfigErrorCoroutine sessionConfigErrorCoroutine =
                new SessionConfigErrorCoroutine(2, continuation4);
        // No String cast happens here, unlike in invoke, so any object is accepted and its
        // toString ends up in the log.
        sessionConfigErrorCoroutine.errorMessage = obj2;
        return sessionConfigErrorCoroutine;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Continuation4 continuation4 = (Continuation4) obj2;
        SessionConfigErrorCoroutine sessionConfigErrorCoroutine =
                new SessionConfigErrorCoroutine(2, continuation4);
        sessionConfigErrorCoroutine.errorMessage = str;
        UnitValue unit = UnitValue.INSTANCE;
        sessionConfigErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Logger2.checkResult(obj);
        // A null message is concatenated as the text null.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + errorMessage);
        return UnitValue.INSTANCE;
    }
}
