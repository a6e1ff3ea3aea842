// Stand-in for ExoPlayer 2's pre-acquired session reference d (DefaultDrmSessionManager's): the
// fields the app's copied release step reads.
package com.google.android.exoplayer2.drm;

public class d {
    /** Where the session's events go. */
    public DrmSessionEventListener.EventDispatcher b;
    /** The session held, if one was acquired. */
    public DrmSession c;
    /** Set once released. */
    public boolean d;
    /** The manager holding this reference. */
    public DefaultDrmSessionManager e;
}
