/*
 * One-method listener that receives an EventPayload for each event it is notified of.
 */
package com.ixvonix.lib;

public interface EventCallback {
    void onEvent(EventPayload eventPayload);
}
