/*
 * Holds one rollout's id, parameter key and value, variant id and template version, and compares
 * records by value so sets of them treat equal records as one.
 */
package com.ixvonix.lib;

/** One rollout as Crashlytics keeps it for its reports. */
public final class RolloutRecord {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public RolloutRecord(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RolloutRecord)) {
            return false;
        }
        RolloutRecord other = (RolloutRecord) obj;
        // Equal only when all five fields match; a null string field in this record throws
        // NullPointerException here.
        return rolloutId.equals(other.rolloutId) && parameterKey.equals(other.parameterKey) && parameterValue.equals(other.parameterValue)
                && variantId.equals(other.variantId) && templateVersion == other.templateVersion;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so records that are equal also hash alike.
        return java.util.Objects.hash(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}
