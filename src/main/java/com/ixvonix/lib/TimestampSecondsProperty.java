/*
 * Exposes a Firebase Timestamp's seconds as a named property object: the shared SECONDS instance,
 * named "seconds" with getter signature "getSeconds()J", reads the receiver's field b and boxes it
 * as a Long.
 */
package com.ixvonix.lib;

import com.google.firebase.Timestamp;

public final class TimestampSecondsProperty extends Cc0 {
    public static final TimestampSecondsProperty SECONDS;

    public TimestampSecondsProperty(String name, int flags, String signature, Class owner) {
        super(name, flags, signature, owner);
    }

    @Override
    public final Object get(Object receiver) {
        return Long.valueOf(((Timestamp) receiver).b);
    }

    static {
        TimestampSecondsProperty property;
        property = new TimestampSecondsProperty("seconds", 0, "getSeconds()J", Timestamp.class);
        SECONDS = property;
    }
}
