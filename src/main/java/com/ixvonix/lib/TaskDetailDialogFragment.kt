/*
 * Shows the detail dialog for one painting task, which is identified by the "extra_id" argument.
 * It loads the task through fragment-scoped view models, shows a preview (a static bitmap, a
 * Lottie animation, a timelapse or a living video), and offers continue, share, download, video,
 * restart, delete and wallpaper actions. Listener objects created in onViewCreated call back into
 * the public methods. The save, wallpaper and download paths first ask for storage permissions,
 * and onRequestPermissionsResult calls them again once the permission is granted. Save and
 * wallpaper put their work into pendingAction, which showAdThenAction runs either at once or
 * behind an interstitial. onDestroy cancels jobs and recycles the preview bitmap, and
 * onDestroyView asks every cached list that holds the task to refresh.
 */
package com.ixvonix.lib

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.HintControlInterface
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.forceHideEvent
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.WallpaperRecommendListGridLayoutManager
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most state is kept in public mutable fields because the helper objects built with `this` are
 * handed the fragment itself rather than single values.
 */
class TaskDetailDialogFragment : BaseDialogFragment(), HintControlInterface {

        /**
         * Stays null when the inflated layout has no rv_recommend_list view, so onViewCreated only
         * configures the list after a null check.
         */
        var recommendList: RecyclerView? = null
        @JvmField
        var recommendAdapter: RecommendAdapter? = null
        var wholeScreenMask: View? = null
        var recommendHeader: ConstraintLayout? = null
        var wallpaperScrollHelper: View? = null
        /**
         * Created in onCreate through TaskModelFactory for the task id and scoped to this
         * fragment.
         */
        var detailViewModel: TaskModel? = null
        /**
         * Assigned in onCreate after the task-id check. Its taskLiveData drives
         * TaskDetailObserver, and onDestroyView calls release on it without an initialization
         * check.
         */
        lateinit var model: PreviewModel
        var recommendViewModel: RecommendListViewModel? = null
        /**
         * Its state and result LiveData each feed a WatermarkCallback, and both are registered in
         * onCreate.
         */
        lateinit var billingViewModel: BillingViewModel
        var purchaseViewModel: AdTicketViewModel? = null
        /**
         * Null until the task has been loaded. While it is null, continueTask and prepareVideoFile
         * return without doing anything, and the click handlers skip their task-specific work.
         */
        @JvmField
        var task: PaintingTask? = null
        /**
         * Set to true when downloadVideo starts a background download, and cleared in onDestroy.
         */
        var isDownloading = false
        /**
         * Cleared by pausePlayback, dismissAllowingStateLoss and onDestroy. pausePlayback also
         * counts a running timelapse as playing.
         */
        var isPlaying = false
        /**
         * When this is true and paintColor.mp4 exists, downloadVideo shares the file instead of
         * fetching it again. onPause deletes the file only while this is false.
         */
        var isVideoCached = false
        var isLoaded = false
        /**
         * Holds the latest job from startPreviewAnimation. Any earlier job is cancelled before a
         * new one is launched, and onDestroy cancels and clears it.
         */
        var generationJob: Job? = null
        /**
         * These three helpers are built in onViewCreated. onDestroy checks isInitialized because
         * it can run without a view, but pausePlayback does not check, so it must only be called
         * after the view exists.
         */
        lateinit var lottiePreviewHelper: LottiePreviewHelper
        lateinit var livingVideoCoordinator: CallbackHolder
        lateinit var timelapseController: PaintingJob
        @JvmField
        var sectionList: List<Any> = ArrayList()
        var recommendLoader: RecommendLoader? = null
        var isReady = false
        /** A share the user started and has not come back from hides the watermark. */
        val hasPendingShare: Boolean
            get() = ShareHelper.pendingShare != null
        lateinit var ivClose: AppCompatImageView
        lateinit var previewCard: CardView
        lateinit var ivPreviewAnimation: AppCompatImageView
        /**
         * Held through a SoftReference, so get() can return null once memory is reclaimed. In that
         * case refreshPreview sets a null image. onDestroy recycles the bitmap and drops the
         * reference.
         */
        @JvmField
        var previewBitmap: SoftReference<Bitmap>? = null
        lateinit var lottiePreviewAnimation: LottieAnimationView
        var tagLabel: AppCompatImageView? = null
        lateinit var ivWaterMark: AppCompatImageView
        var videoController: AppCompatImageView? = null
        var firstSubscription: Disposable? = null
        var shareLayout: ConstraintLayout? = null
        var secondSubscription: Disposable? = null
        var shareIcon: AppCompatImageView? = null
        var shareText: AppCompatTextView? = null
        lateinit var tvContinue: AppCompatTextView
        var downloadVideoIcon: AppCompatImageView? = null
        lateinit var tvDownloadVideo: AppCompatTextView
        var restartIcon: AppCompatImageView? = null
        lateinit var tvRestart: AppCompatTextView
        var downloadIcon: AppCompatImageView? = null
        lateinit var tvDownloadImage: AppCompatTextView
        var deleteIcon: AppCompatImageView? = null
        lateinit var tvDelete: AppCompatTextView
        var wallpaperIcon: AppCompatImageView? = null
        var wallpaperText: AppCompatTextView? = null
        lateinit var progressView: LoadingView
        lateinit var downloadProgressBar: ProgressBar
        var lastKey = ""
        val pendingKeys = mutableSetOf<String>()
        /**
         * This ad and the four below are paused, resumed and destroyed together in onPause,
         * onResume and onDestroyView. Only this one and interstitialAd are loaded in onCreate, and
         * only when ads are enabled.
         */
        @JvmField
        val bannerAd = AdNetworkRegistry.myWorkContinueInter.value
        /** The remove-watermark dialog while it is open. */
        @JvmField
        var removeWatermarkDialog: RemoveWatermarkDialog? = null
        /**
         * showAdThenAction shows this ad before it runs pendingAction, but only when the ad says
         * it should be shown and it is already loaded.
         */
        val interstitialAd = AdNetworkRegistry.downloadInter.value
        val rewardAd = AdNetworkRegistry.rewardAd()
        val nativeAd = AdNetworkRegistry.nativeSource()
        val splashAd = AdNetworkRegistry.splashSource()
        /**
         * Built on first access. getRewardController casts the value with `as`, which throws
         * ClassCastException if the value is not a RewardController.
         */
        val hostLazy = lazy(TaskDetailAction(this, 0))
        /**
         * Scoped to the activity, so it is shared with the host activity's other fragments. It
         * receives the download, video and share calls.
         */
        val taskBriefViewModel: TaskActionViewModel by activityViewModels()
        val adapterListener = PreviewAdapterListener(this)
        /**
         * The value -1 means the type has not been read yet. getTaskType fills this field and
         * cachedTaskType from the cached brief.
         */
        @JvmField
        var taskType = -1
        @JvmField
        var cachedTaskType = -1
        /**
         * The value -1 means the blind flag has not been read yet. buildAdapterItem reads it once
         * from the cached brief, and a missing brief gives 0.
         */
        var blindMode = -1
        /**
         * While this is true, showAdThenAction may put an interstitial in front of pendingAction,
         * and the save and wallpaper paths leave their action for it to run.
         */
        var isFirst = true
        /**
         * Holds the work to run after the optional ad. Every caller resets it to ResetAction(14)
         * right after running it, so the same action does not run twice.
         */
        var pendingAction: () -> Any? = ResetAction(14)

