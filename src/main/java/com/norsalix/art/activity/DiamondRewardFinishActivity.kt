/*
 * Shows a reward screen whose content depends on two intent extras: KEY_FINISH_COUNT above zero
 * selects a daily-quest layout with a progress bar and a Lottie progress animation, otherwise a
 * painting-box layout, and KEY_LEVEL sets the reward per grant. onCreate binds the views, fills
 * the texts, logs an analytics event, registers the reward observer and back handler, and builds a
 * three-stage animation that onStart plays and onStop cancels. Close, back and the ad reward all
 * end in reportHintsAndFinish: close and back pass zero, while the ad reward arrives through
 * RewardViewModel.adRewarded and passes double the reward. The ad source is preloaded in onCreate
 * and follows the activity's pause, resume and destroy.
 */
package com.norsalix.art.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.ixvonix.lib.AdCallbacks
import com.ixvonix.lib.AdListenerBase
import com.ixvonix.lib.AdNetworkRegistry
import com.ixvonix.lib.AdSource
import com.ixvonix.lib.DrawableResourceIds
import com.ixvonix.lib.HintViewModel
import com.ixvonix.lib.HintViewModelFactory
import com.norsalix.art.coloring.color.number.paint.animal.R.id as IdRes
import com.norsalix.art.coloring.color.number.paint.animal.R.layout as LayoutRes
import com.ixvonix.lib.LogPool
import com.ixvonix.lib.PrefsHelper
import com.ixvonix.lib.RewardViewModel
import com.ixvonix.lib.RewardViewModelFactory
import com.norsalix.art.coloring.color.number.paint.animal.R.string as StringRes
import com.norsalix.art.view.LoadingView
import java.util.Locale

/**
 * Reward window shown after a daily quest step or a painting box. Close and back grant zero hints,
 * while the rewarded ad that the ad button shows grants twice rewardAmount.
 */
class DiamondRewardFinishActivity : BaseActivity() {
        /**
         * Read once, when the activity object is constructed. The cast throws if the registry
         * holds null or a value of another type, so the registry must be filled before this
         * activity starts.
         */
        private val adHelper: AdSource =
                AdNetworkRegistry.adSource.value as AdSource
        /**
         * Assigned at the end of onCreate. onStart and onStop always run after onCreate, so the
         * lateinit is set by the time they use it.
         */
        private lateinit var animatorSet: AnimatorSet

        /**
         * Adds the hints to HintViewModel at most once per activity, then sets RESULT_OK with
         * KEY_HINT_COUNT and closes. A repeated call, such as a second back press before the
         * window is gone, adds nothing more, but it still overwrites the result extra with its own
         * count.
         */
        private fun reportHintsAndFinish(hintCount: Int) {
                if (!this.isHintsReported) {
                        hintViewModel.addHints(hintCount)
                        this.isHintsReported = true
                }
                setResult(Activity.RESULT_OK, android.content.Intent().apply {
                        putExtra("KEY_HINT_COUNT", hintCount)
                })
                if (!isFinishing || !isDestroyed) {
                        finish()
                }
        }

        /**
         * Comes from KEY_LEVEL. Level 10 makes rewardAmount 2 and any other level makes it 1;
         * levels 3 and 5 also fix the progress target in daily-quest mode.
         */
        private var level = 0

        /**
         * Any value above zero selects daily-quest mode. The exact value also picks the Lottie
         * file and the completion description.
         */
        private var finishCount = 0

        private var isHintsReported = false

        private var isRewardGiven = false

        /**
         * Prefix of the analytics event name. It is still "DailyTask" when the daily-quest branch
         * of onCreate builds its event.
         */
        private var eventPrefix = "DailyTask"

        @JvmField
        var tvTitle: AppCompatTextView? = null

        /**
         * isRewardGiven turns repeated taps into no-ops while the rewarded ad shows. Its reward goes
         * to adRewarded, which grants double the reward and closes the window; an ad that cannot
         * show lets a later tap try again.
         */
        private fun onAdTapped() {
                if (isRewardGiven) return
                isRewardGiven = true
                adHelper.show(this, object : AdCallbacks() {
                        // Runs when the ad reports its reward. ViewModelProvider returns the same
                        // RewardViewModel that onCreate observes, because the owner and class are
                        // the same, so setting adRewarded hands the grant to that observer instead
                        // of granting here.
                        override fun onCustomEvent(amount: Int, type: String?) {
                                ViewModelProvider(this@DiamondRewardFinishActivity, RewardViewModelFactory(application))[RewardViewModel::class.java].adRewarded.value = true
                        }

                        override fun onFailed(message: String?) {
                                isRewardGiven = false
                        }
                })
        }

