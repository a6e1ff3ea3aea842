// Stand-in for Firebase Auth's sign-in flow helper (zzaem): with no browser to open, the flow
// ends; sign-in refuses.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;

public final class zzaem {
    private zzaem() {
    }

    /** Ends the activity's sign-in flow for packageName without signing in. */
    public static void zzb(Activity activity, String packageName) {
        activity.finish();
    }
}
