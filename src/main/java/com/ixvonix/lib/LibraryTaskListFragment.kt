/*
 * Drives the library page: a tabbed pager of task lists under a collapsing app bar, an
 * auto-scrolling banner pager, a corner image player and a queue of startup guide steps. onCreate
 * and onViewCreated obtain view models, bind views and attach observers whose callbacks feed data
 * back into this fragment. The lifecycle methods then start and stop the banner timers, the player
 * timer, the auto-hide countdown and the session tracker in matching pairs. selectTab refuses
 * while a full-screen highlight image is showing, whereas selectTaskAt dismisses that image first,
 * and both do nothing while tab switching is disabled. Companion fields hold state shared by every
 * instance, such as the saved banner page and the player flags.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.PaintingApplication
import com.norsalix.art.coloring.color.number.paint.animal.R.id as IdRes
import com.norsalix.art.coloring.color.number.paint.animal.R.layout as LayoutRes
import com.norsalix.art.coloring.color.number.paint.animal.R.string as StringRes
import com.norsalix.art.activity.QuestionnaireActivity
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.tasklist.LibraryTaskData
import com.norsalix.art.view.AchievementReturnDayView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.random.Random

class LibraryTaskListFragment : BaseFragment() {

    /**
     * Together with isViewReady, gates showCollectHintIfNeeded: the hint is attempted only when
     * both are true.
     */
    var isWindowFocused = false
    var isViewReady = false
    val pendingTasks = ArrayList<Any>()
    val pendingRemovals = ArrayList<Any>()
    /**
     * Always true here, so onCreate and onViewCreated take their banner branches; the other branch
     * hides the pager and stops both banner timers.
     */
    val isBannerEnabled: Boolean = true
    /**
     * Created in onCreate only when banners are enabled; onStart asks for a banner refresh only
     * while this is non-null.
     */
    var bannerViewModel: BannerViewModel? = null
    /**
     * Key of the banner last logged as shown; onBannerPageSelected skips logging when the same key
     * comes up again.
     */
    var lastBannerKey: String? = null
    val playingTimeViewModel: PlayingTimeViewModel by viewModels()
    val viewModel: BannerListViewModel by viewModels()
    val governanceCheckViewModel: GovernanceCheckViewModel by viewModels()

    /** The dates the page compares (today's, for the once-a-day asks). */
    @JvmField
    val dateHelper: Lazy<TimeUtils> = lazy { TimeUtils() }

    /** Grants the rewards of the page's rewarded ads. */
    @JvmField
    val rewardCoordinator: Lazy<RewardCoordinator> = lazy { RewardCoordinator() }

    /**
     * Assigned in onViewCreated; showCollectHintIfNeeded reads it, so that method needs the view
     * to have been created.
     */
    lateinit var collectDialogViewModel: CollectDialogViewModel

    /**
     * Null until onViewCreated binds it; scrollToTop returns early while it is null.
     */
    var appBar: AppBarLayout? = null

    companion object {
        var needsRefresh = false
        /** Set when the app was opened from a push message. */
        @JvmField
        var launchedFromPush = false
        /** The position of the category tab chosen last. */
        @JvmField
        var selectedIndex = 0
        var needsReload = false
        var hasEnteredGallery = false
        var hasShownGuide = false
        var isReturning = false
        var pendingKey = ""
        var savedBannerPage = 0
        var isGifDisplayEnabled = true
        var isGifConfigLoaded = false
        /**
         * 3000 ms between automatic page turns when two or more banners are loaded.
         */
        val BANNER_SCROLL_DELAY = TimeUnit.SECONDS.toMillis(3)
        /**
         * 5000 ms delay used instead when exactly one banner is loaded.
         */
        val SINGLE_BANNER_DELAY = TimeUnit.SECONDS.toMillis(5)
        /**
         * -1 means no tab is current; refreshTabIcons then treats every tab as unselected, and
         * getOrNull yields no key.
         */
        @JvmField var currentTabIndex = -1
        /** The task pager's page, kept by its page listener. */
        @JvmField var currentPage = 0
        /** The corner player's timer flags; a close click stops it for every instance. */
        @JvmField var isTimerRunning = false
        @JvmField var isTimerStopped = false
        /** The tab selected once the tabs are laid out. */
        @JvmField var defaultTab = 0
        val reasonCodes = lazy(CompanionLazyInit(24))
        val sharedLazy = lazy(CompanionLazyInit(25))

        /** The companion's default as the banner observer and the shop click read it. */
        const val DEFAULT_INDEX = 0
        const val stable = DEFAULT_INDEX
    }

    /** The banners of the last successful load, in pager order. */
    @JvmField
    val bannerItems = ArrayList<Any>()

    /** Set once a banner load has filled the pager. */
    @JvmField
    var bannersLoaded = false

    /** Shows the banner pager again after a load and restarts its auto-scroll. */
    fun refreshBannerLayout() {
        bannerPager.visibility = View.VISIBLE
        scheduleBannerAutoScroll()
    }


    /**
     * The task pager and its adapter are bound in onViewCreated; onStart reads
     * pagerAdapter.taskLists, so both must be set before the fragment starts.
     */
    lateinit var pager: ViewPager2
    lateinit var pagerAdapter: TaskPagerAdapter
    /**
     * Looked up in both banner branches of onViewCreated, so hideBannerPager and onPause can reach
     * it once the view exists.
     */
    lateinit var bannerPager: ViewPager2
    /**
     * Assigned only when banners are enabled; scheduleBannerAutoScroll reads its banners without
     * an initialization check, while onBannerPageSelected checks first.
     */
    lateinit var bannerPagerAdapter: BannerPagerAdapter
    lateinit var bottomLeftGifViewGroup: CoordinatorLayout
    lateinit var bottomLeftGifCancelIcon: AppCompatImageView
    lateinit var bottomLeftGifContent: AppCompatImageView
    /**
     * Created in onViewCreated around the corner views; play is called in onStart, and its timer
     * is cancelled and purged in onStop and onDestroyView.
     */
    lateinit var imagePlayer: ImagePlayer
    /**
     * Set only when GIF display is enabled; onStart refreshes GIF data only while this is
     * non-null.
     */
    var imageViewModel: GifViewModel? = null

    var diamondAddContainer: ConstraintLayout? = null
    var achievementReturnDayContainer: ViewGroup? = null

    var searchButton: ImageView? = null
    var searchView: TextView? = null
    var lastTaskId: String = ""

    /**
     * Task lists in tab order; the index lookups below scan it and find nothing while it is null.
     */
    var libraryTaskList: ArrayList<LibraryTaskData>? = null

    lateinit var tabLayout: TabLayout
    lateinit var clTabContainer: ConstraintLayout
    lateinit var clTopContainer: ConstraintLayout
    lateinit var ivScrollToTop: AppCompatImageView

    var scrollToTopVisible = false
    /**
     * Latest app bar offset, zero or negative as the bar collapses; updateScrollToTopVisibility
     * uses its absolute value.
     */
    var appBarOffset: Int = 0

    var diamondCountView: AppCompatTextView? = null
    var diamondBgView: View? = null

    /**
     * Invoked by selectTaskAt with the key of the task list that was switched to.
     */
    var dbActions: ((String) -> Unit)? = null
    /** Called with true or false when the page wants its tab highlighted or not. */
    var onTabAction: ((Boolean) -> Unit)? = null
    var pendingPosition: Int = 0

    var topTitle: View? = null

    var notHighlightAreaView: View? = null
    lateinit var notHighlightAreaBody: View
    lateinit var notHighlightArea: View

    var playingTimeGuide: ConstraintLayout? = null

    /**
     * Held so that a new animateOffset call or onStop can cancel the running animation.
     */
    var heightAnimator: ValueAnimator? = null

    /**
     * The dialog currently shown by showInfoDialog; kept so the next call and onPause can dismiss
     * it.
     */
    var infoDialog: InfoDialog? = null
    var workLocation: WorkLocation? = null

    /**
     * 是否需要显示隐身星星
     */
    val shouldShowStars = true

    /**
     * Paused in onPause, resumed in onResume with the activity, and released in onDestroyView.
     */
    val sessionTracker = ScreenTrackers.create()

    private val deferredInit = lazy(FragmentLazyInit(this, 0))

    /**
     * onDestroyView removes the lazily created value from tabLayout as its tab-selected listener.
     */
    val tabChangeListenerLazy = lazy(FragmentLazyInit(this, 1))

    val timeViewModel: TimeViewModel by activityViewModels()

    /**
     * Used as a CountDownTimer: started in onResume, cancelled and finished in onPause.
     */
    val autoHideTimerLazy = lazy(FragmentLazyInit(this, 2))

    lateinit var libraryTaskListViewModel: LibraryTaskListViewModel
    var billingViewModel: BillingViewModel? = null

    val scrollListener = OffsetListener(this)

    val actionListener = GalleryActionListener(this)

    // key 为 "id,moduleKey"
    val hintShownMap = LinkedHashMap<String, Any>()

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment; both
     * banner runnables are posted here.
     */
    val mainHandler = Handler()

    /**
     * Each runnable carries an isScheduled flag, so scheduleBannerAutoScroll posts it at most once
     * until a stop method clears the flag.
     */
    val bannerScrollRunnable = BannerAutoScrollRunnable(this)
    val singleBannerRunnable = SingleBannerRunnable(this)
    var isTimerActive = false
    /**
     * When true, scheduleBannerAutoScroll stops both banner timers instead of posting.
     */
    var isBannerPaused = false
    var isStopped = false
    /**
     * When false, selectTab and selectTaskAt leave the current tab unchanged.
     */
    var isTabSwitchEnabled = true

    /**
     * Wall-clock time of the last onStart, in milliseconds.
     */
    var lastStartTime: Long = 0L


    /**
     * Does nothing for a null or blank url or a detached fragment. Links containing the forms host
     * checked below open inside QuestionnaireActivity with the url in extra_url. Any other link
     * goes to an ACTION_VIEW intent; when starting it throws, for example because no app can open
     * the link, a toast tells the user and the exception is sent to Crashlytics.
     */
    fun openLink(url: String?) {
        val ctx = context
        if (url == null || url.isBlank() || ctx == null) return

        if (url.contains("docs.google.com")) {
            val intent = Intent(ctx, QuestionnaireActivity::class.java)
            intent.putExtra("extra_url", url)
            ctx.startActivity(intent)
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                ctx.startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.makeToast(
                    StringRes.toast_message_no_browser,
                    ctx,
                    0
                ).show()
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Expands the app bar and scrolls the current tab's list to its first item, then hides the
     * playing-time guide. Returns early until both appBar and pagerAdapter are set; a failure to
     * fetch the current page fragment is ignored, and pages that are not an AchieveFragment are
     * not scrolled.
     */
    override fun scrollToTop() {
        val appBar = appBar
        if (appBar == null || !::pagerAdapter.isInitialized) return
        appBar.setExpanded(true)
        try {
            (pagerAdapter.fragmentAt(pager.currentItem) as? AchieveFragment)?.recyclerView?.scrollToPosition(0)
        } catch (e: Exception) {
        }
        hidePlayingTimeGuide()
    }

    /**
     * Animates an integer from from to to over 150 ms at constant speed, passing each frame to an
     * update handler tied to this fragment. Any running animation is cancelled first, so a call
     * such as animateOffset(0, 120) made mid-way through another replaces it rather than competing
     * with it.
     */
    fun animateOffset(from: Int, to: Int) {
        heightAnimator?.cancel()
        val animator = ValueAnimator.ofInt(from, to).apply {
            duration = 150L
            interpolator = LinearInterpolator()
            addUpdateListener(AnimatorUpdateHandler(this@LibraryTaskListFragment, 9))
        }
        animator.start()
        heightAnimator = animator
    }

    /**
     * Removes any pending post of the single-banner runnable and clears its flag so
     * scheduleBannerAutoScroll can post it again; stopBannerTimer does the same for the
     * multi-banner runnable.
     */
    fun stopSecondBannerTimer() {
        mainHandler.removeCallbacks(singleBannerRunnable)
        singleBannerRunnable.isScheduled = false
    }

    fun stopBannerTimer() {
        mainHandler.removeCallbacks(bannerScrollRunnable)
        bannerScrollRunnable.isScheduled = false
    }

    /**
     * Each failed check returns quietly: the view must be ready with window focus, no guide step
     * may be running, and the view model must allow the hint. The current page is prepared and
     * scrolled to its top before the hint task is launched on the main dispatcher, so the hint is
     * placed against the first rows.
     */
    fun showCollectHintIfNeeded() {
        if (!isViewReady || !isWindowFocused) {
            return
        }
        if ((GuideQueue.state.current as GuideStatus).isRunning) {
            return
        }
        if (!collectDialogViewModel.canShowCollectHint()) {
            return
        }

        val adapter = pager.adapter as? TaskPagerAdapter ?: return
        val currentFragment = adapter.taskFragmentAt(pager.currentItem) ?: return

        currentFragment.prepareCollectHint()
        currentFragment.recyclerView?.scrollToPosition(0)

        CoroutineScope(Dispatchers.Main).launch(block = CollectHintTask(currentFragment))
    }

    /**
     * Chooses a timer by banner count: two or more banners post the page-turning runnable after
     * 3000 ms, exactly one posts the single-banner runnable after 5000 ms, and none posts nothing.
     * The isScheduled checks stop repeated calls, for example from onResume and
     * refreshBannerLayout, from stacking posts. If banners are disabled or paused, or the fragment
     * is not resumed, both timers are stopped instead.
     */
    fun scheduleBannerAutoScroll() {
        if (isBannerEnabled && !isBannerPaused && isResumed) {
            if (bannerPagerAdapter.banners.size > 1) {
                if (!bannerScrollRunnable.isScheduled) {
                    mainHandler.removeCallbacks(bannerScrollRunnable)
                    mainHandler.postDelayed(bannerScrollRunnable, BANNER_SCROLL_DELAY)
                    bannerScrollRunnable.isScheduled = true
                }
            } else {
                if (bannerPagerAdapter.banners.size > 0) {
                    if (!singleBannerRunnable.isScheduled) {
                        mainHandler.removeCallbacks(singleBannerRunnable)
                        mainHandler.postDelayed(singleBannerRunnable, SINGLE_BANNER_DELAY)
                        singleBannerRunnable.isScheduled = true
                    }
                }
            }
        } else {
            stopBannerTimer()
            stopSecondBannerTimer()
        }
    }

    /**
     * Replaces any open info dialog with a new one built from the given values, wires its actions
     * to a GalleryActionListener, shows it and stores it for later dismissal. Returns without
     * effect while the fragment has no activity.
     */
    fun showInfoDialog(
        type: String, iconResName: String, titleKey: String,
        titleColor: String, cornerKey: String, backgroundResKey: String,
        corner: Int, extra: String,
    ) {
        val activity = activity ?: return
        (infoDialog?.dialog as Dialog?)?.dismiss()
        val dialog = InfoDialog(
            activity,
            type,
            iconResName,
            titleKey,
            titleColor,
            cornerKey,
            backgroundResKey,
            corner,
            extra
        ).apply {
            listener = GalleryActionListener(this@LibraryTaskListFragment)
        }
        (dialog.dialog as Dialog?)?.show()
        infoDialog = dialog
    }

    /**
     * Picks the tab to open first, returning the first matching index at each stage: the remote
     * active-user key when pinCount is positive, then the key saved under prefDefaultTaskListKey,
     * then each key of the remote priority list in order, and finally 0. With the priority list
     * [a, b] and tasks [x, b, a], key a is tried first, so the result is 2 even though b appears
     * earlier. A null list or a detached fragment gives 0.
     */
    fun findDefaultTaskIndex(): Int {
        val activity = activity ?: return 0

        if (PaintingApplication.pinCount() > 0) {
            val key =
                RemoteConfigManager.getInstance(activity).getActiveUserDefaultTaskListKey()
            libraryTaskList?.forEachIndexed { index, data ->
                if (key == data.key) {
                    return index
                }
            }
        }

        val findTaskKey = PrefsHelper.getString(
            activity,
            "prefDefaultTaskListKey"
        )

        if (!TextUtils.isEmpty(findTaskKey)) {
            libraryTaskList?.forEachIndexed { index, data ->
                if (findTaskKey == data.key) {
                    return index
                }
            }
        }

        RemoteConfigManager.getInstance(activity).getDefaultTaskListKeyPriorityList().forEach { pinKey ->
            libraryTaskList?.forEachIndexed { index, data ->
                if (pinKey == data.key) {
                    return index
                }
            }
        }

        return 0
    }

    /**
     * Calls selectTab for every list whose key equals taskId, so with duplicate keys the last
     * match stays selected; an unknown id changes nothing.
     */
    fun selectTaskById(taskId: String) {
        libraryTaskList?.forEachIndexed { index, data ->
            if (data.key == taskId) {
                selectTab(index)
            }
        }
    }

    /**
     * Hides the banner pager and stops both banner timers, so no pending post turns a hidden
     * pager.
     */
    fun hideBannerPager() {
        bannerPager.visibility = View.GONE
        stopBannerTimer()
        stopSecondBannerTimer()
    }


    fun hidePlayingTimeGuide() {
        playingTimeGuide?.visibility = View.INVISIBLE
    }

    /**
     * Throws when not attached to an activity, because every view model factory here needs its
     * application. The banner and config observers use the fragment itself as lifecycle owner, so
     * they stay subscribed while the view is destroyed and recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.logSimpleEvent("Gallery_onCreate")

        val context = activity ?: throw Exception("Invalid activity")
        if (isBannerEnabled) {
            val viewModel = ViewModelProvider(
                this,
                BannerViewModelFactory(context.application)
            ).get(BannerViewModel::class.java)
            bannerViewModel = viewModel

            viewModel.bannerData.observe(
                this,
                DispatchingObserver(context, this, 5)
            )
        }
        val qt =
            ViewModelProvider(this, ConfigViewModelFactory(context.application)).get(
                ConfigViewModel::class.java
            )

        qt.config.observe(
            this,
            LiveDataObserver(14, GalleryCallback(this, 0))
        )


        // The returned instance is not kept; the call only creates the view model in this
        // fragment's store.
        ViewModelProvider(this, SessionViewModelFactory(context.application)).get(
            SessionViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the framework attaches the returned view.
        return inflater.inflate(
            LayoutRes.fragment_painting_task_list_container,
            container,
            false
        )
    }

    /**
     * Undoes what onViewCreated set up. The corner player's animation and offset are reset and a
     * deferred task is posted. The tab listener is removed, the player container is hidden and its
     * timer cancelled and purged, and the session tracker is released. Pending Handler callbacks
     * on the view are dropped. The idle handlers stored under this fragment's toString() key are
     * removed from the current looper's queue, and that list is cleared.
     */
    override fun onDestroyView() {
        // 清理动画和回调，防止持有旧引用
        if (::bottomLeftGifViewGroup.isInitialized) {
            bottomLeftGifViewGroup.animate().cancel()
        }
        if (::bottomLeftGifViewGroup.isInitialized) {
            bottomLeftGifViewGroup.translationX = 0f
        }
        mainHandler.post(DeferredTaskRunnable(this, 0))
        super.onDestroyView()

        tabLayout.removeOnTabSelectedListener(tabChangeListenerLazy.value as TabLayout.OnTabSelectedListener)


        (imagePlayer.container as CoordinatorLayout).visibility = View.GONE
        (imagePlayer.timer as Timer).cancel()
        (imagePlayer.timer as Timer).purge()

        sessionTracker.release()

        // 清理Handler的所有回调
        view?.handler?.removeCallbacksAndMessages(null)

        // 从存储的列表中获取 IdleHandler 并移除
        IdleHandlerRegistry.handlers[toString()]?.let { idleHandlers ->
            idleHandlers.forEach { handler ->
                Looper.myQueue().removeIdleHandler(handler)
            }
            idleHandlers.clear()
        }
    }


    /**
     * Saves the banner page into the shared savedBannerPage, stops both banner timers, hides the
     * guide and drops the info dialog. The auto-hide countdown is cancelled and then its onFinish
     * is called directly, so its expiry action runs now instead of being lost; onResume starts it
     * again.
     */
    override fun onPause() {
        super.onPause()
        savedBannerPage = bannerPager.currentItem
        stopBannerTimer()
        stopSecondBannerTimer()
        hidePlayingTimeGuide()


        (infoDialog?.dialog as Dialog?)?.dismiss()
        infoDialog = null

        (autoHideTimerLazy.value as CountDownTimer).cancel()
        (autoHideTimerLazy.value as CountDownTimer).onFinish()

        sessionTracker.pause()
    }


    /**
     * Counterpart of onPause: restarts banner auto-scroll if its conditions hold, starts the
     * auto-hide countdown and resumes session tracking with the activity.
     */
    override fun onResume() {
        super.onResume()
        scheduleBannerAutoScroll()

        (autoHideTimerLazy.value as CountDownTimer).start()

        activity?.let {
            sessionTracker.resume(it)
        }
    }

    /**
     * Records the start time, then returns if detached. Otherwise it loads task lists only when
     * the adapter has none, asks for banner and GIF refreshes only when those view models exist,
     * and starts the corner player.
     */
    override fun onStart() {
        super.onStart()
        lastStartTime = System.currentTimeMillis()
        val context = activity ?: return

        if (pagerAdapter.taskLists.isEmpty()) {
            libraryTaskListViewModel.loadTaskLists(context, false)
        }

        if (bannerViewModel != null) {
            EventTracker.bannerRefresher?.refresh(false)
        }

        if (imageViewModel != null && isGifDisplayEnabled) {
            AppSettings.gifRefresher?.refresh(false)
        }

        // The key under prefDisposableDefaultTaskListKey is read and then removed before use, so
        // it selects its tab on this start only.
        if (PrefsHelper.contains(
                context,
                "prefDisposableDefaultTaskListKey"
            )
        ) {
            val key = PrefsHelper.getString(
                context,
                "prefDisposableDefaultTaskListKey"
            ) ?: ""
            PrefsHelper.remove(
                context,
                "prefDisposableDefaultTaskListKey"
            )
            libraryTaskList?.forEachIndexed { i, data ->
                if (key == data.key) {
                    selectTaskAt(i)
                }
            }
        }

        imagePlayer.play()
    }

    /**
     * Cancels the height animation and the corner player's timer; onStart calls play on the player
     * again.
     */
    override fun onStop() {
        super.onStop()
        heightAnimator?.cancel()
        heightAnimator = null


        (imagePlayer.timer as Timer).cancel()
        (imagePlayer.timer as Timer).purge()
    }

    /**
     * Builds the startup guide queue, binds views, creates adapters and view models, and attaches
     * observers scoped to the view lifecycle, so those are dropped with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return

        val guideActivity = getActivity()
        if (guideActivity != null) {
            // The guide queue runs its steps in the order added; the queue's finish callback
            // reaches this fragment only through a WeakReference.
            val steps = ArrayList<Any>()
            steps.add(PrioritizedAction(this, guideActivity, 0))
            steps.add(CollectGuideStep(this))
            steps.add(PrioritizedAction(guideActivity, this))
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices pass
            // an empty request list.
            val permissions = if (Build.VERSION.SDK_INT >= 33) {
                arrayOf("android.permission.POST_NOTIFICATIONS")
            } else {
                emptyArray()
            }
            steps.add(DeferredStartupTask(guideActivity, this, permissions, 1))
            GuideQueue.start(GuideFinishCallback(1, WeakReference(this)), steps)
        }

        ViewModelProvider(this, HintViewModelFactory(activity.application)).get(HintViewModel::class.java)
        notHighlightArea = view.findViewById(IdRes.not_highlight_area)
        notHighlightAreaBody = view.findViewById(IdRes.not_highlight_area_body)
        bottomLeftGifViewGroup = view.findViewById(IdRes.cl_bottom_left_player)
        bottomLeftGifCancelIcon = view.findViewById(IdRes.iv_bottom_left_close)
        bottomLeftGifContent = view.findViewById(IdRes.iv_bottom_left)
        imagePlayer = ImagePlayer(
            activity,
            mainHandler,
            bottomLeftGifContent,
            bottomLeftGifCancelIcon,
            bottomLeftGifViewGroup
        )
        collectDialogViewModel = ViewModelProvider(
            this,
            CollectDialogViewModelFactory(activity.application)
        ).get(CollectDialogViewModel::class.java)
        appBar = view.findViewById(IdRes.app_bar)
        // Stored for this fragment; onDestroyView removes the idle handlers kept under its key.
        IdleHandlerRegistry.register(this, IdleExitReportHandler(activity, this))
        ivScrollToTop = view.findViewById(IdRes.iv_scroll_to_top)
        ivScrollToTop.setOnClickListener(ClickActionListener(this, 1))
        view.findViewById<ViewStub>(IdRes.vs_reward_notify)
        view.findViewById<AppCompatTextView>(IdRes.tv_reward_diamond_count)
        pager = view.findViewById(IdRes.pager)
        val taskPagerAdapter = TaskPagerAdapter(this)
        pagerAdapter = taskPagerAdapter
        taskPagerAdapter.itemCallback = GalleryCallback(this, 4)
        taskPagerAdapter.actionListener = GalleryActionListener(this)
        topTitle = LogFormat.findViewByName(activity, resources, "top_title", "id", view)
        if (LogFormat.findViewByName(activity, resources, "btn_nav_pager", "id", view) != null) {
            throw ClassCastException()
        }
        pager.registerOnPageChangeCallback(PageChangeListener2(this))
        view.findViewById<CoordinatorLayout>(IdRes.cl_container)
        clTopContainer = view.findViewById(IdRes.cl_top_container)
        clTabContainer = view.findViewById(IdRes.cl_tab_container)
        tabLayout = view.findViewById(IdRes.tab)
        if (isBannerEnabled) {
            bannerPager = view.findViewById(IdRes.banner_pager)
            bannerPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            bannerPager.visibility = View.VISIBLE
            // On tablets the banner pager's inner RecyclerView gets 18% of the screen width as
            // side padding with clipToPadding off, so neighbouring banners show at the edges; a
            // 1600 px wide screen gives 288 px on each side.
            if (AdListenerBase.isTablet(activity)) {
                val recyclerView = bannerPager.getChildAt(0) as RecyclerView
                recyclerView.clipToPadding = false
                val metrics = DisplayMetrics()
                activity.windowManager?.defaultDisplay?.getMetrics(metrics)
                val padding = (metrics.widthPixels * 0.18f).roundToInt()
                recyclerView.setPaddingRelative(padding, 0, padding, 0)
            }
            bannerPager.registerOnPageChangeCallback(BannerPageChangeCallback(this))
        } else {
            // The pager is still bound when banners are disabled, so hideBannerPager can hide it.
            bannerPager = view.findViewById(IdRes.banner_pager)
            hideBannerPager()
        }
        achievementReturnDayContainer = view.findViewById(IdRes.achievement_return_day_container)
        view.findViewById<AchievementReturnDayView>(IdRes.achievement_return_day_view)
        view.findViewById<AppCompatImageView>(IdRes.ic_achievement_cancel)
        achievementReturnDayContainer?.visibility = View.GONE
        diamondAddContainer = view.findViewById(IdRes.cl_diamond_add_container)
        diamondAddContainer?.setOnClickListener(ClickActionListener(activity, this))
        // The store event is logged only if the container is visible as inflated, which is checked
        // before it is hidden on the next line.
        if (diamondAddContainer?.visibility == View.VISIBLE) {
            EventTracker.logSimpleEvent("Library_DiamondStore_onCreate")
        }
        diamondAddContainer?.visibility = View.GONE
        val shopView = view.findViewById<View>(
            resources.getIdentifier("library_shop", "id", getActivity()?.packageName)
        )
        // The shop entry is shown and clickable only when the store is not hidden app-wide and
        // remote config enables it; otherwise it becomes invisible but keeps its space. Its show
        // event is logged only when it ends up visible.
        if (!PaintingApplication.isStoreHidden && RemoteConfigManager.instanceHolder.current().isStoreEnabled()) {
            if (shopView != null) {
                shopView.visibility = View.VISIBLE
                shopView.setOnClickListener(ClickDispatcher(27, this, activity))
            }
        } else if (shopView != null) {
            shopView.visibility = View.INVISIBLE
        }
        if (shopView != null && shopView.visibility == View.VISIBLE) {
            EventTracker.logSimpleEvent("library_store_onCreate")
        }
        libraryTaskListViewModel = ViewModelProvider(this, LibraryTaskListViewModelFactory())
            .get(LibraryTaskListViewModel::class.java)
        view.findViewById<View>(
            resources.getIdentifier("library_badge_quest", "id", getActivity()?.packageName)
        )?.visibility = View.GONE
        diamondCountView = view.findViewById(IdRes.tv_diamond_count)
        diamondBgView = view.findViewById(
            resources.getIdentifier("v_diamond_bg", "id", getActivity()?.packageName)
        )
        view.findViewById<ImageView>(
            resources.getIdentifier("iv_diamond_store", "id", getActivity()?.packageName)
        )
        LogFormat.findViewByName(activity, resources, "iv_clock", "id", view) as AppCompatImageView?
        playingTimeGuide =
            LogFormat.findViewByName(activity, resources, "cl_playing_time_guide", "id", view) as ConstraintLayout?
        LogFormat.findViewByName(activity, resources, "progress_playing_time", "id", view) as ProgressBar?
        LogFormat.findViewByName(
            activity,
            resources,
            "tv_playing_time_progress_description",
            "id",
            view
        ) as AppCompatTextView?
        searchView = LogFormat.findViewByName(activity, resources, "tv_search", "id", view) as TextView?
        if (isBannerEnabled) {
            val bannerAdapter = BannerPagerAdapter(activity, this)
            bannerPager.adapter = bannerAdapter
            bannerAdapter.listener = actionListener
            bannerPagerAdapter = bannerAdapter
        }
        libraryTaskListViewModel.taskLists.observe(viewLifecycleOwner, GalleryObserver(this, 0))
        searchButton = view.findViewById(IdRes.btn_search)
        // The GIF switch is read from remote config, falling back to its bundled default, unless
        // isGifConfigLoaded is already set.
        if (!isGifConfigLoaded) {
            val config = RemoteConfigManager.getInstance(activity)
            val defaultValue = config.defaults["Gif_DisplayEnable"] as Boolean
            isGifDisplayEnabled = config.getBoolean("Gif_DisplayEnable", defaultValue)
        }
        // Without GIF display no GIF view model is made, imageViewModel stays null and the corner
        // player is hidden.
        if (isGifDisplayEnabled) {
            val gifViewModel = ViewModelProvider(this, GifViewModelFactory(activity.application))
                .get(GifViewModel::class.java)
            imageViewModel = gifViewModel
            gifViewModel.gifData.observe(viewLifecycleOwner, GalleryObserver(this, 1))
            GifRepository.gifUpdates().observe(
                viewLifecycleOwner,
                LiveDataObserver(14, GalleryCallback(this, 1))
            )
        } else {
            (imagePlayer.container as CoordinatorLayout).visibility = View.GONE
        }
        val searchIcon = searchButton
        // 搜索状态为全局单例，首次使用时创建
        val searchStore = SearchStoreHolder.instance ?: SearchStore().also { SearchStoreHolder.instance = it }
        searchStore.data.observe(
            viewLifecycleOwner,
            LiveDataObserver(14, SearchStateHandler(searchIcon, this, view, activity, 3))
        )
        TimeEvents.events.observe(
            viewLifecycleOwner,
            LiveDataObserver(14, GalleryCallback(this, 2))
        )
        timeViewModel.state.observe(
            viewLifecycleOwner,
            LiveDataObserver(14, GalleryCallback(this, 3))
        )
        getActivity()?.let {
            billingViewModel = ViewModelProvider(it).get(BillingViewModel::class.java)
        }
        // Applies the same top adjustment to the title, the search bar and the shop entry; any
        // that was not found is passed as null.
        adjustTopView(topTitle)
        adjustTopView(LogFormat.findViewByName(activity, activity.resources, "view_search", "id", view))
        adjustTopView(shopView)
    }

    /**
     * The key joins id and moduleKey with a comma, for example "7,daily", and the answer is true
     * only until that key is recorded. While detached from an activity it always answers true.
     */
    fun canShowHint(id: String, moduleKey: String): Boolean {
        if (activity == null) {
            return true
        }
        val key = "$id,$moduleKey"
        return !hintShownMap.containsKey(key)
    }

    /**
     * On each banner page change, an image banner whose view has no drawable gets the preview of
     * its current brief loaded by Glide, skipping the memory cache, but only while the host
     * activity is alive. The show event is then logged with the banner's key. It is skipped when
     * the key equals the last logged one, so swiping back and forth over one banner logs it once;
     * a null key is logged as empty.
     */
    fun onBannerPageSelected(position: Int) {
        if (!::bannerPagerAdapter.isInitialized) {
            return
        }
        val adapter = bannerPagerAdapter
        val item = adapter.itemAt(position)
        if (item != null && item is ImageBannerItem) {
            if (item.briefs.size > 0) {
                val fragment = adapter.fragment
                if (item.briefs.isNotEmpty()) {
                    val brief = item.briefs[item.currentIndex]
                    val imageView = item.imageView
                    if (imageView != null && imageView.drawable == null) {
                        val fragmentActivity = fragment.activity
                        if (fragmentActivity != null && ActivityUtils.isAlive(fragmentActivity)) {
                            Glide.with(fragmentActivity)
                                .load(brief.getPreview(false, true))
                                .skipMemoryCache(true)
                                .into(imageView)
                        }
                    }
                }
            }
        }
        val key = bannerPagerAdapter.keyAt(position) ?: ""
        if (key == lastBannerKey) {
            return
        }
        lastBannerKey = key
        LogFormat.track("banner_key", key, "Gallery_Banner_show")
    }

    /**
     * Restyles every tab's custom view by comparing its index with currentTabIndex. The current
     * tab shows its icon, both stars and the selected markers and hides the right anchor; every
     * other tab does the reverse. Text is 14 sp in both cases, and views missing from a tab's
     * layout are skipped by the null checks.
     */
    fun refreshTabIcons() {
        val activity = activity ?: return
        libraryTaskList?.getOrNull(currentTabIndex)?.key

        if (shouldShowStars) {
            val count = pager.adapter?.itemCount ?: 0
            for (i in 0 until count) {
                val icon1 = tabLayout.getTabAt(i)?.customView?.findViewById<View>(android.R.id.icon)
                val star1 = tabLayout.getTabAt(i)?.customView?.let {
                    LogFormat.findViewByName(
                        activity,
                        resources,
                        "star1",
                        "id",
                        it
                    ) as ImageView?
                }
                val star2 = tabLayout.getTabAt(i)?.customView?.let {
                    LogFormat.findViewByName(
                        activity,
                        resources,
                        "star2",
                        "id",
                        it
                    ) as ImageView?
                }
                tabLayout.getTabAt(i)?.customView?.let {
                    LogFormat.findViewByName(
                        activity,
                        resources,
                        "iv_tab",
                        "id",
                        it
                    ) as ImageView?
                }

                val selectedIcon = tabLayout.getTabAt(i)?.customView?.let {
                    LogFormat.findViewByName(
                        activity,
                        resources,
                        "selected_icon",
                        "id",
                        it
                    ) as AppCompatImageView?
                }

                val selectedIconEnd = tabLayout.getTabAt(i)?.customView?.let {
                    LogFormat.findViewByName(
                        activity,
                        resources,
                        "selected_icon_end",
                        "id",
                        it
                    )
                }

                val hotIcon = tabLayout.getTabAt(i)?.customView?.let {
                    LogFormat.findViewByName(
                        activity,
                        resources,
                        "anchor_right",
                        "id",
                        it
                    )
                }

                if (i == currentTabIndex) {
                    tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(android.R.id.text1)
                        ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    icon1?.visibility = View.VISIBLE
                    star1?.visibility = View.VISIBLE
                    star2?.visibility = View.VISIBLE
                    selectedIcon?.visibility = View.VISIBLE
                    selectedIconEnd?.visibility = View.VISIBLE
                    hotIcon?.visibility = View.GONE
                } else {
                    tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(android.R.id.text1)
                        ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    icon1?.visibility = View.GONE
                    star1?.visibility = View.GONE
                    star2?.visibility = View.GONE
                    selectedIcon?.visibility = View.GONE
                    selectedIconEnd?.visibility = View.GONE
                    hotIcon?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Set the current banner page.
     */
    fun setBannerPage(index: Int, animate: Boolean) {
        // Returns without effect until a BannerPagerAdapter is attached.
        val adapter = bannerPager.adapter as? BannerPagerAdapter ?: return
        // Moves to a copy of banner index near the middle of the looping item range, so the user
        // can swipe either way. With itemCount 1000 and 3 banners, 1000 / 3 / 2 is 166 by integer
        // division, times 3 is 498, plus index 1 gives 499. An index at or past the banner count,
        // which includes every index when no banners are loaded, is used as given; negative
        // indexes are ignored.
        if (index >= 0) {
            // 定位到循环列表中间位置的同一项
            val setIndex = if (index < adapter.banners.size) {
                (adapter.itemCount / adapter.banners.size / 2) * adapter.banners.size + index
            } else {
                index
            }
            bannerPager.setCurrentItem(setIndex, animate)
        }
    }

    /**
     * Switches to the task list at position after clearing highlight state. A showing highlight
     * image fragment is dismissed, with its isShowing flag cleared first; the dim overlay is
     * hidden, and highlighting is turned off on every task page. The pager then jumps without
     * animation and dbActions receives the list key; an IllegalStateException from the switch is
     * printed and ignored.
     */
    fun selectTaskAt(position: Int) {
        if (HighlightImageFragment.isShowing) {
            val fragment =
                childFragmentManager.findFragmentByTag("highlightImageFragment") as? HighlightImageFragment
            if (fragment != null) {
                HighlightImageFragment.isShowing = false
                fragment.dismissAllowingStateLoss()
            }
        }
        setNotHighlightVisible(false)

        (pager.adapter as? TaskPagerAdapter)?.let { adapter ->
            for (index in 0 until adapter.taskLists.size) {
                adapter.taskFragmentAt(index)?.highlightController?.setHighlight(
                    false,
                    null,
                    null
                )
            }
        }

        try {
            if (isTabSwitchEnabled) {
                pager.setCurrentItem(position, false)
                libraryTaskList?.getOrNull(position)?.key?.let { taskId ->
                    dbActions?.invoke(taskId)
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows or hides both dim overlay views together; both are bound in onViewCreated, which must
     * have run.
     */
    fun setNotHighlightVisible(visible: Boolean) {
        notHighlightArea.visibility = if (visible) View.VISIBLE else View.GONE
        notHighlightAreaBody.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the scroll-to-top button whenever the app bar has moved at least the top container's
     * height, for example an offset of -250 with a 200 px container. Below that it shows only when
     * the current page is an AchieveFragment whose visible list is scrolled down, and any error
     * hides it. The show event is logged only on the change from hidden to visible.
     */
    fun updateScrollToTopVisibility() {
        val offset = Math.abs(appBarOffset)
        val height = clTopContainer.height
        var show = true
        if (offset < height) {
            try {
                val fragment = pagerAdapter.fragmentAt(pager.currentItem)
                if (fragment is AchieveFragment) {
                    val recyclerView = fragment.recyclerView
                    if (recyclerView == null || recyclerView.visibility != View.VISIBLE ||
                        recyclerView.computeVerticalScrollOffset() <= 0
                    ) {
                        show = false
                    }
                } else {
                    show = false
                }
            } catch (e: Exception) {
                show = false
            }
        }
        if (show) {
            if (ivScrollToTop.visibility != View.VISIBLE) {
                ivScrollToTop.visibility = View.VISIBLE
                LogFormat.track("page", "gallery", "ScrollToTop_Button_show")
            }
        } else {
            ivScrollToTop.visibility = View.GONE
        }
    }

    /**
     * 选择指定索引的标签页
     * @param index 要选择的标签页索引
     */
    fun selectTab(index: Int) {
        val updateTabSelect = "updateTabSelect $index"
        if (AppSettings.isLogEnabled()) {
            Log.d("o80", updateTabSelect)
        }
        // 如果正在显示高亮图片全屏，则不允许切换标签页
        if (HighlightImageFragment.isShowing) {
            return
        }
        if (!isTabSwitchEnabled) {
            return
        }
        // An index with no tab does nothing; otherwise selecting the tab hands the change to the
        // tab layout's listeners.
        tabLayout.getTabAt(index)?.select()
    }

}
