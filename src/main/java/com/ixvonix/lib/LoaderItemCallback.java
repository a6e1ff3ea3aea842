package com.ixvonix.lib;

/** Tells a video loader that an item's video is ready (kind 11: its finish preview was made). */
public final class LoaderItemCallback implements Runnable {
    public final int kind;
    public final VideoLoader loader;
    public final PreviewTaskItem item;

    public LoaderItemCallback(int kind, VideoLoader loader, PreviewTaskItem item) {
        this.kind = kind;
        this.loader = loader;
        this.item = item;
    }

    @Override
    public void run() {
        loader.onVideoReady(item.id);
    }
}
