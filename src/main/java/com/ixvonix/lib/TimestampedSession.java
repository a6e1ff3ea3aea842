/*
 * Pairs a session string with a date through the DatedEntry constructor.
 */
package com.ixvonix.lib;

import java.util.Date;

public final class TimestampedSession extends DatedEntry {
    public TimestampedSession(String str, Date date) {
        super(str, date);
    }
}
