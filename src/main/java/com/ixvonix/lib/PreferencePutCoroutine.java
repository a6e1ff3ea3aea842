/*
 * Suspend lambda that writes one fixed key and value into a MutablePreferences object. invoke
 * calls create to build a fresh copy bound to the preferences it receives, then runs that copy's
 * body at once. The instance holding key and value is never bound itself and can be invoked
 * repeatedly. The body never suspends, so each call finishes in one step.
 */
package com.ixvonix.lib;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class PreferencePutCoroutine extends SuspendLambda implements FlowCollector3 {
    public Object preferences;
    public final Preferences.Key key;
    public final Object value;

    public PreferencePutCoroutine(Preferences.Key key, Object value, Continuation4 completion) {
        super(2, completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation4 create(Object obj, Continuation4 completion) {
        PreferencePutCoroutine preferencePutCoroutine = new PreferencePutCoroutine(this.key, this.value, completion);
        // The preferences are attached only here, so invokeSuspend relies on create having run
        // first on the same object.
        preferencePutCoroutine.preferences = obj;
        return preferencePutCoroutine;
    }

    @Override // com.ixvonix.lib.FlowCollector3
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        // A new coroutine is built on each call, so this instance's preferences field is never set
        // and separate calls do not share a target.
        PreferencePutCoroutine preferencePutCoroutine = (PreferencePutCoroutine) create(mutablePreferences, (Continuation4) obj2);
        Unit unit = Unit.a;
        preferencePutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // ResultKt.C receives the incoming result before the write. The write completes without
        // suspending, so Unit is returned and never the suspension marker.
        ResultKt.C(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = this.key;
        mutablePreferences.d(key, this.value);
        return Unit.a;
    }
}
