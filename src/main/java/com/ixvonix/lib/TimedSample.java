/*
 * A SampleBase that adds one mutable long field, startTime.
 */
package com.ixvonix.lib;

public final class TimedSample extends SampleBase {
    public long startTime;
}
