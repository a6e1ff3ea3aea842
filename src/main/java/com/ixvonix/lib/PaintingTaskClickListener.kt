/*
 * Handles clicks on the painting screen's controls by running the branch picked by the integer
 * action code fixed at construction. The branches open the settings dialog or hint store, reset
 * the zoom, use or acquire a hint, claim double hints or a prop card reward, toggle music, or
 * empty the hint ad cache for debugging. Each branch reads and changes state on the
 * PaintingTaskActivity it was given. Reward branches go through activity.showRewardAd with a count
 * and a HintRewardType. The store launch goes through startActivityForResultTracked with
 * REQUEST_CODE_PURCHASE.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norsalix.art.activity.HalloweenPromotionActivity
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.CardEventInfo
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.norsalix.art.coloring.color.number.paint.animal.R.string as StringRes

/**
 * Both properties are read-only and are assigned once in init, so an instance always runs the same
 * branch on the same activity.
 */
class PaintingTaskClickListener(activity: PaintingTaskActivity, action: Int) :
    View.OnClickListener {

    /**
     * 0 到 6 对应各个点击事件，其他值为调试用的清空提示广告缓存
     */
    val action: Int

    /**
     * 绘画任务活动
     */
    val activity: PaintingTaskActivity

    /**
     * The clicked view is never read and may be null, because only action decides what happens.
     */
    override fun onClick(v: View?) {
        when (action) {

            /**
             * 1. 设置按钮：打开设置弹框
             */
            0 -> {
                // Ignored while the loading overlay is visible, as are the store and hint
                // branches.
                if (!activity.isLoadingVisible()) {
                    val showGray = activity.showGray
                    val orientation = activity.originalOrientation
                    val font = PaintingSettings()

                    // The dialog gets the activity's current gray mode and original orientation
                    // through its arguments. It cannot be cancelled, reports through
                    // activity.loadingCallback and is found later under SETTINGS_TAG.
                    val bundle = Bundle()
                    bundle.putInt(SHOW_GRAY_KEY, showGray)
                    bundle.putInt("screen_orientation", orientation)
                    font.arguments = bundle
                    font.isCancelable = false
                    font.callback = activity.loadingCallback
                    font.show(activity.supportFragmentManager, SETTINGS_TAG)
                    LogPool.logEvent("PaintingTaskActivity_Settings_onClick")
                }
            }

            /**
             * 2. 打开商店页面
             */
            1 -> {
                if (!activity.isLoadingVisible()) {
                    val iabView = activity.iabView
                    // The store button is disabled before the launch and this branch does not
                    // re-enable it. PaintingTaskRunnable with code 6 is posted on the activity
                    // handler one second later.
                    iabView.isEnabled = false
                    LogPool.logEvent("PaintingTaskActivity_HintStore_onClick")
                    // forceStoreActivity wins first. Otherwise the unlimited-hints preference
                    // selects HalloweenPromotionActivity, and every other case opens the store
                    // activity.
                    val intent = if (HintsStoreBaseActivity.forceStoreActivity) {
                        Intent(activity, HalloweenPromotionStoreActivity::class.java)
                    } else if (PrefsHelper.getBoolean(activity, "prefGrantUnlimitedHints", false)) {
                        //已授予无限提示
                        Intent(activity, HalloweenPromotionActivity::class.java)
                    } else {
                        Intent(activity, HalloweenPromotionStoreActivity::class.java)
                    }

                    // Started for a result under REQUEST_CODE_PURCHASE (101), so the reply can be
                    // matched by that code.
                    startActivityForResultTracked(activity, intent, REQUEST_CODE_PURCHASE)
                    activity.handler.postDelayed(
                        PaintingTaskRunnable(activity, 6),
                        1000L
                    )
                }
            }

            /**
             * 3. 重置缩放：以最小缩放回到图片中心
             */
            2 -> {
                // The reset button hides itself even when no animation follows.
                activity.ivResetScale.visibility = View.GONE
                val taskView = activity.taskView
                // With sWidth 0 no animation is built. Example: a 1000x600 source gives the center
                // (500.0, 300.0), animated to minScale over 300 ms.
                if (taskView.sWidth != 0) {
                    val minScale = taskView.minScale
                    val center = PointF(taskView.sWidth / 2f, taskView.sHeight / 2f)
                    val msg =
                        "resetScaleCenter targetScale = $minScale, targetCenter = (${center.x}, ${center.y})"
                    if (DebugFlags.enabled) {
                        Log.d("PaintingTaskView", msg)
                    }
                    // When the view is not ready for animation, no animator is made and the click
                    // only hides the button.
                    val animator = if (taskView.readyForAnimation) {
                        ScaleAnimator(taskView, minScale, center)
                    } else {
                        null
                    }
                    if (animator != null) {
                        animator.duration = 300L
                        animator.start()
                    }
                }
            }

            /**
             * 4. 涂图提示按钮：若当前没有提示次数，看视频获取提示并应用，若有提示则直接应用
             */
            3 -> {
                if (!activity.isLoadingVisible()) {
                    // The reward time, click event and guide flag are recorded before branching.
                    // They are therefore kept even if the use path later returns early for lack of
                    // a task or target section.
                    activity.lastRewardTime = System.currentTimeMillis()

                    LogPool.reportCardEvent(
                        "PaintingTaskActivity_Hint_onClick",
                        activity.intent.getStringExtra(EXTRA_ID) + LINK_SIGN + LogPool.userTag
                    )
                    val placeholderView = activity.placeholderView
                    if (placeholderView?.visibility == View.VISIBLE) {
                        LogPool.logEvent("PaintingTaskActivity_HintGuide_onClick")
                    }

                    // Saving the guide flag is followed by a shared-preference sync request. The
                    // same pair is repeated below for the loading-dialog flag.
                    PrefsHelper.putBoolean(activity, KEY_HINT_GUIDE_DISPLAYED, true)
                    SyncHelper.requestSync(activity, TYPE_SHARED_PREFERENCE)

                    activity.hintAnimator?.end()
                    activity.placeholderView?.visibility = View.GONE
                    var logPrefix = ""

                    // The acquire path runs only when hint rewards are allowed and hintCount is
                    // zero or below. When rewards are disabled, the use path runs even with no
                    // hints left.
                    if (!activity.isHintRewardDisabled && activity.hintCount <= 0) {
                        // With no hint ad available, HINT_REWARD_COUNT hints are granted at once
                        // and hintFallbackUsed is set. logPrefix stays empty, so only the first
                        // Hint_onClick event is reported.
                        if (!activity.hintAdLoader.hasAd(true)) {
                            // 没有可用的广告时直接发放提示
                            activity.hintFallbackUsed = true
                            val hintRewardViewModel = activity.hintRewardViewModel
                            val count = HintRewards.HINT_REWARD_COUNT
                            hintRewardViewModel.rewardHints(count)
                            activity.onHintRewarded(count, false)
                        } else {
                            // On the first click the preference is false, so the loading dialog
                            // always shows and the flag is then saved. After that, the ad is shown
                            // directly when a rewarded or interstitial ad is ready, and the dialog
                            // is used otherwise.
                            if (PrefsHelper.getBoolean(activity, KEY_REWARD_LOADING_DIALOG_SHOWN, false) &&
                                (activity.isRewardReady() || activity.isInterstitialReady())
                            ) {
                                val bundle = Bundle()
                                bundle.putString(
                                    "type",
                                    if (activity.isRewardReady()) "rewarded" else "interstitial"
                                )
                                LogPool.logEvent(bundle, "PaintingTaskActivity_Hint_AdShow")
                                // The second argument is true only when no rewarded ad is ready
                                // and the activity chooses an interstitial. For example, a ready
                                // rewarded ad gives false and the logged type "rewarded".
                                activity.showRewardAd(
                                    HintRewards.HINT_REWARD_COUNT,
                                    !activity.isRewardReady() && activity.shouldUseInterstitial(),
                                    HintRewardType.FIXED_HINT
                                )
                            } else {
                                val supportFragmentManager = activity.supportFragmentManager
                                val dialog = RewardLoadingDialog.newInstance("get_hint_when_painting")
                                dialog.listener = HintDialogListener(activity)
                                dialog.show(supportFragmentManager, "hint")
                                if (!PrefsHelper.getBoolean(activity, KEY_REWARD_LOADING_DIALOG_SHOWN, false)) {
                                    PrefsHelper.putBoolean(activity, KEY_REWARD_LOADING_DIALOG_SHOWN, true)
                                    SyncHelper.requestSync(activity, TYPE_SHARED_PREFERENCE)
                                }
                            }
                            logPrefix = "_HintVideo"
                        }
                    } else {
                        // The activated group is read before selectHintTargetSection, so a change
                        // made by that call can be detected. In that case the group list, scroll
                        // position and task view are refreshed.
                        val activatedGroup = activity.paintingTask?.activatedGroup
                        val paintingTask = activity.paintingTask ?: return
                        val targetSection = paintingTask.selectHintTargetSection() ?: return

                        if (activity.paintingTask?.activatedGroup != activatedGroup) {
                            activity.refreshGroupList()
                            activity.scrollToActivatedGroup()
                            activity.taskView.invalidate()
                        }
                        // Positions are rescaled from the image width to coordSize.x, and both
                        // axes divide by the width. The width falls back to 0x800 when the drawing
                        // facility or its task is null. Example: width 2048, coordinate width 4096
                        // and position (1024, 512) give the center (2048, 1024).
                        val imageSize = activity.taskDrawingFacility?.task?.getWidth() ?: 0x800
                        var imgSize = imageSize.toFloat()
                        val coordWidth = activity.taskView.coordSize.x.toFloat()
                        val position = targetSection.position
                        val targetCenter = PointF(
                            position.x * coordWidth / imgSize,
                            position.y * coordWidth / imgSize
                        )
                        // 放大到提示区域
                        val taskView = activity.taskView
                        taskView.drawingFacility?.task?.isPathRenderingEnabled
                        // The zoom to scale 8 cannot be interrupted and reports to
                        // ZoomAnimationListener with code 9. It is skipped when the view is not
                        // ready, but the hint is still consumed below.
                        val animator = if (taskView.readyForAnimation) {
                            ScaleAnimator(taskView, 8f, targetCenter)
                        } else {
                            null
                        }
                        if (animator != null) {
                            animator.interruptible = false
                            animator.listener = ZoomAnimationListener(null, 9)
                            animator.start()
                        }
                        val hintRewardViewModel = activity.hintRewardViewModel
                        // One hint is taken only when hints are not unlimited and the stored count
                        // is above zero. A null count reads as 0, so nothing is taken.
                        if (hintRewardViewModel.isUnlimited.value != true) {
                            val residualCount = hintRewardViewModel.hintCount.value ?: 0
                            if (residualCount > 0) {
                                hintRewardViewModel.setCount(residualCount - 1)
                            }
                        }
                        logPrefix = "_HintUse"
                        val extra = activity.intent.getStringExtra(EXTRA_ID)
                        val logParams = BundleUtils.of(CARD_NAME, extra)

                        // 位置格式：卡片-区域-坐标x-坐标y
                        logParams.putString(
                            LOCATION_KEY,
                            "$extra-${targetSection.id}-${position.x}-${position.y}"
                        )
                        LogPool.logEvent(logParams, "PaintingTaskActivity_HintGuide_Location")
                    }
                    // A second event named from logPrefix, such as
                    // PaintingTaskActivity_HintUse_onClick, is sent only on the ad-dialog and use
                    // paths.
                    if (logPrefix.isNotEmpty()) {
                        LogPool.reportCardEvent(
                            "PaintingTaskActivity$logPrefix$SUFFIX_ON_CLICK",
                            activity.intent.getStringExtra(EXTRA_ID) + LINK_SIGN + LogPool.userTag
                        )
                    }
                }
            }

            /**
             * 5. 双倍提示按钮
             */
            4 -> {
                // The count is HINT_REWARD_COUNT times getHintRewardCount() in three-hint mode,
                // and times 2 otherwise. For example, a base of 3 asks for 6 in the two-hint case.
                activity.lastRewardTime = System.currentTimeMillis()
                // A rewarded ad is preferred. The interstitial path passes true as the second
                // argument with the same amounts.
                if (activity.isRewardReady()) {
                    if (activity.isThreeHints) {
                        activity.showRewardAd(
                            HintRewards.HINT_REWARD_COUNT * activity.getHintRewardCount(),
                            false,
                            HintRewardType.FLOAT_HINT
                        )
                    } else {
                        var times = 2
                        activity.showRewardAd(
                            HintRewards.HINT_REWARD_COUNT * times,
                            false,
                            HintRewardType.FLOAT_HINT
                        )
                    }
                } else if (activity.isInterstitialReady()) {
                    if (activity.isThreeHints) {
                        activity.showRewardAd(
                            HintRewards.HINT_REWARD_COUNT * activity.getHintRewardCount(),
                            true, HintRewardType.FLOAT_HINT
                        )
                    } else {
                        var times = 2
                        activity.showRewardAd(
                            HintRewards.HINT_REWARD_COUNT * times,
                            true, HintRewardType.FLOAT_HINT
                        )
                    }
                } else {
                    // With no ad ready, a toast is shown and a hint ad requested.
                    // showInterstitialAd is still called, music resume is flagged as pending and
                    // the idle timer is restarted by cancel then start.
                    ToastUtil.makeToast(
                        StringRes.toast_message_double_hints_not_ready,
                        activity,
                        Toast.LENGTH_SHORT
                    ).show()

                    activity.requestHintAd()
                    activity.showInterstitialAd()
                    activity.isMusicResumePending = true
                    val idleTimer = activity.idleTimer
                    idleTimer.cancel()
                    idleTimer.start()
                }
                // The double-hints prompt is hidden and the click is logged on every path, whether
                // or not an ad was shown.
                activity.clDoubleHints.visibility = View.GONE

                val doubleHints = Bundle()
                if (activity.isThreeHints) {
                    doubleHints.putString("type", "3hints")
                } else {
                    doubleHints.putString("type", "2hints")
                }
                LogPool.logEvent(doubleHints, "DoubleHints_Icon_onClick")
            }

            /**
             * 6. 使用道具卡
             */
            5 -> {
                // Only rewarded readiness is checked here; unlike the double-hints branch,
                // interstitials are not used.
                if (activity.isRewardReady()) {
                    activity.rewardNotifyView.setCardCountText(activity.lotteryPropsNum)
                    val rewardNotifyView = activity.rewardNotifyView
                    val imageUrl = activity.defaultKey
                    // An empty defaultKey keeps the default icon and background. Otherwise both
                    // are hidden, and the image is loaded at 150x150 fit-center only while the
                    // activity is alive.
                    if (imageUrl.isNotEmpty()) {
                        rewardNotifyView.defaultIconView.visibility = View.GONE
                        rewardNotifyView.defaultBackgroundView.visibility = View.GONE
                        if (ActivityUtils.isAlive(activity)) {
                            Glide.with(activity as Context).load(imageUrl)
                                .apply(RequestOptions().override(150, 150).fitCenter())
                                .into(rewardNotifyView.cardImageView)
                        }
                    }
                    activity.showRewardAd(
                        activity.lotteryPropsNum, false,
                        HintRewardType.CARD_EVENT_PROPS
                    )
                    activity.cardAwardView.visibility = View.GONE
                } else {
                    // Reuses the double-hints not-ready message and requests a hint ad, without
                    // the interstitial and idle-timer steps of the double-hints branch.
                    ToastUtil.makeToast(
                        StringRes.toast_message_double_hints_not_ready,
                        activity,
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.requestHintAd()
                }

                //统计道具卡的点击
                val cardEvent = CardEventInfo.getActivateEvent()
                // The click is counted whether or not an ad was shown, but only when an activated
                // card event exists, keyed by its id.
                cardEvent?.let {
                    val doubleHints = Bundle()
                    doubleHints.putString("eventKey", it.id)
                    LogPool.logEvent(doubleHints, "CardPropsReward_Icon_onClick")
                }
            }

            /**
             * 7. 音乐播放开关
             */
            6 -> {
                // Nothing happens when music is not allowed. The first click only creates the
                // player. Later clicks toggle pause and play, save the choice under
                // KEY_PLAY_PAINTING_MUSIC and track the on or off event.
                if (OverrideStore.isMusicAllowed(activity)) {
                    if (activity.musicPlayer == null) {
                        // 尚未创建播放器时先初始化
                        activity.initMusicPlayer()
                    } else {
                        val extra = activity.intent.getStringExtra(EXTRA_ID)
                        // 根据播放器状态暂停或恢复播放
                        activity.musicPlayer?.let { player ->
                            if (player.isPlaying) {
                                player.pause()
                                PrefsHelper.putBoolean(activity, KEY_PLAY_PAINTING_MUSIC, false)
                                LogFormat.track(CARD_NAME, extra, "PaintingTaskActivity_Music_offClick")
                            } else {
                                player.play()
                                PrefsHelper.putBoolean(activity, KEY_PLAY_PAINTING_MUSIC, true)
                                LogFormat.track(CARD_NAME, extra, "PaintingTaskActivity_Music_onClick")
                            }
                        }
                    }
                }
            }

            /**
             * 8. 调试：清空提示广告缓存并释放广告，以模拟回退
             */
            else -> {
                // Any action code outside 0 to 6 lands here. The cache is cleared, its round state
                // reset and every unit in hintAdSpace released, with the change notified last.
                val hintAdCache = activity.getHintAdCache()
                hintAdCache.logDebug("debugSimulateEmptyCache: clear cache and release hint ads to force fallback")
                hintAdCache.clearCache()
                hintAdCache.resetRoundState()
                for (ad in hintAdCache.hintAdSpace.units()) {
                    ad.release()
                }
                hintAdCache.notifyCacheChanged()
                ToastUtil.makeText(activity, "Hint ad cache cleared (simulate fallback)", 0, 0).show()
            }
        }
    }

    /**
     * 常量。
     */
    companion object {

        /**
         * 商店调用request码
         */
        const val REQUEST_CODE_PURCHASE = 101

        /**
         * 设置弹框页面标签
         */
        private const val SETTINGS_TAG = "settings_dialog"

        /**
         * 设置弹框参数键：是否显示灰色
         */
        private const val SHOW_GRAY_KEY = "show_gray"

        /**
         * 提示按钮的业务判断之一，Guide key, 当前已经显示有新手引导
         */
        private const val KEY_HINT_GUIDE_DISPLAYED = "prefHintGuideShown"

        /**
         * 是否播放绘画音乐的偏好键
         */
        private const val KEY_PLAY_PAINTING_MUSIC = "prefPlayPaintingMusic"

        /**
         * 是否已显示过提示加载弹框的偏好键
         */
        private const val KEY_REWARD_LOADING_DIALOG_SHOWN = "prefRewardLoadingDialogWhenPaintingShown"

        /**
         * 同步类型：共享偏好设置
         */
        private const val TYPE_SHARED_PREFERENCE = "type_shared_preference"

        /**
         * 事件名后缀，onClick
         */
        private const val SUFFIX_ON_CLICK = "_onClick"

        /**
         * 当前页面的Extra Id
         */
        private const val EXTRA_ID = "extra_id"

        /**
         * 统计参数键：卡片名
         */
        private const val CARD_NAME = "cardName"

        /**
         * 统计参数键：提示位置
         */
        private const val LOCATION_KEY = "hint_location"

        /**
         * 统计值的连接符
         */
        private const val LINK_SIGN = "_"

        /**
         * 经 SafeDK 记录并检测广告点击后启动页面。
         */
        @JvmStatic
        fun startActivityForResultTracked(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            // The trace is logged before the null check, so it appears even when nothing is
            // launched. A null intent returns without detection or launch.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            // The intent goes to BrandSafetyUtils.detectAdClick with a fixed package name before
            // the activity is started for a result.
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            activity.startActivityForResult(intent, requestCode)
        }

    }

    /**
     * 构造方法。
     *
     * @param activity PaintingTaskActivity
     * @param action Int
     * */
    init {
        // action is not range-checked here, so any value outside 0 to 6 selects the debug branch.
        this.activity = activity
        this.action = action
    }

}
