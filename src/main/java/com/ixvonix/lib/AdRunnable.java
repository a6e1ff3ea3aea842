package com.ixvonix.lib;

/** A banner's refresh step, posted on the banner's handler; runs the refresh it was given. */
public final class AdRunnable implements Runnable {
    public final Runnable refresh;

    public AdRunnable(Runnable refresh) {
        this.refresh = refresh;
    }

    @Override
    public void run() {
        refresh.run();
    }
}
