// Stand-in for the Facebook SDK's internal broadcast receiver "e" (a kind-switch receiver); kind 4
// is the app's connectivity fallback: each CONNECTIVITY_CHANGE tells the monitor's listeners.
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvonix.lib.ConnectivityMonitor;

public class e extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public e(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 4) {
            ConnectivityMonitor.notifyListeners((ConnectivityMonitor) target);
        }
    }
}