        /**
         * Returns early when the activity is gone. Each withContext call can suspend, so the
         * fragment is checked again for being attached and not removing before the section count
         * is read and playback starts.
         */
        suspend fun playTimelapseSections(freshTask: PaintingTask) {
            val activity = activity
            if (activity == null || !ActivityUtils.isAlive(activity)) {
                return
            }

            withContext(Dispatchers.Main, TimelapsePrepareBlock(this))

            // After the Main-thread preparation the fragment may have been detached or started
            // removing, and playing into a dead view is skipped.
            if (!isAdded || isRemoving) {
                return
            }

            val sectionCount = withContext(Dispatchers.Main, SectionCountBlock(this, activity))
            val sections = freshTask.executedSectionList
            // Playback starts only while the controller's index still points inside the executed
            // sections. For example, with 5 sections and an index of 5, nothing plays.
            if (timelapseController.currentSectionIndex < sections.size) {
                timelapseController.play(
                    activity,
                    freshTask,
                    sections,
                    sectionCount,
                    DispatchingFunction2(this, 1),
                    true,
                    false,
                    PaintingTaskListener(this, activity, 8)
                )
            }
        }

        /**
         * Does nothing when there is no activity or no task. Otherwise it shows the progress view,
         * runs TaskPreparer on the io scheduler and delivers completion on the main thread to a
         * PaintingTaskListener.
         */
        fun prepareVideoFile() {
            val activity = activity ?: return

            val task = task
            if (task != null) {
                setProgressVisible(true)
                // Called for its side effect of caching taskType before the background preparation
                // reads the fragment.
                getTaskType()
                val holder = ProgressHolder()
                Completable.fromCallable(
                    TaskPreparer(
                        activity,
                        holder,
                        this,
                        task
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        PaintingTaskListener(this, activity, 6)
                    )
            }
        }

        /**
         * Turns the file path into a content Uri with FileProvider, using the authority from
         * FileProviderHelper, and opens the system chooser for an mp4 stream. getUriForFile throws
         * IllegalArgumentException when the file lies outside the provider's configured paths.
         */
        fun shareVideoFile(path: String) {
            val activity = activity ?: return
            if (!ActivityUtils.isAlive(activity)) {
                return
            }

            val file = File(path)
            val uri: Uri = FileProvider.getUriForFile(
                activity,
                FileProviderHelper.getAuthority(activity),
                file
            )
            val builder = ShareCompat.IntentBuilder(activity)
            builder.setStream(uri)
            builder.setType("video/mp4")
            builder.setChooserTitle("Share video...").startChooser()
        }

        /**
         * Shows or hides the same progress view that hideProgress hides.
         */
        fun setProgressVisible(visible: Boolean) {
            progressView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Fetches a living video only for users who are not premium, only while the activity is
         * alive and only when a task is given. The coordinator is given the task id and
         * AppConfig.livingVideoMode.
         */
        fun loadLivingVideo(task: PaintingTask?) {
            val activity = activity ?: return

            if (!PremiumState.active && ActivityUtils.isAlive(activity) && task != null) {
                livingVideoCoordinator.launchTask(
                    activity,
                    task.id,
                    AppConfig.livingVideoMode,
                    LivingVideoFetchBlock(this, task),
                    LivingVideoReadyBlock(activity, this, task)
                )
            }
        }

        /**
         * Stops all playback and resets the preview before it redraws the bitmap. Because
         * resetPreview uses runOnUiThread, a call made on the UI thread resets the preview right
         * away, so the bitmap set below is not overwritten.
         */
        fun refreshPreview() {
            pausePlayback()
            resetPreview()
            if (activity == null || isRemoving) {
                return
            }

            // Sets a null image when no bitmap is held or it has been reclaimed.
            ivPreviewAnimation.setImageBitmap(previewBitmap?.get())
        }

        /**
         * Activity.runOnUiThread runs the updater right away on the UI thread and posts it
         * otherwise. Nothing happens when the fragment is detached.
         */
        fun resetPreview() {
            activity?.runOnUiThread(PaintingPreviewUpdater(this, 0))
        }

        /**
         * Can be reached from onCreate before any view exists, so progressView is checked before
         * it is hidden. The cached video is deleted whether or not a view was built.
         */
        override fun dismissAllowingStateLoss() {
            super.dismissAllowingStateLoss()
            if (::progressView.isInitialized) {
                hideProgress()
            }
            deleteCachedVideo()
            isPlaying = false
            resetPreview()
        }

        /**
         * An interstitial is considered only while isFirst is true, ads are enabled and
         * shouldShow(true) agrees. When the ad is loaded it is shown with AdCompletionCallback and
         * pendingAction is left in place. In every other case pendingAction runs at once and is
         * reset.
         */
        fun showAdThenAction() {
            val activity = activity ?: return
            val callback = AdCompletionCallback(this, 0)

            if (isFirst && AdConfig.enabled) {
                val ad = interstitialAd
                if (ad.shouldShow(true)) {
                    EventTracker.reportAdEvent(AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                    if (ad.isLoaded) {
                        ad.show(activity, callback)
                        EventTracker.logInterstitialDisplayed("download")
                        return
                    }
                    // The ad was wanted but is not ready, so the action runs now instead of
                    // waiting.
                    pendingAction()
                    pendingAction = ResetAction(14)
                    return
                }
            }

            pendingAction()
            pendingAction = ResetAction(14)
        }

        /**
         * Builds the intent for continuing the task. A missing theme argument becomes an empty
         * string, and when the task has no cached brief a new brief is made from the task id
         * alone. The fragment then starts the activity and dismisses itself.
         */
        fun continueTask() {
            val activity = activity ?: return
            val task = task ?: return

            val themeKey = arguments?.getString("extra_theme_key") ?: ""
            val themeName = arguments?.getString("extra_theme_name") ?: ""
            val themeBrief = arguments?.getString("extra_theme_brief") ?: ""
            // The key is read exactly as it is spelled here, so the caller must store the value
            // under the same spelling.
            val themePreview = arguments?.getString("extra_theme_preivew") ?: ""
            val moduleKey = arguments?.getString("extra_module_key") ?: ""
            val dailyDate = arguments?.getString("daily_date") ?: ""

            val brief = PaintingCache.findTaskBrief(task.id)
            val intent = EventTracker.createTaskIntent(
                activity,
                brief ?: PaintingTaskBrief(task.id),
                "my_works_continue",
                themeKey,
                themeName,
                themeBrief,
                themePreview,
                moduleKey,
                "",
                0
            )

            // daily_date is only added when the argument is not empty.
            if (dailyDate.isNotEmpty()) {
                intent.putExtra("daily_date", dailyDate)
            }

            // When the reward controller reports it is available, it is shown with the same intent
            // before the activity is started.
            if (getRewardController().isAvailable()) {
                getRewardController().show(intent)
            }

            startActivityForFragment(this, intent)
            dismissAllowingStateLoss()
        }

        /**
         * Works on the fixed path externalCacheDir + "/paintColor.mp4", the same path that
         * downloadVideo writes and shares.
         */
        fun deleteCachedVideo() {
            val activity = activity ?: return
            val path = activity.externalCacheDir.toString() + "/paintColor.mp4"
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }

        /**
         * Checks permissions, then whether the video is already cached, and only then downloads.
         * When permissions are missing, it requests them with
         * REQUEST_PERMISSION_TO_DOWNLOAD_AND_SHARE, and onRequestPermissionsResult calls this
         * method again once the user grants them.
         */
        fun downloadVideo() {
            val activity = activity ?: return

            val permissions = PermissionUtils.legacyPermissions
            if (!PermissionUtils.hasPermissions(activity, permissions)) {
                EventTracker.logSimpleEvent("Permissions_show")
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    REQUEST_PERMISSION_TO_DOWNLOAD_AND_SHARE
                )
                return
            }

            val targetPath = activity.externalCacheDir.toString() + "/paintColor.mp4"
            // The file existing is not enough on its own: isVideoCached must also be true before
            // the file is shared without a fresh download.
            if (File(targetPath).exists() && isVideoCached) {
                shareVideoFile(targetPath)
                return
            }

            // The progress bar is shown and the button disabled while the download runs. onPause
            // hides the bar, resets its progress to 0 and enables the button again.
            isDownloading = true
            downloadProgressBar.visibility = View.VISIBLE
            tvDownloadVideo.isEnabled = false

            Single.fromCallable(
                DownloadTask(this, activity, targetPath, 7)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DownloadFailureHandler(this))
        }

        /**
         * After the permission check, the save work goes into pendingAction. When isFirst is
         * false, the action runs at once and showAdThenAction then only runs the ResetAction
         * placeholder. When isFirst is true, showAdThenAction decides whether an ad comes first.
         */
        fun saveVideoToGallery() {
            val activity = activity ?: return

            val permissions = PermissionUtils.legacyPermissions
            if (!PermissionUtils.hasPermissions(activity, permissions)) {
                EventTracker.logSimpleEvent("Permissions_show")
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    REQUEST_PERMISSION_TO_SAVE_VIDEO
                )
                return
            }

            setProgressVisible(true)
            // Store the action before showAdThenAction runs, because that method runs whatever
            // pendingAction holds at that moment.
            pendingAction = SaveVideoAction(activity, this)
            if (!isFirst) {
                pendingAction()
                pendingAction = ResetAction(14)
            }
            showAdThenAction()
        }

        /**
         * Uses the same permission, pendingAction and ad sequence as saveVideoToGallery, with its
         * own request code so that a grant calls this method again.
         */
        fun setAsWallpaper() {
            val activity = activity ?: return

            val permissions = PermissionUtils.legacyPermissions
            if (!PermissionUtils.hasPermissions(activity, permissions)) {
                EventTracker.logSimpleEvent("Permissions_show")
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    REQUEST_PERMISSION_SET_AS_WALLPAPER
                )
                return
            }

            setProgressVisible(true)
            pendingAction = SaveVideoAction(this, activity)
            if (!isFirst) {
                pendingAction()
                pendingAction = ResetAction(14)
            }
            showAdThenAction()
        }

