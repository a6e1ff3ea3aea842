// Stand-in for Firebase Authentication's reCAPTCHA config (internal zzahk): which providers must
// pass reCAPTCHA. None here, as sign-in is refused.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzahk {
    /** Whether reCAPTCHA is enforced for the provider; never here. */
    public boolean zzc(String provider) {
        return false;
    }
}
