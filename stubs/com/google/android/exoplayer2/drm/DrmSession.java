// Stand-in for ExoPlayer 2's DrmSession: only release.
package com.google.android.exoplayer2.drm;

public interface DrmSession {
    void release(DrmSessionEventListener.EventDispatcher eventDispatcher);
}
