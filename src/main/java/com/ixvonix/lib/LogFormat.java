package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

/**
 * Event reports with one string parameter.
 */
public final class LogFormat {

    /** Reports the event with the single parameter key = value. */
    public static void track(String key, String value, String name) {
        Bundle params = new Bundle();
        params.putString(key, value);
        EventTracker.logEvent(params, name);
    }

    /** Reports the event with the single parameter key = value, as track does. */
    public static void logEvent(String key, String value, String name) {
        track(key, value, name);
    }

    /** Reports the event with the single parameter key = value, as track does. */
    public static void log(String key, String value, String name) {
        track(key, value, name);
    }

    /** The text prefix, value, middle and suffix, in that order. */
    public static String format(int value, String prefix, String middle, String suffix) {
        return prefix + value + middle + suffix;
    }

    /** The view under root whose resource of the given type is named name, or null if none. */
    public static View findViewByName(Context context, Resources resources, String name, String type, View root) {
        int id = resources.getIdentifier(name, type, context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** prefix followed by value. */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** Joins the parts of a log message; name is the message's name, as StringUtils.concat takes it. */
    public static String format(String first, String second, String third, String name) {
        return StringUtils.concat(first, second, third, name);
    }
}
