package com.ixvonix.lib;

import com.norsalix.art.ad.NewsBannerAdView;

/**
 * A news banner's pending load, by kind: 0 its refresh, 1 its retry after a failed load; either
 * loads the banner's ad again.
 */
public final class NewsBannerAdTask implements Runnable {
    public final NewsBannerAdView view;
    public final int kind;

    public NewsBannerAdTask(NewsBannerAdView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.reload();
    }
}
