package com.ixvonix.lib;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The daily page's tasks: the daily module's list, kept under the application's module key. */
public final class DailyTaskViewModel extends androidx.lifecycle.AndroidViewModel {
    /** The day format the daily pages share. */
    public static final Lazy sharedLazy = LazyKt.lazy(new CompanionLazyInit(25));

    /** The daily module's (type 4) live result, found or made on first read. */
    public final Lazy dailyTasks;

    public DailyTaskViewModel(Application application) {
        super(application);
        this.dailyTasks = LazyKt.lazy(() -> PaintingCache.getModuleLiveData(4, ModuleKeys.forContext(application)));
    }
}
