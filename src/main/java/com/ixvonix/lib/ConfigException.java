package com.ixvonix.lib;

/** Fetching the reCAPTCHA configuration failed. */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
