package com.norsalix.art;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ixvonix.lib.RemoteConfigManager;

/**
 * The app's Application: holds the process-wide context and the facts about this install that
 * screens and helpers read statically.
 */
public class PaintingApplication extends Application {

    /** The running application, set in onCreate. */
    public static Context instance;
    public static Context appContext;
    /** True for a debuggable build; developer pages and debug logging key off it. */
    public static boolean isDebugBuild;
    /** Whether the picture-finished screen shows its list of recommended pictures. */
    public static boolean SHOW_RECOMMEND_LIST = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        isDebugBuild = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** When the app was first installed, in milliseconds; the current time when unknown. */
    public static long getInstallTime() {
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return System.currentTimeMillis();
        }
    }

    /** 0 for a user with no subscription; billing never reports one here, so always 0. */
    public static int getSubscriptionLevel() {
        return 0;
    }

    /** Sets up the ad spaces: each takes its order of ads and its frequency from the remote settings. */
    public void initAds() {
        RemoteConfigManager.getInstance().applyAdSettings();
    }

    /** The gallery's shop button stays hidden when set. */
    public static boolean isStoreHidden;
    /** The picture-finished screen takes its simple header layout when set. */
    public static boolean isSimpleLayout;

    /**
     * How many pictures this user has finished; a user with some gets the remote settings' task
     * list for active users first.
     */
    public static int pinCount() {
        if (instance == null) return 0;
        return com.ixvonix.lib.PrefsHelper.getStringSet(instance, "prefTaskFinishIdSet").size();
    }

    /** The state the app keeps for the process (its vuid among it), as events read it. */
    public static final com.ixvonix.lib.AppState appState = com.ixvonix.lib.AppState.INSTANCE;

    /** Set once the application has finished starting up. */
    public static boolean isReady;

    /** The analytics the app's events go to. */
    public com.google.firebase.analytics.FirebaseAnalytics getAnalytics() {
        return com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
    }

    /** The process's clock: its launch time and the app's active days. */
    public static final com.ixvonix.lib.TimeUtils processInfo = new com.ixvonix.lib.TimeUtils();
}
