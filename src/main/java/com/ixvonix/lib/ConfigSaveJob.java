/*
 * Coroutine body that saves a ConfigSettings object under a name through SyncHelper.save, passing
 * true and false as the two flags. create builds a fresh job with the same captured context, name
 * and settings for a new continuation. invoke then runs that new job's invokeSuspend with Unit.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class ConfigSaveJob extends SuspendLambda implements FlowCollector3 {
    public final Context $context;
    public final String $name;
    public final ConfigSettings $obj;

    public ConfigSaveJob(Context context, String str, ConfigSettings configSettings, Continuation4 continuation4) {
        super(2, continuation4);
        this.$context = context;
        this.$name = str;
        this.$obj = configSettings;
    }

    @Override
    public final Continuation4 create(Object obj, Continuation4 continuation4) {
        return new ConfigSaveJob(this.$context, this.$name, this.$obj, continuation4);
    }

    @Override
    public final Object invoke(Object obj, Object continuation4) {
        return ((ConfigSaveJob) create((CoroutineScopeOwner) obj, (Continuation4) continuation4)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the job is resumed with a failure result, throwOnFailure rethrows it before anything
        // is saved.
        Logger2.throwOnFailure(obj);
        Context context = this.$context;
        // The save is called directly and the job never returns COROUTINE_SUSPENDED, so it
        // finishes in a single step.
        SyncHelper.save(context, this.$obj, this.$name, true, false);
        return Unit.INSTANCE;
    }
}
