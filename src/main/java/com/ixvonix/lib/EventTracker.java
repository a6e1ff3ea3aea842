package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Reports the app's analytics events, and builds the intents that open a painting.
 */
public final class EventTracker {

    /** Reports the event with its parameters. */
    public static void logEvent(Bundle params, String name) {
        FirebaseAnalytics.getInstance(PaintingApplication.instance).logEvent(name, params);
    }

    /** Counts a click on the item of the id for the event report. */
    public static void recordEventClick(String id) {
        LogPool.recordEventClick(id);
    }

    /** Reports the event without parameters. */
    public static void logSimpleEvent(String name) {
        logEvent(new Bundle(), name);
    }

    /** Reports the event without parameters, as {@link #logSimpleEvent(String)}. */
    public static void logEvent(String name) {
        logSimpleEvent(name);
    }

    /** Opens the painting of the brief, telling the screen where it was opened from. */
    public static Intent createTaskIntent(Context context, PaintingTaskBrief taskBrief, String from) {
        ExecuteStateRepository.addTaskBrief(taskBrief);
        Intent intent = new Intent(context, PaintingTaskActivity.class);
        intent.putExtra("extra_id", taskBrief.id);
        intent.putExtra("from", from);
        return intent;
    }

    /** Opens the painting of the brief, as {@link #createTaskIntent(Context, PaintingTaskBrief, String)}. */
    public static Intent newPaintingIntent(Context context, PaintingTaskBrief taskBrief, String from) {
        return createTaskIntent(context, taskBrief, from);
    }

    /**
     * Opens the painting of the brief from a theme or module page, with the page's keys. Each set
     * bit of mask, from 16 up, leaves one of themeName, themeBrief, themePreview, moduleKey,
     * subjectKey and the real origin at its default "". The extra "extra_theme_preivew" is spelled
     * as the reading side spells it.
     */
    public static Intent createTaskIntent(Context context, PaintingTaskBrief taskBrief, String from, String themeKey,
            String themeName, String themeBrief, String themePreview, String moduleKey, String subjectKey, int mask) {
        Intent intent = createTaskIntent(context, taskBrief, from);
        intent.putExtra("extra_theme_key", themeKey);
        intent.putExtra("extra_module_key", (mask & 128) != 0 ? "" : moduleKey);
        intent.putExtra("extra_theme_name", (mask & 16) != 0 ? "" : themeName);
        intent.putExtra("extra_theme_brief", (mask & 32) != 0 ? "" : themeBrief);
        intent.putExtra("extra_theme_preivew", (mask & 64) != 0 ? "" : themePreview);
        intent.putExtra("extra_subject_key", (mask & 256) != 0 ? "" : subjectKey);
        intent.putExtra("real_from", "");
        return intent;
    }

    /** Reports that a full-screen ad showed at the placement. */
    public void logAdShow(String placement) {
        Bundle params = new Bundle();
        params.putString("placement", placement);
        logEvent(params, "ad_show");
    }

    /** Reports that a full-screen ad of the kind showed for the ad context, with the time since it was asked for. */
    public static void logAdShow(AdContext context, long requestTime, String adKind) {
        Bundle params = new Bundle();
        params.putString("placement", adInfoOf(context));
        params.putString("type", adKind);
        params.putLong("duration", System.currentTimeMillis() - requestTime);
        logEvent(params, "ad_show");
    }

    /** The placement an ad context reports. */
    public static String adInfoOf(AdContext context) {
        return context.placement;
    }

    /** Reports an ad event of the code, with the placement's category and target and any extras. */
    public static void reportAdEvent(String code, boolean once, String category, String target, Bundle extras) {
        Bundle params = extras != null ? new Bundle(extras) : new Bundle();
        if (category != null) {
            params.putString("category", category);
        }
        if (target != null) {
            params.putString("target", target);
        }
        logEvent(params, code);
    }

