/*
 * Routes a MediaPlayer error to one of two static handlers chosen by kind: 0 goes to
 * SystemMediaPlayer.a and any other value goes to com.inmobi.media.s8.a. The handler's boolean is
 * returned as the listener's handled result.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;

import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;
    public MediaErrorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.kind) {
            case 0:
                return SystemMediaPlayer.a((SystemMediaPlayer) this.target, mediaPlayer, what, extra);
            default:
                return com.inmobi.media.s8.a((com.inmobi.media.s8) this.target, mediaPlayer, what, extra);
        }
    }
}
