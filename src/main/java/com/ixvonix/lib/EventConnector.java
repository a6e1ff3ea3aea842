package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Logs an analytics event on behalf of an origin (such as "clx" for the crash reporter).
 */
public interface EventConnector {
    void logEvent(String origin, String name, Bundle params);
}
