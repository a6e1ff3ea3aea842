package com.ixvonix.lib;

import android.os.Looper;
import android.os.MessageQueue;

/** Runs the gallery's banner checks when the main thread is idle. */
public final class BannerReporter {
    public static final BannerReporter INSTANCE = new BannerReporter();

    /** Adds the handler to the main thread's idle queue while the fragment is added. */
    public void register(LibraryTaskListFragment fragment, MessageQueue.IdleHandler handler) {
        if (fragment.isAdded()) {
            Looper.getMainLooper().getQueue().addIdleHandler(handler);
        }
    }
}
