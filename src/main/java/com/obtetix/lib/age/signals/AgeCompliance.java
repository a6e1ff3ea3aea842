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
    /** The check's last outcome (a minor or one of VariantHolder's), or null before any. */
    public com.ixvonix.lib.VariantBase decision;

    /**
     * Applies the check's outcome once the check has answered: the outcome becomes the app's
     * decision, which its screens read from the shared instance.
     */
    public static Object applyDecisionDeferred(AgeCompliance compliance, android.app.Activity activity,
            ComplianceCallback callback, com.ixvonix.lib.VariantBase outcome) {
        compliance.decision = outcome;
        return Unit.INSTANCE;
    }
}
