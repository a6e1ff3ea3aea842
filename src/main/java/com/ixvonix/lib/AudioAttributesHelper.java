/*
 * Sets usage on an AudioAttributes builder through AudioBuilderCalls, and @DoNotInline keeps the
 * call out of its callers.
 */
package com.ixvonix.lib;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

public abstract class AudioAttributesHelper {
    @DoNotInline
    public static void setUsage(AudioAttributes.Builder builder, int usage) {
        AudioBuilderCalls.setUsage(builder, usage);
    }
}
