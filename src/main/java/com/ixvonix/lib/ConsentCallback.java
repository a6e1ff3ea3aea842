package com.ixvonix.lib;

/** Receives the outcome of the consent step. */
public interface ConsentCallback {
    void invoke(ConsentResult result);
}
