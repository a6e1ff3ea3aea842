package com.ixvonix.lib;

/** How urgently an event backend's events are sent. */
public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
