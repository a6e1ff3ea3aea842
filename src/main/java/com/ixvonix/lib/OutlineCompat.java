/*
 * Sets an outline's shape from a path through a static helper that DoNotInline keeps as its own
 * method.
 */
package com.ixvonix.lib;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineCompat {
    @DoNotInline
    public static void setPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setPath(path);
    }
}
