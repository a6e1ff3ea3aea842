package com.ixvonix.lib;

import java.util.TimerTask;

/** One run of view-tree indexing: hands the current tree to the action, every time the timer fires. */
public final class IndexingTask extends TimerTask {
    public final Runnable action;

    public IndexingTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
