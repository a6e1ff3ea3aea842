/*
 * Packs one deferred call into a Runnable: the constructor stores a case number and two arguments,
 * and run() casts both arguments and calls the static or instance helper that the case selects.
 * One class can therefore stand for many different callbacks posted to a handler or executor. The
 * stored types are checked only when run() executes. A mismatch shows up then as a
 * ClassCastException, not at construction.
 */
package com.ixvonix.lib;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.content.Context;
import android.view.WindowInsets;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAudio;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayAdError;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;

public final class ActionRunnable4 implements Runnable {

    /**
     * Selects the switch case in run(). Any value outside 0 to 28, including negatives, falls
     * through to the default call.
     */
    public final int action;
    /**
     * First argument to the selected helper. Cases 13 and 18 call an instance method on it, so a
     * null here fails in those cases.
     */
    public final Object target;
    /**
     * Second argument to the selected helper, of whatever type that case casts to. It is not
     * necessarily an array.
     */
    public final Object array;

    public ActionRunnable4(int action, Object target, Object array) {
        this.action = action;
        this.target = target;
        this.array = array;
    }

    @Override
    public final void run() {
        switch (action) {
            // Each case returns right after its call, so exactly one helper runs per run()
            // invocation.
            case 0: com.applovin.impl.sdk.n.b((com.applovin.impl.sdk.n) target, (Long) array); return;
            case 1: com.ironsource.nj.b((IronSourceError) target, (com.ironsource.nj) array); return;
            case 2: com.ironsource.nj.c((InterstitialAd) target, (com.ironsource.nj) array); return;
            case 3: com.inmobi.media.o1.a((com.inmobi.media.o1) target, (InMobiAudio) array); return;
            case 4: com.applovin.impl.p0.a((com.applovin.impl.p0) target, (Activity) array); return;
            case 5: com.inmobi.media.pc.a((com.inmobi.media.pc) target, array); return;
            case 6: com.ironsource.pr.i((com.ironsource.pr) target, (IronSourceError) array); return;
            case 7: com.ironsource.qm.h((com.ironsource.qm) target, (String) array); return;
            case 8: com.ironsource.qm.i((com.ironsource.qm) target, (LevelPlayAdError) array); return;
            case 9: com.ironsource.qm.f((com.ironsource.qm) target, (com.ironsource.sm) array); return;
            case 10: com.applovin.impl.sdk.r.d((com.applovin.impl.sdk.r) target, (GetTopicsRequest) array); return;
            case 11: com.applovin.impl.sdk.r.e((com.applovin.impl.sdk.r) target, (List) array); return;
            case 12: com.applovin.impl.sdk.r.a((com.applovin.impl.sdk.r) target, (String) array); return;
            case 13: ((com.zmaticoo.sdk.video.guava.rk) target).b((com.zmaticoo.sdk.video.guava.yl) array); return;
            case 14: com.ironsource.rr.c((com.ironsource.rr) target, (com.ironsource.zj) array); return;
            case 15: com.ironsource.rr.b((com.ironsource.rr) target, (IronSourceError) array); return;
            case 16: com.applovin.impl.s3.f((com.applovin.impl.s3) target, (String) array); return;
            case 17: com.applovin.impl.s3.b((com.applovin.impl.s3) target, (WebView) array); return;
            case 18: ((com.zmaticoo.sdk.video.guava.s7) target).b((com.zmaticoo.sdk.video.exo.m0) array); return;
            // In cases 19 to 21 the first argument is a plain value (Integer, WindowInsets or
            // LinkedHashMap) rather than the receiver object.
            case 19: com.inmobi.media.t3.a((Integer) target, (Context) array); return;
            case 20: com.inmobi.media.t3.b((WindowInsets) target, (Context) array); return;
            case 21: com.inmobi.media.t3.a((LinkedHashMap) target, (Context) array); return;
            case 22: com.applovin.impl.t5.i((com.applovin.impl.t5) target, (MaxErrorImpl) array); return;
            case 23: com.applovin.impl.t7.a((com.applovin.impl.t7) target, (WeakReference) array); return;
            // Cases 24 to 28 all call tc.a. The cast on the second argument picks the overload, so
            // the case number decides which one runs.
            case 24: com.inmobi.media.tc.a((com.inmobi.media.tc) target, (com.inmobi.media.n1) array); return;
            case 25: com.inmobi.media.tc.a((com.inmobi.media.tc) target, (com.inmobi.media.Yb) array); return;
            case 26: com.inmobi.media.tc.a((com.inmobi.media.tc) target, (String) array); return;
            case 27: com.inmobi.media.tc.a((com.inmobi.media.tc) target, (byte[]) array); return;
            case 28: com.inmobi.media.tc.a((com.inmobi.media.tc) target, (AdMetaInfo) array); return;
            // Reached for every unlisted action. The argument order is reversed here: the
            // RewardedAd comes first and the tr instance second.
            default: com.ironsource.tr.b((RewardedAd) target, (com.ironsource.tr) array);
        }
    }
}