        /**
         * Applies the appcompat fade-in and fade-out to this exit. It is called right after
         * super.finish so that it replaces the default closing transition.
         */
        override fun finish() {
                super.finish()
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }

        private var loadingAd: LoadingView? = null

        private var description: AppCompatTextView? = null

        private var rewardCountText: AppCompatTextView? = null

        private var tripleText: AppCompatTextView? = null

        private var nextLevelText: AppCompatTextView? = null

        private var diamondAddContainer: ConstraintLayout? = null

        var diamondCountText: AppCompatTextView? = null

        /**
         * onCreate overwrites this with 1 or 2 before any text or grant reads it, so the 5 never
         * reaches the screen.
         */
        private var rewardAmount = 5

        @JvmField
        var giftImage: AppCompatImageView? = null

        private var lightImage: AppCompatImageView? = null

        private var diamondImage: AppCompatImageView? = null

        private lateinit var tvSubtitle: AppCompatTextView

        private lateinit var tvADButton: AppCompatTextView

        private lateinit var ivClose: AppCompatImageView

        private lateinit var hintViewModel: HintViewModel

        private var nextButton: ConstraintLayout? = null

        private var progressText: TextView? = null

        private var dailyProgress: ProgressBar? = null

        private var completeDescription: TextView? = null

        private var lottieProgress: LottieAnimationView? = null

        companion object {
                /**
                 * Zero is the default for both intent extras and the hint count passed by close
                 * and back.
                 */
                const val INITIAL_VALUE = 0
        }

