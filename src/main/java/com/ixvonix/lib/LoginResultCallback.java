package com.ixvonix.lib;

/** Hears how a log-in ended. */
public interface LoginResultCallback {
    void onSuccess();

    void onFailure(Throwable th);
}
