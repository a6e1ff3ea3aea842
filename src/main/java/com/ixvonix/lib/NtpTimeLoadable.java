/*
 * Loads the NTP time offset into SntpClient's shared static fields at most once; cancelLoad does
 * nothing.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.util.SntpClient;

import java.io.IOException;

public final class NtpTimeLoadable implements Loader.Loadable {
    @Override // com.google.android.exoplayer2.upstream.Loader.Loadable
    public final void cancelLoad() {
    }

    @Override // com.google.android.exoplayer2.upstream.Loader.Loadable
    public final void load() throws IOException {
        long jLoadNtpTimeOffsetMs;
        // loaderLock makes loads run one at a time, so a second caller waits and then sees
        // isInitialized already set. valueLock guards the offset and the flag, and is not held
        // during the network call.
        synchronized (SntpClient.loaderLock) {
            synchronized (SntpClient.valueLock) {
                if (SntpClient.isInitialized) {
                    return;
                }
            }
            jLoadNtpTimeOffsetMs = SntpClient.loadNtpTimeOffsetMs();
            synchronized (SntpClient.valueLock) {
                SntpClient.elapsedRealtimeOffsetMs = jLoadNtpTimeOffsetMs;
                SntpClient.isInitialized = true;
            }
        }
    }
}
