/*
 * Packs several unrelated two-argument callbacks into one class. The kind chosen at construction
 * selects a branch in invoke, and that branch casts the stored target and both arguments to its
 * own types. One branch checks a coroutine context element against a flow collector's context and
 * throws on emission from a foreign job. Two branches build items for painting tasks, and the rest
 * forward to static helpers. No state is kept between calls.
 */
package com.ixvonix.lib;

import androidx.compose.ui.geometry.Offset;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a$b;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class DispatchingFunction2 implements Function2 {

    /**
     * Selects the branch in invoke; 0 to 6 have their own cases, and every other value, negatives
     * included, takes the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchingFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        boolean z = true;
        switch (kind) {
            case 0:
                // Kind 0 acts as one fold step over an emission context: the first argument is the
                // running count, the second is an element, and each element is compared with the
                // entry under the same key in the SafeCollector's collectContext.
                int intValue = ((Integer) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) target).collectContext.get(key);
                if (key != Job.Key) {
                    if (element != collectElement) {
                        // A mismatch yields Integer.MIN_VALUE instead of a count; if later steps
                        // add one to it, the total stays far below zero and cannot equal a real
                        // element count.
                        return Integer.MIN_VALUE;
                    }
                } else {
                    Job expectedJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    Job parent;
                    // walk up through scoped coroutines until the expected job or another job is reached
                    while (true) {
                        if (emissionJob != null) {
                            if (emissionJob != expectedJob && (emissionJob instanceof ScopeCoroutine)) {
                                emissionJob = ((ScopeCoroutine) emissionJob).getParent();
                            } else {
                                parent = emissionJob;
                                break;
                            }
                        } else {
                            parent = null;
                            break;
                        }
                    }
                    // Example: if the emission job is a ScopeCoroutine whose parent is the
                    // expected job, the walk stops at that parent and the check passes; if it is
                    // some other job that is not a ScopeCoroutine, parent ends as that job and the
                    // exception is thrown.
                    if (parent != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (expectedJob != null) {
                        return Integer.valueOf(intValue + 1);
                    }
                    // Reached only when the walk ends at null and the collector's context has no
                    // job; the count is then left unchanged.
                    return Integer.valueOf(intValue);
                }
                return Integer.valueOf(intValue + 1);
            case 1:
                // Kind 1 rejects a null task through checkNotNullParameter, then returns the
                // fragment's adapter item built from the task and the integer argument.
                PaintingTask paintingTask = (PaintingTask) first;
                int intValue2 = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(paintingTask, "paintingTask");
                return ((TaskDetailDialogFragment) target).buildAdapterItem(paintingTask, intValue2);
            case 2:
                PaintingTask paintingTask2 = (PaintingTask) first;
                int intValue3 = ((Integer) second).intValue();
                int sectionIndex = TaskFinishedWithRecommendListActivity.defaultSectionIndex;
                Intrinsics.checkNotNullParameter(paintingTask2, "paintingTask");
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) target;
                taskFinishedWithRecommendListActivity.getClass();
                boolean flagEnabled = FeatureFlags.enabled;
                PaintingTaskBrief paintingTaskBrief = taskFinishedWithRecommendListActivity.taskBrief;
                // The third BitmapGenerator argument starts true and is cleared unless a task
                // brief exists and reports isBlind(); for example, a null brief gives false.
                if (paintingTaskBrief == null || !paintingTaskBrief.isBlind()) {
                    z = false;
                }
                return new BitmapGenerator(paintingTask2, intValue3, z);
            case 3:
                // Kinds 3 to 6 only cast the target and both arguments and return the helper's
                // result; an argument of the wrong type fails with ClassCastException before the
                // helper runs.
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b.a(
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.b) target,
                        (MediaInput) first, (MediaOptions) second);
            case 4:
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d.a(
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.d) target,
                        (MediaInput) first, (MediaOptions) second);
            case 5:
                return b.a.a((StreamOwner) target, (File) first,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c.d) second);
            case 6:
                return a$b.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h) target,
                        (Offset) first, (Offset) second);
            default:
                // Every kind not matched above lands here, so an unexpected kind value is treated
                // as this case rather than rejected.
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.h.a(
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k) target,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c) first,
                        (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2.c.a_3) second);
        }
    }
}
