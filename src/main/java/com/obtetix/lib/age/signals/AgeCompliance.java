package com.obtetix.lib.age.signals;

import kotlin.Unit;

/**
 * Applies the Play age-signals check to the app: one shared instance, whose callbacks hear the
 * check's outcome.
 */
public final class AgeCompliance {
    private static final AgeCompliance INSTANCE = new AgeCompliance();

    private AgeCompliance() {
    }

    /** The shared instance. */
    public static AgeCompliance getInstance() {
        return INSTANCE;
    }

    /** A failed check is passed on to the callback. */
    public static Unit reportCheckFailure(ComplianceCallback callback, Exception e) {
        callback.onCheckFailed(e);
        return Unit.INSTANCE;
    }
}
