package com.ixvonix.lib;

/** The instance id's answer: its current token. */
public final class InstanceIdResult {
    public final String token;

    public InstanceIdResult(String token) {
        this.token = token;
    }
}
