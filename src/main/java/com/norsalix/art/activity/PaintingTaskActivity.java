package com.norsalix.art.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.ActivityStoreSupplier;
import com.ixvonix.lib.AdCallbackHandler;
import com.ixvonix.lib.AdContext;
import com.ixvonix.lib.AdNetworkRegistry;
import com.ixvonix.lib.AdSource;
import com.ixvonix.lib.BaseDialogFragment;
import com.ixvonix.lib.ExecuteStateRepository;
import com.ixvonix.lib.HintAdCompareManager;
import com.ixvonix.lib.HintRewardType;
import com.ixvonix.lib.GroupIdAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.GroupSelectListener;
import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.PaintBuckInfo;
import com.ixvonix.lib.PaintingLoader;
import com.ixvonix.lib.PaintingResultHandler;
import com.ixvonix.lib.PaintingTaskAdCallback;
import com.ixvonix.lib.PaintingTaskAdListener;
import com.ixvonix.lib.PaintingTaskClickListener;
import com.ixvonix.lib.PaintingTaskInvoker;
import com.ixvonix.lib.PaintingTaskLoadCallback;
import com.ixvonix.lib.PaintingTaskResource;
import com.ixvonix.lib.PaintingTaskRunnable;
import com.ixvonix.lib.PaintingTouchHandler;
import com.ixvonix.lib.PaintingViewModel;
import com.ixvonix.lib.PrefChangeListener;
import com.ixvonix.lib.PrefsHelper;
import com.ixvonix.lib.ResultCallback;
import com.ixvonix.lib.RevealScaleListener;
import com.ixvonix.lib.SectionGroup;
import com.ixvonix.lib.SubmitCallback;
import com.ixvonix.lib.TaskApplicationHelper;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.view.PaintingRevealImageView;
import com.norsalix.art.view.PaintingTaskView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * The painting screen: opens the painting of extra_id, shows its numbered regions and the palette
 * of its numbers, fills a tapped region of the picked number, shows a hint, saves the progress in
 * execute_state and, when the last region is filled, goes on to the finish greeting.
 *
 * <p>Taps go to a PaintingTouchHandler, paint results to a PaintingResultHandler, the hint and
 * reset buttons to PaintingTaskClickListeners; the drawing is set up by a PaintingTaskLoadCallback.
 */
public class PaintingTaskActivity extends BaseActivity implements GroupSelectListener {
    /** The group index that stands for none. */
    public static final int NONE_INDEX = -1;
    /** The mode a painting opens in when the caller names none. */
    public static final int DEFAULT_MODE = 0;
    /** The request code the painting screen is started with for a result. */
    public static final int REQUEST_CODE = 1001;
    /** Saves run one after another, in the order they were asked for. */
    public static final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();

