/*
 * Keeps two sets of event names taken from app settings fetched through the Facebook SDK, and
 * starts or stops tracking the current activity based on them. fetchSettings looks up the settings
 * for the app id and parses the event JSON into the shared sets. It then loads a file from the
 * store directory and passes the current activity to processActivity. Each method returns early
 * when CrashGuard reports it disabled, and sends non-Exception throwables to CrashGuard.handle.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.facebook.FacebookSdk;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PredictionEventRegistry {
    public static final PredictionEventRegistry INSTANCE = new PredictionEventRegistry();

    public static final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Insertion-ordered sets, so a name that repeats in the JSON is stored once; parseEvents only
     * adds to them.
     */
    public static final LinkedHashSet productionEvents = new LinkedHashSet();

    public static final LinkedHashSet predictionEvents = new LinkedHashSet();

    /**
     * Hands the work to the Facebook SDK executor so the caller returns at once; the method is
     * synchronized on the class.
     */
    public static final synchronized void scheduleCheck() {
        if (CrashGuard.isDisabled(PredictionEventRegistry.class)) {
            return;
        }
        try {
            FacebookSdk.getExecutor().execute(new com.facebook.appevents.c(26));
        } catch (Throwable e) {
            CrashGuard.handle(PredictionEventRegistry.class, e);
        }
    }

    public final void fetchSettings() {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            com.facebook.internal.z settingsManager = com.facebook.internal.z.a;
            com.facebook.internal.w settings = com.facebook.internal.z.h(FacebookSdk.getApplicationId(), false);
            // Each lookup that comes back null ends the fetch without error: no settings, no event
            // JSON, no directory or no live activity.
            if (settings == null) {
                return;
            }
            String str = settings.k;
            if (str == null) {
                return;
            }
            parseEvents(str);
            // With both sets empty there is nothing to track, so the file load and the activity
            // processing are skipped.
            if (productionEvents.isEmpty() && predictionEvents.isEmpty()) {
                return;
            }
            File directory = FileStore.getDirectory();
            if (directory == null) {
                return;
            }
            AnalyticsLogger.loadFile(directory);
            Activity activity = null;
            Reference reference = ActivityTracker.currentActivity;
            if (reference != null) {
                activity = (Activity) reference.get();
            }
            // The reference may already be cleared, and then no activity is processed.
            if (activity == null) {
                return;
            }
            processActivity(activity);
        } catch (Exception unused) {
        } catch (Throwable e) {
            // Ordinary exceptions are swallowed by the empty clause above; only other throwables,
            // such as errors, reach CrashGuard.
            CrashGuard.handle(this, e);
        }
    }

    public final void parseEvents(String str) {
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        try {
            // Input such as {"production_events":["a","b"],"eligible_for_prediction_events":["c"]}
            // adds a and b to productionEvents and c to predictionEvents. A missing key leaves its
            // set untouched.
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("production_events")) {
                JSONArray jSONArray = jSONObject.getJSONArray("production_events");
                int length = jSONArray.length();
                // Walks the indices 0 to length minus 1; an empty array adds nothing.
                if (length > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        String string = jSONArray.getString(index);
                        LinkedHashSet linkedHashSet = productionEvents;
                        NullChecks.checkExpressionValue(string, "jsonArray.getString(i)");
                        linkedHashSet.add(string);
                        if (next >= length) {
                            break;
                        } else {
                            index = next;
                        }
                    }
                }
            }
            if (jSONObject.has("eligible_for_prediction_events")) {
                JSONArray jSONArray2 = jSONObject.getJSONArray("eligible_for_prediction_events");
                int length2 = jSONArray2.length();
                if (length2 > 0) {
                    int index2 = 0;
                    while (true) {
                        int next2 = index2 + 1;
                        String string2 = jSONArray2.getString(index2);
                        LinkedHashSet linkedHashSet2 = predictionEvents;
                        NullChecks.checkExpressionValue(string2, "jsonArray.getString(i)");
                        linkedHashSet2.add(string2);
                        if (next2 >= length2) {
                            break;
                        } else {
                            index2 = next2;
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable e) {
            // A JSONException from malformed input is swallowed by the previous clause, and names
            // added before the failure are kept.
            CrashGuard.handle(this, e);
        }
    }

    public static final void processActivity(Activity activity) {
        if (CrashGuard.isDisabled(PredictionEventRegistry.class)) {
            return;
        }
        try {
            NullChecks.checkParameter(activity, "activity");
            try {
                // Tracking starts only when the started flag is set, the logger is enabled and at
                // least one set is non-empty. Every other case stops tracking for the activity.
                if (started.get()) {
                    // A disabled or failing logger counts as not enabled.
                    boolean loggerDisabled = CrashGuard.isDisabled(AnalyticsLogger.class);
                    boolean enabled = false;
                    if (!loggerDisabled) {
                        try {
                            enabled = AnalyticsLogger.enabled;
                        } catch (Throwable e) {
                            CrashGuard.handle(AnalyticsLogger.class, e);
                        }
                    }
                    if (enabled && (!productionEvents.isEmpty() || !predictionEvents.isEmpty())) {
                        HashMap observers = ActivityObservers.registry;
                        CoroutineUtils.startTracking(activity);
                        return;
                    }
                }
                HashMap observers = ActivityObservers.registry;
                CoroutineUtils.stopTracking(activity);
            } catch (Exception unused) {
            }
        } catch (Throwable e) {
            CrashGuard.handle(PredictionEventRegistry.class, e);
        }
    }
}
