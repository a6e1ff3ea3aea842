package com.ixvonix.lib;

/**
 * One reason the user may tick on the feedback screen: its text, and whether it is a problem that
 * support must look into by email.
 */
public final class FeedbackReason {
    public final int textRes;
    public final boolean needsEmail;

    public FeedbackReason(int textRes, boolean needsEmail) {
        this.textRes = textRes;
        this.needsEmail = needsEmail;
    }
}
