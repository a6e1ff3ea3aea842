package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.PaintingApplication;

/**
 * The application's context, or null before the application is created.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Context getContext() {
        Context application = PaintingApplication.instance;
        return application == null ? null : application.getApplicationContext();
    }

    /** The context to work in now: the application's (null before it is created). */
    public static Context currentContext() {
        return getContext();
    }
}
