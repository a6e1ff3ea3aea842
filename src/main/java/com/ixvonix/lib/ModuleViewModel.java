/*
 * View model for one module identified by a key and an index. It holds two lazily built values,
 * and its static helpers refresh a task's painting resource under the module's key, optionally
 * followed by a likes sync.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleViewModel extends AndroidViewModel {
    public final Application application;
    public final String moduleKey;
    public final int moduleIndex;
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;

    public ModuleViewModel(Application application, String moduleKey, int moduleIndex) {
        super(application);
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        this.application = application;
        this.moduleKey = moduleKey;
        this.moduleIndex = moduleIndex;
        // Both initializers receive this view model plus an index that selects what they build,
        // and nothing is built until first access.
        this.primaryLazy = LazyKt.lazy(new ModuleViewModelInitializer(this, 0));
        this.secondaryLazy = LazyKt.lazy(new ModuleViewModelInitializer(this, 1));
    }

    /**
     * Refreshes the task's resource in the painting cache under the module key, passing the fixed
     * flags true and false. The getClass call only null-checks the model.
     */
    public static void dispatchTaskEvent(ModuleViewModel moduleViewModel, String str) {
        String moduleKey = moduleViewModel.moduleKey;
        moduleViewModel.getClass();
        Intrinsics.checkNotNullParameter(str, "taskId");
        Intrinsics.checkNotNullParameter(moduleKey, "taskKey");
        PaintingCache paintingCache = ConfigHolder.lruCache;
        PaintingCache.refreshTaskResource(str, moduleKey, true, false);
    }

    /**
     * A task liked on the module screen: its resource is readied for this module, as on opening,
     * and my works are synced so the like is kept.
     */
    public static void collectTask(ModuleViewModel moduleViewModel, String taskId) {
        dispatchTaskEvent(moduleViewModel, taskId);
        // Runs after the refresh request, so the likes sync always follows it.
        ConfigHolder.syncLikes();
    }
}
