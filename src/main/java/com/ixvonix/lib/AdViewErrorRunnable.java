/*
 * Carries an AdView and a rendering error so that the report can run later on whatever executes
 * this Runnable, then passes both to one of two static AdView handlers: n when kind is 0, and s
 * for any other kind.
 */
package com.ixvonix.lib;

import io.bidmachine.rendering.ad.view.AdView;

public final class AdViewErrorRunnable implements Runnable {
    public AdViewErrorRunnable(AdView adView, io.bidmachine.rendering.model.Error error, int kind) {
        this.kind = kind;
        this.adView = adView;
        this.error = error;
    }

    public final int kind;

    public final AdView adView;

    public final io.bidmachine.rendering.model.Error error;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdView.n(this.adView, this.error);
                break;
            default:
                AdView.s(this.adView, this.error);
        }
    }
}
