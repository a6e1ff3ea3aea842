/*
 * Runs one of three static calls with the stored target, width and height, chosen by kind. Kind 0
 * calls VastElementView.a, kind 1 calls VideoPlayerView.r, and any other kind calls
 * ViewControllerVast.e. target must be of the type named for its kind, or the cast throws
 * ClassCastException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class ViewStateRunnable implements Runnable {
    public final int kind;
    public final int width;
    public final int height;
    public final Object target;

    /**
     * Arguments are taken as width, height, kind and target, which differs from the order of the
     * field declarations.
     */
    public ViewStateRunnable(int width, int height, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                int elementHeight = this.height;
                VastElementView.a((VastElementView) this.target, this.width, elementHeight);
                return;
            case 1:
                int playerHeight = this.height;
                VideoPlayerView.r((VideoPlayerView) this.target, this.width, playerHeight);
                return;
            default:
                int height = this.height;
                ViewControllerVast.e((ViewControllerVast) this.target, this.width, height);
                return;
        }
    }
}
