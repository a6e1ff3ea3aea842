package com.ixvonix.lib;

/**
 * The kinds of error the Ignite event dispatcher reports.
 */
public enum IgniteErrorType {
}
