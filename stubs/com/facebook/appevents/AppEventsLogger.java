// Stand-in for the Facebook SDK's AppEventsLogger: logged events are kept in memory, in order,
// instead of being sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    /** Every event logged in this process, as [name, params] pairs. */
    public static final List<Object[]> LOGGED = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        synchronized (LOGGED) {
            LOGGED.add(new Object[]{eventName, parameters});
        }
    }
}
