package com.ixvonix.lib;

/** A handler registered as the primary one. */
public class PrimaryHandler {
}
