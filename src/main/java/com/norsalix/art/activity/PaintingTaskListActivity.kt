/*
 * Hosts a bottom tab bar whose child views follow the order of TabRepository.tabList, and swaps a
 * fresh fragment into the content container each time a tab is selected. Per-tab labels are driven
 * by dates stored in preferences. onCreate applies consent to the analytics and ad libraries,
 * queues the startup dialogs, wires ViewModel LiveData observers and may launch a promotion
 * screen. handleIntentTarget routes incoming extras to a tab, a detail screen or a waiting
 * observer. startActivity records the last launched class, which onPause and onRestart use, and a
 * Timer polls login state after tab switches until onDestroy.
 */
package com.norsalix.art.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.applovin.sdk.AppLovinPrivacySettings
import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.UserAccountHelper
import com.ixvonix.lib.AchievementViewModel
import com.ixvonix.lib.ActivityDialogStep
import com.ixvonix.lib.AdFlags
import com.ixvonix.lib.AdManagers
import com.ixvonix.lib.AdPreloader
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.AdTicketViewModelFactory
import com.ixvonix.lib.ApiConfig
import com.ixvonix.lib.RemoteConfigManager as AppRemoteConfig
import com.ixvonix.lib.AppViewModel2
import com.ixvonix.lib.AppViewModel2Factory
import com.ixvonix.lib.BadgeTaskObserver
import com.ixvonix.lib.BaseFragment
import com.ixvonix.lib.BillingObserver
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.BundleUtil
import com.ixvonix.lib.CollectionViewModel
import com.ixvonix.lib.CollectionViewModelFactory
import com.ixvonix.lib.ConsentHelper
import com.ixvonix.lib.CrossPromoConfig
import com.ixvonix.lib.CrossPromoSyncTask
import com.ixvonix.lib.DailyFragment
import com.ixvonix.lib.DailyQuestHints
import com.ixvonix.lib.DialogQueue
import com.ixvonix.lib.DisplayUtils
import com.ixvonix.lib.EventFragment
import com.ixvonix.lib.EventLogger
import com.ixvonix.lib.EventStateViewModel
import com.ixvonix.lib.FinalDialogStep
import com.ixvonix.lib.GalleryViewModel
import com.ixvonix.lib.GalleryViewModelFactory
import com.ixvonix.lib.HintRewardViewModel
import com.ixvonix.lib.HintRewardViewModelFactory
import com.ixvonix.lib.HttpCallback
import com.ixvonix.lib.IntentHelper
import com.ixvonix.lib.LibraryTaskListFragment
import com.ixvonix.lib.LogConfig
import com.ixvonix.lib.LoginCheckTask
import com.ixvonix.lib.NewsObserver
import com.ixvonix.lib.NoticeDialogStep
import com.ixvonix.lib.ObserverAdapter
import com.ixvonix.lib.ObserverHolder
import com.ixvonix.lib.PollingConfig
import com.ixvonix.lib.PostPauseTask
import com.ixvonix.lib.PrefsHelper
import com.ixvonix.lib.PrivacyDialogListener
import com.ixvonix.lib.PrivacyPolicyDialog
import com.ixvonix.lib.PromotionChecker
import com.ixvonix.lib.PromotionDialogStep
import com.ixvonix.lib.PushTopicManager
import com.ixvonix.lib.R
import com.ixvonix.lib.DeferredStartupTask
import com.ixvonix.lib.RepositoryProvider
import com.ixvonix.lib.SdkHelper
import com.ixvonix.lib.SettingsHelper
import com.ixvonix.lib.ShareHelper
import com.ixvonix.lib.SharedViewModelFactoryProducer
import com.ixvonix.lib.SimpleTabListener
import com.ixvonix.lib.SlideAnimatorListener
import com.ixvonix.lib.TabActionListener
import com.ixvonix.lib.TabInfo
import com.ixvonix.lib.TabRepository
import com.ixvonix.lib.TabView
import com.ixvonix.lib.TaskListAction
import com.ixvonix.lib.TaskListIdleHandler
import com.ixvonix.lib.TaskListObserver
import com.ixvonix.lib.TaskListSharedViewModel
import com.ixvonix.lib.ActivityViewModelStoreProvider
import com.ixvonix.lib.TaskRepository
import com.ixvonix.lib.TaskViewModel
import com.ixvonix.lib.TaskViewModelFactoryProducer
import com.ixvonix.lib.ThemeTabFragment
import com.ixvonix.lib.ToastUtil
import com.ixvonix.lib.ValueProvider
import com.ixvonix.lib.ViewClickAction
import com.ixvonix.lib.ViewRunnable
import com.ixvonix.lib.ViewUtil
import com.ixvonix.lib.WeakActivityCallback
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.rateus.RateUsTriggerInfo
import com.norsalix.art.view.ItemClickCollectView
import com.norsalix.art.view.LoadingView
import com.smartcross.app.model.PushMsgTargetThemeInfo
import com.singular.sdk.Singular
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

class PaintingTaskListActivity : BaseActivity() {

    lateinit var layoutBottomTab: View
    lateinit var llTabContainer: LinearLayout
    /**
     * This view and highlightIcon are shown together by setHighlightVisible, which moves
     * highlightIcon over the current tab's icon each time it is shown.
     */
    lateinit var notHighlightArea: View
    lateinit var highlightIcon: ImageView
    /**
     * Created from vsLoadingView on the first show or hide call and kept here, so the stub is
     * normally inflated once.
     */
    var loadingView: LoadingView? = null
    lateinit var vsLoadingView: ViewStub
    /**
     * Inflated from vsCollectAnimation on the first showCollectAnimation call and reused after
     * that.
     */
    var collectAnimationView: ItemClickCollectView? = null
    lateinit var vsCollectAnimation: ViewStub
    /**
     * Looked up by resource name in onCreate. It stays null when the layout lacks that view, and
     * then the daily quest hint observers are never attached.
     */
    var dailyQuestNoticeView: View? = null

