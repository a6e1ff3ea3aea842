package com.ixvonix.lib;

import java.lang.ref.Reference;

/**
 * A reference to the context the app works in, when one is set; callers fall back to the
 * application otherwise.
 */
public final class ContextHolder {
    public static Reference contextRef;
    /** The context (or the object holding it) that an image cache is made for. */
    public Object owner;

    private ContextHolder() {
    }

    /** The held context, else the application's; throws when there is neither. */
    public static android.content.Context requireContext() {
        android.content.Context context = contextRef == null ? null : (android.content.Context) contextRef.get();
        if (context == null) {
            context = AppContextProvider.getContext();
        }
        if (context == null) {
            throw new IllegalStateException("No context yet");
        }
        return context;
    }
}
