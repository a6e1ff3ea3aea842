/*
 * Runs the screen shown after a painting task is finished. It records the finish in preferences,
 * picks a layout by task type, and fills a grid of recommended tasks around action buttons for
 * download, share and video share. It also plays the timelapse and living video and shows
 * interstitial or rewarded ads before the user moves on. onCreate records the task id, wires
 * views, view models and the list, and the lifecycle callbacks pause, resume and destroy every ad
 * source and the playback. Each action button first checks permissions, then stores its work in
 * pendingPermissionAction, which runPendingAction runs or holds behind the download ad. Leaving
 * goes through proceedAfterFinish, which chooses between the rate-us dialog, showAdThen and
 * navigateNext. Flags shared across these paths (isStarted, isLayoutDone, isPlayingTimelapse,
 * canPlayLivingVideo, navigateOnStart) decide when living video may start and what onStart does.
 */
package com.norsalix.art.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixvonix.lib.ActivityLazyFactory
import com.ixvonix.lib.ActivityUtils
import com.ixvonix.lib.AdCloseListener
import com.ixvonix.lib.AdConfig
import com.ixvonix.lib.AdEventCode
import com.ixvonix.lib.AdLoader
import com.ixvonix.lib.AdManager
import com.ixvonix.lib.AdNetworkRegistry
import com.ixvonix.lib.AdSource
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AnimationViewModel
import com.ixvonix.lib.LogPool
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.FileProviderHelper
import com.ixvonix.lib.DailyTaskManager
import com.ixvonix.lib.DeviceUtils
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.EventTracker
import com.ixvonix.lib.FeatureFlags
import com.ixvonix.lib.FinishEffectPlayer
import com.ixvonix.lib.FinishRecommendAdapter
import com.ixvonix.lib.GiftDialog
import com.ixvonix.lib.GridSpacingItemDecoration
import com.ixvonix.lib.GuideHelper
import com.ixvonix.lib.HalloweenDailyHelper
import com.ixvonix.lib.Ib
import com.ixvonix.lib.KC
import com.ixvonix.lib.CallbackHolder
import com.ixvonix.lib.LivingViewModel
import com.ixvonix.lib.LivingViewModelFactory
import com.ixvonix.lib.LottiePreviewHelper
import com.ixvonix.lib.Mc0
import com.ixvonix.lib.O00
import com.ixvonix.lib.Ot
import com.ixvonix.lib.RecommendAdListener
import com.ixvonix.lib.PermissionUtils
import com.ixvonix.lib.PremiumState
import com.ixvonix.lib.PrefsHelper
import com.ixvonix.lib.PromotionViewModel
import com.ixvonix.lib.R
import com.ixvonix.lib.RateUsHelper
import com.ixvonix.lib.RecommendListViewModel
import com.ixvonix.lib.RecommendListViewModelFactory
import com.ixvonix.lib.RemoteConfigManager
import com.ixvonix.lib.RewardDialog
import com.ixvonix.lib.ShareHelper
import com.ixvonix.lib.TaskEventBus
import com.ixvonix.lib.TaskFinishHelper
import com.ixvonix.lib.TaskModel
import com.ixvonix.lib.PaintingJob
import com.ixvonix.lib.TokenEvent
import com.ixvonix.lib.TokenTracker
import com.ixvonix.lib.Uv0
import com.ixvonix.lib.Vv0
import com.ixvonix.lib.Wv0
import com.ixvonix.lib.RecommendListClickListener
import com.ixvonix.lib.ai0
import com.ixvonix.lib.DispatchingFunction2
import com.ixvonix.lib.aw0
import com.ixvonix.lib.fw0
import com.ixvonix.lib.TaskFinishedCallbacks
import com.ixvonix.lib.im0
import com.ixvonix.lib.AnimatorEventListener
import com.ixvonix.lib.RecommendListScrollListener
import com.ixvonix.lib.mw0
import com.ixvonix.lib.ni
import com.ixvonix.lib.nw0
import com.ixvonix.lib.ResetAction
import com.ixvonix.lib.pw0
import com.ixvonix.lib.rl
import com.ixvonix.lib.rw0
import com.ixvonix.lib.tw0
import com.ixvonix.lib.xw0
import com.ixvonix.lib.ClickActionHandler
import com.ixvonix.lib.zj0
import com.norsalix.art.PaintingApplication
import com.norsalix.art.ad.FinishBannerAdView
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.ixvonix.lib.Constellation
import com.ixvonix.lib.TaskAction
import com.norsalix.art.model.Group
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.TaskFinishRecord
import com.norsalix.art.view.ItemClickCollectView
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.WallpaperRecommendListGridLayoutManager
import com.safedk.android.utils.Logger
import java.io.File
import java.lang.ref.SoftReference
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * An Activity on BaseActivity whose many public fields are read and written by the listener and
 * callback objects it hands out with this, so those fields form the state shared between the page
 * and its callbacks.
 */
