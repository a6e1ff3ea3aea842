package com.ixvonix.lib;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Opens a task from a list fragment once the task's enter ad has been shown.
 */
public final class TaskEnterAdHandler {
    public final Fragment fragment;

    public TaskEnterAdHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Starts the painting of the brief; nothing happens while the fragment has no activity. */
    public static void continueWithTask(TaskEnterAdHandler handler, PaintingTaskBrief brief) {
        FragmentActivity activity = handler.fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = EventTracker.createTaskIntent(activity, brief, "list");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
