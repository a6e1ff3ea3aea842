package com.ixvonix.lib;

/** Told about a waiter queue's changes. */
public interface QueueCallback {
}