class TaskFinishedWithRecommendListActivity : BaseActivity() {
    companion object {
        /**
         * Type zero is the normal task page; onCreate treats taskType 1 as the wallpaper variant
         * with its own layouts and layout manager.
         */
        const val TYPE_DEFAULT = 0

        /** The listeners read the companion's default under these names. */
        const val DEFAULT_INDEX = TYPE_DEFAULT
        /**
         * Each of these aliases equals TYPE_DEFAULT, so all of them are zero.
         */
        const val defaultSectionIndex = TYPE_DEFAULT
        const val screenId = TYPE_DEFAULT
        const val companionState = TYPE_DEFAULT

        /** Static entry used by the ad and item-click listeners. */
        @JvmStatic
        fun startRecommendedTask(activity: TaskFinishedWithRecommendListActivity, brief: PaintingTaskBrief) {
            // Delegates to the instance method, which posts the task intent on the event bus,
            // starts it and finishes this page.
            activity.startRecommendedTask(brief)
        }

        /**
         * A null intent is dropped without error; any other intent is passed straight to
         * context.startActivity, so a missing target activity still throws as startActivity does.
         */
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            // The fixed log line is written before the null check, so it appears even when nothing
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * Fades in and bounces during playEntranceAnimation when present; its absence does not stop
     * the animation.
     */
    var bouncingIcon: AppCompatImageView? = null
    var shareVideoIcon: AppCompatImageView? = null
    @JvmField
    var actionTitleText: AppCompatTextView? = null
    var actionPanel: View? = null
    var expandToggleText: AppCompatTextView? = null
    var extraActionText: AppCompatTextView? = null
    var downloadIcon: AppCompatImageView? = null
    var downloadText: AppCompatTextView? = null
    var shareIcon: AppCompatImageView? = null
    var shareText: AppCompatTextView? = null
    var shareVideoText: AppCompatTextView? = null
    @JvmField
    var finishBitmapView: AppCompatImageView? = null
    @JvmField
    var secondaryImage: AppCompatImageView? = null
    var previewLayout: ConstraintLayout? = null
    @JvmField
    var finishBitmapRef: SoftReference<Bitmap>? = null
    var previewImage: AppCompatImageView? = null
    var coverImage: AppCompatImageView? = null
    var videoControllerView: AppCompatImageView? = null
    var rewardText: AppCompatTextView? = null
    var rewardLayout: RelativeLayout? = null
    @JvmField
    var floatingContinueText: AppCompatTextView? = null
    @JvmField
    var wholeScreenMask: View? = null
    @JvmField
    var recommendHeaderLayout: ConstraintLayout? = null
    var scrollHelperView: View? = null
    /**
     * Assigned in onCreate; touching it before setContentView has run throws an
     * uninitialized-property error.
     */
    lateinit var rvFinishWithRecommendTaskList: RecyclerView
    /**
     * Toggled by setLoadingVisible while a share is prepared, an ad is shown, or the share flow
     * returns with request code 112.
     */
    lateinit var loadingAdView: LoadingView
    lateinit var collectAnimation: ItemClickCollectView
    @JvmField
    var recommendAdapter: FinishRecommendAdapter? = null
    @JvmField
    var bannerContainer: View? = null
    var bannerDivider: View? = null
    @JvmField
    var finishBannerAd: FinishBannerAdView? = null
    var bannerCloseIcon: AppCompatImageView? = null
    var isBannerClosed = false
    var container: ViewGroup? = null
    var rootLayout: ConstraintLayout? = null
    var fadeIcon: AppCompatImageView? = null
    var lottieView: LottieAnimationView? = null
    /**
     * Removed from AdManager.instance.listeners in onDestroy before anything else is torn down.
     */
    val adStateListener = RecommendAdListener(this, 2)
    /**
     * Built on first access; onCreate forces it before the finished id is stored in the Halloween
     * daily set.
     */
    val halloweenHelperLazy: Lazy<*> = lazy(Vv0(this, 0))
    var taskFinishHelper: TaskFinishHelper? = null
    var effectPlayer: FinishEffectPlayer? = null
    var shareHelper: ShareHelper? = null
    var adLoader: AdLoader? = null
    var recommendViewModel: RecommendListViewModel? = null
    lateinit var mBillingViewModel: BillingViewModel
    /**
     * Forced in onCreate only when the intent carries a non-empty daily_date extra.
     */
    val dailyTaskManagerLazy: Lazy<*> = lazy(Vv0(this, 1))
    @JvmField
    var taskBrief: PaintingTaskBrief? = null
    @JvmField
    var paintingTask: PaintingTask? = null
    var exportProgress = 0
    /**
     * Disposed in onDestroy through a cast to Disposable, so whatever is stored here must
     * implement Disposable.
     */
    var videoDisposable: AtomicReference<*>? = null
    var progressBar: ProgressBar? = null
    /**
     * One of the gates in playLivingVideo; onActivityResult sets it back to true when request 1001
     * returns RESULT_OK.
     */
    var canPlayLivingVideo = true
    @JvmField
    var isExporting = false
    /**
     * When true, onPause keeps the cached paintColor.mp4, and requestVideoPermission shares that
     * file instead of exporting again.
     */
    var hasSavedVideo = false
    var isPreviewReady = false
    /**
     * updateViews mirrors it on the video controller; onStop pauses playback when it is set and
     * marks resumeTimelapseOnStart.
     */
    @JvmField
    var isPlayingTimelapse = false
    /**
     * Set in onStop when playback was interrupted; the next onStart then calls playLivingVideo
     * again.
     */
    var resumeTimelapseOnStart = false
    /**
     * startPreviewJob cancels the previous job before storing a new one, so at most one preview
     * job runs at a time.
     */
    var previewJob: Job? = null
    lateinit var lottiePreviewHelper: LottiePreviewHelper
    lateinit var livingVideoCoordinator: CallbackHolder
    lateinit var timelapseController: PaintingJob
    var isRecommendLoaded = false
    var isCollectShown = false
    /**
     * moduleKey, nextTaskBrief and currentGroup must all be non-null for navigateNext to open the
     * module's next-task page, and for proceedAfterFinish to skip the ad.
     */
    var moduleKey: String? = null
    var nextTaskBrief: PaintingTaskBrief? = null
    var currentGroup: Group? = null
    /**
     * When true, showAdThen tries finishAd before falling back to continueAd.
     */
    var useFinishAd = false
    val defaultTag: String = ""
    var lastTaskId: String = ""
    val shownTaskIds = LinkedHashSet<String>()
    /**
     * Every ad source is fetched once when the activity is constructed, then paused in onPause,
     * resumed in onResume and destroyed in onDestroy.
     */
    val continueAd: AdSource = AdNetworkRegistry.continueInter.value
    val downloadAd: AdSource = AdNetworkRegistry.downloadInter.value
    val extraAd: AdSource = AdNetworkRegistry.rewardAd()
    @JvmField
    val nativeAd: AdSource = AdNetworkRegistry.nativeSource()
    val bannerAd: AdSource = AdNetworkRegistry.bannerSource()
    val eventBusLazy: Lazy<*> = lazy(Vv0(this, 2))
    var hasShownRecommend = false
    /**
     * Set after the continue ad is shown; the next onStart calls navigateNext instead of resuming
     * playback.
     */
    var navigateOnStart = false
    var recommendItems = ArrayList<Any>()
    /**
     * Copied from the from extra; gallery and the two my_works values select the theme-saving
     * branch of navigateNext, journey changes proceedAfterFinish, and news_page adds a log in
     * onCreate.
     */
    var sourcePage = ""
    var isListExpanded = false
    var rewardDialog: RewardDialog? = null
    lateinit var model: TaskModel
    val finishAd: AdSource = AdNetworkRegistry.finishInter.value
    val shareResultHandler = TaskFinishedCallbacks(this, 8)
    var guideHelper: GuideHelper? = null
    var giftDialog: GiftDialog? = null
    @JvmField
    var isLayoutDone = false
    @JvmField
    var isStarted = false
    @JvmField
    var taskType = 0
    /**
     * Initialised while taskType is still 0; onCreate overwrites it with the extra's value, and it
     * is then passed to the recommend adapter.
     */
    var initialType = taskType
    var shareDisposable: AtomicReference<*>? = null
    /**
     * When false, the download and share actions run at once and runPendingAction is bypassed;
     * when true, the download ad may be shown first.
     */
    @JvmField
    var isPermissionFlowEnabled = true
    /**
     * The work to run once permissions and any ad are through; after it runs, it is replaced with
     * a fresh ResetAction(15), so the same work does not run twice from here.
     */
    @JvmField
    var pendingPermissionAction: () -> Unit = ResetAction(15)
    var scrollOffsetY = 0

    /** The watermark over the finished picture; hidden for subscribers and after the reward. */
    @JvmField
    var playIcon: View? = null
    /** Set by the adapter's header and read by the listeners. */
    @JvmField
    var wallpaperLayout: View? = null
    @JvmField
    var continueHintText: View? = null
    @JvmField
    var gifCongratulationsView: View? = null
    /** Set on the first forward scroll of the list, when its event is logged. */
    @JvmField
    var isAdLoading = false
    /** Keeps the congratulations GIF hidden while the list scrolls. */
    @JvmField
    var isCreated = false
    /** True once a recommended item was picked with a transition. */
    @JvmField
    var isTransitioning = false
    /** The remove-watermark dialog while it is open. */
    @JvmField
    var flashController: DialogFragment? = null
    /** Finish records of recommended tasks that are already unlocked. */
    var pendingRecords = ArrayList<TaskFinishRecord>()
    /** The view the loaded task shows or hides (isActionHidden) when its brief arrives. */
    @JvmField
    var actionView: View? = null
    @JvmField
    var isActionHidden = false
    /** The action kept for a type-1 task until the page is ready; null once it has run. */
    @JvmField
    var pendingAction: TaskAction? = null
    /** True when the page can run a task's action at once. */
    @JvmField
    var isReady = false

    /**
     * Relies on mBillingViewModel, which onCreate assigns; a call before that throws because the
     * property is lateinit.
     */
    fun checkSubscription() {
        mBillingViewModel.isSubscribed()
    }

    /**
     * Shows the unlock popup only when the list holds a record owned by module_detail for this
     * page's extra_id task. Views are looked up by resource name at runtime, so a layout without
     * those ids yields null views. A missing unlock layout ends the method, while a missing
     * pop_container falls back to the unlock layout itself.
     */
    fun checkCanShowPopup(list: ArrayList<TaskFinishRecord>?) {
        val taskId = intent.getStringExtra("extra_id")
        if (list != null) {
            // lastOrNull returns null when no record matches both owner and taskId, and the elvis
            // return then leaves without touching any view.
            list.lastOrNull { it.owner == "module_detail" && it.taskId == taskId } ?: return
            // Boxed in a Ref so the delayed runnable and the close listener share the same view,
            // including the fallback set below.
            val popupView = Ref.ObjectRef<View?>()
            popupView.element = findViewById(
                resources.getIdentifier("pop_container", "id", packageName)
            )
            val unlockLayout = findViewById<ShimmerFrameLayout>(
                resources.getIdentifier("fl_unlock_daily_joy", "id", packageName)
            ) ?: return
            if (popupView.element == null) {
                popupView.element = unlockLayout
            }
            // The negative of 110 dp in pixels, as returned by DisplayUtils.dpToPx; it is handed
            // to both the delayed runnable and the close listener.
            val offset = -DisplayUtils.dpToPx(110f)
            val animatorRef = Ref.ObjectRef<Any?>()
            (popupView.element as View).postDelayed(tw0(popupView, animatorRef, offset, unlockLayout), 400L)
            val closeView = unlockLayout.findViewById<View>(
                resources.getIdentifier("iv_close", "id", packageName)
            )
            closeView?.setOnClickListener(Uv0(popupView, offset))
            // The whole unlock layout is clickable; the listener receives this activity and the
            // task id read above.
            unlockLayout.setOnClickListener(im0(4, this, taskId))
        }
    }

    /**
     * Returns at once when the activity is no longer alive or when every executed section has
     * already played. For example, currentSectionIndex 5 with 5 sections returns here. The start
     * index is computed on the main thread before the controller is asked to play from it.
     */
    suspend fun playTimelapse(task: PaintingTask, autoPlay: Boolean) {
        if (!ActivityUtils.isAlive(this)) {
            return
        }
        val sections = task.executedSectionList
        if (timelapseController.currentSectionIndex >= sections.size) {
            return
        }
        // withContext suspends until the main-thread block returns the index, so play below always
        // receives a computed start index.
        val startIndex: Int = withContext(Dispatchers.Main, xw0(null, this))
        // The two true/false arguments pass the caller's autoPlay choice and a fixed true; the
        // last argument is the activity's callback of kind 7.
        timelapseController.play(
            this,
            task,
            sections,
            startIndex,
            DispatchingFunction2(this, 2),
            autoPlay,
            true,
            TaskFinishedCallbacks(this, 7)
        )
    }

    /**
     * Builds the task intent with recommend as its source and posts it on the event bus before
     * starting it. It then finishes this page so the finished screen does not stay on the back
     * stack.
     */
    fun startRecommendedTask(brief: PaintingTaskBrief) {
        val taskIntent = EventTracker.createTaskIntent(this, brief, "recommend")
        getEventBus().post(taskIntent)
        startActivitySafely(this, taskIntent)
        finish()
    }

    /**
     * An animated preview goes through the share-permission path and a static one through the
     * download path. Logging runs in both cases, using an empty id when taskBrief is null and the
     * text Null when extra_id is missing.
     */
    fun onDownloadClick() {
        if (lottiePreviewHelper.isAnimated) {
            requestSharePermission()
        } else {
            requestDownloadPermission()
        }
        model.logDownload(this, taskBrief?.id ?: "")
        val eventName = getPageName() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "download")
        EventTracker.logEvent(bundle, eventName)
        val extraId = intent.getStringExtra("extra_id")
        EventTracker.logCardEvent("TaskFinishedActivity_Download_onClick", extraId ?: "Null")
    }