    var isJtPending = false
    /**
     * Set by showTab. It is null until the first selection; in that case setHighlightVisible only
     * toggles visibility and onResume treats the daily tab as not selected.
     */
    var currentTabInfo: TabInfo? = null
    lateinit var hintRewardViewModel: HintRewardViewModel
    lateinit var adTicketViewModel: AdTicketViewModel
    lateinit var billingViewModel: BillingViewModel
    /**
     * Only a value of true suppresses showDailyQuestHint; null and false both allow it.
     */
    var noticeShownFlag: Boolean? = null
    lateinit var serverDataViewModel: AppViewModel2
    var newsObserver: NewsObserver? = null
    /**
     * Owned by scheduleLoginCheck, which replaces it on each reschedule; onDestroy cancels it.
     */
    var scheduleTimer: Timer? = null
    /**
     * Set when onCreate launches a promotion screen. While it is true, onStop keeps the daily
     * quest notice visible; onRestart clears it.
     */
    var promotionStarted = false

    /**
     * True only while the push topic subscription call in onRequestPermissionsResult is running.
     */
    var isRequestingPushPermission = false

    lateinit var ivTabBg: ImageView
    lateinit var contentContainer: FrameLayout
    /**
     * Lets onResume skip adding an idle handler on the first resume, because onCreate has already
     * queued one.
     */
    var isFirstResume = true

    init {
        // Created but never read
        ViewModelLazy(
            TaskListSharedViewModel::class,
            ActivityViewModelStoreProvider(this, 0),
            SharedViewModelFactoryProducer(this),
            ActivityViewModelStoreProvider(this, 1)
        )
        lazy(TaskListAction(this, 1))
    }

    /**
     * Cast to CollectDialogViewModel where it is read in onCreate. A true canShowCollectHint
     * blocks both the privacy dialog and the launch promotion.
     */
    private val collectDialogVmLazy = lazy(TaskListAction(this, 2))
    /**
     * getAndSet makes SdkHelper.initSdks run at most once for this activity instance.
     */
    private val sdkInitStarted = AtomicBoolean(false)
    private val newsViewModelLazy = lazy(TaskListAction(this, 3))
    private val tabSet = LinkedHashSet<TabInfo>()

    /**
     * Written by every startActivity call and cleared by onRestart. onPause compares its suffix
     * with PaintingTaskActivity's simple name.
     */
    var lastStartedActivityName = ""

    init {
        lazy(TaskListAction(this, 4))
    }

    private val taskViewModelLazy = ViewModelLazy(
        TaskViewModel::class,
        ActivityViewModelStoreProvider(this, 2),
        TaskViewModelFactoryProducer(this),
        ActivityViewModelStoreProvider(this, 3)
    )
    /**
     * Resolved from this activity's ViewModelStore on first access, so later reads return the same
     * instance.
     */
    val taskViewModel: TaskViewModel get() = taskViewModelLazy.value
    private val achievementLazy = lazy(TaskListAction(this, 5))
    /**
     * achievementLazy yields an untyped value, so the cast sets the expected type on each read.
     */
    val achievementViewModel: AchievementViewModel get() = achievementLazy.value as AchievementViewModel
    private val rateLazy = lazy(ValueProvider(21))

    init {
        lazy(TaskListAction(this, 6))
    }

