package com.ixvonix.lib;

/**
 * Takes the logger that turns analytics events into crash-report breadcrumbs.
 */
public interface BreadcrumbRegistry {
    void setAnalyticsReceiver(BreadcrumbLogger receiver);
}
