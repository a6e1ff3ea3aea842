// Stand-in for Firebase Authentication's reCAPTCHA holder of one FirebaseAuth (read as
// FirebaseAuth.j): the reCAPTCHA config fetched for the project, and the verifier that turns an
// action into a token. This stand-in never has a config, and verifying gives no token.
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

public final class RecaptchaConfigHolder {
    /** Guards config. */
    public final Object lock = new Object();

    /** The project's reCAPTCHA config (a zzahk), or null before one is fetched. */
    public Object config;

    /**
     * Verifies the action for the email, refreshing the token when asked; the task's result is
     * the token. Here the task fails.
     */
    public Task verify(String email, boolean forceRefresh, RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA unavailable"));
    }
}
