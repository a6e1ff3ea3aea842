package com.norsalix.art.model;

/**
 * Whether a painting's files are on the device. Stored by name in resource_status.status.
 */
public enum ResourceStatus {
    None,
    Downloaded,
    Ready
}
