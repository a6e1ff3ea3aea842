/*
 * Value object pairing session data with application info for an event whose type is always
 * SESSION_START. Equality, hash and text form all use both fields plus that fixed type.
 */
package com.ixvonix.lib;

public final class SessionEvent {
    public final ApplicationInfo2 applicationInfo;
    public final SessionData sessionData;

    public SessionEvent(SessionData sessionData, ApplicationInfo2 applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Neither field is null-checked, so equals and hashCode throw NullPointerException if
        // either field is null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) obj;
        sessionEvent.getClass();
        return this.sessionData.equals(sessionEvent.sessionData) && this.applicationInfo.equals(sessionEvent.applicationInfo);
    }

    @Override
    public final int hashCode() {
        // The hash is computed as (SESSION_START.hashCode() * 31 + sessionData.hashCode()) * 31 +
        // applicationInfo.hashCode().
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (EventType.SESSION_START.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ")";
    }
}