        /**
         * Memoized through the -1 sentinel, so the cached brief is looked up once. A missing id or
         * brief gives 0. For example, a brief with taskType 1 caches 1, and isWallpaperMode then
         * returns true.
         */
        fun getTaskType(): Int {
            if (taskType != -1) {
                return taskType
            }

            val taskId = arguments?.getString("extra_id") ?: ""
            val type = PaintingCache.findTaskBrief(taskId)?.taskType ?: 0
            taskType = type
            cachedTaskType = type
            return type
        }

        /**
         * Returns "_ShareWindow" for a finished task, "_ContinueWindow" for an unfinished one and
         * "empty" when no task is loaded. The click handlers build event names from it, such as
         * "MyWorks_ShareWindow_onClick".
         */
        fun getStatusSuffix(): String {
            return if (task != null) if (task!!.executeStatus == ExecuteStatus.Done) "_ShareWindow" else "_ContinueWindow" else "empty"
        }

        /**
         * Reads the lazy value built by TaskDetailAction(this, 0), and the cast throws if that
         * value is not a RewardController.
         */
        fun getRewardController(): RewardController {
            return hostLazy.value as RewardController
        }

        /**
         * The blind flag is read only once. Only a stored value of exactly 1 makes the generator
         * blind, and a missing brief leaves it off.
         */
        fun buildAdapterItem(task: PaintingTask, position: Int): BitmapGenerator {
            if (blindMode == -1) {
                val taskId = arguments?.getString("extra_id") ?: ""
                blindMode = PaintingCache.findTaskBrief(taskId)?.blind ?: 0
            }

            return BitmapGenerator(task, position, blindMode == 1)
        }

