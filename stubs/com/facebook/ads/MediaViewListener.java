// Stand-in for the Facebook Audience Network SDK's MediaViewListener: the events of a native ad's
// media view (playback, volume and full screen).
package com.facebook.ads;

/** Callbacks of a MediaView. */
public interface MediaViewListener {
    void onPlay(MediaView mediaView);

    void onPause(MediaView mediaView);

    void onComplete(MediaView mediaView);

    void onVolumeChange(MediaView mediaView, float volume);

    void onEnterFullscreen(MediaView mediaView);

    void onExitFullscreen(MediaView mediaView);

    void onFullscreenBackground(MediaView mediaView);

    void onFullscreenForeground(MediaView mediaView);
}
