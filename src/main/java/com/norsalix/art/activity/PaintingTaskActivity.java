package com.norsalix.art.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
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
import com.ixvonix.lib.AdCallbacks;
import com.ixvonix.lib.AdNetworkRegistry;
import com.ixvonix.lib.AdSource;
import com.ixvonix.lib.BaseDialogFragment;
import com.ixvonix.lib.CallbackHolder;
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
import com.ixvonix.lib.PaintingTaskClickListener;
import com.ixvonix.lib.PaintingTaskLoadCallback;
import com.ixvonix.lib.PaintingTaskResource;
import com.ixvonix.lib.PaintingTaskRunnable;
import com.ixvonix.lib.PaintingTouchHandler;
import com.ixvonix.lib.PaintingViewModel;
import com.ixvonix.lib.ResultCallback;
import com.ixvonix.lib.RevealScaleListener;
import com.ixvonix.lib.SectionGroup;
import com.norsalix.art.coloring.color.number.paint.animal.R;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.view.PaintingRevealImageView;
import com.norsalix.art.view.PaintingTaskView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
    /** Seconds spent painting before this visit. */
    public int usedSeconds;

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
        paintingViewModel = (PaintingViewModel) new ViewModelLazy(Reflection.getOrCreateKotlinClass(PaintingViewModel.class),
                new ActivityStoreSupplier(this, 0), this::getDefaultViewModelProviderFactory, new ActivityStoreSupplier(this, 1)).getValue();
        hintRewardViewModel = (HintRewardViewModel) new ViewModelLazy(Reflection.getOrCreateKotlinClass(HintRewardViewModel.class),
                new ActivityStoreSupplier(this, 0), this::getDefaultViewModelProviderFactory, new ActivityStoreSupplier(this, 1)).getValue();
        hintRewardViewModel.getHintCount().observe(this, count -> hintCount = count);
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
        taskDrawingFacility = new PaintingLoader(task);
        taskDrawingFacility.prepare(getApplicationContext(), new PaintingTaskLoadCallback(this, taskDrawingFacility));
        saveExecutor.submit(() -> {
            com.norsalix.art.database.entity.ExecuteState state = ExecuteStateRepository.findExecuteState(task.getId());
            usedSeconds = state != null ? state.usedSeconds : 0;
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
     * Saves the painted regions, the status and the seconds spent since the last save into
     * execute_state, and the picture as painted so far that My Works shows (CallbackHolder's
     * saveExecutedData).
     */
    public void submit() {
        PaintingTask task = paintingTask;
        if (!canSaveProgress()) {
            return;
        }
        task.setStartColorTime(startTimeMillis);
        startTimeMillis = System.currentTimeMillis();
        CallbackHolder save = new CallbackHolder(resource, from, taskDrawingFacility, 0);
        saveExecutor.submit(() -> save.saveExecutedData(saved -> {
        }));
    }

    /** Leaves the painting: through the exit ad when one is ready (AdCallbackHandler closes the screen after it). */
    public void exit() {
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
    public final AdSource hintAdSpace = AdNetworkRegistry.rewardAd();
    /** The interstitial space that may stand in when no rewarded hint ad is ready. */
    public final AdSource interstitialSpace = AdNetworkRegistry.primaryInter.getValue();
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
            hintAdLoader = new HintAdCompareManager(this, hintAdSpace, LifecycleOwnerKt.getLifecycleScope(this));
        }
        return hintAdLoader;
    }

    /** The cache of bid hint ads: the same manager as {@link #getHintAdLoader()}. */
    public HintAdCompareManager getHintAdCache() {
        return getHintAdLoader();
    }

    public boolean isRewardReady() {
        return hintAdSpace.isLoaded();
    }

    public boolean isInterstitialReady() {
        return interstitialSpace.isLoaded();
    }

    /** An interstitial may pay for hints only when one is ready. */
    public boolean shouldUseInterstitial() {
        return isInterstitialReady();
    }

    /** How many times the hint reward the triple-hints offer pays. */
    public int getHintRewardCount() {
        return 3;
    }

    /** Loads the hint space again, unless it holds an ad or is loading. */
    public void requestHintAd() {
        if (!hintAdSpace.isLoaded() && !hintAdSpace.loading) {
            hintAdSpace.load(this, null);
        }
    }

    /** Shows a loaded interstitial, if there is one. */
    public void showInterstitialAd() {
        if (isInterstitialReady()) {
            interstitialSpace.show(this, new AdCallbacks() {
            });
        }
    }

    /**
     * Shows a hint ad (an interstitial when useInterstitial) that pays count hints: a rewarded ad
     * pays when it grants its reward, an interstitial when it closes. A new hint ad is asked for
     * after it.
     */
    public void showRewardAd(int count, boolean useInterstitial, HintRewardType type) {
        AdSource space = useInterstitial ? interstitialSpace : hintAdSpace;
        boolean[] paid = {false};
        space.show(this, new AdCallbacks() {
            @Override
            public void onCustomEvent(int amount, String rewardType) {
                pay();
            }

            @Override
            public void onClosed() {
                if (useInterstitial) {
                    pay();
                }
                requestHintAd();
            }

            @Override
            public void onFailed(String message) {
                requestHintAd();
            }

            private void pay() {
                if (paid[0]) {
                    return;
                }
                paid[0] = true;
                if (type != HintRewardType.CARD_EVENT_PROPS) {
                    hintRewardViewModel.rewardHints(count);
                }
                onHintRewarded(count, true);
            }
        });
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
            return;
        }
        if (type != HintRewardType.CARD_EVENT_PROPS) {
            hintRewardViewModel.rewardHints(count);
        }
        onHintRewarded(count, false);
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
            activity.exitAd.show(activity, null);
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
