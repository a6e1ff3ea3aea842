package com.norsalix.art.activity;

/**
 * The developer options screen. Its switches (DeveloperSwitchListener) set these flags, which the
 * rest of the app reads.
 */
public class DeveloperActivity extends BaseActivity {
    /** Accept any certificate, so traffic can be inspected through a proxy. */
    public static boolean trustAllCerts;
    /** Debug mode: pages are tagged in task lists and a crash handler is installed. */
    public static boolean debugMode;
    /** The debug task switch (any switch id past 7). */
    public static boolean debugTaskEnabled;
    /** Read before the push token is fetched. */
    public static boolean flag;
    /** Paints every section as soon as a painting opens. */
    public static boolean autoComplete;
    /** Treats a cancelled sign-in as signed in. */
    public static boolean forceLogin;
    /** Logs every reported event verbosely. */
    public static boolean isEventLogEnabled;

    /** The push token, once fetched (DeferredActionRunnable kind 13). */
    public String pushToken;

    /** Keeps the fetched push token and logs it for the developer. */
    public void showPushToken(String token) {
        pushToken = token;
        android.util.Log.i("DeveloperActivity", "push token " + token);
    }
}
