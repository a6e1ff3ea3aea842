package com.ixvonix.lib;

/**
 * An analytics event receiver; the same role as AnalyticsConnector, under which the analytics
 * listener hands events on.
 */
public interface AnalyticsEventListener extends AnalyticsConnector {
}
