// Stand-in for the Firebase Authentication SDK's FirebaseAuth: sign-in is refused here, so there
// is never a signed-in user.
package com.google.firebase.auth;

import com.google.firebase.auth.internal.RecaptchaConfigHolder;

public final class FirebaseAuth {
    /** The reCAPTCHA holder, read under this instance's monitor; none until reCAPTCHA is set up. */
    public RecaptchaConfigHolder j;

    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The signed-in user; none, as this stand-in refuses every sign-in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }
}
