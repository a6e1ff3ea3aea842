/*
 * Handler on the given Looper that takes a byte array from each message's obj and looks for the
 * first session in the DefaultDrmSessionManager whose u array matches it; a null obj or no match
 * does nothing.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class SessionEventHandler extends Handler {
    public final DefaultDrmSessionManager sessionManager;

    public SessionEventHandler(DefaultDrmSessionManager defaultDrmSessionManager, Looper looper) {
        super(looper);
        this.sessionManager = defaultDrmSessionManager;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        byte[] sessionId = (byte[]) message.obj;
        if (sessionId == null) {
            return;
        }
        for (com.google.android.exoplayer2.drm.b session : this.sessionManager.sessions) {
            // Arrays.equals compares contents, so an equal copy of the array still matches.
            if (Arrays.equals(session.u, sessionId)) {
                // Only a message with what 2 calls a(false), and only on a session whose e is 0
                // and o is 4; the loop stops at the first content match either way.
                if (message.what == 2 && session.e == 0 && session.o == 4) {
                    Util.castNonNull(session.u);
                    session.a(false);
                }
                return;
            }
        }
    }
}