        override fun onCreate(bundle: Bundle?) {
                super.onCreate(bundle)
                // The immersive and fullscreen flags hide the status bar. The close button's
                // margin below is sized with the status bar height.
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_IMMERSIVE or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_LOW_PROFILE
                level = intent.getIntExtra("KEY_LEVEL", INITIAL_VALUE)
                // For example, level 10 gives 2 per grant and a doubled ad reward of 4, while
                // level 3 gives 1 and a doubled reward of 2.
                rewardAmount = if (level == 10) 2 else 1
                finishCount = intent.getIntExtra("KEY_FINISH_COUNT", INITIAL_VALUE)
                // The level is handed to PrefsHelper together with "prefDailyQuestLevel" only in
                // daily-quest mode.
                if (finishCount > INITIAL_VALUE) {
                        PrefsHelper.putInt(
                                level,
                                "prefDailyQuestLevel"
                        )
                }
                setContentView(LayoutRes.activity_diamond_reward_finish)
                tvTitle = findViewById(IdRes.tv_title)
                // The !! makes a missing id fail at once for the three lateinit views. Every other
                // view is nullable and guarded with ?.
                tvSubtitle = findViewById<AppCompatTextView>(IdRes.tv_subtitle)!!
                giftImage = findViewById(IdRes.iv_animation_gift)
                lightImage = findViewById(IdRes.iv_animation_light)
                diamondImage = findViewById(IdRes.iv_animation_diamond)
                description = findViewById(IdRes.tv_description)
                rewardCountText = findViewById(IdRes.tv_reward_count)
                tripleText = findViewById(IdRes.tv_x3)
                nextLevelText = findViewById(IdRes.tv_next_level)
                tvADButton = findViewById<AppCompatTextView>(IdRes.tv_ad)!!
                ivClose = findViewById<AppCompatImageView>(IdRes.iv_close)!!
                nextButton = findViewById(IdRes.next)
                progressText = findViewById(IdRes.tv_progress)
                dailyProgress = findViewById(IdRes.daily_progress)

                lottieProgress = findViewById(IdRes.lottie_progress)

                loadingAd = findViewById(IdRes.loading_ad)

                diamondAddContainer = findViewById(IdRes.cl_diamond_add_container)
                diamondCountText = findViewById(IdRes.tv_diamond_count)
                completeDescription = findViewById(IdRes.tv_complete_description)

                // The diamond container gets its background but starts hidden.
                diamondAddContainer?.setBackgroundResource(DrawableResourceIds.bg_diamond)
                diamondAddContainer?.visibility = View.GONE
                diamondImage?.setImageResource(DrawableResourceIds.img_congratulations_hints)
                tvADButton.setText(StringRes.daily_quest_double)
                tvADButton.setOnClickListener {
                        this@DiamondRewardFinishActivity.onAdTapped()
                }
                // The status bar height is used only for the close button margin below.
                val statusBarHeight = AdListenerBase.getStatusBarHeight(this)

                // Push the close button below the status bar
                val params = ivClose.layoutParams as ViewGroup.MarginLayoutParams
                // For example, a 16 px top margin with a 24 px status bar becomes 40 px, while a
                // 30 px margin is already at least 24 px and stays unchanged.
                if (params.topMargin < statusBarHeight) {
                        params.topMargin = params.topMargin + statusBarHeight
                }
                ivClose.layoutParams = params

                // Closing grants zero hints, the same as the back callback registered at the end
                // of onCreate.
                ivClose.setOnClickListener {
                        this@DiamondRewardFinishActivity.reportHintsAndFinish(
                                INITIAL_VALUE
                        )
                }

                if (finishCount > INITIAL_VALUE) {
                        // Target count for the current level: level 3 gives 5, level 5 gives 10,
                        // and any other level uses finishCount, so progress shows as complete.
                        val i = when (level) {
                                3 -> {
                                        5
                                }
                                5 -> {
                                        10
                                }
                                else -> {
                                        finishCount
                                }
                        }
                        // Built while eventPrefix is still "DailyTask", giving
                        // "DailyTask_RewardsWindow_onCreate".
                        val methodName =
                                eventPrefix + "_RewardsWindow_onCreate"
                        val bundle2 = Bundle()
                        // For example, level 3 logs the type "level_3".
                        val levelName = StringBuilder("level_").append(level).toString()
                        bundle2.putString("type", levelName)
                        LogPool.logEvent(bundle2, methodName)
                        tvSubtitle.visibility = View.VISIBLE
                        nextButton?.visibility = View.VISIBLE
                        // Shows how many steps remain, i - finishCount. Level 3 with finishCount 2
                        // shows 3, and any level other than 3 or 5 shows 0.
                        nextLevelText?.text =
                                HtmlCompat.fromHtml(
                                        getString(
                                                StringRes.tv_next_level,
                                                i - finishCount
                                        ), HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                        progressText?.text = getString(
                                StringRes.m_over_n,
                                finishCount,
                                i
                        )
                        // The bar's range is the target i and its position is finishCount. For
                        // example, level 5 with finishCount 4 fills four tenths of the bar.
                        dailyProgress?.max = i
                        dailyProgress?.progress = finishCount

                        // The file is chosen by finishCount, not by level. Any count other than 3
                        // or 5, including 1 or 10, uses the _10 file, which setAnimation(String)
                        // loads from the app's assets.
                        val animFile = when (finishCount) {
                                3 -> {
                                        "daily_quest_progress_3.zip"
                                }
                                5 -> {
                                        "daily_quest_progress_5.zip"
                                }
                                else -> {
                                        "daily_quest_progress_10.zip"
                                }
                        }
                        lottieProgress?.setAnimation(animFile)
                        lottieProgress?.playAnimation()

                        // Only counts 3 and 5 replace the description text. Any other count keeps
                        // the text from the layout.
                        if (finishCount == 3) {
                                completeDescription?.text =
                                        getString(
                                                StringRes.daily_quest_complete_description_in_progress,
                                                2
                                        )
                        } else {
                                if (finishCount == 5) {
                                        completeDescription?.text =
                                                getString(
                                                        StringRes.daily_quest_complete_description_in_progress,
                                                        5
                                                )
                                }
                        }
                } else {
                        // Painting-box mode: the subtitle is filled from
                        // PrefsHelper.dailyQuestCount, the next button is hidden and a fixed event
                        // name is logged.
                        tvSubtitle.text =
                                getString(
                                        StringRes.daily_quest_finish, PrefsHelper.dailyQuestCount
                                )
                        nextButton?.visibility = View.GONE
                        eventPrefix = "PaintingBox"
                        LogPool.logSimpleEvent("PaintingBox_RewardsWindow_onCreate")
                }
                // Runs after the current main-thread work finishes. The field is read again inside
                // the block because it is a public nullable var.
                tvTitle?.post {
                        val view = this@DiamondRewardFinishActivity.tvTitle
                        if (view != null) {
                                view.text = "LEVEL " + PrefsHelper.dailyQuestCount
                        }
                }
                description?.text =
                        getString(StringRes.add_n, rewardAmount)
                rewardCountText?.text = getString(
                        StringRes.multiply_n, rewardAmount
                )
                // Shows the doubled ad reward, for example "+4" when rewardAmount is 2.
                tripleText?.text = String.format(
                        Locale.getDefault(),
                        "+%s",
                        (rewardAmount * 2).toString()
                )
                val rt = RewardViewModelFactory(application)
                val rewardViewModel = ViewModelProvider(this, rt)[RewardViewModel::class.java]
                // Only true grants the reward. A false value is ignored.
                val y = { bool: Boolean ->
                        val booleanValue = bool
                        if (booleanValue) {
                                this@DiamondRewardFinishActivity.reportHintsAndFinish(
                                        rewardAmount * 2
                                )
                        }
                }
                // The observer is bound to this activity as lifecycle owner, and it is the only
                // path by which the ad reward reaches reportHintsAndFinish.
                rewardViewModel.adRewarded.observe(this, y)

                // Must be set before any reportHintsAndFinish call. Clicks, back presses and
                // rewards can only come after onCreate returns, so it is always set in time.
                hintViewModel =
                        ViewModelProvider(
                                this,
                                HintViewModelFactory(application)
                        )[HintViewModel::class.java]
                // Light, diamond and description start at scale zero, so they stay invisible until
                // the second stage grows them.
                giftImage?.visibility = View.VISIBLE
                giftImage?.translationY = 0.0f
                giftImage?.scaleY = 0.9f
                description?.scaleX = 0.0f
                description?.scaleY = 0.0f
                lightImage?.scaleX = INITIAL_VALUE.toFloat()
                lightImage?.scaleY = INITIAL_VALUE.toFloat()
                diamondImage?.scaleX = INITIAL_VALUE.toFloat()
                diamondImage?.scaleY = INITIAL_VALUE.toFloat()
                // Five evenly spaced keyframes over 1000 ms move the gift's scaleY from 0.9 up to
                // 1.0 and back twice. For example, a value of 0.5 gives 0.95.
                val animator = ValueAnimator.ofFloat(
                        0.0f,
                        1.0f,
                        0.0f,
                        1.0f,
                        0.0f
                )
                animator.addUpdateListener { v ->
                        val value = v.animatedValue as Float
                        giftImage?.scaleY = 0.9f + 0.1f * value
                }
                // The light becomes visible once the gift bounce ends, just as the second stage
                // begins scaling it up.
                animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                                this@DiamondRewardFinishActivity.lightImage?.visibility = View.VISIBLE
                        }
                })
                animator.duration = 1000
                // Second stage: over 500 ms, light, diamond and description grow together from
                // scale 0 to 1.
                val animator2 = ValueAnimator.ofFloat(
                        0.0f,
                        1.0f
                )
                animator2.addUpdateListener { v ->
                        val value = v.animatedValue as Float
                        this@DiamondRewardFinishActivity.lightImage?.scaleX = value
                        this@DiamondRewardFinishActivity.lightImage?.scaleY = value
                        this@DiamondRewardFinishActivity.diamondImage?.scaleX = value
                        this@DiamondRewardFinishActivity.diamondImage?.scaleY = value
                        this@DiamondRewardFinishActivity.description?.scaleX = value
                        this@DiamondRewardFinishActivity.description?.scaleY = value
                }
                animator2.duration = 500
                // Third stage: the light turns one full circle every 2500 ms at constant speed,
                // and a repeat count of -1 makes it repeat forever.
                val animator4 = ValueAnimator.ofFloat(
                        0.0f,
                        1.0f
                )
                animator4.addUpdateListener { v ->
                        this@DiamondRewardFinishActivity.lightImage?.rotation =
                                360.0f * (v.animatedValue as Float)
                }
                animator4.duration = 2500
                animator4.interpolator = LinearInterpolator()
                animator4.repeatCount = -1
                // Plays the stages one after another. Because the last stage never ends, the set
                // runs until it is cancelled.
                this.animatorSet = AnimatorSet().apply {
                        playSequentially(animator, animator2, animator4)
                }
                // Starts loading the ad early so that it may be ready by the time the ad button is
                // tapped; no listener is passed.
                adHelper.preload(this, null)
                // The callback is enabled from the start, so back always grants zero hints instead
                // of running the default back handling.
                onBackPressedDispatcher.addCallback(
                        this,
                        object : androidx.activity.OnBackPressedCallback(
                                true
                        ) {
                                override fun handleOnBackPressed() {
                                        this@DiamondRewardFinishActivity.reportHintsAndFinish(
                                                INITIAL_VALUE
                                        )
                                }
                        }
                )
        }

        override fun onDestroy() {
                super.onDestroy()
                // Releases the ad source when the activity is destroyed.
                adHelper.destroy()
        }

        override fun onPause() {
                super.onPause()
                // Forwards pause to the ad source; onResume forwards the matching resume.
                adHelper.pause()
        }

        override fun onResume() {
                super.onResume()
                adHelper.resume(this)
        }

        override fun onStart() {
                super.onStart()
                // Because onStop cancels the set, each time the activity becomes visible again the
                // animation replays from the gift bounce.
                animatorSet.start()
        }

        override fun onStop() {
                super.onStop()
                // Cancelling stops the endless rotation while the window is not visible.
                animatorSet.cancel()
        }
}