    /**
     * {@link #reportAdEvent(String, boolean, String, String, Bundle)} with defaults: each set bit of
     * mask (2 once, 4 category, 8 target, 16 extras) leaves that argument at false or null.
     */
    public static void reportAdEvent$default(EventTracker tracker, String code, boolean once, String category,
            String target, Bundle extras, int mask) {
        reportAdEvent(code, (mask & 2) == 0 && once, (mask & 4) != 0 ? null : category,
                (mask & 8) != 0 ? null : target, (mask & 16) != 0 ? null : extras);
    }

    /** Reports that the unlock-picture ad of the kind showed, with the time since its start. */
    public static void logUnlockPicDisplayed(long startTime, String adKind) {
        Bundle params = new Bundle();
        params.putString("type", adKind);
        params.putLong("duration", System.currentTimeMillis() - startTime);
        logEvent(params, "UnlockPic_onAdDisplayed");
    }

    /** Reports an ad event by its code, with whether an ad was shown. */
    public static void reportAdEvent(String code, boolean shown) {
        Bundle params = new Bundle();
        params.putBoolean("shown", shown);
        logEvent(params, code);
    }

    /** Reports a card's event: the event name with the card's id as cardName. */
    public static void logCardEvent(String name, String cardId) {
        Bundle params = new Bundle();
        params.putString("cardName", cardId);
        logEvent(params, name);
    }

    /** Reports that an interstitial was displayed at the given place. */
    public static void logInterstitialDisplayed(String place) {
        Bundle params = new Bundle();
        params.putString("place", place);
        logEvent(params, "Interstitial_onAdDisplayed");
    }

    /** Reports a click: the event name with one parameter (key, value). */
    public static void logButtonEvent(String key, String value, String name) {
        Bundle params = new Bundle();
        params.putString(key, value);
        logEvent(params, name);
    }

    /** Reports that a task was opened, with its id. */
    public static void logTaskOpened(String taskId) {
        logButtonEvent("task_id", taskId, "Task_Open");
    }

    /** The gallery's banner view model that a new start asks to load again. */
    public static BannerViewModel bannerRefresher;

    /**
     * LogPool.reportAdEvent as called with default arguments: bits 2, 4, 8 and 16 of mask leave
     * isVideoAd, type, placement and param at their defaults (true, "", "", null).
     */
    public static void logAdEvent(EventTracker tracker, AdEventCode code, boolean isVideoAd, String type, String placement, Bundle param, int mask) {
        LogPool.Companion.reportAdEvent(code, (mask & 2) != 0 || isVideoAd, (mask & 4) != 0 ? "" : type,
                (mask & 8) != 0 ? "" : placement, (mask & 16) != 0 ? null : param);
    }

    /** The same report as logAdEvent (the code's report through LogPool, defaults by mask). */
    public static void reportAdEvent$default(EventTracker tracker, AdEventCode code, boolean isVideoAd, String type,
            String placement, Bundle param, int mask) {
        logAdEvent(tracker, code, isVideoAd, type, placement, param, mask);
    }

    /** LogPool.reportAdEvent with every argument given. */
    public static void reportAdEvent(AdEventCode code, boolean isVideoAd, String type, String placement, Bundle param) {
        LogPool.Companion.reportAdEvent(code, isVideoAd, type, placement, param);
    }

    /** The same report as logAdEvent. */
    public static void trackAdEvent(EventTracker tracker, AdEventCode code, boolean isVideoAd, String type, String placement, Bundle param, int mask) {
        logAdEvent(tracker, code, isVideoAd, type, placement, param, mask);
    }

    private static final androidx.lifecycle.MutableLiveData<Object> sharedLiveData = new androidx.lifecycle.MutableLiveData<>();

    /** The one live data that the tracker's observers share. */
    public static androidx.lifecycle.MutableLiveData<Object> getSharedLiveData() {
        return sharedLiveData;
    }
}
