package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the country config; events raised before it arrives wait in pendingEvents.
 */
public final class CountryConfigFetcher {
    public static final List pendingEvents = new ArrayList();

    private CountryConfigFetcher() {
    }
}
