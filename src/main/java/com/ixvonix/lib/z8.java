/*
 * Holds one rollout assignment as five final values with value semantics. equals compares all five
 * fields, hashCode mixes them with the multiplier 1000003, and toString prints them in labelled
 * form.
 */
package com.ixvonix.lib;

public final class z8 extends Fj0 {

    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public z8(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Fj0) {
            Fj0 assignment = (Fj0) obj;
            // All fields must be non-null, because each one is dereferenced here and in hashCode.
            if (this.rolloutId.equals(((z8) assignment).rolloutId)) {
                z8 other = (z8) assignment;
                return this.variantId.equals(other.variantId) && this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each string hash is XORed into the running value and multiplied by 1000003 in field
        // order, so swapped field values usually change the hash. The long version is folded by
        // XORing its high and low halves. For example, (1L<<32)|5 folds to 1 ^ 5 = 4.
        int hash = ((((this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode()) * 1000003 ^ this.parameterKey.hashCode()) * 1000003 ^ this.parameterValue.hashCode()) * 1000003;
        long version = this.templateVersion;
        return hash ^ (int) (version >>> 32 ^ version);
    }

    @Override
    public final String toString() {
        // StringBuilderHelper receives the builder, the version and the closing brace to finish
        // the text.
        return StringBuilderHelper.appendAndClose(new StringBuilder("RolloutAssignment{rolloutId=").append(this.rolloutId).append(", variantId=").append(this.variantId)
                .append(", parameterKey=").append(this.parameterKey).append(", parameterValue=").append(this.parameterValue).append(", templateVersion="),
                this.templateVersion, "}");
    }
}
