package com.ixvonix.lib;

/** The outcome of an ad space's load. */
public enum AdStatus {
    Loaded,
    Failed
}
