package com.ixvonix.lib;

/** Owns a queue of waiters. */
public final class WaiterQueueOwner {
}
