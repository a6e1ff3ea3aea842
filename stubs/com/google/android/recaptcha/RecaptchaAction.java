// Stand-in for the reCAPTCHA SDK's RecaptchaAction: the name of the action being verified.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
