package com.ixvonix.lib;

/** The shared (companion) part of an activity class; the code reads it and calls nothing on it. */
public final class ActivityCompanion {
}
