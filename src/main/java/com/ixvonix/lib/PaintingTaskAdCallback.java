/*
 * Routes the ad events of one placement, fixed by its type code, to analytics logs and to the
 * painting activity. Clicks and reward events become coded "UnlockPic" reports, and displays log a
 * label per type through AdUnits.pool. Closes and failures change the activity: type 0 clears
 * isAdShowing, every other code hides the loading view. Rewards of types 1 and 10 read "extra_id"
 * from the activity's intent and start a coroutine job in the activity's lifecycle scope that
 * receives the activity and that id. The class keeps no state of its own beyond its two final
 * fields.
 */
package com.ixvonix.lib;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.PaintingTaskActivity;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One callback type serves many ad placements in the activity, and the type code picks the branch
 * for each event. Codes with no case do nothing for clicks, displays and custom events.
 */
public final class PaintingTaskAdCallback extends AdCallbacks {
    /**
     * Fixed at construction and read by every callback method to pick its branch. Codes 0 to 10
     * each have a case in at least one method; any other value reaches only the default branches.
     */
    public final int type;
    /**
     * The activity whose flag, window, loading view and intent the branches use; the reward jobs
     * receive it as well.
     */
    public final PaintingTaskActivity activity;

    public PaintingTaskAdCallback(PaintingTaskActivity paintingTaskActivity, int i) {
        this.type = i;
        this.activity = paintingTaskActivity;
    }

    /**
     * Types 2 to 5, 7 and 8 report a click under "UnlockPic". Types 2 and 4 pass 22 as the last
     * argument; the others pass 20. Keep these matched with onCustomEvent.
     */
    @Override
    public final void onClicked() {
        // Example: a type 4 ad reports AD_EVENT_CODE_CLICKED with 22 here, and its reward later
        // reports AD_EVENT_CODE_REWARD with the same 22 in onCustomEvent. Types 7 and 8 have a
        // click case but no reward case.
        switch (this.type) {
            case 2:
                // Every click and reward report passes false and the three nulls unchanged; only
                // the event code and the last number differ between them.
                LogPool.reportAdEventCoded(AdUnits.pool, AnalyticsCodes.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 22);
                return;
            case 3:
                LogPool.reportAdEventCoded(AdUnits.pool, AnalyticsCodes.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 20);
                return;
            case 4:
                LogPool.reportAdEventCoded(AdUnits.pool, AnalyticsCodes.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 22);
                return;
            case 5:
                LogPool.reportAdEventCoded(AdUnits.pool, AnalyticsCodes.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 20);
                return;
            case 7:
                LogPool.reportAdEventCoded(AdUnits.pool, AnalyticsCodes.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 20);
                return;
            case 8:
                LogPool.reportAdEventCoded(AdUnits.pool, AnalyticsCodes.AD_EVENT_CODE_CLICKED, false, null, "UnlockPic", null, 20);
                return;
            default:
                return;
        }
    }

    /**
     * Type 0 clears isAdShowing and resets the window animations. Every other type, including
     * unknown ones, only hides the loading view.
     */
    @Override
    public final void onClosed() {
        int i = this.type;
        PaintingTaskActivity paintingTaskActivity = this.activity;
        // Type 0 is the only code that sets isAdShowing, here and in onFailed, so closing an ad of
        // any other placement leaves the flag as it is.
        switch (i) {
            case 0:
                paintingTaskActivity.isAdShowing = false;
                paintingTaskActivity.getWindow().setWindowAnimations(0);
                return;
            case 1:
                int i2 = PaintingTaskActivity.NONE_INDEX;
                // Cases 1 to 9 and the default run the same call, so a type 10 ad closing also
                // hides the loading view.
                paintingTaskActivity.tryHideLoading();
                return;
            case 2:
                int i3 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 3:
                int i4 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 4:
                int i5 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 5:
                int i6 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 6:
                int i7 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 7:
                int i8 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 8:
                int i9 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 9:
                int i10 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            default:
                int i11 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
        }
    }

    /**
     * Same split as onClosed, except type 0 leaves the window animations as they are.
     */
    @Override
    public final void onFailed(String str) {
        int i = this.type;
        PaintingTaskActivity paintingTaskActivity = this.activity;
        // A type 0 failure only clears the flag: as on close, the loading view is not hidden for
        // it.
        switch (i) {
            case 0:
                paintingTaskActivity.isAdShowing = false;
                return;
            case 1:
                int i2 = PaintingTaskActivity.NONE_INDEX;
                // For every code but 0 a failure is handled exactly as a close: the loading view
                // is hidden and nothing is logged.
                paintingTaskActivity.tryHideLoading();
                return;
            case 2:
                int i3 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 3:
                int i4 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 4:
                int i5 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 5:
                int i6 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 6:
                int i7 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 7:
                int i8 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 8:
                int i9 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            case 9:
                int i10 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
            default:
                int i11 = PaintingTaskActivity.NONE_INDEX;
                paintingTaskActivity.tryHideLoading();
                return;
        }
    }