    /**
     * For an animated preview, the GIF for the brief's id is prepared on the io scheduler and
     * delivered to callback kind 6 on the main thread. Otherwise the painting task goes the same
     * way to callback kind 5. When the needed brief or task is null, nothing is prepared and no
     * loading view is shown, but the click is still logged.
     */
    fun onShareClick() {
        if (lottiePreviewHelper.isAnimated) {
            val brief = taskBrief
            if (brief != null) {
                // The loading view is shown before subscribing; hiding it is left to the result
                // callbacks or to onActivityResult with request code 112.
                setLoadingVisible(true)
                val animGif = PaintingTask.getAnimGif(this, brief.id)
                val single = Single.create(rl(animGif, this, brief, 23)).subscribeOn(Schedulers.io())
                val scheduler = AndroidSchedulers.mainThread()
                val observer = TaskFinishedCallbacks(this, 6)
                // A NullPointerException from subscribe is rethrown as it is, and any other
                // Throwable is wrapped as the cause of a new NullPointerException, so only that
                // one exception type leaves this block.
                try {
                    single.observeOn(scheduler).subscribe(observer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw NullPointerException("Actually not, but can't pass out an exception otherwise...").apply { initCause(e) }
                }
            }
        } else {
            val task = paintingTask
            if (task != null) {
                setLoadingVisible(true)
                val resultRef = Ref.ObjectRef<Any?>()
                val single = Single.create(rl(this, resultRef, task, 22)).subscribeOn(Schedulers.io())
                val scheduler = AndroidSchedulers.mainThread()
                val observer = TaskFinishedCallbacks(this, 5)
                try {
                    single.observeOn(scheduler).subscribe(observer)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw NullPointerException("Actually not, but can't pass out an exception otherwise...").apply { initCause(e) }
                }
            }
        }
        model.logShare(this, taskBrief?.id ?: "")
        val eventName = getPageName() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "share")
        EventTracker.logEvent(bundle, eventName)
        val extraId = intent.getStringExtra("extra_id")
        EventTracker.logCardEvent("TaskFinishedActivity_Share_onClick", extraId ?: "Null")
    }

