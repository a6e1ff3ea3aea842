/*
 * A Function0 whose invoke returns one of many values, chosen by the variant number. Some cases
 * return shared state held elsewhere, such as live data from ConfigHolder delegates, the execute
 * state, or the logging system. Others build a new object on every call, such as an empty list, a
 * Timer, a date format or a repeating animation. Cases 0 and 1 only log an analytics event and
 * return Unit. Any number outside 1 to 28, including negatives, takes the default branch and
 * builds an ad listener from the first available context.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.model.ConstellationInfo;
import com.norsalix.art.model.Event;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.view.CheckInDayView;

import java.lang.ref.Reference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ValueFactory implements Function0 {
    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final int variant;

    @Override
    public final Object invoke() {
        List list = null;
        switch (this.variant) {
            default: {
                // Prefer the held context, then the provider's, then the application instance
                Context context = null;
                Reference reference = ContextHolder.contextRef;
                if (reference != null) {
                    context = (Context) reference.get();
                }
                // The application instance is the last resort, and checkNotNull throws if it is
                // also null.
                if (context == null && (context = AppContextProvider.getContext()) == null) {
                    context = PaintingApplication.instance;
                    Intrinsics.checkNotNull(context);
                }
                return AdListenerBase.createAdListener(context);
            }
            case 28: {
                ActivityCompanion companion = EventReportActivity.companion;
                // Returns a new empty list on every call.
                return new ArrayList<>();
            }
            case 27: {
                // Cases 27 and 26 each resolve a lazily held ConfigHolder value and return its
                // live data, so every caller shares the same instance.
                return ((EventLiveDataHolder) ConfigHolder.adLoadFailedCounts$delegate.getValue()).liveData;
            }
            case 26: {
                return ((EventLiveDataHolder) ConfigHolder.resolveAdWithRetry$delegate.getValue()).liveData;
            }
            case 25: {
                PaintingCache.Companion taskManager = ConfigHolder.taskManager;
                return ((PaintingState) ConfigHolder.workflow$delegate.getValue()).value;
            }
            case 24: {
                return Event.create();
            }
            case 23: {
                PaintingCache.Companion taskManager = ConfigHolder.taskManager;
                // Maps the puzzle store's full brief list to its ids, keeping the order, so three
                // briefs give a three-id list. The result is null if the resource, its data or the
                // list is missing, and empty if the list is empty. collectionSizeOrDefault sizes
                // the new list to the source size, or to 10 when the source is not a Collection.
                ThemeResult resource = (ThemeResult) PaintingCache.getPuzzleStore().liveData.getValue();
                if (resource != null) {
                    PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) resource.data;
                    if (paintingTaskBriefList != null) {
                        List<PaintingTaskBrief> displayList = paintingTaskBriefList.getFullList();
                        if (displayList != null) {
                            Iterable<PaintingTaskBrief> iterable = displayList;
                            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (PaintingTaskBrief brief : iterable) {
                                list.add(brief.getId());
                            }
                        }
                    }
                }
                return list;
            }
            case 22: {
                PaintingCache.Companion taskManager = ConfigHolder.taskManager;
                // Works the same way as case 23, but reads the task store instead of the puzzle
                // store.
                ThemeResult resource = (ThemeResult) PaintingCache.getTaskStore().liveData.getValue();
                if (resource != null) {
                    PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) resource.data;
                    if (paintingTaskBriefList != null) {
                        List<PaintingTaskBrief> displayList = paintingTaskBriefList.getFullList();
                        if (displayList != null) {
                            Iterable<PaintingTaskBrief> iterable = displayList;
                            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (PaintingTaskBrief brief : iterable) {
                                list.add(brief.getId());
                            }
                        }
                    }
                }
                return list;
            }
            case 21: {
                return ((ListState) ListStateHolder.listState.getValue()).items;
            }
            case 20: {
                return new ListState();
            }
            case 19: {
                return Dispatchers.getIO();
            }
            case 18: {
                return Dispatchers.getMain();
            }
            case 17: {
                // Builds a new scheduler around a new SchedulerAction(12) on each call.
                return new TaskScheduler(new SchedulerAction(12));
            }
            case 16: {
                // A java.util.Timer starts its background thread as soon as it is constructed, so
                // each call here creates a new thread.
                return new Timer();
            }
            case 15: {
                return ConstellationInfo.create();
            }
            case 14: {
                boolean enabled = FeatureFlags.enabled;
                // The flag is read but the result is always FALSE.
                return Boolean.FALSE;
            }
            case 13: {
                // The first call creates the logging system, enables it and stores it in the
                // provider, so later calls return the same live data.
                LoggingSystem loggingSystem = LoggingSystemProvider.instance;
                MutableLiveData liveData;
                if (loggingSystem != null) {
                    liveData = loggingSystem.liveData;
                } else {
                    LoggingSystem created = new LoggingSystem();
                    LoggingSystemProvider.instance = created;
                    created.enable(true);
                    liveData = created.liveData;
                }
                return liveData;
            }
            case 12: {
                int itemState = CheckInDayView.DEFAULT_VALUE;
                // The three animation cases share 800 ms timing, repeat count -1 (INFINITE) and
                // repeat mode 2 (REVERSE), so each loops back and forth; this one fades alpha from
                // 0 to 1 and back.
                Animation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setDuration(800L);
                animation.setRepeatCount(-1);
                animation.setRepeatMode(2);
                return animation;
            }
            case 11: {
                int itemState = CheckInDayView.DEFAULT_VALUE;
                // Pivot type 1 is RELATIVE_TO_SELF with 0.5, so the view scales from 1.0 to 1.2
                // about its own centre.
                Animation animation = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, 1, 0.5F, 1, 0.5F);
                animation.setDuration(800L);
                animation.setRepeatCount(-1);
                animation.setRepeatMode(2);
                return animation;
            }
            case 10: {
                int itemState = CheckInDayView.DEFAULT_VALUE;
                // Swings between -15 and 15 degrees about the view's centre.
                Animation animation = new RotateAnimation(-15.0F, 15.0F, 1, 0.5F, 1, 0.5F);
                animation.setDuration(800L);
                animation.setRepeatCount(-1);
                animation.setRepeatMode(2);
                return animation;
            }
            case 9: {
                // Cases 9, 8 and 7 give a full month name, two-digit day and optional year, then a
                // 12-hour time with an AM/PM marker, in the default locale. A new formatter is
                // built on each call.
                return new SimpleDateFormat("MMMM dd, yyyy 'at' h:mm a", Locale.getDefault());
            }
            case 8: {
                return new SimpleDateFormat("MMMM dd 'at' h:mm a", Locale.getDefault());
            }
            case 7: {
                return new SimpleDateFormat("h:mm a", Locale.getDefault());
            }
            case 6: {
                ActivityCompanion companion = BaseActivity.companion;
                // Looks up the ad configuration for the list-activity entry location.
                return AdManager.getAdConfig("ad_location_enter_list_activity");
            }
            case 5: {
                return EventTracker.getSharedLiveData();
            }
            case 4: {
                return ((UserState) ConfigHolder.eventListeners$delegate.getValue()).badgeListState;
            }
            case 3: {
                ExecuteStateRepository repository = ExecuteStateRepository.INSTANCE;
                return ExecuteStateRepository.getState();
            }
            case 2: {
                PaintingCache.Companion taskManager = ConfigHolder.taskManager;
                return ((LiveDataState) ConfigHolder.onRewardComplete$delegate.getValue()).liveData;
            }
            case 1: {
                // Logs a "declined" event with code 6 and no extra arguments.
                AnalyticsLogger.log(6, "declined", null, null);
                return Unit.INSTANCE;
            }
            // Case 0 is empty and falls out of the switch to the logging below.
            case 0: 
        }
        // Logs "verification_required" with code 6, like case 1.
        AnalyticsLogger.log(6, "verification_required", null, null);
        return Unit.INSTANCE;
    }

    public ValueFactory(int n) {
        this.variant = n;
    }
}
