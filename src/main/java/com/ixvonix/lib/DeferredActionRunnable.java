/*
 * Runs one of 30 deferred actions on a single target, chosen by kind: cases 0 to 28 plus a
 * default. Each kind expects the target to be a specific type and casts it, so a mismatched pair
 * fails with ClassCastException when run. Many kinds only hand the target to a static helper. The
 * rest work inline: applying a vertical title gradient, hiding a view, focusing an edit text,
 * releasing a DRM session reference, requesting a Firebase messaging token, or looping the current
 * thread's Looper forever.
 */
package com.ixvonix.lib;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackListeners;
import androidx.fragment.app.FragmentManager;

import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBMetricsConfiguration;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;

import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.source.preload.DefaultPreloadManager;
import io.bidmachine.media3.ui.DefaultTimeBar;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * Runnable that performs one of several actions on its target, selected by kind.
 */

public final class DeferredActionRunnable implements Runnable {
    /**
     * Values 0 to 28 pick a case; any other value, negative ones included, runs the default
     * branch.
     */
    public final int kind; // specifies which branch/instance to run

    /**
     * Its runtime type must match what the chosen case casts it to; nothing checks this before the
     * cast.
     */
    public final Object target;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kinds 0, 1, 2, 4, 5, 6, 9, 11, 12, 15, 16, 20, 25 and 27 only pass the target to
                // one static method and return.
                DTBInterstitialActivity.a((DTBInterstitialActivity) target);
                return;
            }
            case 1: {
                DTBMetricsConfiguration.a((DTBMetricsConfiguration) target);
                return;
            }
            case 2: {
                DTBMetricsProcessor.b((DTBMetricsProcessor) target);
                return;
            }
            case 3: {
                // Focus is requested first, then a kind 2 ViewRunnable is posted to the edit
                // text's queue, so it runs on a later turn of the view's thread, after this call
                // returns.
                EditText editText = (EditText) target;
                editText.requestFocus();
                editText.post(new ViewRunnable(editText, 2));
                return;
            }
            case 4:
                DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) target);
                return;
            case 5:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.s((io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector) target);
                return;
            case 6:
                DefaultAudioSink.c((DefaultAudioSink) target);
                return;
            case 7: {
                com.google.android.exoplayer2.drm.d drm = (com.google.android.exoplayer2.drm.d) target;
                // The boolean d is set only after the release and removal, so running this branch
                // again on the same target does nothing; a null session skips only the release
                // call.
                if (!drm.d) {
                    DrmSession session = drm.c;
                    if (session != null) {
                        session.release(drm.b);
                    }
                    drm.e.preacquiredSessionReferences.remove(drm);
                    drm.d = true;
                }
                return;
            }
            case 8:
                ((com.google.android.exoplayer2.drm.b) target).release(null);
                return;
            case 9:
                DefaultPreloadManager.g((DefaultPreloadManager) target);
                return;
            case 10:
                Ref.ObjectRef lambda = (Ref.ObjectRef) target;
                // The captured reference must be non-null, but its element may be null, in which
                // case nothing is invoked.
                Intrinsics.checkNotNullParameter(lambda, "$seekCancelLambda");
                Function0 cb = (Function0) lambda.element;
                if (cb != null) cb.invoke();
                return;
            case 11:
                DefaultTimeBar.a((DefaultTimeBar) target);
                return;
            case 12:
                com.google.android.exoplayer2.ui.DefaultTimeBar.b((com.google.android.exoplayer2.ui.DefaultTimeBar) target);
                return;
            case 13: {
                DeveloperActivity activity = (DeveloperActivity) target;
                boolean flag = DeveloperActivity.flag;
                // Any Exception from the token lookup is printed rather than thrown out of run.
                try {
                    TaggedWrapper store = FirebaseMessaging.l;
                    FirebaseMessaging instance;
                    synchronized (FirebaseMessaging.class) {
                        instance = FirebaseMessaging.getInstance(ServiceLocator.getDefault());
                    }
                    InstanceIdProvider provider = instance.b;
                    Task task;
                    if (provider != null) {
                        FirebaseInstanceId instanceId = ((InstanceIdProviderImpl) provider).instanceId;
                        // A non-null result of f becomes an already completed task. A null one
                        // leads to a task from e for the sender id resolved from the app, mapped
                        // through TaskMappers.TOKEN.
                        String token = instanceId.f();
                        if (token != null) {
                            task = Tasks.forResult(token);
                        } else {
                            ServiceLocator app = instanceId.b;
                            FirebaseInstanceId.c(app);
                            task = instanceId.e(SenderIdResolver.resolve(app)).continueWith(TaskMappers.TOKEN);
                        }
                    } else {
                        // Without a provider, the task comes from a TaskCompletionSource handed to
                        // a kind 20 TaskRunner on the executor in g.
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        instance.g.execute(new TaskRunner(20, instance, source));
                        task = source.getTask();
                    }
                    // Only success is listened for: the task's result reaches the activity through
                    // a kind 29 ListenerAdapter wrapping a kind 2 ActivityCallback.
                    ActivityCallback callback = new ActivityCallback(activity, 2);
                    Intrinsics.checkNotNull(task.addOnSuccessListener(new ListenerAdapter(callback, 29)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            case 14: {
                int value = DiamondRewardFinishActivity.INITIAL_VALUE;
                DiamondRewardFinishActivity activity = (DiamondRewardFinishActivity) target;
                View title = activity.tvTitle;
                // A missing title gives a height of 0, and the later null check then skips setting
                // the shader.
                float height = title != null ? title.getHeight() : 0.0F;
                int[] colors = new int[]{
                        ContextCompat.getColor(activity, R.color.module_event_finish_title_start_color),
                        ContextCompat.getColor(activity, R.color.module_event_finish_title_end_color)
                };
                // Both x values are 0, so the color changes only from top to bottom. For a 48 px
                // title, y 0 gets the start color and y 48 the end color, and CLAMP repeats the
                // edge colors outside that range.
                float x1 = 0, y1 = 0, x2 = 0, y2 = height;
                Shader.TileMode mode = Shader.TileMode.CLAMP;
                LinearGradient gradient = new LinearGradient(x1, y1, x2, y2, colors, null, mode);
                TextView titleText = activity.tvTitle;
                if (titleText != null) {
                    Paint paint = titleText.getPaint();
                    if (paint != null) {
                        paint.setShader(gradient);
                    }
                }
                // Invalidating makes the title redraw with the new shader.
                View titleView = activity.tvTitle;
                if (titleView != null) {
                    titleView.invalidate();
                }
                return;
            }
            case 15:
                DownloadHelper.c((DownloadHelper) target);
                return;
            case 16:
                com.google.android.exoplayer2.offline.DownloadHelper.g((com.google.android.exoplayer2.offline.DownloadHelper) target);
                return;
            case 17:
                ((PendingTask) target).execute();
                return;
            case 18: {
                DropdownDelegate owner = (DropdownDelegate) target;
                // The owner is told the new state while popupShowing still holds the previous
                // value, and only then is the field updated.
                boolean showing = owner.autoCompleteView.isPopupShowing();
                owner.onPopupShowingChanged(showing);
                owner.popupShowing = showing;
                return;
            }
            case 19: {
                // This branch never returns normally. Each Exception thrown out of Looper.loop is
                // passed to the DbActions target and the loop restarts on the same thread, while
                // Errors still escape.
                for (;;) {
                    try {
                        Looper.loop();
                    } catch (Exception e) {
                        ((DbActions) target).invoke(e);
                    }
                }
            }
            case 20:
                com.inmobi.media.Fa.a((com.inmobi.media.Fa) target);
                return;
            case 21: {
                FeedbackActivity activity = (FeedbackActivity) target;
                View notify = activity.rewardNotify;
                // An unset view throws UninitializedPropertyAccessException, so the throw null
                // after it is not reached.
                if (notify == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                    throw null;
                }
                // Visibility 8 is View.GONE, so the view is hidden and takes no layout space.
                notify.setVisibility(8);
                return;
            }
            case 22: {
                ResultCallback handler = (ResultCallback) target;
                // A null handler is skipped; otherwise it receives ENQUEUE_NOT_SUCCESSFUL.
                if (handler != null) {
                    handler.onResult(ResultWrapper.ENQUEUE_NOT_SUCCESSFUL);
                }
                return;
            }
            case 23: {
                ((Fragment) target).startPostponedEnterTransition();
                return;
            }
            case 24: {
                // Every back-stack listener returned for the manager is told that the back-stack
                // change was cancelled.
                for (FragmentManager.OnBackStackChangedListener listener : (ArrayList<FragmentManager.OnBackStackChangedListener>) BackStackListeners.of((FragmentManager) target)) {
                    listener.onBackStackChangeCancelled();
                }
                return;
            }
            case 25: {
                com.inmobi.media.G9.b((JSONObject) target);
                return;
            }
            case 26: {
                GoogleAdvertisingClientInfo client = (GoogleAdvertisingClientInfo) target;
                // The fetch call is made on whichever thread runs this runnable.
                client.fetchGAIDandTrackingEnabled();
                return;
            }
            case 27: {
                com.inmobi.media.H6.a((com.inmobi.media.H6) target);
                return;
            }
            case 28: {
                boolean flag = HalloweenPromotionActivity.flag;
                HalloweenPromotionActivity activity = (HalloweenPromotionActivity) target;
                View tvTopTitle = activity.tvTopTitle;
                // tvTopTitle is read afresh before each of its three uses, and each read throws if
                // the view is unset.
                if (tvTopTitle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                float height = (float) tvTopTitle.getHeight();
                int[] colors2 = new int[]{
                        ContextCompat.getColor(activity, R.color.halloween_promotion_title_text_color_start),
                        ContextCompat.getColor(activity, R.color.halloween_promotion_title_text_color_end)
                };
                Shader.TileMode mode2 = Shader.TileMode.CLAMP;
                // This is the same vertical gradient as case 14: for a 60 px title it runs from
                // the start color at the top to the end color at the bottom.
                LinearGradient gradient2 = new LinearGradient(0.0f, 0.0f, 0.0f, height, colors2, null, mode2);
                TextView tvTopTitle2 = activity.tvTopTitle;
                if (tvTopTitle2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                tvTopTitle2.getPaint().setShader(gradient2);
                View tvTopTitle3 = activity.tvTopTitle;
                if (tvTopTitle3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                tvTopTitle3.invalidate();
                return;
            }
            // Handles every kind outside 0 to 28 and repeats the steps of case 28 with this
            // activity's own title colors.
            default: {
                int value = HalloweenPromotionStoreActivity.value;
                HalloweenPromotionStoreActivity activity = (HalloweenPromotionStoreActivity) target;
                View tvTopTitle4 = activity.tvTopTitle;
                if (tvTopTitle4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                float height = (float) tvTopTitle4.getHeight();
                int[] colors3 = new int[]{
                        ContextCompat.getColor(activity, R.color.promotion_title_text_color_start),
                        ContextCompat.getColor(activity, R.color.promotion_title_text_color_end)
                };
                Shader.TileMode mode3 = Shader.TileMode.CLAMP;
                LinearGradient gradient3 = new LinearGradient(0.0f, 0.0f, 0.0f, height, colors3, null, mode3);
                TextView tvTopTitle5 = activity.tvTopTitle;
                if (tvTopTitle5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                tvTopTitle5.getPaint().setShader(gradient3);
                View tvTopTitle6 = activity.tvTopTitle;
                if (tvTopTitle6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                tvTopTitle6.invalidate();
            }
        }
    }
}
