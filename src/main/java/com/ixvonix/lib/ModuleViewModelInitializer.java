package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Makes a ModuleViewModel's task data on first use: kind 0 the module's tasks (refreshed through
 * the loader registered under the module key), kind 1 the theme's task list (refreshed through
 * PaintingCache.refreshTaskList).
 */
public final class ModuleViewModelInitializer implements Function0<MutableLiveData<?>> {
    public final ModuleViewModel model;
    public final int kind;

    public ModuleViewModelInitializer(ModuleViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public MutableLiveData<?> invoke() {
        if (kind == 0) {
            return PaintingCache.getModuleLiveData(model.moduleIndex, model.moduleKey);
        }
        return PaintingCache.getTaskListLiveData(model.moduleKey, false, false, false);
    }
}
