/*
 * Serves as both the OkHttp callback and the cancellation function for one operation. For kind 0
 * the subject is the Call and the continuation field a Continuation; other kinds hold a
 * HintAdCompareManager and an AdItemBase. onFailure and onResponse cast the continuation field to
 * Continuation, so they go with kind 0.
 */
package com.ixvonix.lib;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 *  Kind 0 cancels the HTTP call when invoked and resumes the continuation with the call's outcome.
 *  Other kinds release an in-flight ad load when invoked.
 */

public final class CallContinuation implements Callback, Function1 {
    public final int kind; // 0: Call + Continuation, otherwise: HintAdCompareManager + AdItemBase

    public final Object subject;
    public final Object continuation;

    public CallContinuation(int kind, Object subject, Object continuation) {
        this.kind = kind;
        this.subject = subject;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (kind) {
            case 0: {
                // Anything thrown by cancel is swallowed, so invoke still returns Unit.
                try { ((Call)subject).cancel(); } catch (Throwable t) { /* ignore */ }
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause2 =  (Throwable) cause;
                AdItemBase item = (AdItemBase) continuation;
                String awaitString = "loadAdUnit: " + item.getAdUnitId() + " cancelled, release in-flight load";
                ((HintAdCompareManager) subject).logDebug(awaitString);
                item.release();
                return Unit.INSTANCE;
            }
        }

    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failure that follows cancel() is dropped, so the continuation is not resumed with the
        // IOException caused by the cancellation.
        if (call.isCanceled()) return;
        ((Continuation) continuation).resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((Continuation) continuation).resumeWith(response);
    }

}
