// Stand-in for the BidMachine SDK's SessionManager: only the members the app's callbacks name; nothing is sent anywhere.
package io.bidmachine;

import android.content.Context;

public final class SessionManager {
    private static final SessionManager SHARED = new SessionManager();

    public Context context;

    /** Starts the shared session for the context; the stand-in only keeps the context. */
    public static void b(Context context) {
        c(SHARED, context);
    }

    /** Keeps the application context of the session. */
    public static void c(SessionManager manager, Context context) {
        manager.context = context.getApplicationContext();
    }
}
