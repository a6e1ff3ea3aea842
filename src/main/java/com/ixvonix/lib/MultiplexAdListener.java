/*
 * Implements every AdListenerBase callback in one class whose behaviour is picked by kind. The
 * first and second fields hold whatever objects that kind needs and are cast when a callback runs.
 * Kinds 0 and 1 forward callbacks to a wrapped listener in first, with kind 0 tolerating null;
 * other kinds log, record impressions, grant rewards or drive screens. For kind 8, onRewarded sets
 * the activity's rewardEarned flag and onAdClosed reads and clears it. Kinds a callback's switch
 * omits do nothing there, and a mismatched object fails with ClassCastException only when its
 * callback runs.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

import com.norsalix.art.coloring.color.number.paint.animal.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiplexAdListener extends AdListenerBase {

    /**
     * Selects the case in every callback; each kind casts first and second to the same types
     * wherever it uses them.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiplexAdListener(int i, Object obj, Object obj2) {
        super();
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Takes the listener as its second argument but stores it in first and puts obj in second, the
     * reverse of the other constructor's order.
     */
    public MultiplexAdListener(Object obj, AdListenerBase adListenerBase, int i) {
        super();
        this.kind = i;
        this.second = obj;
        this.first = adListenerBase;
    }

    @Override
    public void onAdClicked() {
        // Only kinds 0, 1, 3 and 7 act on a click; kind 2 breaks out and does nothing.
        switch (this.kind) {
            case 0:
                AdListenerBase adListenerBase = (AdListenerBase) this.first;
                if (adListenerBase != null) {
                    adListenerBase.onAdClicked();
                }
                List ids = AdIdDefaults.ids;
                // The String in second goes to AdIdDefaults.placementName; a null result skips the
                // click event, though the wrapped listener has already been told.
                String placement = AdIdDefaults.placementName((String) this.second);
                if (placement != null) {
                    EventLogger logger = AnalyticsHolder.logger;
                    // The event name is built by ActivityResultFormatter.wrap from "Inter", the
                    // placement and "_Click", and is logged with adType set to admob.
                    LogFormat.logEvent("adType", "admob", ActivityResultFormatter.wrap("Inter", placement, "_Click"));
                }
                return;
            case 1:
                ((AdListenerBase) this.first).onAdClicked();
                return;
            case 2:
                break;
            case 3:
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.first;
                // A click reloads the native ad only when shouldRefresh is set, passing the
                // Context in second and true.
                if (nativeAdLoader.shouldRefresh) {
                    if ((Boolean) Logger2.debugEnabled.invoke()) {
                        Log.d("BannerAdView", "preload AdMob Native Ad to refresh by clicking");
                    }
                    nativeAdLoader.load((Context) this.second, true);
                }
                break;
            case 7:
                ((AdListenerBase) this.first).onAdClicked();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 0:
                AdListenerBase adListenerBase = (AdListenerBase) this.first;
                if (adListenerBase != null) {
                    adListenerBase.onAdClosed();
                }
                return;
            case 1:
                ((AdListenerBase) this.first).onAdClosed();
                return;
            case 2:
                break;
            // 8 is View.GONE, so the view leaves the layout before the Function0 in second runs.
            case 4:
                ((View) this.first).setVisibility(8);
                ((Function0) this.second).invoke();
                break;
            case 7:
                HintAdCompareManager hintAdCompareManager = (HintAdCompareManager) this.second;
                // Kind 7 logs, forwards, then calls onAdShowFinished, so the wrapped listener sees
                // the close before the manager finishes the show; onAdFailed keeps the same order.
                hintAdCompareManager.logDebug("show: AdClosed");
                ((AdListenerBase) this.first).onAdClosed();
                hintAdCompareManager.onAdShowFinished();
                return;
            case 8:
                HintsStoreBaseActivity hintsStoreBaseActivity = (HintsStoreBaseActivity) this.first;
                // onRewardAdClosed runs on every close; the rest runs only if onRewarded with kind
                // 8 has set rewardEarned first.
                hintsStoreBaseActivity.onRewardAdClosed();
                if (hintsStoreBaseActivity.rewardEarned) {
                    // Clearing the flag keeps a later close from granting the reward again.
                    hintsStoreBaseActivity.rewardEarned = false;
                    // With immediate_result true, the activity returns -1 (RESULT_OK) with
                    // make_reward and the merchandise id, then finishes. When the extra is false
                    // or absent, it stays open and shows the REWARDED result.
                    if (hintsStoreBaseActivity.getIntent().getBooleanExtra("immediate_result", false)) {
                        Intent intent = new Intent();
                        intent.putExtra("make_reward", true);
                        intent.putExtra("merchandise_info", ((MerchandiseInfo) this.second).id);
                        hintsStoreBaseActivity.setResult(-1, intent);
                        hintsStoreBaseActivity.finish();
                    } else {
                        hintsStoreBaseActivity.showHintResult(HintOutcome.REWARDED);
                    }
                }
                return;
            case 13:
                // Closing the ad is what starts the recommended task, passing the activity and the
                // PaintingTaskBrief in second.
                TaskFinishedWithRecommendListActivity.startRecommendedTask(
                        (TaskFinishedWithRecommendListActivity) this.first, (PaintingTaskBrief) this.second);
                return;
            case 9:
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdFailed(String str) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                AdListenerBase adListenerBase = (AdListenerBase) obj2;
                if (adListenerBase != null) {
                    adListenerBase.onAdFailed(str);
                }
                return;
            case 1:
                ((AdListenerBase) obj2).onAdFailed(str);
                return;
            // Kind 2 forwards to the wrapped listener first and only then logs, for example "X
            // load failed: timeout", where X is the AdType's string form.
            case 2:
                ((MultiplexAdListener) obj2).onAdFailed(str);
                String str2 = (AdType) obj + " load failed: " + str;
                Intrinsics.checkNotNullParameter(str2, "msg");
                // Debug lines go out only when Logger2.debugEnabled returns true, under the
                // BannerAdView tag.
                if ((Boolean) Logger2.debugEnabled.invoke()) {
                    Log.d("BannerAdView", str2);
                }
                return;
            // Kinds 5 and 6 tell the optional listener in first, then always call the holder's
            // loadListener.
            case 5:
                AdListenerBase adListenerBase2 = (AdListenerBase) obj2;
                if (adListenerBase2 != null) {
                    adListenerBase2.onAdFailed(str);
                }
                ((AdLoadHolderA) obj).loadListener.onAdFailed(str);
                return;
            case 6:
                AdListenerBase adListenerBase3 = (AdListenerBase) obj2;
                if (adListenerBase3 != null) {
                    adListenerBase3.onAdFailed(str);
                }
                ((AdLoadHolderB) obj).loadListener.onAdFailed(str);
                return;
            case 7:
                HintAdCompareManager hintAdCompareManager = (HintAdCompareManager) obj;
                hintAdCompareManager.logDebug(ActivityResultFormatter.concat("show: AdFailed error=", str));
                ((AdListenerBase) obj2).onAdFailed(str);
                hintAdCompareManager.onAdShowFinished();
                return;
            case 9:
                ((MultiplexAdListener) obj2).onAdFailed(str);
                return;
            case 12:
                // Kind 12 notifies the RewardFragment, then shows the toast_message_reward_fail
                // toast using the FragmentActivity in second.
                RewardFragment.onRewardAdFailed((RewardFragment) obj2);
                ToastUtil level = ToastUtil.INSTANCE;
                ToastUtil.makeToast(R.string.toast_message_reward_fail, (FragmentActivity) obj, 0).show();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                AdListenerBase adListenerBase = (AdListenerBase) obj2;
                if (adListenerBase != null) {
                    adListenerBase.onAdImpression();
                }
                return;
            // Kind 1 forwards, then records a BANNER impression against the Context in second.
            // Kind 9 records NATIVE the same way without forwarding.
            case 1:
                ((AdListenerBase) obj2).onAdImpression();
                ImpressionTracker bannerCounts = ImpressionTracker.INSTANCE;
                AdType bannerFormat = AdType.BANNER;
                bannerCounts.recordImpression((Context) obj, bannerFormat);
                return;
            case 2:
                String str2 = (AdType) obj + " ad displayed";
                Intrinsics.checkNotNullParameter(str2, "msg");
                if ((Boolean) Logger2.debugEnabled.invoke()) {
                    Log.d("BannerAdView", str2);
                }
                return;
            case 4:
                // Kinds 4, 10 and 11 only log a reward-displayed event, named bonus for kind 4 and
                // pumpkin for kinds 10 and 11.
                AnalyticsHolder.logger.logRewardDisplayed("bonus");
                return;
            // Unlike on close and failure, kind 7 does not call onAdShowFinished on an impression.
            case 7:
                ((HintAdCompareManager) obj).logDebug("show: AdImpression");
                ((AdListenerBase) obj2).onAdImpression();
                return;
            case 9:
                ImpressionTracker nativeCounts = ImpressionTracker.INSTANCE;
                AdType nativeFormat = AdType.NATIVE;
                nativeCounts.recordImpression((Context) obj, nativeFormat);
                return;
            case 10:
                AnalyticsHolder.logger.logRewardDisplayed("pumpkin");
                return;
            case 11:
                AnalyticsHolder.logger.logRewardDisplayed("pumpkin");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                AdListenerBase adListenerBase = (AdListenerBase) obj3;
                if (adListenerBase != null) {
                    adListenerBase.onAdLoaded(obj);
                }
                return;
            case 1:
                ((AdListenerBase) obj3).onAdLoaded(obj);
                return;
            // Kind 2 forwards before logging "... load successful", matching its failure path.
            case 2:
                ((MultiplexAdListener) obj3).onAdLoaded(obj);
                String str = (AdType) obj2 + " load successful";
                Intrinsics.checkNotNullParameter(str, "msg");
                if ((Boolean) Logger2.debugEnabled.invoke()) {
                    Log.d("BannerAdView", str);
                }
                return;
            // On load, kinds 5 and 6 call only the holder's loadListener; unlike in onAdFailed,
            // the listener in first is not told.
            case 5:
                ((AdLoadHolderA) obj2).loadListener.onAdLoaded(obj);
                return;
            case 6:
                ((AdLoadHolderB) obj2).loadListener.onAdLoaded(obj);
                return;
            case 7:
                // Kind 7 does not forward loads to the wrapped listener.
                return;
            case 9:
                ((MultiplexAdListener) obj3).onAdLoaded(obj);
                return;
            case 12:
                RewardFragment rewardFragment = (RewardFragment) obj3;
                // Kind 12 shows the reward as soon as it loads, using the FragmentActivity in
                // second and an ActivityCallback of kind 4 bound to the fragment. It then logs a
                // diamond reward display.
                rewardFragment.rewardGranter.show((FragmentActivity) obj2, new ActivityCallback(rewardFragment, 4));
                AnalyticsHolder.logger.logRewardDisplayed("diamond");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        // Only the forwarding kinds 0 and 1 react to opening, and kind 0 skips a null listener.
        switch (this.kind) {
            case 0:
                AdListenerBase adListenerBase = (AdListenerBase) this.first;
                if (adListenerBase != null) {
                    adListenerBase.onAdOpened();
                }
                return;
            case 1:
                ((AdListenerBase) this.first).onAdOpened();
                return;
            default:
                return;
        }
    }

    @Override
    public void onRewarded(int i, String str) {
        int i2 = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i2) {
            case 0:
                AdListenerBase adListenerBase = (AdListenerBase) obj;
                if (adListenerBase != null) {
                    adListenerBase.onRewarded(i, str);
                }
                return;
            case 1:
                ((AdListenerBase) obj).onRewarded(i, str);
                return;
            case 2:
                return;
            case 7:
                HintAdCompareManager hintAdCompareManager = (HintAdCompareManager) obj2;
                // Kind 7 logs the amount and type via LogFormat.format, then forwards them
                // unchanged.
                hintAdCompareManager.logDebug(LogFormat.format(i, "show: AdReward amount=", " type=", str));
                ((AdListenerBase) obj).onRewarded(i, str);
                return;
            case 8:
                HintsStoreBaseActivity hintsStoreBaseActivity = (HintsStoreBaseActivity) obj;
                // The flag is set before the view model check, so it stays true even when a
                // missing view model makes this call throw.
                hintsStoreBaseActivity.rewardEarned = true;
                HintRewardViewModel hintRewardViewModel = hintsStoreBaseActivity.hintRewardViewModel;
                if (hintRewardViewModel != null) {
                    hintRewardViewModel.onOutcome(HintOutcome.REWARDED);
                    return;
                } else {
                    // A null hintRewardViewModel raises Kotlin's
                    // UninitializedPropertyAccessException naming the property.
                    Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
                    throw null;
                }
            case 9:
                return;
            case 10:
                RewardHostFragment rewardHostFragment = (RewardHostFragment) obj;
                // Kind 10 grants 100 through the fragment's reward coordinator on the Activity in
                // second, then shows a non-cancelable dialog. The grant and the dialog's count
                // argument are separate literals, so changing one leaves the other at 100.
                rewardHostFragment.rewardCoordinator().reward((Activity) obj2, 100L);
                RewardDialogFragment rewardDialogFragment = new RewardDialogFragment();
                rewardDialogFragment.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putInt("count", 100);
                rewardDialogFragment.setArguments(bundle);
                FragmentManager childFragmentManager = rewardHostFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Showing through the child fragment manager attaches the dialog to this fragment
                // under the reward_pumpkin_dialog tag.
                rewardDialogFragment.show(childFragmentManager, "reward_pumpkin_dialog");
                return;
            case 11:
                LibraryTaskListFragment.Companion mode = LibraryTaskListFragment.Companion;
                // Kind 11 does the same as kind 10, but reaches its RewardCoordinator through
                // getValue() on the fragment's rewardCoordinator field.
                LibraryTaskListFragment libraryTaskListFragment = (LibraryTaskListFragment) obj;
                ((RewardCoordinator) libraryTaskListFragment.rewardCoordinator.getValue()).reward((Activity) obj2, 100L);
                RewardDialogFragment rewardDialogFragment2 = new RewardDialogFragment();
                rewardDialogFragment2.setCancelable(false);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("count", 100);
                rewardDialogFragment2.setArguments(bundle2);
                FragmentManager childFragmentManager2 = libraryTaskListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                rewardDialogFragment2.show(childFragmentManager2, "reward_pumpkin_dialog");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdCompleted() {
        // As with opening, only kinds 0 and 1 forward completion.
        switch (this.kind) {
            case 0:
                AdListenerBase adListenerBase = (AdListenerBase) this.first;
                if (adListenerBase != null) {
                    adListenerBase.onAdCompleted();
                }
                return;
            case 1:
                ((AdListenerBase) this.first).onAdCompleted();
                return;
            default:
                return;
        }
    }
}
