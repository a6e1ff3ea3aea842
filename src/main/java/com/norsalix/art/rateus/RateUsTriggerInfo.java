package com.norsalix.art.rateus;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Which of the rate-us triggers have fired: enough finished paintings, likes, active days and
 * saves. Stored as JSON under "prefRateUsTrigger".
 */
@JsonObject
public final class RateUsTriggerInfo {
    public boolean finishTriggered;
    public boolean likeTriggered;
    public boolean activeDaysTriggered;
    public boolean saveTriggered;

    public RateUsTriggerInfo() {
    }

    /** Bits 1, 2, 4 and 8 of the mask set the finish, like, active-days and save triggers. */
    public RateUsTriggerInfo(int triggeredMask) {
        finishTriggered = (triggeredMask & 1) != 0;
        likeTriggered = (triggeredMask & 2) != 0;
        activeDaysTriggered = (triggeredMask & 4) != 0;
        saveTriggered = (triggeredMask & 8) != 0;
    }
}
