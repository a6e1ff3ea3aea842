package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads each font of the app's assets once. A font the assets lack falls back to the bold default.
 */
public final class TypefaceCache {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface getTypeface(Context context, String fontName) {
        Typeface typeface = cache.get(fontName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT_BOLD;
            }
            cache.put(fontName, typeface);
        }
        return typeface;
    }
}
