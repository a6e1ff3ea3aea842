/*
 * Run as a coroutine body, it vibrates the device once for 200 ms and returns Unit; a device
 * without a vibrator gets nothing.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.norsalix.art.activity.PaintingTaskActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A short vibration when a painting is finished.
 */
public final class FinishVibrationTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PaintingTaskActivity activity;

    public FinishVibrationTask(PaintingTaskActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // getSystemService may give null, and hasVibrator is false on devices with no motor;
        // either case skips the vibration.
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= 26) {
                // VibrationEffect exists from API 26; DEFAULT_AMPLITUDE lets the device pick the
                // strength.
                vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older devices use the duration-only call with the same 200 ms.
                vibrator.vibrate(200L);
            }
        }
        return Unit.INSTANCE;
    }
}
