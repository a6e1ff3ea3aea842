package com.ixvonix.lib;

/** Holds the one LoggingSystem once it is made (ValueFactory kind 13 makes and stores it). */
public final class LoggingSystemProvider {
    public static LoggingSystem instance;

    private LoggingSystemProvider() {
    }
}