    public PaintingTaskView taskView;
    public RecyclerView rvGroupIdList;
    public ProgressBar progressBar;
    public View ivResetScale;
    public View ivHint;
    public View loadingView;
    public GroupIdAdapter groupIdAdapter;
    public PaintingTask paintingTask;
    public PaintingLoader taskDrawingFacility;
    public PaintingTaskResource resource;
    public ResultCallback paintListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String from;
    public boolean isResumed;
    public boolean isExitStarted;
    public boolean hasPendingSave;
    public long startTimeMillis;
    public Integer progressPercent;
    /** The painting's saved state as it was loaded (a new one for a painting never saved): its seconds spent before this visit. */
    public ExecuteState paintingState;
    /** Set while the save on leaving is being written. */
    public boolean isSubmitting;
    /** The hints of a triple-hints reward, from the remote setting doublehints_reward (PaintingTaskInvoker kind 2). */
    public final Lazy<Object> hintRewardCount = LazyKt.lazy(new PaintingTaskInvoker(this, 2));
    public final Lazy<Object> sessionHelperLazy = LazyKt.lazy(new PaintingTaskInvoker(this, 1));
    /** Applies the highlight, effect and double-hints settings as they change (type 2); registered from onCreate to onDestroy. */
    public final PrefChangeListener preferenceListener = new PrefChangeListener(this, 2);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_painting_task);
        startTimeMillis = System.currentTimeMillis();
        taskView = findViewById(R.id.task_view);
        rvGroupIdList = findViewById(R.id.rv_group_id_list);
        progressBar = findViewById(R.id.progress_bar);
        ivResetScale = findViewById(R.id.iv_reset_scale);
        ivHint = findViewById(R.id.iv_hint);
        loadingView = findViewById(R.id.loading_view);
        stubHintGuide = findViewById(R.id.stub_hint_guide);
        ivSave = findViewById(R.id.iv_save);
        ivSectionReveal = findViewById(R.id.iv_section_reveal);
        ivTouchAnimation = findViewById(R.id.iv_touch_animation);
        lavTouchAnimation = findViewById(R.id.lav_touch_animation);
        clContent = findViewById(R.id.cl_content);
        PrefsHelper.getPrefs(this).registerOnSharedPreferenceChangeListener(preferenceListener);
        paintingViewModel = (PaintingViewModel) new ViewModelLazy(Reflection.getOrCreateKotlinClass(PaintingViewModel.class),
                new ActivityStoreSupplier(this, 0), this::getDefaultViewModelProviderFactory, new ActivityStoreSupplier(this, 1)).getValue();
        hintRewardViewModel = (HintRewardViewModel) new ViewModelLazy(Reflection.getOrCreateKotlinClass(HintRewardViewModel.class),
                new ActivityStoreSupplier(this, 0), this::getDefaultViewModelProviderFactory, new ActivityStoreSupplier(this, 1)).getValue();
        hintRewardViewModel.getHintCount().observe(this, count -> {
            hintCount = count;
            getTvHintRewardCount().setText(count > 0 ? String.valueOf(count) : "");
        });
        paintListener = new PaintingResultHandler(this);
        taskView.touchHandler = new PaintingTouchHandler(this);
        taskView.revealListener = new RevealScaleListener(this);
        hintGuideRunnable = new PaintingTaskRunnable(this, 3);
        groupIdAdapter = new GroupIdAdapter(this);
        groupIdAdapter.listener = this;
        rvGroupIdList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvGroupIdList.setAdapter(groupIdAdapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> exit());
        ivResetScale.setOnClickListener(new PaintingTaskClickListener(this, 2));
        ivHint.setOnClickListener(new PaintingTaskClickListener(this, 3));
        findViewById(R.id.iv_settings).setOnClickListener(new PaintingTaskClickListener(this, 0));
        from = getIntent().getStringExtra("from");
        String id = getIntent().getStringExtra("extra_id");
        if (id == null) {
            finish();
            return;
        }
        paintingViewModel.taskId = id;
        exitAd.preload(this, null);
        requestHintAd();
        resource = PaintingTaskResource.get(getApplication(), id);
        resource.progressLiveData.observe(this, percent -> {
            progressPercent = percent;
            if (paintingTask == null) {
                progressBar.setProgress(percent);
            }
        });
        resource.taskLiveData.observe(this, this::onTaskLoaded);
    }

    /** Shows the loaded task, or tells the error and closes when it could not be loaded. */
    public void onTaskLoaded(PaintingTask task) {
        if (task == null) {
            if (resource.error != null) {
                Toast.makeText(this, getString(R.string.toast_message_prepare_drawing_resource_error, resource.error),
                        Toast.LENGTH_SHORT).show();
                finish();
            }
            return;
        }
        if (paintingTask == task) {
            return;
        }
        paintingTask = task;
        // The settings may have changed while the painting was closed: they are applied as on a change.
        SharedPreferences prefs = PrefsHelper.getPrefs(this);
        preferenceListener.onSharedPreferenceChanged(prefs, "prefHighlightAreaPattern");
        preferenceListener.onSharedPreferenceChanged(prefs, "prefAnimEffectThumbnail");
        taskDrawingFacility = new PaintingLoader(task);
        taskDrawingFacility.prepare(getApplicationContext(), new PaintingTaskLoadCallback(this, taskDrawingFacility));
        saveExecutor.submit(() -> {
            ExecuteState saved = ExecuteStateRepository.findExecuteState(task.getId());
            ExecuteState state = saved != null ? saved : new ExecuteState(task.getId(), "", "None", 0L, task.getSectionCount(), 0, 0, 0);
            handler.post(() -> paintingState = state);
        });
        refreshGroupList();
    }

    public boolean isLoadingVisible() {
        return loadingView != null && loadingView.getVisibility() == View.VISIBLE;
    }

    /** Progress is saved only for a loaded task that has something painted. */
    public boolean canSaveProgress() {
        return paintingTask != null && paintingTask.getExecuteStatus() != ExecuteStatus.None;
    }

    public int getTaskType(String id) {
        return paintingTask != null && paintingTask.getId().equals(id) ? paintingTask.getType() : 0;
    }

    @Override
    public void onGroupSelected(SectionGroup group) {
        if (paintingTask == null) {
            return;
        }
        paintingTask.setActivatedGroup(group.id);
        refreshGroupList();
        taskView.invalidate();
    }

    /** The palette: the numbers with regions left, the picked one showing its progress. */
    public void refreshGroupList() {
        PaintingTask task = paintingTask;
        if (task == null) {
            return;
        }
        task.checkActivateGroup(false);
        List<SectionGroup> groups = new ArrayList<>();
        for (SectionGroup group : task.getGroupList()) {
            if (!task.getGroupNotExecutedSectionList(group.id).isEmpty()) {
                groups.add(group);
            }
        }
        SectionGroup selected = task.getSectionGroupById(task.getActivatedGroup());
        groupIdAdapter.selectedId = task.getActivatedGroup();
        if (selected != null) {
            groupIdAdapter.maxProgress = selected.sectionList.size();
            groupIdAdapter.progress = selected.sectionList.size() - task.getGroupNotExecutedSectionList(selected.id).size();
        }
        groupIdAdapter.items = groups;
        groupIdAdapter.submitList(groups);
        groupIdAdapter.notifyDataSetChanged();
        progressBar.setMax(Math.max(1, task.getSectionCount()));
        progressBar.setProgress(task.getExecutedSectionCount());
    }

    public void scrollToActivatedGroup() {
        List<SectionGroup> items = groupIdAdapter.items;
        if (items == null || paintingTask == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id == paintingTask.getActivatedGroup()) {
                rvGroupIdList.scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * Saves the painted regions, the status, the seconds spent and the picture as painted so far
     * (which My Works shows), through the view model.
     */
    public void submit() {
        if (canSaveProgress() && paintingState != null) {
            paintingViewModel.submit(paintingTask, paintingState, false, new SubmitCallback(this, paintingState), false, from);
        }
    }

    /** Leaves the painting: a loaded one is saved first (PaintingTaskInvoker kind 7). */
    public void exit() {
        if (paintingTask == null) {
            finishPainting();
        } else {
            new PaintingTaskInvoker(this, 7).invoke();
        }
    }

    /** Closes the painting: through the exit ad when one is ready (AdCallbackHandler closes the screen after it). */
    public void finishPainting() {
        if (exitAd.isReady(false)) {
            isFinishAdShowing = true;
            exitAd.show(this, new AdCallbackHandler(1, this, false));
        } else {
            finish();
        }
    }

    /** Goes on to the finish greeting with the painting's extras, and closes. */
    public void completeTask(PaintingTask task, String id) {
        Intent intent = new Intent(this, TaskFinishGreetActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_type", task.getType());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
        if (!isExitStarted) {
            submit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefsHelper.getPrefs(this).unregisterOnSharedPreferenceChangeListener(preferenceListener);
        handler.removeCallbacksAndMessages(null);
        if (taskDrawingFacility != null) {
            taskDrawingFacility.release();
        }
    }

    /** Set while the exit ad shows; the screen closes once it ends. */
    public boolean isFinishAdShowing;

    /** Closes the painting screen at once (after its exit ad). */
    public static void finishActivityNow(PaintingTaskActivity activity) {
        activity.finish();
    }

    // Read by PaintingTouchHandler (tap to paint).
    public PaintingViewModel paintingViewModel;
    public final PaintBuckInfo paintBuckInfo = new PaintBuckInfo();
    /** The paint guide's pointer; hidden by the first paint. */
    public View colorGuideView;
    public final Handler mainHandler = handler;
    /** Shows the hint guide; scheduled again after every paint (PaintingTaskRunnable kind 3, with the core block). */
    public Runnable hintGuideRunnable;
    public boolean startColorLogged;
    /** Whether the tap effects and the reveal of a painted region play. */
    public boolean animEffectThumbnail;
    /** Vertical shift, in pixels, of the painting's view points on the effect overlays. */
    public int pendingRewardCount;
    public ImageView ivTouchAnimation;
    public LottieAnimationView lavTouchAnimation;
    public View clContent;
    public PaintingRevealImageView ivSectionReveal;

    // Read by PaintingTaskClickListener (the screen's buttons).
    /** Whether the settings show unpainted regions in grey (1) or not (0). */
    public int showGray;
    public int originalOrientation;
    /** Where the settings dialog reports back. */
    public Object loadingCallback;
    /** The store button. */
    public View iabView;
    public long lastRewardTime;
    /** The hint guide's pointer at the hint button. */
    public View placeholderView;
    public ValueAnimator hintAnimator;
    public boolean isHintRewardDisabled;
    public int hintCount;
    public boolean hintFallbackUsed;
    public HintRewardViewModel hintRewardViewModel;
    public boolean isThreeHints;
    public boolean isMusicResumePending;
    public View clDoubleHints;
    public View cardAwardView;
    public int lotteryPropsNum;
    public String defaultKey = "";

    // Hint ads, read by PaintingTaskClickListener.
    /** The rewarded space that hint ads come from. */
    public final AdSource rewardedAd = AdNetworkRegistry.rewardAd();
    /** The interstitial space that may stand in when no rewarded hint ad is ready. */
    public final AdSource interstitialAd = AdNetworkRegistry.primaryInter.getValue();
    private HintAdCompareManager hintAdLoader;
    /** Restarts when the user asked for an ad that was not ready. */
    public final CountDownTimer idleTimer = new CountDownTimer(30000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            requestHintAd();
        }
    };

    /** Bids for hint ads on the hint space and keeps the best of them; made on first use. */
    public HintAdCompareManager getHintAdLoader() {
        if (hintAdLoader == null) {
            hintAdLoader = new HintAdCompareManager(this, rewardedAd, LifecycleOwnerKt.getLifecycleScope(this));
        }
        return hintAdLoader;
    }

    /** The cache of bid hint ads: the same manager as {@link #getHintAdLoader()}. */
    public HintAdCompareManager getHintAdCache() {
        return getHintAdLoader();
    }

    public HintAdCompareManager getHintAdManager() {
        return getHintAdLoader();
    }

    /** Set between a hint ad's reward and its close, which pays it. */
    public boolean pendingReward;
    public boolean rewardGranted;
    /** When the hint ad now loading was asked for. */
    public long adRequestTime;

    public boolean isRewardReady() {
        return rewardedAd.isLoaded();
    }

    public boolean isInterstitialReady() {
        return interstitialAd.isLoaded();
    }

    /** An interstitial may pay for hints only when one is ready. */
    public boolean shouldUseInterstitial() {
        return isInterstitialReady();
    }

    /** How many times the hint reward the triple-hints offer pays. */
    public int getHintRewardCount() {
        return (Integer) hintRewardCount.getValue();
    }

    public TaskApplicationHelper getSessionHelper() {
        return (TaskApplicationHelper) sessionHelperLazy.getValue();
    }

    /** Loads the hint space again, unless it holds an ad or is loading. */
    public void requestHintAd() {
        if (!rewardedAd.isLoaded() && !rewardedAd.loading) {
            rewardedAd.load(this, null);
        }
    }

    /** Shows a loaded interstitial, if there is one. */
    public void showInterstitialAd() {
        if (isInterstitialReady()) {
            interstitialAd.show(this, new PaintingTaskAdCallback(this, 6));
        }
    }

    /**
     * Shows a hint ad (an interstitial when useInterstitial) that pays count hints once it closes
     * (an event card's props when type is CARD_EVENT_PROPS): PaintingTaskAdListener loads the ad
     * and shows it.
     */
    public void showRewardAd(int count, boolean useInterstitial, HintRewardType type) {
        AdContext context = new AdContext(type.name());
        String id = getIntent().getStringExtra("extra_id");
        boolean hints = type != HintRewardType.CARD_EVENT_PROPS;
        adRequestTime = System.currentTimeMillis();
        if (useInterstitial) {
            interstitialAd.load(this, new PaintingTaskAdListener(this, context, id, hints, count));
        } else {
            rewardedAd.load(this, new PaintingTaskAdListener(this, context, count, hints, id));
        }
    }

    /** The hint ad closed after its reward: count hints are paid (fromHint) and the screen shows them. */
    public void applyReward(int count, boolean fromHint) {
        if (fromHint) {
            hintRewardViewModel.rewardHints(count);
        }
        onHintRewarded(count, true);
    }

    /** A rewarded hint ad failed to load: a ready interstitial stands in, else the ad's turn ends. */
    public void onRewardedAdFailed(int count, AdContext context, boolean fromHint, String id) {
        if (isInterstitialReady()) {
            interstitialAd.load(this, new PaintingTaskAdListener(this, context, id, fromHint, count));
        } else {
            getHintAdManager().onAdShowFinished();
            resumeAfterAd();
        }
    }

    /** After a hint ad, the next one is asked for. */
    public void resumeAfterAd() {
        requestHintAd();
    }

    /** A hint ad's show has ended: the music held for it plays again. */
    public void onAdFlowFinished() {
        if (isMusicResumePending && musicPlayer != null) {
            isMusicResumePending = false;
            musicPlayer.play();
        }
    }

    /** Takes the loading overlay off once an ad ended, if the painting has loaded. */
    public void tryHideLoading() {
        if (paintingTask != null) {
            showDelayedLoad(this);
        }
    }

    public void hideAdLoading() {
        tryHideLoading();
    }

    /** The user was given count hints (fromAd: by an ad); the screen's count follows the model. */
    public void onHintRewarded(int count, boolean fromAd) {
        Integer held = hintRewardViewModel.getHintCount().getValue();
        hintCount = held != null ? held : hintCount + count;
    }

    /** Once set, a painted region's result resets the reveal instead of playing it. */
    public boolean hasCheckedFinishGuide;
    public com.norsalix.art.view.ColorDoneLottieAnimationView colorDoneAnimation;
    /** Whether a hint animation was running when the painting got done. */
    public boolean oneTimeDone;
    public boolean isHintAnimating;
    /** Shows the finished picture while the painting is saved on exit. */
    public androidx.appcompat.widget.AppCompatImageView ivSave;
    public boolean isSavingOnExit;
    /** Ids of the paintings whose enter ad has had its turn in this run of the app. */
    public static final java.util.Set<String> shownEnterAdIds = new java.util.HashSet<>();

    /** Records that the painting's enter ad has had its turn. */
    public void markShownEnterAd(String id) {
        shownEnterAdIds.add(id);
    }

    // Read by AnimatorUpdateHandler (the hint pulse) and TaskNode (the break gift's ad button, the
    // save on exit).
    /** The hint button, which the hint pulse scales. */
    public View getHintView() {
        return ivHint;
    }

    /** The count beside the hint button, scaled with it by the hint pulse. */
    public android.widget.TextView getTvHintRewardCount() {
        return findViewById(R.id.tv_hint_reward_count);
    }

    /** The view the gift's fallback is posted on: the hint button, which the gift pays into. */
    public View getIvGift() {
        return ivHint;
    }

    /** The break-hint gift dialog while it shows. */
    public com.ixvonix.lib.AdLoadingDialog giftDialog;
    /** Set while a save on exit is pending. */
    public boolean isRequesting;

    /** What writes the painting's files on a save: the loader of the painting. */
    public PaintingLoader getSaveFactory() {
        return taskDrawingFacility;
    }

    public static void log(String message) {
        android.util.Log.i("PaintingTaskActivity", message);
    }

    /** Stops the screen's pending work and lets go of the painting before the screen closes. */
    public void cleanUp() {
        handler.removeCallbacksAndMessages(null);
        idleTimer.cancel();
        if (taskDrawingFacility != null) {
            taskDrawingFacility.release();
        }
    }

    /** Shows the painting's state again after a dialog closed. */
    public void refreshState() {
        refreshGroupList();
        taskView.invalidate();
    }

    /** Hints one reward pays before any multiplier. */
    public int baseHintCount() {
        return com.ixvonix.lib.HintConfig.hintsPerReward;
    }

    /** Premium users claim the gift without watching an ad. */
    public boolean canClaimGift() {
        return com.ixvonix.lib.PremiumState.getActive();
    }

    public boolean hasLoadedAd() {
        return isRewardReady();
    }

    public void loadRewardAd() {
        requestHintAd();
    }

    /** Starts the wait for the hint ad; when it runs out, the ad is asked for again. */
    public void startAdTimeout() {
        idleTimer.cancel();
        idleTimer.start();
    }

    /** Gives count hints: through a hint ad that pays them when fromAd, else at once. */
    public void grantHints(int count, boolean fromAd, HintRewardType type) {
        if (fromAd) {
            showRewardAd(count, false, type);
        } else {
            applyReward(count, type != HintRewardType.CARD_EVENT_PROPS);
        }
    }

    // Read by DelayedLaunchCoroutine (the painting's load ended).
    /** Takes the loading overlay off the painting once its load has finished. */
    public void showDelayedLoad(PaintingTaskActivity activity) {
        if (activity.loadingView != null) {
            activity.loadingView.setVisibility(View.GONE);
        }
    }
    // Read by PaintingTaskRunnable (back-stuck report, network error dialog, exit ads, hint guide,
    // double hints).
    /** Set while a full-screen ad shows over the painting. */
    public boolean isAdShowing;
    /** When the last stuck-back report was sent (elapsed realtime), to send at most one a minute. */
    public long unusedTimestamp;
    /** Loading overlays asked for and not yet taken off. */
    public int loadingRequestCount;
    /** The painting screen's dialog that shows now (the network error dialog), if any. */
    public BaseDialogFragment guideDialog;
    /** The double-hints offer while it shows. */
    public BaseDialogFragment rewardBreakDialog;
    /** The ad spaces shown as the screen is left: the group ad and the exit ad. */
    public final AdSource groupAd = AdNetworkRegistry.halfProgressExitInter.getValue();
    public final AdSource exitAd = AdNetworkRegistry.exitInter.getValue();
    /** The paint guide, once inflated. */
    public View loadingImageView;
    /** Holds the hint guide's pointer until it first shows. */
    public android.view.ViewStub stubHintGuide;

    public static void logWarning(String message) {
        android.util.Log.w("PaintingTaskActivity", message);
    }

    /** Closes the screen's dialog, if one shows. */
    public void dismissGuideDialog() {
        BaseDialogFragment dialog = guideDialog;
        guideDialog = null;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /** Shows the exit interstitial, if one is ready, for a picture unlocked by ad. */
    public static void handlePendingUnlockAd(PaintingTaskActivity activity) {
        if (activity.exitAd.isReady(false)) {
            activity.exitAd.show(activity, new PaintingTaskAdCallback(activity, 5));
        }
    }

    /** Shows the double-hints offer again (show) or takes it off the screen. */
    public void setupDoubleHints(boolean show) {
        if (clDoubleHints != null) {
            clDoubleHints.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** An interstitial may stand in for a hint ad: one is loaded. */
    public boolean isInterstitialAvailable() {
        return isInterstitialReady();
    }

    // Read by PaintingTaskClickListener (the card props button, the music switch).
    /** The notice of the event card a card-props ad pays. */
    public com.norsalix.art.view.RewardNotifyView rewardNotifyView;
    /** The background music; made by the first tap on the music switch. */
    public com.ixvonix.lib.MusicPlayer musicPlayer;

    /** Set once the drawing is set up, so that the painting's progress is checked from then on. */
    public boolean isProgressCheckEnabled;
    /** The guide to painting, inflated once for a user who has not seen it. */
    public android.view.ViewStub stubPaintGuide;
    /** Measures the time spent painting, from the end of the load. */
    public com.ixvonix.lib.UsageTimer durationTimer;
    /** The action waiting for the save on exit to finish, run once it has. */
    public kotlin.jvm.functions.Function0 pendingExitAction;
    /** The load animation's progress, shown on the progress bar. */
    public final LoadingAnimationItem loadingAnimationItem = new LoadingAnimationItem();

    /** The load animation's part that tells the progress. */
    public final class LoadingAnimationItem {
        public void setProgress(int percent) {
            if (progressBar != null) {
                progressBar.setProgress(percent);
            }
        }
    }

    /** Draws the eye to the store button with a short pulse. */
    public void startIabAnimation() {
        if (iabView != null) {
            iabView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300L)
                    .withEndAction(() -> iabView.animate().scaleX(1f).scaleY(1f).setDuration(300L));
        }
    }

    /** Makes the music player; it plays when the settings' music switch and the screen's own are on. */
    public void initMusicPlayer() {
        musicPlayer = new com.ixvonix.lib.MusicPlayer(null);
        if (com.ixvonix.lib.PrefsHelper.getBoolean(this, "prefPlayMusic", true)
                && com.ixvonix.lib.PrefsHelper.getBoolean(this, "prefPlayPaintingMusic", true)) {
            musicPlayer.play();
        }
    }

    /** Shows the palette's and the bar's progress again, as after a setting that shapes them changed. */
    public void updateProgressViews() {
        refreshGroupList();
    }
}
