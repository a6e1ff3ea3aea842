/*
 * Runs as a coroutine block. create copies the captured folder, screen and counter into a new
 * block for each continuation, and invoke starts it. invokeSuspend then deletes the folder's
 * contents, adds the returned size to the shared counter and posts a toast to the UI thread.
 */
package com.ixvonix.lib;

import android.text.format.Formatter;

import com.norsalix.art.activity.SettingsActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Empties the cache folder off the main thread, adds the bytes freed to the counter, then tells
 * the user how much was freed on the settings screen's thread.
 */
public final class ClearCacheBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File cacheDir;
    public final SettingsActivity activity;
    public final SizeCounter counter;

    public ClearCacheBlock(File cacheDir, SettingsActivity activity, SizeCounter counter, Continuation continuation) {
        super(2, continuation);
        this.cacheDir = cacheDir;
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearCacheBlock(cacheDir, activity, counter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearCacheBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(result);
        counter.value += SettingsActivity.deleteFileSize(cacheDir);
        activity.runOnUiThread(() -> {
            // Skipped when the settings screen is finishing or destroyed by the time the posted
            // runnable runs.
            if (ContextUtils.isContextValid(activity)) {
                // Reads the counter when the runnable runs, so it shows the whole total held
                // there, including any earlier additions.
                String freed = Formatter.formatShortFileSize(activity, counter.value);
                ToastUtil.makeText(activity, activity.getString(com.norsalix.art.coloring.color.number.paint.animal.R.string.settings_cache_cleared, freed), 0, 0).show();
            }
        });
        return Unit.INSTANCE;
    }
}
