package com.ixvonix.lib;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.activity.ThemeDetailActivity;

/**
 * Watches a task dialog opened from the theme page: once it is gone, the tasks on screen are
 * redrawn (their state may have changed in the dialog).
 */
public final class DialogObserver implements DefaultLifecycleObserver {
    public final TaskClickListener listener;

    public DialogObserver(TaskClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (listener.activity.rvTaskList != null) {
            ThemeDetailActivity.refreshVisibleTasks(listener.activity);
        }
    }
}