    /**
     * Selects tabInfo in the bottom bar and replaces the content with a new instance of the tab's
     * fragment class, using bundle as its arguments. Tabs are matched by equality against
     * TabRepository.tabList. If tabInfo is not in that list, no fragment is created, but
     * currentTabInfo and the label updates still apply. Push targets pass logClick=false, so no
     * click event is logged for them.
     */
    fun showTab(tabInfo: TabInfo, bundle: Bundle? = null, logClick: Boolean = true) {
        currentTabInfo = tabInfo
        // Every tab view gets its activated state set, so exactly one view is activated when
        // tabInfo is in the list.
        for (tab in TabRepository.tabList.value ?: emptyList()) {
            val tabView = getTabView(tab)
            val isSelected = tabInfo == tab
            tabView?.isActivated = isSelected
            if (isSelected) {
                // A new instance is built through the no-arg constructor on every call. The cast
                // throws if the fragment class does not extend BaseFragment.
                val fragment: Fragment = tabInfo.fragmentClass.newInstance() as BaseFragment
                fragment.arguments = bundle
                val fragmentManager = supportFragmentManager
                // After onSaveInstanceState, commit would throw IllegalStateException. In that
                // case both the switch and the login check are skipped.
                if (!fragmentManager.isStateSaved) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(R.id.content, fragment)
                    transaction.commit()
                    // Runs only when the transaction was committed. commit only schedules the
                    // transaction, so the listeners assigned below to the same fragment instance
                    // are already set before it attaches.
                    scheduleLoginCheck()
                }
                (fragment as? LibraryTaskListFragment)?.onTabAction = TabActionListener(this, tabInfo, 1)
                (fragment as? LibraryTaskListFragment)?.dbActions = SimpleTabListener(28)
                (fragment as? ThemeTabFragment)?.onTabAction = TabActionListener(this, tabInfo, 0)
                ivTabBg.setBackgroundColor(ContextCompat.getColor(this, R.color.bottom_tab_bg_color))
                val normalTextColor = R.color.tab_text_color_normal
                // Only the tabs that are not selected are recoloured here.
                TabRepository.tabList.value?.forEach { otherTab ->
                    if (otherTab != tabInfo) {
                        getTabView(otherTab)?.setNormalTabTextColor(ContextCompat.getColor(this, normalTextColor))
                    }
                }
                if (logClick) {
                    val params = Bundle()
                    params.putString("tab", tabInfo.tabName)
                    EventLogger.logEvent(params, "PaintingTaskListActivity_onClick")
                }
            }
        }
        // Both label updates treat selecting the daily tab as seeing it. updateDailyTabLabel
        // stores the current time and hides the label.
        updateDailyTabLabel(tabInfo == TabInfo.TAB_INFO_NEW_DAILY)
        updateNewLabel(currentTabInfo == TabInfo.TAB_INFO_NEW_DAILY)
        // Passing true stores today's date, so the discover label stays hidden for the rest of the
        // day.
        if (tabInfo == TabInfo.TAB_INFO_DISCOVER) {
            updateDiscoverLabel(true)
        }
    }

    /**
     * Toggles the overlay area and a copy of the current tab's icon. The icon's x sums the tab's
     * x, the container's x and activatePosition[0]; y also adds the bottom bar layout's y. For
     * example, tab x 200, container x 16 and activatePosition[0] 30 give x 246.
     */
    fun setHighlightVisible(visible: Boolean) {
        notHighlightArea.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        val tabInfo = currentTabInfo
        if (visible && tabInfo != null) {
            // When the tab view is missing, this returns before the final line, so highlightIcon
            // keeps its previous visibility.
            val tabView = getTabView(tabInfo) ?: return
            val activatePosition = tabView.activatePosition
            highlightIcon.setImageResource(tabView.tabIconResource)
            highlightIcon.x = tabView.x + llTabContainer.x + activatePosition[0]
            highlightIcon.y = tabView.y + activatePosition[1] + llTabContainer.y + layoutBottomTab.y
            highlightIcon.requestLayout()
            highlightIcon.invalidate()
        }
        highlightIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Records the entry point in EventFragment.enterFrom, then opens the event tab with the same
     * move-to-page keys that handleIntentTarget reads. fromOrdinal turns the stored ordinal back
     * into TAB_INFO_EVENT.
     */
    fun showEventPage(subpageKey: String?, from: String?) {
        EventFragment.enterFrom = from
        val eventParams = Bundle()
        val ordinal = TabInfo.TAB_INFO_EVENT.ordinal
        eventParams.putInt("key_move_to_page", ordinal)
        eventParams.putString("key_from", from)
        eventParams.putString("key_move_to_subpage_key", subpageKey)
        showTab(TabInfo.fromOrdinal(ordinal), eventParams)
    }

    /**
     * Maps a TabInfo to the bar child at the same index, so the children of llTabContainer must
     * stay in TabRepository.tabList order. Returns null when the list is unset, when the tab is
     * absent, or when that child is not a TabView.
     */
    fun getTabView(tabInfo: TabInfo): TabView? {
        val index = TabRepository.tabList.value?.indexOf(tabInfo) ?: -1
        return if (index >= 0) {
            llTabContainer.getChildAt(index) as? TabView
        } else null
    }

    /**
     * Routes an intent in two independent passes. The first handles a push-style target chosen by
     * the numeric targetType and its targetValue; the second handles a generic jump selected by
     * key_move_to_page. Each pass removes its selector key from the intent, so handling the same
     * intent again does not repeat it. Intent.getExtras returns a copy, so values read from extras
     * stay available after removeExtra.
     */
    fun handleIntentTarget(intent: Intent) {
        // Bundle.getInt yields 0 for a missing key, so -1 results here only when the intent has no
        // extras at all.
        val type = intent.extras?.getInt("targetType") ?: -1
        val target = intent.extras?.getString("target") ?: ""
        if (type != -1 || target != "") {
            intent.extras?.let { extras ->
                val typeStr = extras.getString("targetType")
                // A targetType stored as a string is parsed first; otherwise the int value is
                // used. A missing key yields 0, which matches no branch.
                val targetType = typeStr?.toInt() ?: extras.getInt("targetType")
                intent.removeExtra("targetType")
                when (targetType) {
                    // Opens the main tab with targetValue passed through. When a theme key is
                    // present, it is taken from the parcelable theme info or, failing that, from a
                    // string stored under the same key.
                    70 -> {
                        LibraryTaskListFragment.needsRefresh = true
                        LibraryTaskListFragment.launchedFromPush = true
                        val subTaskParams = Bundle()
                        val tabType = extras.getString("targetValue")
                        val targetThemeInfo = extras.getParcelable<PushMsgTargetThemeInfo>("targetThemeInfo")
                        val targetThemeKey = targetThemeInfo?.themeKey ?: extras.getString("targetThemeInfo")
                        subTaskParams.putString("targetValue", tabType)
                        if (targetThemeKey != null && !targetThemeKey.isBlank()) {
                            subTaskParams.putString("themeKey", targetThemeKey)
                        }
                        showTab(TabInfo.mainTab, subTaskParams, false)
                    }
                    71 -> {
                        LibraryTaskListFragment.launchedFromPush = true
                        val targetThemeKey = extras.getString("targetValue")
                        if (targetThemeKey != null) {
                            val intent2 = IntentHelper.createThemeDetailIntent(this, targetThemeKey)
                            startActivity(intent2)
                        }
                    }
                    // Does nothing unless remote config enables promotions. The unlimited-hints
                    // preference selects HalloweenPromotionActivity only when useStorePromotion is
                    // false; every other path opens the store activity.
                    72 -> {
                        if (AppRemoteConfig.getInstance().isPromotionEnabled()) {
                            LibraryTaskListFragment.launchedFromPush = true
                            val targetIntent = if (HintsStoreBaseActivity.useStorePromotion) {
                                Intent(this, HalloweenPromotionStoreActivity::class.java)
                            } else if (PrefsHelper.getBoolean(this, "prefGrantUnlimitedHints", false)) {
                                Intent(this, HalloweenPromotionActivity::class.java)
                            } else {
                                Intent(this, HalloweenPromotionStoreActivity::class.java)
                            }
                            startActivity(targetIntent)
                        }
                    }
                    110 -> {
                        val key = extras.getString("targetValue")
                        if (key != null) {
                            startActivity(IntentHelper.createThemeDetailIntent(this, key))
                        }
                    }
                    // Without a badge id, the badge quest screen opens directly. With one, the
                    // loading view is shown and a BadgeTaskObserver, given the extras and the id,
                    // watches the task list LiveData.
                    115 -> {
                        val badgeId = extras.getString("targetValue")
                        if (badgeId == null) {
                            val badgeIntent = Intent(this, BadgeQuestActivity::class.java)
                            badgeIntent.putExtra("show_collection", false)
                            startActivity(badgeIntent)
                        } else {
                            showLoadingView()
                            val handler = Handler(Looper.getMainLooper())
                            val observerHolder = ObserverHolder()
                            TaskRepository.taskListLiveData().observe(
                                this,
                                ObserverAdapter(13, BadgeTaskObserver(observerHolder, handler, extras, this@PaintingTaskListActivity, badgeId))
                            )
                        }
                    }
                    116 -> {
                        val ordinal = TabInfo.TAB_INFO_NEW_DAILY.ordinal
                        DailyFragment.enterFrom = "push"
                        val dailyTaskParams = Bundle()
                        dailyTaskParams.putBoolean("open_today_task", true)
                        showTab(TabInfo.fromOrdinal(ordinal), dailyTaskParams)
                    }
                    // An empty key opens the news tab. Otherwise the news ViewModel is created by
                    // reading its lazy, and a NewsObserver for that key watches the repository's
                    // news LiveData; the observer is kept in newsObserver.
                    117 -> {
                        val key = extras.getString("targetValue") ?: ""
                        if (key.isEmpty()) {
                            showTab(TabInfo.fromOrdinal(TabInfo.TAB_INFO_NEWS_MODULE.ordinal))
                        } else {
                            newsViewModelLazy.value
                            val liveData = RepositoryProvider.newsRepositoryLazy.value.newsLiveData
                            newsObserver = NewsObserver(this, key, liveData, 1)
                            liveData.observe(this, newsObserver!!)
                        }
                    }
                    // Opens the main tab at the sub page named by targetValue, without logging a
                    // tab click.
                    103 -> {
                        LibraryTaskListFragment.launchedFromPush = true
                        val subTaskParams = BundleUtil.of("key_move_to_subpage_key", extras.getString("targetValue"))
                        showTab(TabInfo.mainTab, subTaskParams, false)
                    }
                    // Sets a preference flag and sends the main tab a fixed targetValue. When a
                    // non-blank key arrives, it is also passed as both the task key and the theme
                    // key, and that theme is prefetched.
                    107 -> {
                        PrefsHelper.putBoolean(this, "prefShowPushGiftTaskList", true)
                        LibraryTaskListFragment.needsRefresh = true
                        LibraryTaskListFragment.launchedFromPush = true
                        val giveawayParams = Bundle()
                        val tabTarget = extras.getString("targetValue")
                        giveawayParams.putString("targetValue", "ra3KHGX2fm")
                        if (tabTarget != null && !tabTarget.isBlank()) {
                            giveawayParams.putString("key_move_to_task_key", tabTarget)
                            giveawayParams.putString("themeKey", tabTarget)
                            TaskRepository.prefetchTheme(tabTarget)
                        }
                        showTab(TabInfo.mainTab, giveawayParams, false)
                    }
                    // Opens the event tab with targetValue and marks both the event and library
                    // fragments as entered from a push.
                    112 -> {
                        val xmasId = extras.getString("targetValue")
                        EventFragment.enterFrom = "push"
                        LibraryTaskListFragment.needsRefresh = true
                        LibraryTaskListFragment.launchedFromPush = true
                        val christmasParams = BundleUtil.of("targetValue", xmasId)
                        showTab(TabInfo.TAB_INFO_EVENT, christmasParams, false)
                    }
                    // Opens the my-work tab at sub page 0.
                    99999 -> {
                        LibraryTaskListFragment.launchedFromPush = true
                        val workParams = Bundle()
                        workParams.putInt("key_move_to_subpage_int", 0)
                        showTab(TabInfo.TAB_INFO_MY_WORK, workParams, false)
                    }
                }
            }
        }

        // In the second pass, a page ordinal under key_move_to_page selects the tab. Only keys
        // that are present and non-default are copied into the new bundle, so the fragment sees
        // missing keys instead of -1, 0 or blank values.
        intent.extras?.let { extras ->
            val moveToPage = extras.getInt("key_move_to_page", -1)
            intent.removeExtra("key_move_to_page")
            if (moveToPage != -1) {
                val moveToParams = Bundle()
                val subPage = extras.getInt("key_move_to_subpage_int", -1)
                if (subPage != -1) {
                    moveToParams.putInt("key_move_to_subpage_int", subPage)
                }
                extras.getString("key_move_to_subpage_key")?.let {
                    moveToParams.putString("key_move_to_subpage_key", it)
                }
                extras.getString("key_move_to_task_key")?.let {
                    moveToParams.putString("key_move_to_task_key", it)
                }
                extras.getString("key_move_to_sub_theme_key")?.let {
                    moveToParams.putString("key_move_to_sub_theme_key", it)
                }
                val fromKey = extras.getString("key_from") ?: ""
                if (fromKey.isNotEmpty()) {
                    moveToParams.putString("key_from", fromKey)
                }
                // Badge info is read through IntentHelper and stored as a Serializable under
                // badge_info.
                IntentHelper.getBadgeInfo(extras)?.let {
                    moveToParams.putSerializable("badge_info", it)
                }
                val widgetId = extras.getInt("widget_id", 0)
                if (widgetId != 0) {
                    moveToParams.putInt("widget_id", widgetId)
                }
                extras.getString("taskId")?.let {
                    if (!it.isBlank()) {
                        moveToParams.putString("taskId", it)
                    }
                }
                if (extras.getBoolean("open_today_task", false)) {
                    moveToParams.putBoolean("open_today_task", true)
                }
                val newsKey = extras.getString("news_key", "")
                if (!newsKey.isNullOrEmpty()) {
                    moveToParams.putString("news_key", newsKey)
                }
                if (extras.getBoolean("open_calendar_dialog")) {
                    moveToParams.putBoolean("open_calendar_dialog", true)
                }
                // Unlike the push branches, this pass keeps click logging on.
                showTab(TabInfo.fromOrdinal(moveToPage), moveToParams)
            }
        }
    }

    /**
     * Routes the extras first. Then, when the intent carries a URI with a target_url query
     * parameter, the value is decoded and a HEAD request is sent with redirects disabled, so the
     * callback receives the first response, including any 3xx, rather than the final page.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentTarget(intent)

        intent.data?.let { uri ->
            try {
                // A missing parameter becomes an empty string. Request.Builder.url rejects that
                // with IllegalArgumentException, which the catch below handles.
                val customParameterEncoded = uri.getQueryParameter("target_url") ?: ""
                val customParameter = Uri.decode(customParameterEncoded)
                if (customParameter != null) {
                    Log.d("PaintingTaskListActivity", "Custom parameter: $customParameter")
                    val redirectObserver = TaskListObserver(this, 9)
                    // A new client is built for each call. enqueue runs the request on OkHttp's
                    // dispatcher threads and reports to HttpCallback, which also receives the URL
                    // and a TaskListObserver bound to this activity.
                    OkHttpClient.Builder().followRedirects(false).build()
                        .newCall(Request.Builder().url(customParameter).head().build())
                        .enqueue(HttpCallback(29, customParameter, redirectObserver))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // nextInt(0, 100) returns 0 to 99, so this check always passes and every caught
                // exception is recorded.
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Hides the daily tab's new label whenever the daily tab is the current one. Otherwise the
     * label shows until prefAlreadyShowDailyPage is true.
     */
    fun updateNewLabel(fromUser: Boolean) {
        getTabView(TabInfo.TAB_INFO_NEW_DAILY)?.let { tabView ->
            if (fromUser) {
                tabView.setNewLabelVisibility(View.GONE)
            } else {
                val alreadyShowDailyPage = PrefsHelper.getBoolean(this, "prefAlreadyShowDailyPage", false)
                tabView.setNewLabelVisibility(if (alreadyShowDailyPage) View.GONE else View.VISIBLE)
            }
        }
    }

    /**
     * Shows the daily tab's label unless the stored activation timestamp falls on today's calendar
     * date. Selecting the tab stores the current time first, so the label stays hidden until the
     * date changes. For example, a time stored at 23:50 and a check at 00:05 the next day give
     * different DAY_OF_MONTH values, so the label reappears.
     */
    fun updateDailyTabLabel(fromUser: Boolean) {
        val time = System.currentTimeMillis()
        getTabView(TabInfo.TAB_INFO_NEW_DAILY)?.let { btnTabDaily ->
            if (fromUser) {
                PrefsHelper.putLong(this, "prefDailyTabLastActivatedTimestamp", time)
                btnTabDaily.setNewLabelVisibility(View.GONE)
            }
            val currentCalendar = Calendar.getInstance().apply { timeInMillis = time }
            val lastActivatedCalendar =
                Calendar.getInstance().apply { timeInMillis = PrefsHelper.getLong(this@PaintingTaskListActivity, "prefDailyTabLastActivatedTimestamp") }

            // Comparing day, month and year together prevents a match on the same day number in
            // another month or year. All three use the default time zone of Calendar.getInstance.
            btnTabDaily.setNewLabelVisibility(if (currentCalendar.get(Calendar.DAY_OF_MONTH) == lastActivatedCalendar.get(Calendar.DAY_OF_MONTH) &&
                currentCalendar.get(Calendar.MONTH) == lastActivatedCalendar.get(Calendar.MONTH) &&
                currentCalendar.get(Calendar.YEAR) == lastActivatedCalendar.get(Calendar.YEAR)
            ) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Hides the discover tab's label once today's yyyy-MM-dd date has been stored for it. While
     * the label is visible, this moves it sideways to sit near the right edge of the tab icon.
     */
    fun updateDiscoverLabel(fromUser: Boolean) {
        val tabView = getTabView(TabInfo.TAB_INFO_DISCOVER) ?: return
        // The label is found by resource name; if the layout has no such id, the method returns
        // early.
        val discoverLabelIcon = findViewById<View>(
            resources.getIdentifier("iv_discover_new_label", "id", packageName)
        ) ?: return

        // Uses the default locale and time zone, so the stored string changes at local midnight.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        if (fromUser) {
            PrefsHelper.putString("prefTabDiscoverShowNewLabel", today!!)
        }
        val shownDate = PrefsHelper.getString(this, "prefTabDiscoverShowNewLabel")
        discoverLabelIcon.visibility = if (shownDate == today) View.GONE else View.VISIBLE

        if (discoverLabelIcon.visibility == View.VISIBLE) {
            val location = IntArray(2)
            tabView.getLocationOnScreen(location)
            val cX = location[0] + tabView.width / 2
            // Example: a tab whose left edge is at 540 px and whose width is 216 px gives cX 648.
            // A 72 px inactive icon adds 36, and 10 dp at density 3 subtracts 30, which gives 654
            // px.
            val cXDiff = (tabView.findViewById<View>(R.id.iv_tab_inactivated)?.width ?: 0) / 2 + cX -
                DisplayUtils.dpToPx(10f).toInt()

            (discoverLabelIcon.parent as? ConstraintLayout)?.let {
                val constraintSet = ConstraintSet()
                constraintSet.clone(it)
                // 6 and 0 are ConstraintSet.START and PARENT_ID. They anchor the label's start to
                // its parent's start, so marginStart sets its horizontal offset.
                constraintSet.connect(discoverLabelIcon.id, 6, 0, 6)
                constraintSet.applyTo(it)
            }
            (discoverLabelIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.marginStart = cXDiff
                discoverLabelIcon.layoutParams = params
            }
        }
    }

    /**
     * Inflates the stub on first use even when hiding, so that later show calls already have the
     * view reference.
     */
    fun hideLoadingView() {
        if (loadingView == null) {
            loadingView = vsLoadingView.inflate() as? LoadingView
        }
        loadingView?.visibility = View.GONE
    }

    /**
     * Request 111 sets prefShared only while ShareHelper still holds a pending share; request 113
     * is handed to SettingsHelper. Result codes and returned data are not examined.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            if (ShareHelper.pendingShare != null) {
                PrefsHelper.putBoolean(this, "prefShared", true)
            }
        } else if (requestCode == 113) {
            SettingsHelper.onSettingsResult(this, "type_settings")
        }
    }

    /**
     * For a logged-in user, replaces any running poll with a new Timer that runs LoginCheckTask at
     * once and then every 10 s, or every 20 s when PollingConfig.slowPolling is set. showTab calls
     * this after each committed switch, so the interval restarts with every switch. The task runs
     * on the Timer's own thread. For logged-out users, any existing timer is left as it is.
     */
    fun scheduleLoginCheck() {
        if (LogConfig.isLoggable()) {
            Log.d("PaintingTaskListActivity", "startScheduleToCheckLogInAccount")
        }
        if (UserAccountHelper.isLoggedIn(this)) {
            // A cancelled Timer cannot take new tasks, so a fresh one is created each time.
            scheduleTimer?.cancel()
            scheduleTimer?.purge()
            val timer = Timer()
            timer.schedule(LoginCheckTask(this, 1), 0L, if (PollingConfig.slowPolling) 20_000L else 10_000L)
            scheduleTimer = timer
        }
    }

    /**
     * Stops login polling and flushes pending analytics events with a true argument.
     */
    override fun onDestroy() {
        super.onDestroy()
        scheduleTimer?.cancel()
        scheduleTimer = null
        EventLogger.flushEvents(true)
    }

    /**
     * Startup runs in a fixed order: consent-based SDK setup, the privacy dialog check, the
     * startup dialog queue, view lookups after setContentView, ViewModel observers, an optional
     * launch promotion, and an idle-time task.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appContext = applicationContext
        // The three consent values are read before ConsentHelper.init; canRequestAds is read after
        // it.
        val storageConsent = ConsentHelper.hasStorageConsent(appContext)
        val personalizationConsent = ConsentHelper.hasPersonalizationConsent(appContext)
        val adUserDataConsent = ConsentHelper.hasAdUserDataConsent(appContext)
        ConsentHelper.init(appContext)
        val canRequestAds = ConsentHelper.canRequestAds()

        val consentMap = EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
            FirebaseAnalytics.ConsentType::class.java
        )
        val granted = FirebaseAnalytics.ConsentStatus.GRANTED
        val denied = FirebaseAnalytics.ConsentStatus.DENIED
        // Storage consent drives both analytics storage and ad storage; the other two types follow
        // their own consent values.
        consentMap[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = if (storageConsent) granted else denied
        consentMap[FirebaseAnalytics.ConsentType.AD_STORAGE] = if (storageConsent) granted else denied
        consentMap[FirebaseAnalytics.ConsentType.AD_USER_DATA] = if (adUserDataConsent) granted else denied
        consentMap[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = if (personalizationConsent) granted else denied
        FirebaseAnalytics.getInstance(application).setConsent(consentMap)

        if (canRequestAds && !sdkInitStarted.getAndSet(true)) {
            SdkHelper.initSdks(applicationContext)
        }
        // Ad preloading needs both permission to request ads and the AdFlags switch.
        if (canRequestAds && AdFlags.enabled) {
            AdPreloader.preload(this)
            AdManagers.interstitial().load(this, null)
            AdManagers.banner().load(this, null)
            AdManagers.nativeManagerLazy.value.load(this, null)
            AdManagers.rewarded().load(this, null)
        }
        // Only NullPointerException is caught here.
        try {
            AppLovinPrivacySettings.setHasUserConsent(personalizationConsent, appContext)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            if (100 > Random.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // When no consent information is cached, one is created from the stored application
        // context. If both are null, the status is null.
        val consentInformation = ConsentHelper.consentInformation
            ?: ConsentHelper.appContext?.let { ConsentHelper.createConsentInformation(it) }
        val consentStatus = consentInformation?.consentStatus
        // 1: consent required, 3: consent obtained
        if (consentStatus == null || consentStatus != 1) {
            if (consentStatus != null && consentStatus == 3) {
                try {
                    Singular.limitDataSharing(!canRequestAds)
                } catch (e: Exception) {
                    if (100 > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        } else if (!promotionStarted) {
            // The non-cancelable privacy dialog appears only when it was not agreed before, when
            // remote config pp_guidedialog_show is true (with its default taken from the config's
            // defaults map), and when the collect hint cannot be shown.
            if (!PrefsHelper.getBoolean(this, "prefPrivacyPolicyDialogAgreed", false)) {
                val remoteConfig = AppRemoteConfig.of(this)
                if (remoteConfig.getBoolean("pp_guidedialog_show", remoteConfig.defaults["pp_guidedialog_show"] as Boolean) &&
                    !(collectDialogVmLazy.value as CollectDialogViewModel).canShowCollectHint()
                ) {
                    val privacyDialog = PrivacyPolicyDialog()
                    privacyDialog.isCancelable = false
                    privacyDialog.onAgreeListener = PrivacyDialogListener(this, 0)
                    privacyDialog.show(supportFragmentManager, "privacy_policy_dialog")
                }
            }
        }

        if (CrossPromoConfig.enabled) {
            // The sync coroutine runs in an IO scope that is not tied to this activity's
            // lifecycle.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch(block = CrossPromoSyncTask(appContext, scope, null))
        }

        // DialogQueue receives the steps in this order. The callback holds the activity only
        // through a WeakReference, so the queue does not keep a destroyed activity alive.
        val dialogSteps = ArrayList<Any>()
        dialogSteps.add(NoticeDialogStep())
        dialogSteps.add(ActivityDialogStep(this, this, 2))
        // A stored JSON trigger is parsed with LoganSquare; an empty or missing value yields
        // RateUsTriggerInfo(0).
        val rateUsTrigger = PrefsHelper.getString(this, "prefRateUsTrigger") ?: ""
        val rateUsTriggerInfo = if (rateUsTrigger.isEmpty()) {
            RateUsTriggerInfo(0)
        } else {
            LoganSquare.parse(rateUsTrigger, RateUsTriggerInfo::class.java)
        }
        dialogSteps.add(DeferredStartupTask(this, this, rateUsTriggerInfo, 0))
        dialogSteps.add(PromotionDialogStep(this))
        dialogSteps.add(FinalDialogStep())
        DialogQueue.start(WeakActivityCallback(0, WeakReference(this)), dialogSteps)

        // The returned ViewModel is discarded; the call creates it and stores it in this
        // activity's ViewModelStore.
        val galleryFactory = GalleryViewModelFactory(application, "", "gallery", false)
        ViewModelProvider(this, galleryFactory).get(GalleryViewModel::class.java)

        // Views can be looked up only after setContentView; the lateinit view fields are assigned
        // here.
        setContentView(R.layout.activity_painting_task_list)
        notHighlightArea = findViewById(R.id.not_highlight_area)
        highlightIcon = findViewById(R.id.highlight_icon)

        contentContainer = findViewById(R.id.content)
        layoutBottomTab = findViewById(R.id.layout_bottom_tab)
        llTabContainer = findViewById(R.id.ll_tab_container)
        ivTabBg = findViewById(R.id.iv_tab_bg)

        vsCollectAnimation = findViewById(R.id.vs_collect_animation_view)
        vsLoadingView = findViewById(R.id.vs_progress_view)

        dailyQuestNoticeView = findViewById(
            resources.getIdentifier("cl_daily_quest_notice", "id", packageName)
        )
        // The two daily quest hint sources are observed only when the notice view exists.
        if (dailyQuestNoticeView != null) {
            DailyQuestHints.firstHint().liveData.observe(this, ObserverAdapter(13, TaskListObserver(this, 6)))
            DailyQuestHints.secondHint().liveData.observe(this, ObserverAdapter(13, TaskListObserver(this, 7)))
        }

        // Seeds prefAchieveIgnoreDate with buildDateKey(true) only when the stored value is an
        // empty string.
        if (PrefsHelper.getString(this, "prefAchieveIgnoreDate").equals("", false)) {
            PrefsHelper.putString(this, "prefAchieveIgnoreDate", buildDateKey(true))
        }
        var viewModelProvider = ViewModelProvider(this, HintRewardViewModelFactory(application))
        hintRewardViewModel = viewModelProvider.get(HintRewardViewModel::class.java)
        viewModelProvider = ViewModelProvider(this, AdTicketViewModelFactory(application))
        adTicketViewModel = viewModelProvider.get(AdTicketViewModel::class.java)
        val collectionFactory = CollectionViewModelFactory(application)
        viewModelProvider = ViewModelProvider(this, collectionFactory)
        viewModelProvider.get(CollectionViewModel::class.java)
        viewModelProvider = ViewModelProvider(this, AppViewModel2Factory(application))
        serverDataViewModel = viewModelProvider.get(AppViewModel2::class.java)
        // This activity is the owner for each observation, so updates arrive only while it is
        // started and stop when it is destroyed.
        ViewModelProvider(this).get(EventStateViewModel::class.java).stateLiveData
            .observe(this, ObserverAdapter(13, TaskListObserver(this, 0)))
        // Reading the lazy only forces its initialisation; the value is not kept.
        serverDataViewModel.liveDataLazy.value
        adTicketViewModel.ticketLiveData.observe(this, ObserverAdapter(13, TaskListObserver(this, 1)))
        hintRewardViewModel.rewardLiveData.observe(this, ObserverAdapter(13, TaskListObserver(this, 2)))

        billingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        val vm = billingViewModel
        vm.purchaseLiveData.observe(this, ObserverAdapter(13, TaskListObserver(this, 3)))
        vm.skuLiveData.observe(this, ObserverAdapter(13, TaskListObserver(this, 4)))
        vm.billingStateLiveData.observe(this, BillingObserver(this, 3))
        vm.subscriptionLiveData.observe(this, ObserverAdapter(13, TaskListObserver(this, 5)))

        promotionStarted = false
        // key_show_promotion may open the promotion screen. That needs the flag, no pending
        // collect hint and promotions enabled, plus either an active promotion period or no stored
        // prefLastChristmasPromotionTimestamp. Both branches start the same intent and set
        // promotionStarted.
        intent?.extras?.let {
            val promotionFromLaunch = it.getBoolean("key_show_promotion", false)
            val canShowPromotion = promotionFromLaunch &&
                !(collectDialogVmLazy.value as CollectDialogViewModel).canShowCollectHint()
            // This removes the key only from the copy returned by getExtras. The removeExtra below
            // clears it on the intent itself, so later reads of the intent no longer see it.
            it.remove("key_show_promotion")
            if (canShowPromotion && PromotionChecker.isPromotionPeriod(this) &&
                AppRemoteConfig.getInstance().isPromotionEnabled()
            ) {
                promotionStarted = true
                startActivity(SdkHelper.createPromotionIntent(this, true, null, intent, "openscreen", 8))
            } else if (canShowPromotion &&
                PrefsHelper.getLong(this, "prefLastChristmasPromotionTimestamp") == 0L &&
                AppRemoteConfig.getInstance().isPromotionEnabled()
            ) {
                promotionStarted = true
                startActivity(SdkHelper.createPromotionIntent(this, true, null, intent, "openscreen", 8))
            }
        }
        intent?.apply {
            if (hasExtra("key_show_promotion")) {
                removeExtra("key_show_promotion")
            }
        }

        // The handler runs when the main thread's message queue next becomes idle.
        Looper.myQueue().addIdleHandler(TaskListIdleHandler(this, 1))

        if (ApiConfig.isDevApi) {
            ToastUtil.makeText(this, "Dev Api", 1, 0).show()
        }
    }

    /**
     * Hides the daily quest notice on leaving the screen, unless onCreate launched a promotion
     * screen.
     */
    override fun onStop() {
        super.onStop()
        if (!promotionStarted) {
            dailyQuestNoticeView?.visibility = View.GONE
        }
    }

    /**
     * Returning from the stopped state clears the promotion flag and the recorded launch name, so
     * onStop and onPause start fresh.
     */
    override fun onRestart() {
        super.onRestart()

        promotionStarted = false
        lastStartedActivityName = ""
    }

    /**
     * Activity routes startActivity(Intent) here with null options, so every launch records the
     * class name of the target component. An implicit intent without a component, or a null
     * intent, records an empty string, and a null intent is not passed to the framework.
     */
    override fun startActivity(intent: Intent?, options: Bundle?) {
        if (intent != null) {
            super.startActivity(intent, options)
        }
        val className = intent?.component?.className
        if (className == null) {
            lastStartedActivityName = ""
            return
        }
        lastStartedActivityName = className
    }

    /**
     * Request 1001 is the push permission request. A grant subscribes the push topics and logs
     * push_system_allow; a denial increments prefDenyPushPermissionsCount, for example from 2 to
     * 3. An empty result, which the platform returns when the request is interrupted, changes
     * nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        isRequestingPushPermission = true
                        PushTopicManager.subscribeTopics()
                        isRequestingPushPermission = false
                        EventLogger.logEventName("push_system_allow")
                    } else {
                        val count = PrefsHelper.getInt(this, "prefDenyPushPermissionsCount")
                        // PrefsHelper.putInt takes the value before the key.
                        PrefsHelper.putInt(this, count + 1, "prefDenyPushPermissionsCount")
                    }
                }
            }
        }
    }

    /**
     * Slides the daily quest notice in at most once per day for each hintDate key, which stores
     * the last date shown. It is stopped by a match with today, by a true noticeShownFlag, or when
     * the activity is not yet resumed. The drawable id decides whether the logged source is
     * notify2 or notify1.
     */
    fun showDailyQuestHint(hintId: Int, hintDate: String?) {
        if (lifecycle.currentState < Lifecycle.State.RESUMED) return

        val nowDate = TabInfo.formatDate(2, System.currentTimeMillis())
        val shownDate = PrefsHelper.readString(hintDate)
        val notShown = shownDate != nowDate
        if (!notShown || noticeShownFlag == true) return

        // The date is stored only when the notice view exists, so a missing view leaves the hint
        // eligible for later.
        dailyQuestNoticeView?.let {
            slideView(it, true)
            PrefsHelper.putString(hintDate, nowDate)
            val params = Bundle()
            params.putString("from", if (hintId == R.drawable.img_daily_quest_hint_2) "notify2" else "notify1")
            EventLogger.logEvent(params, "DailyQuest_Notification_onCreate")
            val ivHintIcon = it.findViewById<ImageView>(
                resources.getIdentifier("iv_hint_icon", "id", packageName)
            )
            ivHintIcon?.setImageResource(hintId)
            val closeButton = it.findViewById<View>(
                resources.getIdentifier("iv_close", "id", packageName)
            )!!
            // A 200 ms single-click guard ignores repeated taps on the close view.
            ViewUtil.setOnSingleClickListener(200L, closeButton, ViewClickAction(26, this, it))
        }
    }

    /**
     * Centres a 52 dp square animation on the given point, moves it 13 dp right and down, then
     * replays it. At density 2 the view is 104 px, so the offset is 52 and the shift is 26; x 300
     * becomes 274.
     */
    fun showCollectAnimation(collectX: Float, collectY: Float) {
        if (collectAnimationView == null) {
            collectAnimationView = vsCollectAnimation.inflate() as? ItemClickCollectView
        }
        val collectAnimationFrameLayout = collectAnimationView ?: return
        val viewSize = DisplayUtils.dpToPx(52f).toInt()
        collectAnimationFrameLayout.layoutParams = ConstraintLayout.LayoutParams(viewSize, viewSize)
        val offset = (viewSize / 2).toFloat()
        collectAnimationFrameLayout.x = collectX - offset + DisplayUtils.dpToPx(13f).toInt()
        collectAnimationFrameLayout.y = collectY - offset + DisplayUtils.dpToPx(13f).toInt()
        collectAnimationFrameLayout.visibility = View.VISIBLE
        collectAnimationFrameLayout.resetAnimation()
        collectAnimationFrameLayout.playAnimation()

        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one. The runnable fires after 500 ms.
        Handler().postDelayed(ViewRunnable(collectAnimationFrameLayout, 15), 500)
    }

    /**
     * Inflates the stub on first use and shows it; the badge branch of handleIntentTarget calls
     * this while it waits for tasks.
     */
    fun showLoadingView() {
        if (loadingView == null) {
            loadingView = vsLoadingView.inflate() as? LoadingView
        }
        loadingView?.visibility = View.VISIBLE
    }

    /**
     * When the last started activity was PaintingTaskActivity, launches PostPauseTask in the
     * lifecycleScope of the owner found by ViewUtil. That coroutine is cancelled when the owner is
     * destroyed.
     */
    override fun onPause() {
        super.onPause()
        val simpleName = PaintingTaskActivity::class.simpleName
        if (lastStartedActivityName.endsWith(simpleName ?: "", false)) {
            val pauseAction = TaskListAction(this, 0)
            ViewUtil.findLifecycleOwner(this)?.let {
                it.lifecycleScope.launch(block = PostPauseTask(pauseAction, null))
            }
        }
    }

    /**
     * Refreshes the daily tab labels on every resume, since the date can change while the screen
     * is away, and hides the free VIP tab's red dot.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            Looper.myQueue().addIdleHandler(TaskListIdleHandler(this, 0))
        }
        isFirstResume = false

        updateDailyTabLabel(currentTabInfo == TabInfo.TAB_INFO_NEW_DAILY)
        updateNewLabel(currentTabInfo == TabInfo.TAB_INFO_NEW_DAILY)
        getTabView(TabInfo.TAB_INFO_FREE_VIP)?.setRedDotVisibility(View.GONE)
    }

    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun buildDateKey(monthHint: Boolean): String {
            return if (monthHint) {
                TabInfo.formatDate(3, 0L)
            } else {
                TabInfo.formatDate(2, System.currentTimeMillis())
            }
        }

        @JvmStatic
        fun slideView(view: View, open: Boolean) {
            val values = if (open) {
                listOf(DisplayUtils.dpToPx(149f), 0f)
            } else {
                listOf(0f, DisplayUtils.dpToPx(149f))
            }
            val animator = ObjectAnimator.ofFloat(view, "translationY", values[0], values[1])
            animator.apply {
                if (open) {
                    duration = 1200
                    interpolator = BounceInterpolator()
                } else {
                    duration = 400
                }
                addListener(SlideAnimatorListener(view, open))
            }
            animator.start()
        }
    }
}
