/*
 * Turns incoming rollout assignments into RolloutRecord objects and replaces the experiment
 * store's rollout list with them. The new list is sent to the store's worker queue only when the
 * replacement reports a change. A debug line is logged afterwards whenever the
 * "FirebaseCrashlytics" tag allows that level.
 */
package com.ixvonix.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RolloutStateUpdater {
    public final ExperimentStore store;

    public RolloutStateUpdater(ExperimentStore experimentStore) {
        this.store = experimentStore;
    }

    public final void updateRollouts(RolloutsPayload rolloutsPayload) {
        ExperimentStore experimentStore = this.store;
        Iterable iterable = rolloutsPayload.rollouts;
        // The list is sized to the number of rollouts when the iterable is a collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            z8 rolloutAssignment = (z8) ((Fj0) it.next());
            String rolloutId = rolloutAssignment.rolloutId;
            String parameterKey = rolloutAssignment.parameterKey;
            String parameterValue = rolloutAssignment.parameterValue;
            String variantId = rolloutAssignment.variantId;
            long templateVersion = rolloutAssignment.templateVersion;
            // values are capped at 256 characters
            if (parameterValue.length() > 256) {
                parameterValue = parameterValue.substring(0, 256);
            }
            arrayList.add(new RolloutRecord(rolloutId, parameterKey, parameterValue, variantId, templateVersion));
        }
        // Replacing the list and reading back the records happen under one lock, so the submitted
        // records match the replacement that was just made.
        synchronized (experimentStore.rollouts) {
            // The DispatchRunnable with type 12 is queued only when replaceAll returns true.
            if (experimentStore.rollouts.replaceAll(arrayList)) {
                List records = experimentStore.rollouts.getRollouts();
                ((TaskQueue) experimentStore.worker.queue).submit(new DispatchRunnable(12, experimentStore, records));
            }
        }
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }
}
