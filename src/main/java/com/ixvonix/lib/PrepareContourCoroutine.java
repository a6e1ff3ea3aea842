/*
 * Runs a preparation step as a coroutine body. invokeSuspend asks the loader whether it is ready
 * for its task's id, then either prepares it or calls the fallback, and logs how long that took.
 * create copies the loader, context and fallback into a new instance for each continuation. invoke
 * builds such an instance, runs invokeSuspend straight through and returns zB0.a.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

public final class PrepareContourCoroutine extends bu0 implements pG {

    public final PaintingLoader preparer;
    public final Context context;
    public final ContourFallback fallback;

    public PrepareContourCoroutine(PaintingLoader preparer, Context context, ContourFallback fallback, um continuation) {
        super(2, continuation);
        this.preparer = preparer;
        this.context = context;
        this.fallback = fallback;
    }

    @Override
    public final um create(Object obj, um continuation) {
        Context context = this.context;
        ContourFallback fallback = this.fallback;
        return new PrepareContourCoroutine(this.preparer, context, fallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrepareContourCoroutine coroutine =
                (PrepareContourCoroutine) create((Um) obj, (um) obj2);
        zB0 unit = zB0.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Vm suspended = Vm.COROUTINE_SUSPENDED;
        Logger2.C(obj);
        long currentTimeMillis = System.currentTimeMillis();
        PaintingLoader paintingLoader = this.preparer;
        // When isReady is false, prepare is never called and only onFallback runs.
        if (!paintingLoader.isReady(this.context, paintingLoader.task.getId())) {
            this.fallback.onFallback();
        } else {
            this.preparer.prepare(this.context);
        }
        // The elapsed time covers whichever branch ran; a start at 1000 ms and an end at 1250 ms
        // passes 250.
        String k = MessageFormat.build(System.currentTimeMillis() - currentTimeMillis, "jobPrepareContour takes ", " ms", "msg");
        if ((Boolean) Logger2.debugEnabled.invoke()) {
            Log.d("Pv0", k);
        }
        return zB0.a;
    }
}
