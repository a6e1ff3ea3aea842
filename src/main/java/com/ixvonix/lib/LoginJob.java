package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Logs the user in from the screen and tells the callback how it ended, on the screen's thread.
 * This build has no sign-in provider, so the log-in is refused: the state goes back to logged
 * out and the callback hears a failure.
 */
public final class LoginJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final LoginResultCallback callback;

    public LoginJob(FragmentActivity activity, LoginResultCallback callback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginJob(activity, callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SyncHelper.setLoginState(0);
        activity.runOnUiThread(() -> callback.onFailure(new Throwable("No sign-in provider")));
        return Unit.INSTANCE;
    }
}
