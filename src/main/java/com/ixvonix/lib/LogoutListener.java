package com.ixvonix.lib;

/** Told when a log-out has ended, whether or not it succeeded. */
public interface LogoutListener {
    void onFinished();
}
