/*
 * Drives the RecyclerView on the task-finished page. A single scroll-down header row always comes
 * first. When recommendations are shown and the paged task list is non-empty, it is followed by an
 * optional title row, an optional banner-ad row, the task rows from the paging base class and an
 * optional footer row. getItemCount, getItemViewType and getTaskBrief must agree on the same
 * position offsets, which depend on pageType and hasNoSpecialTask. The header view is inflated
 * only once and cached in scrollDownView. On that first inflation the adapter also runs the finish
 * activity's view binding, ViewModel wiring, ad display and analytics logging through
 * activityHolder.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.norsalix.art.PaintingApplication
import com.norsalix.art.coloring.color.number.paint.animal.R
import com.norsalix.art.coloring.color.number.paint.animal.R.layout as LayoutRes
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.ad.FinishBannerAdView
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.view.RewardNotifyView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A pageType of 1 selects the layout with no title or footer rows and sizes the header to
 * calcListHeight; any other value adds both rows. When showRecommend is false the list holds only
 * the header row, whatever the paged data contains. The base is built with every boolean flag
 * false, spanCount 0 and load-more turned off.
 */
class FinishRecommendAdapter(
    val activity: TaskFinishedWithRecommendListActivity,
    val pageType: Int,
    val showRecommend: Boolean
) : PagingAdapterBase(
    activity, false, false, false, false,
    spanCount = 0, enableLoadMore = false, onLoadMore = null
) {
    /**
     * Inflated once by the first type-8 holder and handed to every later one. findHeaderView
     * reads from it, so lookups return null until the first type-8 holder is created.
     */
    var scrollDownView: View? = null
    /**
     * During the first type-8 creation, its target is cast to
     * TaskFinishedWithRecommendListActivity and its payload to FinishRecommendAdapter, so those
     * casts throw if it holds other types. When it is null, the header is still inflated but none
     * of the activity setup runs. It is also passed to every TaskFinishScrollDownHolder.
     */
    var activityHolder: ResponseHandler? = null
    /** Told when the finish page is dismissed; the page hands over its dismissCallback. */
    var finishCallback: (() -> Unit)? = null
    override fun isHeaderEnabled(): Boolean = true

    override fun isFooterEnabled(): Boolean = false

    // Extra rows besides the tasks: the scroll-down header, the title (not on wallpaper pages),
    // the optional banner ad and the footer (not on wallpaper pages).
    override fun getItemCount(): Int = when {
        // Hidden recommendations or an empty paged list leave only the header row, so
        // getItemViewType is asked only for position 0 and answers 8.
        !showRecommend || super.getItemCount() <= 0 -> 1
        else -> super.getItemCount() + when {
            // Example: with pageType 0, five tasks and hasNoSpecialTask true, this gives 5 + 4 = 9
            // rows: header 0, title 1, banner 2, tasks 3..7 and footer 8. With pageType 1 and the
            // banner row, it gives 5 + 2 = 7.
            pageType == 1 -> if (hasNoSpecialTask()) 2 else 1
            else -> if (hasNoSpecialTask()) 4 else 3
        }
    }

    /**
     * Fixed rows are matched by position before the base type is consulted. The offsets used here
     * must stay in step with getItemCount and getTaskBrief, or task rows will be typed as fixed
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (pageType) {
            1 -> when {
                position == 0 -> 8
                hasNoSpecialTask() && position == 1 -> 28
                else -> super.getItemViewType(position) // Get type from parent.
            }
            else -> when {
                position == 0 -> 8
                position == 1 -> 9
                hasNoSpecialTask() && position == 2 -> 28
                // On pages other than pageType 1, the last position is always the footer, so the
                // base is never asked about it.
                position == itemCount - 1 -> 10
                else -> super.getItemViewType(position) // Get type from parent.
            }
        }
    }

    /**
     * Turns an adapter position into an index into the base's paged list by subtracting the
     * leading fixed rows; the trailing footer needs no adjustment. Example: with pageType 0 and
     * the banner row, position 3 maps to index 0. With pageType 1 and no banner, position 1 maps
     * to index 0. Returns null whenever only the header row is shown.
     */
    override fun getTaskBrief(position: Int): PaintingTaskBrief? {
        return when {
            showRecommend && super.getItemCount() > 0 -> {
                when (pageType) {
                    1 -> {
                        super.getTaskBrief(position - if (hasNoSpecialTask()) 2 else 1)
                    }
                    else -> {
                        super.getTaskBrief(position - if (hasNoSpecialTask()) 3 else 2)
                    }
                }
            }
            else -> null
        }
    }

    /**
     * The base binds first; after that, only the scroll-down header gets extra work here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is TaskFinishScrollDownHolder -> {
                val visibility = when {
                    // The hint is hidden when there is nothing below to scroll to, and also
                    // whenever the new recommend layout flag is on.
                    !showRecommend || super.getItemCount() <= 0 || FeatureFlags.useNewRecommendLayout -> View.GONE
                    else -> View.VISIBLE
                }

                holder.scrollHintView?.visibility = visibility
            }
            is BannerAdViewHolder -> {

            }
            is PaintingTaskViewHolder -> {

            }
        }
    }

    /**
     * Type 28 is the banner-ad row, 8 the scroll-down header, 9 the title and 10 the footer. Every
     * other type goes to the base, which creates the task rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = activity
        return when (viewType) {
            28 -> {
                BannerAdViewHolder(LayoutInflater.from(context)
                        .inflate(LayoutRes.layout_finish_banner_ad, parent, false))
            }
            8 -> {
                // Only the first type-8 creation inflates the header and runs the activity setup
                // below. Later ones reuse the cached view and skip the setup.
                if (scrollDownView == null) {
                    // pageType 1 takes precedence over the simple-layout flag when picking the
                    // header layout.
                    val layoutId = when {
                        pageType == 1 -> LayoutRes.layout_wallpaper_task_finished_with_scroll_down
                        PaintingApplication.isSimpleLayout -> LayoutRes.layout_task_finished_with_scroll_down_simple
                        else -> LayoutRes.layout_task_finished_with_scroll_down
                    }
                    val inflated = LayoutInflater.from(context).inflate(layoutId, parent, false)
                    // Assigned before the activity setup because findHeaderView lookups below
                    // read scrollDownView.
                    scrollDownView = inflated
                    // For pageType 1, the header's height is set to calcListHeight. The params
                    // object is modified and then assigned back, so the new height reaches the
                    // view.
                    if (pageType == 1) {
                        val layoutParams = (inflated as? ViewGroup)?.layoutParams
                        if (layoutParams != null) {
                            layoutParams.height = calcListHeight(context)
                        }
                        (scrollDownView as? ViewGroup)?.layoutParams = layoutParams
                    }

                    // Everything inside runs in the activity's scope, so unqualified names refer
                    // to the activity's members. Lookups made through the activity's
                    // recommendAdapter return null if that field is not set yet.
                    activityHolder?.let { holder ->
                        (holder.target as TaskFinishedWithRecommendListActivity).run {
                            // A missing extra_id makes pageId the literal "Null", which still
                            // feeds the ViewModel factories and analytics below; segmentId falls
                            // back to an empty string instead.
                            val pageId = intent.getStringExtra("extra_id") ?: "Null"
                            val from = intent.getStringExtra("from")

                            val segmentId = intent.getStringExtra("extra_id") ?: ""

                            val rewardNotifyView = findViewById<RewardNotifyView>(R.id.reward_notify)
                            headerSpaceView = findViewById(resources.getIdentifier(
                                    "v_reward_mask", "id", packageName))

                            // panelView is the header's loading_continue view, reached through the
                            // activity's recommendAdapter rather than this instance directly.
                            panelView = recommendAdapter?.let { adapter ->
                                adapter.scrollDownView?.findViewById(adapter.activity.resources.getIdentifier(
                                        "loading_continue", "id", adapter.activity.packageName))
                            }

                            // Each RecommendListClickListener gets an integer code that tells it
                            // which control was tapped, so each control needs its own code.
                            actionTitleText = findActionView(R.id.tv_continue) as AppCompatTextView?
                            actionTitleText?.setOnClickListener(RecommendListClickListener(this, 1))

                            val closeButton = findActionView(R.id.iv_close) as AppCompatImageView?
                            closeButton?.setOnClickListener(RecommendListClickListener(this, 5))

                            expandToggleText = findActionView(R.id.tv_more_features) as AppCompatTextView?
                            expandToggleText?.setOnClickListener(RecommendListClickListener(this, 6))

                            val expandToggleIcon = findActionView(R.id.iv_set_as_wallpaper) as AppCompatImageView?
                            expandToggleIcon?.setOnClickListener(RecommendListClickListener(this, 7))

                            extraActionText = findActionView(R.id.tv_set_as_wallpaper) as AppCompatTextView?
                            extraActionText?.setOnClickListener(RecommendListClickListener(this, 8))

                            wallpaperLayout = recommendAdapter?.findHeaderView(
                                    R.id.cl_container) as ConstraintLayout?

                            coverImage = findActionView(R.id.iv_download) as AppCompatImageView?
                            coverImage?.isEnabled = paintingTask != null
                            // coverImage, continueHintText, previewImage and rewardText are
                            // enabled only if the activity already holds a paintingTask when this
                            // setup runs.
                            coverImage?.setOnClickListener(RecommendListClickListener(this, 9))

                            continueHintText = findActionView(R.id.tv_download)
                            continueHintText?.isEnabled = paintingTask != null
                            continueHintText?.setOnClickListener(RecommendListClickListener(this, 10))

                            topImage = recommendAdapter?.findHeaderView(
                                    R.id.iv_header) as AppCompatImageView?

                            bottomImage = recommendAdapter?.findHeaderView(
                                    R.id.iv_preview_bg) as AppCompatImageView?

                            lottieView = findActionView(R.id.lottie_preview_animation) as LottieAnimationView?

                            lottiePreviewHelper = LottiePreviewHelper(lifecycleScope, lottieView,
                                    ActivityLazyFactory(this, 9))
                            // The Lottie helper, the living-video coordinator and the timelapse
                            // controller all share the activity's lifecycleScope. Each gets its
                            // own ActivityLazyFactory code: 9, 10 and 11.
                            livingVideoCoordinator = CallbackHolder(lifecycleScope,
                                    ActivityLazyFactory(this, 10))
                            timelapseController = PaintingJob(lifecycleScope,
                                    ActivityLazyFactory(this, 11), FinishPageListener(this, 2))
                            shareVideoText = findActionView(R.id.tv_download_video) as AppCompatTextView?
                            shareVideoIcon = findActionView(R.id.iv_download_video) as AppCompatImageView?
                            shareVideoIcon?.setOnClickListener(RecommendListClickListener(this, 12))
                            shareVideoText?.setOnClickListener(RecommendListClickListener(this, 13))

                            previewImage = findActionView(R.id.iv_share) as AppCompatImageView?
                            previewImage?.isEnabled = paintingTask != null
                            previewImage?.setOnClickListener(RecommendListClickListener(this, 14))

                            rewardText = findActionView(R.id.tv_share) as AppCompatTextView?
                            rewardText?.isEnabled = paintingTask != null
                            rewardText?.setOnClickListener(RecommendListClickListener(this, 2))

                            finishBannerAd = findActionView(R.id.banner_ad) as FinishBannerAdView?

                            gifCongratulationsView = when (videoFinishListener == 1) {
                                true -> finishContentView?.findViewWithTag<AppCompatImageView>("iv_close_ad")
                                else -> wallpaperLayout?.findViewWithTag<AppCompatImageView>("iv_close_ad")
                            }

                            gifCongratulationsView?.setOnClickListener(RecommendListClickListener(this, 3))
                            // ActivityLazyFactory with code 7 is cast to a no-argument function
                            // and used as the banner's close-button callback.
                            finishBannerAd?.onCloseButtonAvailable = ActivityLazyFactory(this, 7) as () -> Unit
                            finishBannerAd?.let {
                                // As a lifecycle observer, the banner view receives the activity's
                                // lifecycle events.
                                lifecycle.addObserver(it)
                            }
                            // With ads disabled, the close-ad control is hidden even if it was
                            // found.
                            if (!AdConfig.enabled) {
                                gifCongratulationsView?.visibility = View.GONE
                            }
                            AdManager.instance.listeners.add(adStateListener)

                            val tagLabelId = resources.getIdentifier("iv_tag_label", "id", packageName)
                            shareIcon = recommendAdapter?.findHeaderView(tagLabelId) as AppCompatImageView?

                            playIcon = when (taskType) {
                                1 -> {
                                    findViewById<AppCompatImageView>(resources.getIdentifier(
                                            "iv_watermark", "id", packageName))
                                }
                                else -> {
                                    recommendAdapter?.findHeaderView(R.id.iv_watermark) as AppCompatImageView?
                                }
                            }
                            val tracker = AnalyticsHolder.tracker
                            // This event is logged every time the setup runs, whether or not a
                            // watermark view was found.
                            EventTracker.logSimpleEvent("WaterMark_CloseButton_show")
                            playIcon?.setOnClickListener(RecommendListClickListener(this, 15))
                            // A videoControllerView set earlier is kept. It is hidden either way,
                            // and its taps are throttled to one per 800 ms.
                            if (videoControllerView == null) {
                                videoControllerView = findActionView(R.id.iv_video_controller) as AppCompatImageView?
                            }
                            videoControllerView?.visibility = View.GONE
                            videoControllerView?.let {
                                ChannelFactory.setOnThrottledClickListener(800L, it,
                                        SwitchLambda(6, this, segmentId) as (View) -> Unit)
                            }

                            // dailyQuestLayout and diamondAddContainer are found here but left
                            // hidden.
                            dailyQuestLayout = findActionView(R.id.daily_quest)
                            badgeQuestGuideView = findViewById(R.id.badge_quest_guide)
                            val diamondAddContainer = recommendAdapter?.findHeaderView(
                                    R.id.cl_diamond_add_container) as ConstraintLayout?
                            diamondAddContainer?.also { container ->
                                container.visibility = View.GONE
                                container.setOnClickListener(RecommendListClickListener(this, 4))
                            }
                            diamondCountText = recommendAdapter?.findHeaderView(
                                    R.id.tv_diamond_count) as AppCompatTextView?
                            val diamondAddText = recommendAdapter?.findHeaderView(
                                    R.id.anim_diamond_count) as AppCompatTextView?
                            val diamondLightIcon = recommendAdapter?.findHeaderView(
                                    R.id.light) as ImageView?
                            hintAnimationLayout = recommendAdapter?.findHeaderView(
                                    R.id.hint_animation) as RelativeLayout?
                            val hintCountText = recommendAdapter?.findHeaderView(
                                    R.id.tv_hint_count) as AppCompatTextView?
                            dailyQuestLayout?.visibility = View.GONE
                            // The shared-element enter transition is postponed only for taskType 0
                            // pages opened with extra_transition set. The TransitionListener is
                            // attached to that same transition.
                            val switchArgs = intent.getBooleanExtra("extra_transition", false)

                            if (taskType == 0 && switchArgs) {
                                supportPostponeEnterTransition()
                                window.sharedElementEnterTransition.addListener(
                                        TransitionListener(this))
                            }
                            finishBitmapView = findActionView(R.id.iv_preview_animation) as AppCompatImageView?
                            val previewMaskId = resources.getIdentifier("iv_preview_mask", "id", packageName)
                            secondaryImage = recommendAdapter?.findHeaderView(previewMaskId) as AppCompatImageView?
                            loadStartupData()
                            // ViewModelProvider returns the instance already stored for this
                            // activity if one exists, so the factory and its pageId only matter
                            // when the model is first created.
                            model = ViewModelProvider(this,
                                    TaskModelFactory(application, pageId)).get(TaskModel::class.java)
                            // TaskFinishedRecommendCoroutine runs on the IO dispatcher inside the
                            // activity's lifecycleScope, so it is cancelled along with that scope.
                            lifecycleScope.launch(Dispatchers.IO, block = TaskFinishedRecommendCoroutine(null, this, pageId) as suspend CoroutineScope.() -> Unit)
                            val taskId = intent.getStringExtra("extra_id")
                            // With a non-empty task id, the task and catalog LiveData are both
                            // observed, sharing one library list ViewModel. Without one,
                            // onContinueWork is called directly.
                            if (taskId != null && !TextUtils.isEmpty(taskId)) {
                                val viewModel = ViewModelProvider(this, LibraryTaskListViewModelFactory()).get(
                                        LibraryTaskListViewModel::class.java)
                                model.taskLiveData.observe(this,
                                        DispatchingObserver(this, taskId, viewModel))
                                progressBar = recommendAdapter?.findHeaderView(
                                        R.id.download_progress) as ProgressBar?
                                val catalogData = model.catalogLiveData
                                catalogData.observe(this,
                                        CatalogObserver(catalogData, this, taskId, viewModel, 1))
                            } else {
                                onContinueWork()
                            }

                            // The banner and native ads are each shown only when their own
                            // shouldShow(false) allows it.
                            if (AdConfig.enabled) {
                                if (bannerAd.shouldShow(false)) bannerAd.show(this, null)
                                if (nativeAd.shouldShow(false)) nativeAd.show(this, null)
                            }
                            if (AdConfig.enabled) {
                                // useFinishAd is set before the loaded check. It therefore stays
                                // true only when the finish ad should show but has not loaded yet;
                                // a loaded ad is shown at once and the flag is cleared.
                                if (finishAd.shouldShow(true)) {
                                    model.let {
                                        useFinishAd = true
                                        EventTracker.reportAdEvent(
                                                AnalyticsCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false)
                                        if (finishAd.isLoaded()) {
                                            finishAd.show(this, RewardAdCallback(this))
                                            useFinishAd = false
                                            EventTracker.logInterstitialDisplayed("finish")
                                        }
                                    }
                                }
                            }

                            // The billing and ticket observers share the Wv0 class and are told
                            // apart by codes 0 and 1.
                            mBillingViewModel.nonConsumableProductAmount.observe(this,
                                    Wv0(this, 0))
                            val ticketViewModel = ViewModelProvider(this,
                                    AdTicketViewModelFactory(application)).get(
                                    AdTicketViewModel::class.java)
                            dataViewModel = ticketViewModel
                            ticketViewModel.ticketLiveData.observe(this, Wv0(this, 1))
                            // ViewModelProvider keys by class within the activity's store. Asking
                            // for AdTicketViewModel a second time therefore returns the instance
                            // created just above, and AppViewModelFactory is not invoked.
                            adLauncher =
                                    ViewModelProvider(this, AppViewModelFactory(application)).get(
                                            AdTicketViewModel::class.java)

                            val animationViewModel =
                                    ViewModelProvider(this, AnimationViewModelFactory(application, pageId)
                                    ).get(AnimationViewModel::class.java)
                            // animationController holds the same instance whose animationResult is
                            // observed on the next line.
                            animationController = animationViewModel
                            animationViewModel.animationResult.observe(this,
                                    AnimationResultObserver(this, this, pageId, from))

                            deleteCachedVideo()

                            // FinishTaskAction with code 22 runs on the IO scheduler. Its result
                            // reaches ResponseHandler code 19 on the main thread.
                            val source = Maybe.create(FinishTaskAction(22, this, pageId)).subscribeOn(Schedulers.io())
                            val mainScheduler = AndroidSchedulers.mainThread()
                            val resultObserver = ResponseHandler(19, this, pageId)
                            // A NullPointerException from subscribe is rethrown unchanged. Any
                            // other Throwable is rethrown as a NullPointerException carrying the
                            // original as its cause.
                            try {
                                source.observeOn(mainScheduler).subscribe(resultObserver)
                            } catch (e: NullPointerException) {
                                throw e
                            } catch (e: Throwable) {
                                throw NullPointerException("subscribeActual failed").apply { initCause(e) }
                            }

                            TokenTracker.track(TokenEvent.TokenTaskFinishPageShow)
                            // Maps the launch source to an analytics prefix. Sources not listed
                            // give null, and no onCreate event is logged for them.
                            val taskFinishSource = when (from) {
                                "daily" -> "Daily"
                                "badge_event" -> "BadgeEvent"
                                "module_detail" -> "Collection"
                                "card_event" -> "CardEvent"
                                "constellations" -> "GachaEvent"
                                "ugc" -> "UGC"
                                "voting" -> "VoteEvent"
                                "gallery" -> "Gallery"
                                "easter" -> "EasterEvent"
                                "puzzle_event" -> "PuzzleEvent"
                                "princess_event" -> "PrincessEvent"
                                "spd" -> "StPatrickEvent"
                                "badge_quest" -> "CollectionCategory"
                                "furious_racing" -> "RacingEvent"
                                "theme_detail" -> "Theme"
                                else -> null
                            }
                            // Example: from "daily" gives "Daily_TaskFinishedActivity_onCreate",
                            // while from "theme_detail" gives "Theme_TaskFinish_onCreate".
                            val codeSuffix = when (from) {
                                "voting",
                                "ugc",
                                "module_detail",
                                "gallery",
                                "spd",
                                "daily",
                                -> "_TaskFinishedActivity"
                                else -> "_TaskFinish"
                            }
                            if (taskFinishSource != null) {
                                val code = "${taskFinishSource}$codeSuffix" + "_onCreate"
                                val params = bundleOf(
                                        "cardName" to pageId
                                )
                                // Theme pages add themeKey. Badge and puzzle pages add the key of
                                // an event whose resource list contains pageId.
                                when (from) {
                                    "theme_detail" -> {
                                        params.putString(
                                                "themeKey",
                                                intent.getStringExtra("extra_theme_key") ?: ""
                                        )
                                    }
                                    "badge_event" -> {
                                        // Every badge event is scanned. When several contain
                                        // pageId, the last one visited overwrites eventKey.
                                        BadgeEventInfo.badgeInfoMap.values.forEach { badgeEventInfo ->
                                            val ids =
                                                badgeEventInfo.resList.map { brief -> brief.id }
                                            if (ids.contains(pageId)) {
                                                params.putString(
                                                    "eventKey",
                                                    badgeEventInfo.id ?: ""
                                                )
                                            }
                                        }
                                    }
                                    "puzzle_event" -> {
                                        // Only puzzle events marked isFromServer are considered.
                                        PuzzleEventInfo.puzzleInfoMap.values.forEach { puzzleEventInfo ->
                                            if (puzzleEventInfo.isFromServer) {
                                                val ids =
                                                    puzzleEventInfo.resList.map { brief -> brief.id }
                                                if (ids.contains(pageId)) {
                                                    params.putString(
                                                        "eventKey",
                                                        puzzleEventInfo.id ?: ""
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    "card_event" -> {
                                        // Card events log a separate
                                        // CardEvent_PaintingTask_onCreate event for each matching
                                        // entry, in addition to the CardEvent_TaskFinish_onCreate
                                        // event logged below.
                                        CardEventInfo.cardInfoMap.values.forEach { cardEventInfo ->
                                            val ids =
                                                cardEventInfo.resList.map { brief -> brief.id }
                                            if (ids.contains(pageId)) {
                                                val eventParams = Bundle()
                                                eventParams.putString("eventKey", cardEventInfo.id ?: "")
                                                EventTracker.logEvent(
                                                    eventParams,
                                                    "CardEvent_PaintingTask_onCreate"
                                                )
                                            }
                                        }
                                    }
                                }

                                EventTracker.logEvent(params, code)
                            }
                            // luckyFlop and exhibition have no mapping above, so these button
                            // events are the only onCreate logs for them.
                            when (from) {
                                "module_detail" -> {
                                }
                                "luckyFlop" -> {
                                    EventTracker.logButtonEvent(
                                            "cardName", pageId, "Flop_TaskFinish_onCreate")
                                }
                                "exhibition" -> {
                                    EventTracker.logButtonEvent(
                                            "cardName", pageId, "Exhibition_TaskFinish_onCreate")
                                }
                            }

                            // For every taskType except 1, the top image's top margin is raised to
                            // at least the status bar height; it is never lowered.
                            if (taskType != 1) {
                                val statusBarHeight = AdListenerBase.getStatusBarHeight(this)
                                topImage?.let {
                                    val params = it.layoutParams as ViewGroup.MarginLayoutParams
                                    if (params.topMargin < statusBarHeight) {
                                        params.topMargin = statusBarHeight
                                    }
                                    it.layoutParams = params
                                }
                            }

                            (holder.payload as FinishRecommendAdapter).finishCallback = dismissCallback

                            // The back button lives in the header. It gets status-bar spacing and
                            // click code 0.
                            recommendAdapter?.let { adapter ->
                                val backButton = adapter.findHeaderView(
                                        resources.getIdentifier("iv_finish_back", "id", packageName))
                                if (backButton != null) {
                                    setStateBarMargin(backButton)
                                    backButton.setOnClickListener(RecommendListClickListener(this, 0))
                                }
                            }

                            EventTracker.logSimpleEvent(
                                    "FinishedRecommend_Guide_onCreate")
                        }
                    }
                }
                // Every type-8 holder wraps the same cached header view.
                TaskFinishScrollDownHolder(scrollDownView!!, activityHolder)
            }
            9 -> {
                RecommendHeaderViewHolder(LayoutInflater.from(context)
                        .inflate(LayoutRes.layout_finish_recommend_list_header, parent, false))
            }
            10 -> {
                RecommendFooterViewHolder(LayoutInflater.from(context)
                        .inflate(LayoutRes.layout_finish_recommend_list_footer, parent, false))
            }
            else -> super.onCreateViewHolder(parent, viewType) // Create view holder by parent.
        }
    }

    /**
     * Every observer registered with this adapter is wrapped before it reaches the base, so the
     * base only ever holds AdapterDataObserverWrapper instances.
     */
    override fun registerAdapterDataObserver(dataObserver: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(
                AdapterDataObserverWrapper(dataObserver))
    }

    /**
     * Returns null until a type-8 holder has inflated the header, and for ids that are not in the
     * header layout.
     */
    fun findHeaderView(id: Int): View? {
        return scrollDownView?.findViewById(id)
    }

    /**
     * 推荐列表高度计算逻辑
     */
    fun calcListHeight(context: Context): Int {
        // The second element of getScreenSize is used as the screen height.
        val i = AdListenerBase.getScreenSize(context).second
        val titleHeight = context.resources.getDimension(R.dimen.wallpaper_recommend_title_height)
        val headerTopMargin =
            if (FeatureFlags.useNewRecommendLayout) {
                context.resources.getDimension(R.dimen.wallpaper_finish_recommend_list_margin_top) -
                        context.resources.getDimension(R.dimen.wallpaper_recommend_list_visible_height) -
                        titleHeight
            } else {
                context.resources.getDimension(R.dimen.wallpaper_finish_old_recommend_list_margin_top) -
                        context.resources.getDimension(R.dimen.finish_wallpaper_recommend_list_header_margin_top) -
                        titleHeight
            }
        // Example: with a screen height of 2000 px, the new layout, a margin top of 600, a visible
        // height of 200 and a title of 50, the subtracted amount is 350 and the height is 1650. A
        // negative subtracted amount makes the result taller than the screen.
        return (i - headerTopMargin).roundToInt()
    }

    /**
     * True only when the old layout is in use, ads are enabled and no task has taskType 6; an
     * empty list counts as true. A true result inserts one banner-ad row before the tasks. Every
     * list entry is cast to PaintingTaskBrief, so an entry of another type throws.
     */
    fun hasNoSpecialTask(): Boolean {
        if (!FeatureFlags.useNewRecommendLayout && AdConfig.enabled) {
            return taskList.all { (it as PaintingTaskBrief).taskType != 6 }
        }
        return false
    }
}
