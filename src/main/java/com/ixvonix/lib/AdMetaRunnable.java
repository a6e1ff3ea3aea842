/*
 * Defers a call that passes an AdMetaInfo to a B1 so it can run later as a Runnable. The caseId
 * chosen at construction decides which of B1's two static methods receives the pair.
 */
package com.ixvonix.lib;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaRunnable implements Runnable {
    public final int caseId;
    public final com.inmobi.media.B1 target;
    public final AdMetaInfo adMetaInfo;

    public AdMetaRunnable(com.inmobi.media.B1 b1, AdMetaInfo adMetaInfo, int i) {
        this.caseId = i;
        this.target = b1;
        this.adMetaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        // Only 0 selects z. Every other value, negative ones included, falls through to x.
        switch (this.caseId) {
            case 0:
                com.inmobi.media.B1.z(this.target, this.adMetaInfo);
                return;
            default:
                com.inmobi.media.B1.x(this.target, this.adMetaInfo);
                return;
        }
    }
}
