// Stand-in for ExoPlayer 2's DrmSessionEventListener: only its event dispatcher type.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    /** Sends DRM session events to listeners; none are sent here. */
    class EventDispatcher {
    }
}
