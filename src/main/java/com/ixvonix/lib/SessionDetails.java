/*
 * Holds a session id as a value object. Equality compares ids, the hash is the id's hash, and the
 * text form starts with SessionDetails(sessionId=.
 */
package com.ixvonix.lib;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-instance comparison returns early; any object that is not a SessionDetails is never
        // equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.sessionId, ((SessionDetails) obj).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return LogFormat.appendAndClose(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
