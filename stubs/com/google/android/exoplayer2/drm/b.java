// Stand-in for ExoPlayer 2's DefaultDrmSession b: no DRM here, release does nothing.
package com.google.android.exoplayer2.drm;

public class b implements DrmSession {
    @Override
    public void release(DrmSessionEventListener.EventDispatcher eventDispatcher) {
    }
}
