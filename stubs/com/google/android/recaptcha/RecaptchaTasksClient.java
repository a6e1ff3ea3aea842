// Stand-in for the reCAPTCHA SDK's RecaptchaTasksClient: executing an action gives no token, so
// the task fails and callers fall back as they do when reCAPTCHA is unavailable.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaTasksClient {
    /** Runs the action; here the task fails. */
    public Task executeTask(RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA unavailable"));
    }
}
