// Stand-in for the InMobi SDK's renamed start-up task (T0).
package com.inmobi.media;

import android.content.Context;


public class T0 {
    public Context context;

    /** Keeps the application context the SDK starts with. */
    public static void a(Context context, T0 task) {
        task.context = context.getApplicationContext();
    }
}
