package com.ixvonix.lib;

/** The error a consent form reported when it closed. */
public final class ConsentFormError {
    public final int errorCode;
    public final String message;

    public ConsentFormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