    /**
     * Each type logs its own display label. Types 6 and 8 both log "continue". Type 1 and unknown
     * types log nothing.
     */
    @Override
    public void onDisplayed() {
        // Types 0 and 5 to 8 log through logInterstitialDisplayed and types 4 and 9 through
        // logRewardDisplayed; only types 2 and 3 log an unlock-picture display and a coded display
        // report as well.
        switch (this.type) {
            case 0:
                AdUnits.pool.logInterstitialDisplayed("exit");
                return;
            case 2:
                LogPool.Companion pool = AdUnits.pool;
                // Both unlock-picture displays pass -1L first; type 2 names the format "rewarded",
                // type 3 "interstitial".
                LogPool.logUnlockPicDisplayed(-1L, "rewarded");
                // Type 2 logs with "category_pic" and a last argument of 18. Type 3 instead
                // attaches a "from"="gallery" bundle.
                LogPool.reportAdEventCoded(pool, AnalyticsCodes.AD_EVENT_CODE_DISPLAYED, false, "category_pic", "UnlockPic", null, 18);
                return;
            case 3:
                LogPool.Companion pool2 = AdUnits.pool;
                LogPool.logUnlockPicDisplayed(-1L, "interstitial");
                // Unlike type 2, this report goes through reportAdEvent, which takes no pool and
                // no trailing number.
                LogPool.reportAdEvent(AnalyticsCodes.AD_EVENT_CODE_DISPLAYED, false, "category_pic", "UnlockPic", BundleKt.bundleOf(new Pair<>("from", "gallery")));
                return;
            case 4:
                AdUnits.pool.logRewardDisplayed("unlock");
                return;
            case 5:
                AdUnits.pool.logInterstitialDisplayed("unlock");
                return;
            case 6:
                AdUnits.pool.logInterstitialDisplayed("continue");
                return;
            case 7:
                AdUnits.pool.logInterstitialDisplayed("finish");
                return;
            case 8:
                AdUnits.pool.logInterstitialDisplayed("continue");
                return;
            case 9:
                AdUnits.pool.logRewardDisplayed("bonus");
                return;
            default:
                return;
        }
    }

    /**
     * Types 1 and 10 grant a reward for the "extra_id" from the intent and do nothing when it is
     * missing. Types 2 to 5 only report the reward event. The type 1 and type 10 jobs differ.
     */
    @Override
    public void onCustomEvent(int i, String str) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        // Only types 1 and 10 act on the activity here; types 2 to 5 send a reward report, and
        // every other code does nothing.
        switch (this.type) {
            case 1:
                // The id is read from the activity's launching intent when the event arrives, so
                // the job receives the id the activity was opened with.
                String stringExtra = paintingTaskActivity.getIntent().getStringExtra("extra_id");
                if (stringExtra != null) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(paintingTaskActivity);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // Runs on the IO dispatcher inside the activity's lifecycle scope, so the job
                    // is cancelled when the activity is destroyed.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PaintingTaskRewardJob(paintingTaskActivity, stringExtra, null));
                    return;
                }
                return;
            case 2:
                // Types 7 and 8 have no case here, so their ads can log a click in onClicked but
                // never a reward report.
                LogPool.reportAdEventCoded(AdUnits.pool, AnalyticsCodes.AD_EVENT_CODE_REWARD, false, null, "UnlockPic", null, 22);
                return;
            case 3:
                LogPool.reportAdEventCoded(AdUnits.pool, AnalyticsCodes.AD_EVENT_CODE_REWARD, false, null, "UnlockPic", null, 20);
                return;
            case 4:
                LogPool.reportAdEventCoded(AdUnits.pool, AnalyticsCodes.AD_EVENT_CODE_REWARD, false, null, "UnlockPic", null, 22);
                return;
            case 5:
                LogPool.reportAdEventCoded(AdUnits.pool, AnalyticsCodes.AD_EVENT_CODE_REWARD, false, null, "UnlockPic", null, 20);
                return;
            case 10:
                String stringExtra2 = paintingTaskActivity.getIntent().getStringExtra("extra_id");
                if (stringExtra2 != null) {
                    LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(paintingTaskActivity);
                    CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                    // Same scope and IO dispatcher as type 1, but the job is
                    // PaintingTaskExtraRewardJob; type 10 has an explicit case in no other method.
                    BuildersKt.launch(scope2, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PaintingTaskExtraRewardJob(paintingTaskActivity, stringExtra2, null));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
