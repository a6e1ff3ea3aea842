/*
 * Callbacks reporting the results of Ignite service connection and authentication, including
 * failures, plus a notice that ODT is unsupported.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.os.IBinder;

public interface r7 {
    void onIgniteServiceAuthenticated(String str);

    void onIgniteServiceAuthenticationFailed(String str);

    void onIgniteServiceConnected(ComponentName componentName, IBinder iBinder);

    void onIgniteServiceConnectionFailed(String str);

    void onOdtUnsupported();
}
