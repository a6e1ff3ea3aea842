/*
 * Binds a popup host to the shared lifecycleHelper: it hooks the host's owning activity or
 * fragment so lifecycle events reach the helper, then adds one PopupEntry per given view to the
 * helper's entries list.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.Reference;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleBinder {
    public static final MultiPurposeHolder lifecycleHelper = new MultiPurposeHolder(21);

    public static void bindLifecycle(PopupHost popupHost, ArrayList arrayList) {
        MultiPurposeHolder helper = LifecycleBinder.lifecycleHelper;
        helper.getClass();
        // Kind 0 means the reference holds a FragmentActivity; every other kind means a Fragment,
        // and a wrong pairing throws ClassCastException.
        switch (popupHost.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(helper, "popViewController");
                int sdkInt = Build.VERSION.SDK_INT;
                Reference ownerRef = popupHost.ownerRef;
                // From API 29 the callbacks are registered on the activity itself; earlier
                // releases use an observer on its androidx Lifecycle instead.
                if (sdkInt >= 29) {
                    Activity activity = (FragmentActivity) ownerRef.get();
                    // The reference may already be cleared; then nothing is registered.
                    if (activity != null) {
                        activity.registerActivityLifecycleCallbacks(new PopupActivityCallbacks(helper, popupHost));
                    }
                    break;
                }
                ComponentActivity componentActivity = (FragmentActivity) ownerRef.get();
                if (componentActivity != null) {
                    Lifecycle lifecycle = componentActivity.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(new PopupLifecycleObserver(helper, popupHost));
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(helper, "popViewController");
                Fragment fragment = (Fragment) popupHost.ownerRef.get();
                if (fragment != null) {
                    Lifecycle lifecycle = fragment.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(new PopupLifecycleObserver(helper, popupHost));
                    }
                }
                break;
            }
        }
        // Entries are added even when no lifecycle hook was registered, for example when the owner
        // is already gone.
        for (PopupView popupView : (ArrayList<PopupView>) arrayList) {
            ((ArrayList) helper.entries).add(new PopupEntry(popupHost, popupView));
        }
    }
}