        /**
         * requireActivity throws IllegalStateException when the fragment is not attached, and any
         * exception during registration is ignored. onDestroy removes this listener again.
         */
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            try {
                requireActivity().window.decorView.setOnSystemUiVisibilityChangeListener(
                    SystemUiVisibilityListener(this)
                )
            } catch (ignore: Exception) {
            }
        }

        /**
         * Dismisses itself and stops when the task id is missing or empty. Otherwise it loads ads,
         * creates the view models keyed by the id, starts observing them and removes any leftover
         * cached video.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentTheme)
            val taskId = arguments?.getString("extra_id")
            if (taskId == null || TextUtils.isEmpty(taskId)) {
                dismissAllowingStateLoss()
                return
            }
            val activity = activity ?: return
            if (AdConfig.enabled) {
                val adActivity = getActivity()
                if (adActivity != null) {
                    bannerAd.load(adActivity, null)
                    interstitialAd.load(adActivity, null)
                }
            }
            PaintingCache.findTaskBrief(taskId)
            billingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
            billingViewModel.state.observe(this, FunctionObserver(19, WatermarkCallback(this, 0)))
            billingViewModel.result.observe(this, FunctionObserver(19, WatermarkCallback(this, 1)))
            // TaskModelFactory and PreviewModelFactory both take the task id, so each model is
            // bound to this one task.
            detailViewModel = ViewModelProvider(this, TaskModelFactory(activity.application, taskId))
                .get(TaskModel::class.java)
            // Runs on Dispatchers.IO in a standalone scope with its own SupervisorJob, so this
            // load is not cancelled together with the fragment.
            CoroutineScope(SupervisorJob()).launch(
                Dispatchers.IO,
                block = TaskLoadBlock(activity, null, this, taskId)
            )
            ViewModelProvider(this, AppStateViewModelFactory(activity.application))
                .get(AppStateViewModel::class.java)
            purchaseViewModel = ViewModelProvider(this, AdTicketViewModelFactory(activity.application))
                .get(AdTicketViewModel::class.java)
            ViewModelProvider(this).get(SharedViewModel::class.java).sharedLiveData
                .observe(this, FunctionObserver(19, WatermarkCallback(this, 2)))
            model = ViewModelProvider(this, PreviewModelFactory(activity.application, taskId))
                .get(PreviewModel::class.java)

            model.taskLiveData.observe(this, TaskDetailObserver(activity, this))

            // Only used to report whether the recommend list was opened from a finished (share)
            // task or an unfinished (continue) task.
            val hasShareStatus = PaintingCache.findTaskBrief(taskId)?.executeStatus == ExecuteStatus.Done

            // The recommend list view model and its observer exist only when
            // PaintingApplication.SHOW_RECOMMEND_LIST is set.
            if (PaintingApplication.SHOW_RECOMMEND_LIST) {
                recommendViewModel = ViewModelProvider(
                    this,
                    RecommendListViewModelFactory(activity.application, "", "recommend", false)
                ).get(RecommendListViewModel::class.java)
                RecommendListViewModel.getRecommendList(taskId).observe(this, TaskDetailObserver(this))
                EventTracker.logEvent(bundleOf("from" to if (hasShareStatus) "share" else "continue"), "RecommendList_onCreate")
            }

            deleteCachedVideo()
        }

        /**
         * Adds a key listener on the dialog created by the base class.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)
            dialog.setOnKeyListener(DialogKeyListener(this, 1))
            return dialog
        }

        /**
         * Wallpaper mode takes priority over the recommend-list flag. getTaskType reads only the
         * arguments, so it works before the view exists and caches taskType for onViewCreated.
         */
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val layoutId: Int = if (isWallpaperMode()) {
                R.layout.dialog_fragment_wallpaper_task_detail
            } else if (PaintingApplication.SHOW_RECOMMEND_LIST) {
                R.layout.dialog_fragment_task_detail_with_recommend_list
            } else {
                R.layout.dialog_fragment_task_detail
            }

            return inflater.inflate(layoutId, container)
        }

        /**
         * Every lateinit helper is checked before use, because the fragment can be destroyed
         * without onViewCreated having run.
         */
        override fun onDestroy() {
            super.onDestroy()
            isPlaying = false
            if (::livingVideoCoordinator.isInitialized) {
                livingVideoCoordinator.cancelJob()
            }
            generationJob?.cancel()
            generationJob = null
            resetPreview()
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
            isDownloading = false
            if (::ivPreviewAnimation.isInitialized) {
                // The image view is cleared first so it no longer references the bitmap that is
                // recycled below.
                ivPreviewAnimation.setImageBitmap(null)
            }
            firstSubscription?.dispose()
            secondSubscription?.dispose()
            previewBitmap?.get()?.recycle()
            previewBitmap = null
            val activity = activity
            if (activity != null) {
                activity.window.decorView.setOnSystemUiVisibilityChangeListener(null)
            }
        }

        /**
         * Dismisses the dialog when the task id is missing. Otherwise it binds views, attaches
         * click listeners and builds the preview helpers and the recommend grid. The icon and
         * wallpaper views are nullable because not every layout has to contain them.
         */
        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
        ) {
            super.onViewCreated(view, savedInstanceState)
            val activity = activity ?: return
            val taskId = arguments?.getString("extra_id")
            if (taskId == null || TextUtils.isEmpty(taskId)) {
                dismissAllowingStateLoss()
                return
            }
            view.setOnTouchListener(TouchDispatcher(this, activity))
            ivClose = view.findViewById<AppCompatImageView>(
                R.id.iv_close
            )
            ivClose.setOnClickListener(TaskDetailClickListener(this, 5))
            if (AppConfig.applyWindowInsets) {
                ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsHandler(this, 3))
            }
            previewCard = view.findViewById<CardView>(R.id.card_preview_container)
            ivPreviewAnimation = view.findViewById<AppCompatImageView>(R.id.iv_preview_animation)
            lottiePreviewAnimation = view.findViewById<LottieAnimationView>(R.id.lottie_preview_animation)
            // All three helpers share lifecycleScope, so their coroutines end with the fragment's
            // lifecycle.
            lottiePreviewHelper = LottiePreviewHelper(lifecycleScope, lottiePreviewAnimation, TaskDetailAction(this, 1))
            livingVideoCoordinator = CallbackHolder(lifecycleScope, TaskDetailAction(this, 2))
            timelapseController =
                PaintingJob(lifecycleScope, TaskDetailAction(this, 3), WatermarkCallback(this, 3))
            // the tag label id is looked up by its resource name
            tagLabel = view.findViewById<AppCompatImageView>(
                resources.getIdentifier("iv_tag_label", "id", activity.packageName)
            )
            ivWaterMark = view.findViewById<AppCompatImageView>(R.id.iv_watermark)
            ivWaterMark.setOnClickListener(ContinueClickListener(this, activity, 0))
            EventTracker.logSimpleEvent("Continue_WaterMark_CloseButton_show")
            videoController = view.findViewById<AppCompatImageView>(R.id.iv_video_controller)
            videoController?.visibility = View.GONE
            videoController?.setOnClickListener(TaskActionClickListener(this, taskId, 2))
            shareLayout = view.findViewById<ConstraintLayout>(R.id.cl_share)
            shareIcon = view.findViewById<AppCompatImageView>(R.id.iv_share)
            shareText = view.findViewById<AppCompatTextView>(R.id.tv_share)
            shareLayout?.setOnClickListener(TaskActionClickListener(this, taskId, 3))
            shareIcon?.setOnClickListener(TaskActionClickListener(this, taskId, 4))
            shareText?.setOnClickListener(TaskActionClickListener(this, taskId, 5))
            tvContinue = view.findViewById<AppCompatTextView>(R.id.tv_continue)
            tvContinue.setOnClickListener(ContinueClickListener(this, activity, 1))
            downloadIcon = view.findViewById<AppCompatImageView>(R.id.iv_download)
            tvDownloadImage = view.findViewById<AppCompatTextView>(R.id.tv_download)
            downloadIcon?.setOnClickListener(TaskActionClickListener(this, taskId, 6))
            tvDownloadImage.setOnClickListener(TaskActionClickListener(this, taskId, 7))
            restartIcon = view.findViewById<AppCompatImageView>(R.id.iv_restart)
            tvRestart = view.findViewById<AppCompatTextView>(R.id.tv_restart)
            restartIcon?.setOnClickListener(TaskDetailClickListener(this, 6))
            tvRestart.setOnClickListener(TaskDetailClickListener(this, 0))
            downloadVideoIcon = view.findViewById<AppCompatImageView>(R.id.iv_download_video)
            tvDownloadVideo = view.findViewById<AppCompatTextView>(R.id.tv_download_video)
            downloadVideoIcon?.setOnClickListener(TaskActionClickListener(this, taskId, 0))
            tvDownloadVideo.setOnClickListener(TaskActionClickListener(this, taskId, 1))
            deleteIcon = view.findViewById<AppCompatImageView>(R.id.iv_delete)
            tvDelete = view.findViewById<AppCompatTextView>(R.id.tv_delete)
            deleteIcon?.setOnClickListener(TaskDetailClickListener(this, 1))
            tvDelete.setOnClickListener(TaskDetailClickListener(this, 2))
            wallpaperIcon = view.findViewById<AppCompatImageView>(R.id.iv_set_as_wallpaper)
            wallpaperText = view.findViewById<AppCompatTextView>(R.id.tv_set_as_wallpaper)
            wallpaperIcon?.setOnClickListener(TaskDetailClickListener(this, 3))
            wallpaperText?.setOnClickListener(TaskDetailClickListener(this, 4))
            progressView = view.findViewById<LoadingView>(R.id.progress_view)
            downloadProgressBar = view.findViewById<ProgressBar>(R.id.download_progress)
            // Tablets get 4 columns and phones get 2, and the same count is used by the span
            // lookup and the spacing decoration.
            val spanCount = if (DeviceUtils.isTablet(activity)) {
                4
            } else {
                2
            }
            // taskType was already cached by onCreateView through isWallpaperMode, so a wallpaper
            // task (type 1) gets the custom grid manager here.
            val layoutManager: GridLayoutManager =
                if (taskType == 1) WallpaperRecommendListGridLayoutManager(activity, spanCount) else GridLayoutManager(activity, spanCount)
            layoutManager.orientation = RecyclerView.VERTICAL
            layoutManager.spanSizeLookup = RecommendSpanSizeLookup(this, spanCount)
            recommendList = view.findViewById<RecyclerView>(R.id.rv_recommend_list)
            wholeScreenMask = view.findViewById<View>(R.id.v_whole_screen_mask)
            // An empty click listener makes the mask clickable, so it consumes taps instead of
            // passing them to the views beneath it.
            wholeScreenMask?.setOnClickListener { }

            val title: TextView = view.findViewById<TextView>(R.id.tv_title)
            recommendHeader = view.findViewById<ConstraintLayout>(R.id.cl_wallpaper_recommend_list_header)
            recommendHeader?.visibility =
                if (PaintingApplication.SHOW_RECOMMEND_LIST) View.VISIBLE else View.GONE
            wallpaperScrollHelper = view.findViewById(R.id.v_wallpaper_scroll_helper)

            val recommendGestureDetector =
                GestureDetector(activity, ScrollGestureListener(this, 3))

            // The gesture detector sees every touch, but returning false leaves the event
            // unconsumed for the normal handling of the helper view.
            wallpaperScrollHelper?.setOnTouchListener { _, event ->
                recommendGestureDetector.onTouchEvent(event)

                false
            }

            recommendAdapter = RecommendAdapter(activity.applicationContext, getTaskType()).also {
                it.listener = adapterListener
            }
            val list = recommendList
            if (list != null) {
                list.layoutManager = layoutManager
                val selectedItemOffset =
                    list.resources.getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin)
                list.addItemDecoration(GridSpacingDecoration(spanCount, selectedItemOffset))
                list.adapter = recommendAdapter
                // The item count is measured once at setup and passed to the scroll listener. It
                // stays 0 when there is no adapter.
                var itemCount = 0
                val adapter = recommendAdapter
                if (adapter != null) {
                    itemCount = adapter.getItemCount(list.context)
                }
                list.addOnScrollListener(RecommendScrollListener(this, itemCount))
            }

            view.findViewById<AppBarLayout>(R.id.app_bar)
                ?.addOnOffsetChangedListener(AppBarOffsetListener(this, taskId, 1))

            view.findViewById<LottieAnimationView>(R.id.la_scroll_down)
                ?.setOnClickListener(ScrollDownClickListener(view, 1))
        }

        /**
         * Releases the preview model and destroys all five ads. When the task id is present, every
         * cached holder and every initialized store that contains the task is refreshed or
         * reloaded, and the two search holders are refreshed in every case.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            model.release()
            bannerAd.destroy()
            interstitialAd.destroy()
            rewardAd.destroy()
            nativeAd.destroy()
            splashAd.destroy()
            val taskId = arguments?.getString("extra_id")
            if (taskId == null || TextUtils.isEmpty(taskId)) {
                return
            }

            for ((_, value) in PaintingCache.categoryHolders) {
                if (value.containsTask(taskId)) {
                    value.refresh(false)
                }
            }

            for ((_, value) in PaintingCache.themeHolders) {
                if (value.containsTask(taskId)) {
                    value.refresh(false)
                }
            }

            for ((_, value) in PaintingCache.collectionHolders) {
                if (value.containsTask(taskId)) {
                    value.refresh(false)
                }
            }

            for ((_, value) in PaintingCache.albumHolders) {
                if (value.containsTask(taskId)) {
                    value.refresh(false)
                }
            }

            for ((_, value) in PaintingCache.moduleHolders) {
                if (value.containsTask(taskId)) {
                    value.refresh(false)
                }
            }

            for ((_, value) in PaintingCache.eventHolders) {
                if (value.containsTask(taskId)) {
                    forceHideEvent
                }
            }

            for ((_, value) in PaintingCache.questHolders) {
                if (value.containsTask(taskId)) {
                    forceHideEvent
                }
            }

            for ((_, value) in PaintingCache.puzzleHolders) {
                if (value.containsTask(taskId)) {
                    forceHideEvent
                }
            }

            for ((_, value) in PaintingCache.storyHolders) {
                value.containsTask(taskId)
            }

            for ((_, value) in PaintingCache.challengeHolders) {
                if (value.containsTask(taskId)) {
                    value.refresh(true)
                }
            }

            // Checking Lazy.isInitialized first means the store is not created just to answer
            // containsTask.
            if (PaintingCache.taskStoreLazy.isInitialized() && PaintingCache.taskStore.containsTask(
                    taskId
                )
            ) {
                PaintingCache.taskStore.refresh()
            }

            if (PaintingCache.libraryStoreLazy.isInitialized() && PaintingCache.libraryStore.containsTask(
                    taskId
                )
            ) {
                PaintingCache.libraryStore.refresh()
            }

            if (PaintingCache.dailyStoreLazy.isInitialized() && PaintingCache.dailyStore.containsTask(
                    taskId
                )
            ) {
                PaintingCache.dailyStore.refresh()
            }

            if (PaintingCache.bonusStoreLazy.isInitialized() && PaintingCache.bonusStore.containsTask(
                    taskId
                )
            ) {
                PaintingCache.bonusStore.refresh()
            }

            if (PaintingCache.taskPagerLazy.isInitialized() && PaintingCache.taskPager.containsTask(
                    taskId
                )
            ) {
                PaintingCache.taskPager.reload()
            }

            if (PaintingCache.workPagerLazy.isInitialized() && PaintingCache.workPager.containsTask(
                    taskId
                )
            ) {
                PaintingCache.workPager.reload()
            }

            for ((_, value) in PaintingCache.moduleHolders) {
                if (value.containsTask(taskId)) {
                    value.refresh(false)
                }
            }

            PaintingCache.searchHolder.refresh()
            PaintingCache.recommendSearchHolder.refresh()
        }

        /**
         * Pauses all ads and removes the video file unless it is marked as cached. The download
         * progress UI is reset even when a download is still running.
         */
        override fun onPause() {
            super.onPause()
            bannerAd.pause()
            interstitialAd.pause()
            rewardAd.pause()
            nativeAd.pause()
            splashAd.pause()
            if (!isVideoCached) {
                deleteCachedVideo()
            }

            downloadProgressBar.visibility = View.GONE
            downloadProgressBar.progress = 0
            tvDownloadVideo.isEnabled = true
        }

        /**
         * Each request code calls again the method that asked for the permission, and only the
         * first result is checked. An empty result array, as happens when the request is
         * interrupted, does nothing. For example, code 1003 with PERMISSION_GRANTED calls
         * downloadVideo again, which now passes its permission check.
         */
        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
        ) {
            when (requestCode) {
                REQUEST_PERMISSION_TO_SAVE_VIDEO ->
                {
                    if (grantResults.size <= 0) {
                        return
                    }

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        saveVideoToGallery()
                    }
                }
                REQUEST_PERMISSION_TO_DOWNLOAD ->
                {
                    if (grantResults.size <= 0) {
                        return
                    }

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        prepareVideoFile()
                    }
                }
                REQUEST_PERMISSION_TO_DOWNLOAD_AND_SHARE ->
                {
                    if (grantResults.size <= 0) {
                        return
                    }

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        downloadVideo()
                    }
                }
                REQUEST_PERMISSION_SET_AS_WALLPAPER ->
                {
                    if (grantResults.size <= 0) {
                        return
                    }

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        setAsWallpaper()
                    }
                }
                else -> {}
            }
        }

        /**
         * requireActivity is only reached after the null check above, so it does not throw here.
         */
        override fun onResume() {
            super.onResume()
            if (activity == null) {
                return
            }

            bannerAd.resume(requireActivity())
            interstitialAd.resume(requireActivity())
            rewardAd.resume(requireActivity())
            nativeAd.resume(requireActivity())
            splashAd.resume(requireActivity())
        }

        fun hideProgress() {
            progressView.visibility = View.GONE
        }

        /**
         * Task type 1 selects the wallpaper layout and the wallpaper grid manager.
         */
        fun isWallpaperMode(): Boolean {
            return getTaskType() == 1
        }

        /**
         * Shows a delete confirmation that the user cannot cancel, on the activity's fragment
         * manager with the tag "delete_confirm", with the result going to a PaintingTaskListener.
         */
        fun showDeleteConfirm() {
            val activity = activity ?: return
            val manager = activity.supportFragmentManager
            val deleteConfirmDialog = DeleteConfirmDialog()
            deleteConfirmDialog.isCancelable = false
            deleteConfirmDialog.listener = PaintingTaskListener(this, activity, 2)

            deleteConfirmDialog.show(manager, "delete_confirm")
        }

        /**
         * Only a finished task triggers the local save: an animated Lottie preview leads to
         * setAsWallpaper, and anything else to saveVideoToGallery. The view model call and the
         * event log happen whatever the task state is.
         */
        fun onDownloadClick(taskId: String) {
            if (task != null && task!!.executeStatus == ExecuteStatus.Done) {
                if (lottiePreviewHelper.isAnimated) {
                    setAsWallpaper()
                } else {
                    saveVideoToGallery()
                }
            }

            val activity = activity
            if (activity != null) {
                taskBriefViewModel.download(activity, taskId)
            }
            EventTracker.logButtonEvent(
                "button",
                "download",
                "MyWorks" + getStatusSuffix() + "_onClick"
            )
        }

        /**
         * Both the video download and the view model call require a finished task, while the event
         * is always logged.
         */
        fun onVideoClick(taskId: String) {
            if (task != null && task!!.executeStatus == ExecuteStatus.Done) {
                downloadVideo()
                val activity = activity
                if (activity != null) {
                    taskBriefViewModel.video(activity, taskId)
                }
            }
            EventTracker.logButtonEvent(
                "button",
                "video",
                "MyWorks" + getStatusSuffix() + "_onClick"
            )
        }

        /**
         * Shows a restart confirmation that the user cannot cancel, tagged "restart_confirm", with
         * the result going to a PaintingTaskListener.
         */
        fun showRestartConfirm() {
            val activity = activity ?: return
            val manager = activity.supportFragmentManager
            val restartConfirmDialog = RestartConfirmDialog()
            restartConfirmDialog.isCancelable = false
            restartConfirmDialog.listener = PaintingTaskListener(this, activity, 3)
            restartConfirmDialog.show(manager, "restart_confirm")
        }

        /**
         * When the Lottie preview is prepared, an animated GIF is built on the io thread.
         * Otherwise the finished picture is prepared. Sharing and logging happen for any task state.
         */
        fun onShareClick(taskId: String) {
            val activity = activity ?: return

            if (task != null) {
                if (lottiePreviewHelper.isAnimated) {
                    val shareActivity = getActivity()
                    val shareTask = task
                    if (shareActivity != null && shareTask != null) {
                        setProgressVisible(true)
                        // The GIF target is obtained on the calling thread, and only AnimGifTask
                        // runs on the io scheduler.
                        val animGif = PaintingTask.getAnimGif(shareActivity, shareTask.id)
                        Completable.fromCallable(
                            AnimGifTask(animGif, shareActivity, shareTask, 20)
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                PaintingTaskListener(this, shareActivity, 7)
                            )
                    }
                } else {
                    // A preview that is not animated uses the same background preparation as the
                    // video path.
                    prepareVideoFile()
                }
            }
            taskBriefViewModel.share(activity, taskId)
            EventTracker.logButtonEvent(
                "button",
                "share",
                "MyWorks" + getStatusSuffix() + "_onClick"
            )
        }

        /**
         * Passes the task id to the Lottie helper, which does the actual work.
         */
        fun onPreviewClick(taskId: String) {
            val activity = activity ?: return
            lottiePreviewHelper.show(activity, taskId)
        }

        /**
         * wasPlaying is captured before isPlaying is cleared, so the image is only blanked when
         * something was actually playing and a static preview stays visible. timelapseController
         * is used without an initialization check.
         */
        fun pausePlayback() {
            val wasPlaying = isPlaying || timelapseController.isRunning
            isPlaying = false
            livingVideoCoordinator.cancelJob()
            if (wasPlaying && ::ivPreviewAnimation.isInitialized) {
                ivPreviewAnimation.setImageBitmap(null)
            }

            timelapseController.stop(false)
        }

        /**
         * Both the callable on the io scheduler and the consumer on the main thread are
         * PaintingTaskListener instances for this fragment and activity.
         */
        fun generatePreviewBitmap() {
            val activity = activity ?: return
            Single.fromCallable(
                PaintingTaskListener(this, activity, 4)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PaintingTaskListener(this, activity, 5)
                )
        }

        /**
         * Cancels any earlier generation before it starts a new one, so only one job writes the
         * preview at a time. Premium users get complexity 2 and other users 1. The job runs on
         * Dispatchers.Default inside lifecycleScope.
         */
        fun startPreviewAnimation(onPrimaryComplete: (() -> Unit)?) {
            val activity = activity ?: return
            val task = task ?: return

            generationJob?.cancel()
            val complexity = if (PremiumState.active) 2 else 1
            generationJob = lifecycleScope.launch(
                Dispatchers.Default,
                block = TimelapseGenerateBlock(
                    task,
                    activity,
                    complexity,
                    TaskDetailAction(this, 5),
                    SwitchLambda(4, this, onPrimaryComplete)
                )
            )
        }

        /**
         * The four request codes are distinct, so onRequestPermissionsResult can tell which action
         * to call again.
         */
        companion object {
            const val INITIAL_INDEX = 0
            private const val REQUEST_PERMISSION_TO_SAVE_VIDEO = 1001
            private const val REQUEST_PERMISSION_TO_DOWNLOAD = 1002
            private const val REQUEST_PERMISSION_TO_DOWNLOAD_AND_SHARE = 1003
            private const val REQUEST_PERMISSION_SET_AS_WALLPAPER = 1004

            /**
             * Logs the call, ignores a null intent, and passes the intent to
             * BrandSafetyUtils.detectAdClick before it starts the activity from the given
             * fragment.
             */
            @JvmStatic
            fun startActivityForFragment(thisRef: Fragment, intent: Intent?) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
                if (intent == null) {
                    return
                }
                BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
                thisRef.startActivity(intent)
            }
        }
    }
