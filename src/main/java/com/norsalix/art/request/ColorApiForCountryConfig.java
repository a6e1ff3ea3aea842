package com.norsalix.art.request;

/**
 * The CDN's per-country configuration. No call of the app goes through it yet.
 */
public interface ColorApiForCountryConfig {
}
