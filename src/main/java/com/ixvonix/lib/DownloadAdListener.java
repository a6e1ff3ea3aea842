/*
 * Handles callbacks from both the ad-display side and the download side for one operation, keeping
 * a start time and a target object. The ad callbacks treat the target as a String label and report
 * displayed, clicked and reward events through EventTracker, choosing rewarded or interstitial
 * reporting by the int they receive. The download callbacks log progress, failure and success
 * under the PaintingTaskResource tag, and on success they cast the target to PaintingTaskResource
 * and refresh it.
 */
package com.ixvonix.lib;

import android.util.Log;

import androidx.core.os.BundleKt;

public final class DownloadAdListener implements DownloadListener, AdShowListener {
    public final long startTime;
    /**
     * The target's type is decided by how this listener is used. The ad callbacks cast it to
     * String and onDownloadSuccess casts it to PaintingTaskResource, so a target of the other type
     * throws ClassCastException.
     */
    public final Object target;

    public DownloadAdListener(long startTime, Object target) {
        this.startTime = startTime;
        this.target = target;
    }

    @Override // com.ixvonix.lib.AdShowListener
    public void onAdDisplayed(int i) {
        String target = (String) this.target;
        long startTime = this.startTime;
        // 0 is reported as rewarded and 1 as interstitial. Any other value logs nothing. Only the
        // interstitial branch attaches a bundle marking the source as gallery.
        if (i == 0) {
            EventTracker tracker = AnalyticsHolder.tracker;
            EventTracker.logUnlockPicDisplayed(startTime, "rewarded");
            // In a Kotlin $default call, the trailing int is the default-argument mask, so null
            // arguments in the flagged positions are replaced by the function's own defaults.
            EventTracker.reportAdEvent$default(tracker, AnalyticsCodes.AD_EVENT_CODE_DISPLAYED, false, "category_pic", target, null, 18);
        } else if (i == 1) {
            EventTracker tracker = AnalyticsHolder.tracker;
            EventTracker.logUnlockPicDisplayed(startTime, "interstitial");
            EventTracker.reportAdEvent(AnalyticsCodes.AD_EVENT_CODE_DISPLAYED, false, "category_pic", target, BundleKt.bundleOf(new kotlin.Pair("from", "gallery")));
        }
    }

    @Override // com.ixvonix.lib.TaskDownloadListener
    public void logError(String taskId, String errorMsg, Exception e) {
        ResourceCompanion companion = PaintingTaskResource.companion;
        // A null exception prints as the text null. For example, task t1 failing with timeout and
        // no exception logs "onDownloadFailed t1 timeout null".
        String msg = "onDownloadFailed " + taskId + " " + errorMsg + " " + (e != null ? e.getMessage() : null);
        if (((Boolean) Logger2.isEnabled.invoke()).booleanValue()) {
            Log.d("PaintingTaskResource", msg);
        }
    }

    @Override // com.ixvonix.lib.TaskDownloadListener
    public void onDownloadSuccess(String taskId) {
        // The duration is elapsed wall-clock milliseconds. For example, a startTime of 1000 and a
        // current time of 3500 logs duration = 2500. The refresh happens whether or not logging is
        // enabled.
        long duration = System.currentTimeMillis() - this.startTime;
        ResourceCompanion companion = PaintingTaskResource.companion;
        String msg = "onDownloadSuccess " + taskId + ", duration = " + duration;
        if (((Boolean) Logger2.isEnabled.invoke()).booleanValue()) {
            Log.d("PaintingTaskResource", msg);
        }
        ((PaintingTaskResource) this.target).refresh();
    }

    @Override // com.ixvonix.lib.TaskDownloadListener
    public void onStatus(int i, String taskId) {
        ResourceCompanion companion = PaintingTaskResource.companion;
        String msg = "onDownloading " + taskId + " " + i;
        if (((Boolean) Logger2.isEnabled.invoke()).booleanValue()) {
            Log.d("PaintingTaskResource", msg);
        }
    }

    @Override // com.ixvonix.lib.AdShowListener
    public void onAdClicked(int i) {
        String target = (String) this.target;
        // The two checks are separate ifs, but a single value can match only one of them. The
        // masks 22 and 20 give different parameters their defaults.
        if (i == 0) {
            EventTracker.reportAdEvent$default(AnalyticsHolder.tracker, AnalyticsCodes.AD_EVENT_CODE_CLICKED, false, null, target, null, 22);
        }
        if (i == 1) {
            EventTracker.reportAdEvent$default(AnalyticsHolder.tracker, AnalyticsCodes.AD_EVENT_CODE_CLICKED, false, null, target, null, 20);
        }
    }

    @Override // com.ixvonix.lib.AdShowListener
    public void onAdReward() {
        EventTracker.reportAdEvent$default(AnalyticsHolder.tracker, AnalyticsCodes.AD_EVENT_CODE_REWARD, false, null, (String) this.target, null, 22);
    }
}
