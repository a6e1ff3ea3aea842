package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

/** The painting screen's network error retry: closes the dialog and loads the painting again. */
public final class NetworkRetryCallback implements Runnable {
    public final PaintingTaskActivity activity;

    public NetworkRetryCallback(PaintingTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissGuideDialog();
        if (activity.resource != null) {
            activity.resource.reload();
        }
    }
}