    /**
     * Starts the permission-checked video export or share, then logs the click with the same id
     * fallbacks as the other buttons.
     */
    fun onShareVideoClick() {
        requestVideoPermission()
        model.logShareVideo(this, taskBrief?.id ?: "")
        val eventName = getPageName() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "video")
        EventTracker.logEvent(bundle, eventName)
        val extraId = intent.getStringExtra("extra_id")
        EventTracker.logCardEvent("TaskFinishedActivity_ShareVideo_onClick", extraId ?: "Null")
    }

    /**
     * Creates a Maybe from callback kind 3 on the io scheduler and hands its result to callback
     * kind 4 on the main thread, with the same exception wrapping as the share paths.
     */
    fun subscribeToUpdates() {
        val source = TaskFinishedCallbacks(this, 3)
        val observable = Maybe.create(source).subscribeOn(Schedulers.io())
        val scheduler = AndroidSchedulers.mainThread()
        val observer = TaskFinishedCallbacks(this, 4)
        try {
            observable.observeOn(scheduler).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw NullPointerException("subscribeActual failed").apply { initCause(e) }
        }
    }

    /**
     * Does nothing without a paintingTask. Otherwise it cancels any running preview and launches a
     * new one on Dispatchers.Default inside lifecycleScope, so the job also ends when the activity
     * is destroyed. The mode is 2 for premium users and 1 for everyone else.
     */
    fun startPreviewJob(videoPath: String, callback: () -> Unit) {
        val task = paintingTask ?: return
        previewJob?.cancel()
        val scope = lifecycleScope
        val mode = if (PremiumState.active) 2 else 1
        previewJob = scope.launch(
            Dispatchers.Default,
            block = KC(task, this, mode, ActivityLazyFactory(this, 12) as () -> Boolean, ClickActionHandler(this, callback, videoPath, 4), null)
        )
    }

    /**
     * A reclaimed or recycled bitmap clears the view rather than being drawn, because drawing a
     * recycled Bitmap throws.
     */
    fun restoreFinishBitmap() {
        val bitmap = finishBitmapRef?.get()
        if (bitmap != null && !bitmap.isRecycled) {
            finishBitmapView?.setImageBitmap(bitmap)
        } else {
            finishBitmapView?.setImageBitmap(null)
        }
    }

    /**
     * Returns silently when the activity is no longer alive. FileProvider.getUriForFile throws
     * IllegalArgumentException for a file outside the paths configured for that authority.
     */
    fun shareVideoFile(fileName: String) {
        if (!ActivityUtils.isAlive(this)) return

        val file = File(fileName)
        val fileUri: Uri = FileProvider.getUriForFile(
            this,
            FileProviderHelper.getAuthority(this),
            file
        )

        // The chooser shares the content URI as video/mp4; ShareCompat.IntentBuilder adds read
        // permission for the stream.
        ShareCompat.IntentBuilder(this)
            .setStream(fileUri)
            .setType("video/mp4")
            .setChooserTitle("Share video...")
            .startChooser()
    }

    fun setLoadingVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        loadingAdView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Either shows one interstitial or completes at once. With ads disabled, callback.onComplete
     * runs immediately. With useFinishAd set and finishAd wanting to show, a loaded ad is shown
     * and an unloaded one completes at once without trying continueAd. Only when finishAd is not
     * used, or does not want to show, is continueAd tried. A non-null onAdReady replaces showing:
     * it receives 3 for the finish ad or 4 for the continue ad, and nothing is shown.
     */
    fun showAdThen(listener: AdCloseListener?, onAdReady: ((Int) -> Unit)?) {
        val callback = O00(1, listener, this)
        if (!AdConfig.enabled) {
            callback.onComplete()
        } else {
            if (useFinishAd) {
                val finishAd = this.finishAd
                if (finishAd.shouldShow(true)) {
                    LogPool.reportAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                    if (finishAd.isLoaded()) {
                        if (onAdReady != null) {
                            onAdReady.invoke(3)
                            return
                        }
                        setLoadingVisible(true)
                        finishAd.show(this, callback)
                        LogPool.logInterstitialDisplayed("finish")
                        // Launched after show in lifecycleScope with the same callback, so it is
                        // cancelled if the activity is destroyed first.
                        lifecycleScope.launch(block = nw0(callback, null))
                        return
                    }
                    callback.onComplete()
                    return
                }
            }
            val continueAd = this.continueAd
            if (continueAd.shouldShow(true)) {
                LogPool.reportAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                if (continueAd.isLoaded()) {
                    if (onAdReady != null) {
                        onAdReady.invoke(4)
                        return
                    }
                    setLoadingVisible(true)
                    continueAd.show(this, callback)
                    // For example, with useFinishAd false and continueAd loaded, the ad shows and
                    // this flag makes the next onStart call navigateNext.
                    navigateOnStart = true
                    LogPool.logInterstitialDisplayed("continue")
                } else {
                    callback.onComplete()
                }
            } else {
                callback.onComplete()
            }
        }
    }

    /**
     * Needs a task, no timelapse already playing and a started page before it checks the rest. A
     * null task falls back to an empty section list and then fails the first check.
     */
    fun playLivingVideo(task: PaintingTask?) {
        val executedSectionList: List<*> = task?.executedSectionList ?: emptyList<Any>()
        if (task != null && !isPlayingTimelapse && isStarted) {
            // Living video needs unplayed sections, a visible page and a finished entrance animation on the normal type
            if (timelapseController.currentSectionIndex < executedSectionList.size &&
                ActivityUtils.isAlive(this) &&
                (taskType != 0 || isLayoutDone) &&
                !PremiumState.active &&
                canPlayLivingVideo
            ) {
                // The coordinator receives the task id and the living-video feature flag along
                // with two coroutine blocks built for this task.
                livingVideoCoordinator.launchTask(
                    this,
                    task.id,
                    FeatureFlags.livingVideoEnabled,
                    pw0(this, task, null),
                    rw0(this, this, task, null)
                )
            }
        }
    }

    /**
     * Safe to call before onCreate has set the lateinit controllers, because each is checked with
     * isInitialized first. stop(true) here differs from the stop(false) used in onDestroy.
     */
    fun pauseTimelapse() {
        isPlayingTimelapse = false
        if (::livingVideoCoordinator.isInitialized) {
            livingVideoCoordinator.cancelJob()
        }
        if (::timelapseController.isInitialized) {
            timelapseController.stop(true)
        }
        runOnUiThread(aw0(this, 1))
    }

    /**
     * Fades the action icons and texts in together, adding only the optional views that exist. For
     * non-premium users without a finish video, it then dims the finished picture and its overlay
     * to 0.2 alpha after the group. If any of the four required views is missing, no animation
     * plays and the page is marked laid out at once so living video can start.
     */
    fun playEntranceAnimation() {
        if (downloadIcon != null && shareIcon != null && shareVideoIcon != null && actionTitleText != null) {
            val animatorSet = AnimatorSet()
            val downloadIconFade = ObjectAnimator.ofFloat(downloadIcon!!, "alpha", 0f, 1f)
            val shareIconFade = ObjectAnimator.ofFloat(shareIcon!!, "alpha", 0f, 1f)
            val shareVideoIconFade = ObjectAnimator.ofFloat(shareVideoIcon!!, "alpha", 0f, 1f)
            val actionTitleFade = ObjectAnimator.ofFloat(actionTitleText!!, "alpha", 0f, 1f)
            val builder = animatorSet.play(downloadIconFade)
                .with(shareIconFade)
                .with(shareVideoIconFade)
                .with(actionTitleFade)
            downloadText?.let {
                builder.with(ObjectAnimator.ofFloat(it, "alpha", 0f, 1f))
            }
            shareText?.let {
                builder.with(ObjectAnimator.ofFloat(it, "alpha", 0f, 1f))
            }
            shareVideoText?.let {
                builder.with(ObjectAnimator.ofFloat(it, "alpha", 0f, 1f))
            }
            bouncingIcon?.let {
                val fadeIn = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f, 1f, 1f)
                // Keyframes move the icon from 100 px above down to rest, up 50 px, and back to
                // rest, while the alpha keyframes finish fading in during the first third.
                val bounce = ObjectAnimator.ofFloat(it, "translationY", -100f, -50f, 0f, -50f, 0f)
                builder.with(fadeIn).with(bounce)
            }
            fadeIcon?.let {
                builder.with(ObjectAnimator.ofFloat(it, "alpha", 0f, 1f))
            }
            if (!PremiumState.active) {
                val hasFinishVideo = FeatureFlags.livingVideoEnabled &&
                    !taskBrief?.finishVideoUrl.isNullOrBlank()
                // A finish video counts only when the feature flag is on and the brief's
                // finishVideoUrl is not blank; a null brief counts as no video.
                if (!hasFinishVideo) {
                    val finishImageFade = ObjectAnimator.ofFloat(finishBitmapView!!, "alpha", 1f, 0.2f)
                    finishImageFade.duration = 200L
                    finishImageFade.startDelay = 200L
                    // before() makes the dimming start after the whole fade group ends, plus its
                    // 200 ms start delay.
                    builder.before(finishImageFade)
                    secondaryImage?.let {
                        val overlayFade = ObjectAnimator.ofFloat(it, "alpha", 1f, 0.2f)
                        overlayFade.duration = 200L
                        overlayFade.startDelay = 200L
                        builder.before(overlayFade)
                    }
                }
            }
            // The listener of kind 9 receives the animation's events.
            animatorSet.addListener(AnimatorEventListener(this, 9))
            if (taskType == 1) {
                // AnimatorSet.setDuration applies to every child animation, including the dimming
                // fades, so each runs 400 ms for type 1 and 600 ms otherwise; start delays are
                // left as set.
                animatorSet.duration = 400L
            } else {
                animatorSet.duration = 600L
            }
            animatorSet.start()
            return
        }
        // Reached only when a required view is missing; it sets the flag that
        // playEntranceAnimation would otherwise leave to its animation listener.
        isLayoutDone = true
        playLivingVideo(paintingTask)
    }

    /**
     * Swaps the toggle's end drawable between collapse and expand icons and shows or hides all
     * four action labels together; a null label is skipped.
     */
    fun setExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_wallpaper_finish_collapse)
            expandToggleText?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            downloadText?.visibility = View.VISIBLE
            shareText?.visibility = View.VISIBLE
            extraActionText?.visibility = View.VISIBLE
            shareVideoText?.visibility = View.VISIBLE
        } else {
            val drawable = AppCompatResources.getDrawable(this, R.drawable.ic_wallpaper_finish_expand)
            expandToggleText?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            downloadText?.visibility = View.GONE
            shareText?.visibility = View.GONE
            extraActionText?.visibility = View.GONE
            shareVideoText?.visibility = View.GONE
        }
    }

    /**
     * On each ACTION_DOWN outside the focused AppCompatEditText, focus is cleared and the keyboard
     * hidden. Touches inside it, or with no edit text focused, change nothing, and every event
     * still reaches super.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus

            if (v is AppCompatEditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)

                // Raw coordinates are used because getGlobalVisibleRect reports screen-relative
                // bounds.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * From gallery or My Works, it stores the theme extras for the library and finishes. From
     * anywhere else, it opens ModuleEventColorNextActivity when group, module key and next brief
     * are all present, and finishes in every case.
     */
    fun navigateNext() {
        if (sourcePage != "gallery" && sourcePage != "my_works_restart" && sourcePage != "my_works_continue") {
            val group = currentGroup
            if (group != null) {
                val key = moduleKey
                if (key != null) {
                    val next = nextTaskBrief
                    if (next != null) {
                        val nextTaskId = next.id
                        val groupName = group.name
                        val groupFinishCount = group.finishCount
                        val groupTaskCount = group.taskCount
                        val nextIntent = Intent(this, ModuleEventColorNextActivity::class.java)
                        nextIntent.putExtra("extra_module_key", key)
                        nextIntent.putExtra("extra_next_task_id", nextTaskId)
                        nextIntent.putExtra("extra_group_name", groupName)
                        nextIntent.putExtra("extra_group_finish_count", groupFinishCount)
                        nextIntent.putExtra("extra_group_task_count", groupTaskCount)
                        startActivitySafely(this, nextIntent)
                    }
                }
            }
        } else {
            // Missing theme extras are stored as empty strings.
            val moduleThemeKey = intent.getStringExtra("extra_theme_key") ?: ""
            val moduleThemeName = intent.getStringExtra("extra_theme_name") ?: ""
            val moduleThemeBrief = intent.getStringExtra("extra_theme_brief") ?: ""
            val moduleThemePreview = intent.getStringExtra("extra_theme_preivew") ?: ""
            val moduleModuleId = intent.getStringExtra("extra_module_key") ?: ""
            val savedDate = Calendar.getInstance()
            savedDate.timeInMillis = PrefsHelper.getLong(application, "prefLibraryToModuleThemeKeysDate")
            val currentDate = Calendar.getInstance()
            // The saved key set is reused only when the saved date has the same day of year and
            // year as today; otherwise a new empty set starts, so the set resets each calendar
            // day.
            val moduleThemeKeys: MutableSet<String> =
                if (savedDate.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR) &&
                    savedDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
                ) {
                    PrefsHelper.getStringSet(application, "prefLibraryToModuleThemeKeys")
                } else {
                    LinkedHashSet()
                }
            // Only a key not yet in today's set overwrites the five stored theme values; a repeat
            // on the same day keeps the earlier ones.
            if (!moduleThemeKeys.contains(moduleThemeKey)) {
                PrefsHelper.putString(application, "prefLibraryToModuleThemeKey", moduleThemeKey)
                PrefsHelper.putString(application, "prefLibraryToModuleThemeName", moduleThemeName)
                PrefsHelper.putString(application, "prefLibraryToModuleThemeBrief", moduleThemeBrief)
                PrefsHelper.putString(application, "prefLibraryToModuleThemePreview", moduleThemePreview)
                PrefsHelper.putString(application, "prefLibraryToModuleModuleId", moduleModuleId)
                moduleThemeKeys.add(moduleThemeKey)
            }
            // The set and today's timestamp are written back even when nothing was added, which
            // refreshes the stored date.
            PrefsHelper.putStringSet(application, "prefLibraryToModuleThemeKeys", moduleThemeKeys)
            PrefsHelper.putLong(application, "prefLibraryToModuleThemeKeysDate", currentDate.timeInMillis)
        }
        finish()
    }

    /**
     * Launched in a standalone CoroutineScope on Dispatchers.IO rather than lifecycleScope, so
     * leaving the page does not cancel it.
     */
    fun loadStartupData() {
        val key = PrefsHelper.startupKey
        CoroutineScope(Dispatchers.IO).launch(block = fw0(null, this, key))
    }

    /**
     * Code 1001 with RESULT_OK re-enables living video and tries to play it. Code 112 (the share
     * return) marks prefShared when ShareHelper.pendingShare is set and hides the loading view
     * whatever the result. Code 113 reloads the startup data. These result codes are handled apart
     * from the permission codes in onRequestPermissionsResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            canPlayLivingVideo = true
            playLivingVideo(paintingTask)
        } else if (requestCode == 112) {
            if (ShareHelper.pendingShare != null) {
                PrefsHelper.putBoolean(this, "prefShared", true)
            }
            setLoadingVisible(false)
        } else if (requestCode == 113) {
            loadStartupData()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Four columns suit tablets; phones drop to two before the layout manager is built.
        var spanCount = 4
        super.onCreate(bundle)
        // A missing extra becomes the text Null, which later checks use to skip recording.
        val taskId: String = intent.getStringExtra("extra_id") ?: "Null"

        // Creates the lazily held helper before the finished id is recorded
        halloweenHelperLazy.value as HalloweenDailyHelper
        // An empty id or any casing of null is kept out of the Halloween daily set, and a
        // duplicate is not written again.
        if (taskId.length != 0) {
            if (taskId.lowercase(Locale.ROOT) != "null") {
                val finishedIds = PrefsHelper.getStringSet("prefHalloweenDailyAlreadyFinishTaskIdSet")
                if (!finishedIds.contains(taskId)) {
                    finishedIds.add(taskId)
                    PrefsHelper.putStringSet("prefHalloweenDailyAlreadyFinishTaskIdSet", finishedIds)
                }
            }
        }

        // True only when no finish has been recorded before; the set is read before this task's id
        // is added below. For example, a first-ever finish sees size 0 and stores true.
        PrefsHelper.putBoolean(
            this,
            "prefFinishOneTask",
            PrefsHelper.getStringSet(this, "prefTaskFinishIdSet").size <= 0
        )

        sourcePage = intent.getStringExtra("from") ?: ""

        taskType = intent.getIntExtra("extra_type", 0)
        initialType = taskType
        val collectDialogViewModel =
            ViewModelProvider(this, CollectDialogViewModelFactory(application)).get(
                CollectDialogViewModel::class.java
            )

        // The finish set stops growing at 80 entries. A new id is added, then milestone events
        // fire at the listed sizes only, so sizes such as 6 or 9 fire nothing. For example, a set
        // of 2 grows to 3 and tracks TokenTaskFinishCount3.
        if (taskId != "Null") {
            val finishIds = PrefsHelper.getStringSet(this, "prefTaskFinishIdSet")
            if (finishIds.size < 80 && !finishIds.contains(taskId)) {
                finishIds.add(taskId)
                PrefsHelper.putStringSet(this, "prefTaskFinishIdSet", finishIds)
                when (finishIds.size) {
                    1 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount1)
                    2 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount2)
                    3 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount3)
                    4 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount4)
                    5 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount5)
                    7 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount7)
                    8 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount8)
                    10 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount10)
                    12 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount12)
                    15 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount15)
                    20 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount20)
                    25 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount25)
                    30 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount30)
                    40 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount40)
                    50 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount50)
                    70 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount70)
                    80 -> TokenTracker.track(TokenEvent.TokenTaskFinishCount80)
                }
                val currentTimeMillis = System.currentTimeMillis()
                // Integer division by 3,600,000 ms gives whole hours; for example, 50.9 hours
                // since install gives 50, which is within the 72-hour window.
                val hoursSinceInstall =
                    ((currentTimeMillis - PaintingApplication.getInstallTime()) / 3600000).toInt()
                // The 72-hour milestones use the same new set size, so 4, 6, 8 or 10 finishes in
                // the first three days also fire these events.
                if (hoursSinceInstall <= 72) {
                    when (finishIds.size) {
                        4 -> TokenTracker.track(TokenEvent.TokenTask72HrFinishCount4)
                        6 -> TokenTracker.track(TokenEvent.TokenTask72HrFinishCount6)
                        8 -> TokenTracker.track(TokenEvent.TokenTask72HrFinishCount8)
                        10 -> TokenTracker.track(TokenEvent.TokenTask72HrFinishCount10)
                    }
                }
            }
            // Runs for every real id, including repeats and ids skipped because the set was full.
            Constellation.finishTaskId(this, taskId)
        }

        // Type 1 takes one of the two wallpaper layouts, chosen by a feature flag; every other
        // type uses the standard layout.
        setContentView(
            if (taskType == 1) {
                if (FeatureFlags.useNewWallpaperLayout) {
                    R.layout.activity_wallpaper_task_finished_with_recommend_new
                } else {
                    R.layout.activity_wallpaper_task_finished_with_recommend
                }
            } else {
                R.layout.activity_task_finished_with_recommend
            }
        )

        container = findViewById(R.id.cl_container)
        floatingContinueText = findViewById(R.id.tv_floating_continue)
        gifCongratulationsView = findViewById<AppCompatImageView>(R.id.iv_gif_congratulations)
        floatingContinueText?.setOnClickListener(RecommendListClickListener(this, 11))

        val mask = findViewById<View>(R.id.v_whole_screen_mask)
        wholeScreenMask = mask
        // The mask consumes clicks with a listener of kind 8, so touches do not reach the views
        // beneath it.
        mask?.setOnClickListener(Ib(8))

        val header = findViewById<ConstraintLayout>(R.id.cl_wallpaper_recommend_list_header)
        recommendHeaderLayout = header
        // The header shows only when the recommend list is enabled app-wide.
        header?.visibility =
            if (PaintingApplication.SHOW_RECOMMEND_LIST) View.VISIBLE else View.GONE

        // For taskType 1 this searches the layout. For other types it asks recommendAdapter, which
        // is still null at this point, so the view stays null.
        videoControllerView = findActionView(R.id.iv_video_controller) as AppCompatImageView?
        val gestureDetector = GestureDetector(this, ni(this, 4))
        val scrollHelper = findViewById<View>(R.id.v_wallpaper_scroll_helper)
        scrollHelperView = scrollHelper
        // Touches on the scroll helper are fed to the gesture detector that is built with this
        // activity.
        scrollHelper?.setOnTouchListener(zj0(gestureDetector, 2))

        recommendAdapter = FinishRecommendAdapter(
            this,
            initialType,
            PaintingApplication.SHOW_RECOMMEND_LIST
        )
        // Phones use two columns; only tablets keep the initial four.
        if (!DeviceUtils.isTablet(this)) {
            spanCount = 2
        }
        // The wallpaper type uses its own grid layout manager subclass with the same span count.
        val layoutManager: GridLayoutManager = if (taskType == 1) {
            WallpaperRecommendListGridLayoutManager(this, spanCount)
        } else {
            GridLayoutManager(this, spanCount)
        }
        layoutManager.orientation = RecyclerView.VERTICAL
        // The span lookup receives the span count, so header items can take full rows.
        layoutManager.spanSizeLookup = mw0(this, spanCount)
        rvFinishWithRecommendTaskList = findViewById(R.id.rv_finish_with_recommend_list)
        if (recommendAdapter != null) {
            rvFinishWithRecommendTaskList.layoutManager = layoutManager
            val halfMargin =
                resources.getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin)
            // Spacing is half the horizontal item margin per side, which adds up to one full
            // margin between neighbours.
            rvFinishWithRecommendTaskList.addItemDecoration(GridSpacingItemDecoration(halfMargin))
        }
        // Both adapter hooks receive this activity and the adapter itself.
        rvFinishWithRecommendTaskList.adapter = recommendAdapter?.also {
            it.onItemClick = ai0(20, this, it)
            it.activityHolder = com.ixvonix.lib.ResponseHandler(20, this, it)
        }
        // The wallpaper type, or a page without the recommend list, lets the list reach the screen
        // edges by removing its side margins.
        if (taskType == 1 || !PaintingApplication.SHOW_RECOMMEND_LIST) {
            val params = rvFinishWithRecommendTaskList.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
            rvFinishWithRecommendTaskList.layoutParams = params
        }

        // The effect version stays -1 when the config string is empty, has no effect object, lacks
        // version, or is not valid JSON, because the exception is swallowed. For example,
        // {"effect":{"version":3}} yields 3.
        if (PaintingApplication.SHOW_RECOMMEND_LIST) {
            val config = RemoteConfigManager.getInstance(this)
            var effectVersion = -1
            try {
                val configStr = config.getEffectConfig()
                if (configStr.length != 0) {
                    val effectObj = JSONObject(configStr).optJSONObject("effect")
                    if (effectObj != null) {
                        effectVersion = effectObj.optInt("version", -1)
                    }
                }
            } catch (_: Exception) {
            }
            // The scroll listener receives the layout manager to read positions and the parsed
            // effect version.
            rvFinishWithRecommendTaskList.addOnScrollListener(RecommendListScrollListener(this, layoutManager, effectVersion))
        }

        if (PaintingApplication.SHOW_RECOMMEND_LIST) {
            val factory = RecommendListViewModelFactory(application, "", "recommend", false)
            // Built with the factory so its arguments apply; the recommend list for this task id
            // is then observed for as long as the activity's lifecycle lasts.
            recommendViewModel = ViewModelProvider(this, factory).get(RecommendListViewModel::class.java)
            RecommendListViewModel.getRecommendList(taskId).observe(this, Wv0(this, 2))
            EventTracker.logButtonEvent("from", "finish", "RecommendList_onCreate")
        }

        // The promotion data is observed with a handler of kind 3 tied to this activity's
        // lifecycle.
        ViewModelProvider(this).get(PromotionViewModel::class.java)
            .getPromotionData().observe(this, Wv0(this, 3))

        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)

        loadingAdView = findViewById(R.id.loading_ad)
        collectAnimation = findViewById(R.id.collect_view)

        // Obtained from the activity's ViewModelProvider so the same instance survives
        // configuration changes; the local reference is not used again here.
        val livingViewModel =
            ViewModelProvider(this, LivingViewModelFactory(application)).get(LivingViewModel::class.java)
        val dailyDate = intent.getStringExtra("daily_date")
        // A daily task also forces the lazily created daily-task manager.
        if (dailyDate != null && dailyDate.length > 0) {
            EventTracker.logButtonEvent("cardName", taskId, "daily_TaskFinishedActivity_onCreate")
            dailyTaskManagerLazy.value as DailyTaskManager
        }

        if (sourcePage == "news_page") {
            EventTracker.logButtonEvent("cardName", taskId, "Newspage_TaskFinished_onCreate")
        }

        // Tasks listed in the bonus set log a separate create event.
        if (PrefsHelper.getStringSet("prefBonusTaskIdSet").contains(taskId)) {
            EventTracker.logSimpleEvent("TaskFinished_Bonus_onCreate")
        }

        // Only the wallpaper layout places its controller and expand view under the status bar.
        if (taskType == 1) {
            setStateBarMargin(videoControllerView)
            setStateBarMargin(
                findActionView(resources.getIdentifier("view_expand_list", "id", packageName))
            )
        }
        // The back callback is tied to this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, Ot(this, 3))

        // A collection finish logs the event key together with the task id.
        val bibleEventKey = intent.getStringExtra("bible_event_key")
        if (bibleEventKey != null) {
            EventTracker.logEvent(
                bundleOf("eventKey" to bibleEventKey, "cardName" to taskId),
                "Collection_TaskFinish_onCreate"
            )
        }
    }

    /**
     * Tears down in a fixed order: ad listener, subscriptions, cached video, playback jobs,
     * preview helper, effect player, bitmap, then every ad source. Each lateinit member is checked
     * with isInitialized, so an activity destroyed early does not throw here.
     */
    override fun onDestroy() {
        AdManager.instance.listeners.remove(adStateListener)
        super.onDestroy()
        shareDisposable?.let { (it as Disposable).dispose() }
        videoDisposable?.let { (it as Disposable).dispose() }
        deleteCachedVideo()
        isExporting = false
        if (::livingVideoCoordinator.isInitialized) {
            livingVideoCoordinator.cancelJob()
        }
        previewJob?.cancel()
        previewJob = null
        if (::timelapseController.isInitialized) {
            timelapseController.stop(false)
        }
        if (::lottiePreviewHelper.isInitialized) {
            val helper = lottiePreviewHelper
            helper.loadJob?.cancel()
            helper.loadJob = null
            helper.reset()
            helper.isAnimated = false
        }
        effectPlayer?.release()
        // After recycling, the reference is dropped, so a later restoreFinishBitmap clears the
        // view instead of drawing a recycled bitmap.
        finishBitmapRef?.get()?.recycle()
        finishBitmapRef = null
        finishAd.destroy()
        continueAd.destroy()
        downloadAd.destroy()
        extraAd.destroy()
        nativeAd.destroy()
        bannerAd.destroy()
    }

    /**
     * Leaving the page ends the export state, deletes the cached video unless it was saved, resets
     * the progress bar, re-enables the share-video controls, and pauses every ad source.
     */
    override fun onPause() {
        super.onPause()
        isExporting = false
        if (!hasSavedVideo) {
            deleteCachedVideo()
        }
        progressBar?.visibility = View.GONE
        progressBar?.progress = 0
        shareVideoIcon?.isEnabled = true
        shareVideoText?.isEnabled = true
        finishAd.pause()
        continueAd.pause()
        downloadAd.pause()
        extraAd.pause()
        nativeAd.pause()
        bannerAd.pause()
    }

    /**
     * Each code re-enters the request method that asked for it, which checks permissions again
     * before proceeding. A denial or an empty result, as when the request is cancelled, does
     * nothing. 1001 is download, 1002 video and 1003 share.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestDownloadPermission()
            }
            1002 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestVideoPermission()
            }
            1003 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestSharePermission()
            }
        }
    }

    /**
     * Resumes every ad source with this activity, mirroring the pauses in onPause.
     */
    override fun onResume() {
        super.onResume()
        finishAd.resume(this)
        continueAd.resume(this)
        downloadAd.resume(this)
        extraAd.resume(this)
        nativeAd.resume(this)
        bannerAd.resume(this)
    }

    /**
     * A pending navigation takes priority and returns before playback resumes; otherwise living
     * video restarts only if onStop had interrupted it.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
        if (navigateOnStart) {
            navigateNext()
            return
        }
        if (resumeTimelapseOnStart) {
            playLivingVideo(paintingTask)
        }
    }

    /**
     * Playback is paused only if it was running, and only then is resuming on the next onStart
     * requested.
     */
    override fun onStop() {
        super.onStop()
        isStarted = false
        if (isPlayingTimelapse) {
            pauseTimelapse()
            resumeTimelapseOnStart = true
        }
    }

    /**
     * The download ad is shown only when the permission flow is enabled, ads are enabled,
     * shouldShow passes and the ad is loaded. In that case pendingPermissionAction is neither run nor reset
     * here. Every other path runs the action once and then resets it.
     */
    fun runPendingAction() {
        // The listener of kind 0 is the callback handed to the download ad when it is shown.
        val callback = RecommendAdListener(this, 0)
        if (isPermissionFlowEnabled) {
            if (AdConfig.enabled) {
                val downloadAd = this.downloadAd
                if (downloadAd.shouldShow(true)) {
                    LogPool.reportAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                    if (downloadAd.isLoaded()) {
                        downloadAd.show(this, callback)
                        LogPool.logInterstitialDisplayed("download")
                        return
                    }
                    // The ad wanted to show but is not loaded, so the action runs now instead of
                    // waiting for it.
                    pendingPermissionAction.invoke()
                    pendingPermissionAction = ResetAction(15)
                    return
                }
            }
        }
        pendingPermissionAction.invoke()
        pendingPermissionAction = ResetAction(15)
    }

    /**
     * Removes the single cached export at a fixed name. If externalCacheDir is null, the string
     * template yields the relative path null/paintColor.mp4.
     */
    fun deleteCachedVideo() {
        val file = File("$externalCacheDir/paintColor.mp4")
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Without permissions, it asks with code 1002, deletes any cached video and returns; a grant
     * re-enters this method. A cached file counts only if hasSavedVideo is also set, in which case
     * it is shared directly. Otherwise an export starts with its progress bar shown and the
     * share-video controls disabled until the result arrives.
     */
    fun requestVideoPermission() {
        val permissions = PermissionUtils.legacyPermissions
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            EventTracker.logSimpleEvent("Permissions_show")
            ActivityCompat.requestPermissions(this, permissions, 1002)
            deleteCachedVideo()
            return
        }
        val videoPath = "$externalCacheDir/paintColor.mp4"
        if (File(videoPath).exists() && hasSavedVideo) {
            shareVideoFile(videoPath)
            return
        }
        progressBar?.visibility = View.VISIBLE
        isExporting = true
        shareVideoIcon?.isEnabled = false
        shareVideoText?.isEnabled = false
        // The export runs on the io scheduler and writes to videoPath; its result reaches callback
        // kind 0 on the main thread, with the same exception wrapping as the other subscriptions.
        val observable = Maybe.create(Mc0(this, this, videoPath, 9)).subscribeOn(Schedulers.io())
        val scheduler = AndroidSchedulers.mainThread()
        val observer = TaskFinishedCallbacks(this, 0)
        try {
            observable.observeOn(scheduler).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw NullPointerException("subscribeActual failed").apply { initCause(e) }
        }
    }

    /**
     * Asks with code 1001 when permissions are missing; a grant re-enters this method. With
     * permissions, it stores the download action of kind 13 and either runs it at once when the
     * permission flow is off, or passes it to runPendingAction, which may put the download ad
     * first.
     */
    fun requestDownloadPermission() {
        val permissions = PermissionUtils.legacyPermissions
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            EventTracker.logSimpleEvent("Permissions_show")
            ActivityCompat.requestPermissions(this, permissions, 1001)
            return
        }
        val action = ActivityLazyFactory(this, 13) as () -> Unit
        pendingPermissionAction = action
        if (!isPermissionFlowEnabled) {
            action.invoke()
            pendingPermissionAction = ResetAction(15)
            return
        }
        runPendingAction()
    }

    /**
     * Same flow as the download request but with code 1003 and the share action of kind 6.
     */
    fun requestSharePermission() {
        val permissions = PermissionUtils.legacyPermissions
        if (!PermissionUtils.hasPermissions(this, permissions)) {
            EventTracker.logSimpleEvent("Permissions_show")
            ActivityCompat.requestPermissions(this, permissions, 1003)
            return
        }
        val action = ActivityLazyFactory(this, 6) as () -> Unit
        pendingPermissionAction = action
        if (!isPermissionFlowEnabled) {
            action.invoke()
            pendingPermissionAction = ResetAction(15)
            return
        }
        runPendingAction()
    }

    /** The header's back button: leaves the page as the back key does. */
    fun onCloseClick() {
        // Same path as the continue button, without its click event.
        proceedAfterFinish()
    }

    /**
     * Sets prefAppContinueClicked on each call. The rate-us dialog comes first when it has never
     * been shown and remote config allows it, and the page then navigates at once. Otherwise a
     * page without a full next-task target, and not from journey, goes through showAdThen. Every
     * other case navigates directly. For example, sourcePage journey with no group navigates, and
     * navigateNext then just finishes.
     */
    fun proceedAfterFinish() {
        PrefsHelper.putBoolean(this, "prefAppContinueClicked", true)
        if (!PrefsHelper.getBoolean(this, "prefRateUsDialogShowed", false) &&
            RemoteConfigManager.getInstance().shouldShowRateUs()
        ) {
            RateUsHelper.show(this, "type_shared_preference")
            navigateNext()
        } else if (sourcePage != "journey" && (currentGroup == null || moduleKey == null || nextTaskBrief == null)) {
            showAdThen(null, null)
        } else {
            navigateNext()
        }
    }

    /**
     * The wallpaper type keeps its action views in the activity layout; other types keep them in
     * the adapter header, so a null adapter yields null.
     */
    fun findActionView(id: Int): View? {
        return if (taskType == 1) {
            findViewById(id)
        } else {
            recommendAdapter?.findHeaderView(id)
        }
    }

    /**
     * Prefixes click event names; it follows the loaded brief's taskType, not the activity's, so
     * before the brief is set the plain name is used.
     */
    fun getPageName(): String {
        val brief = taskBrief
        return if (brief != null && brief.taskType == 1) "Wallpaper_TaskFinishedActivity" else "TaskFinishedActivity"
    }

    /** Shows the timelapse state on the video controller (selected while playing). */
    fun updateViews() {
        videoControllerView?.isSelected = isPlayingTimelapse
    }

    /**
     * Forces the lazy on first use and casts it, so the lazy must produce a TaskEventBus.
     */
    fun getEventBus(): TaskEventBus = eventBusLazy.value as TaskEventBus

    /**
     * Logs the continue click under the page name, then leaves through the same path as the close
     * button.
     */
    fun onContinueClick(isFromCollect: Boolean) {
        val eventName = getPageName() + "_onClick"
        val bundle = Bundle()
        bundle.putString("button", "continue")
        EventTracker.logEvent(bundle, eventName)
        proceedAfterFinish()
    }

    /** The rewarded ad that unlocks a locked recommended task. */
    fun unlockOptions(): AdSource = extraAd

    /**
     * Unlocks a locked recommended task: the rewarded ad shows with action, which opens the task
     * once the ad has gone; without a loaded ad, onPicked (when given) opens it at once.
     */
    fun showUnlockDialog(action: com.ixvonix.lib.AdCallbacks, onPicked: ((Int) -> Any?)?) {
        // A loaded rewarded ad shows with action as its callback. Without one, onPicked receives
        // -1; when onPicked is null, nothing happens.
        if (extraAd.isLoaded()) {
            extraAd.show(this, action)
        } else {
            onPicked?.invoke(-1)
        }
    }

    /** Views the recommend adapter's header setup looks up for the page. */
    var headerSpaceView: View? = null
    var panelView: View? = null
    var topImage: AppCompatImageView? = null
    var bottomImage: AppCompatImageView? = null
    var dailyQuestLayout: View? = null
    var badgeQuestGuideView: View? = null
    var diamondCountText: AppCompatTextView? = null
    var hintAnimationLayout: RelativeLayout? = null
    /** The container of the video-finish layout; the close-ad button is found in it when videoFinishListener is 1. */
    var finishContentView: View? = null
    /**
     * Zero by default; when it is 1, the close-ad button is looked up inside finishContentView.
     */
    var videoFinishListener = 0
    /** Handed to the adapter as its finishCallback. */
    var dismissCallback: (() -> Unit)? = null
    /** The ad-ticket view model the header's ticket count observes, and the one ads spend tickets from. */
    var dataViewModel: AdTicketViewModel? = null
    var adLauncher: AdTicketViewModel? = null
    /** Holds the finish page's reward-animation result for the header. */
    var animationController: AnimationViewModel? = null

    /**
     * Goes on with the page once its task's data is there (or at once without a task id): the
     * entrance step (ActivityLazyFactory kind 8).
     */
    fun onContinueWork() {
        // Builds the step object of kind 8 for this activity and invokes it directly on the
        // calling thread.
        ActivityLazyFactory(this, 8).invoke()
    }
}
