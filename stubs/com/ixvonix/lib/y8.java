// Stand-in for the builder of Firebase Remote Config's rollout assignment (renamed y8): rollout
// id (a), variant id (b), parameter key (c), parameter value (d), template version (e); f marks
// the fields set (bit 1: e).
package com.ixvonix.lib;

import java.util.Objects;

public final class y8 {
    public String a;
    public String b;
    public String c;
    public String d;
    public long e;
    public int f;

    /** Builds the assignment; every field must be set. */
    public Assignment a() {
        if (a == null || b == null || c == null || d == null || (f & 1) == 0) {
            throw new IllegalStateException("Missing required properties of the rollout assignment");
        }
        return new Assignment(a, b, c, d, e);
    }

    /** One rollout assignment; equal when all fields are. */
    public static final class Assignment {
        public final String rolloutId;
        public final String variantId;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        Assignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutId = rolloutId;
            this.variantId = variantId;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Assignment)) {
                return false;
            }
            Assignment other = (Assignment) o;
            return rolloutId.equals(other.rolloutId) && variantId.equals(other.variantId) && parameterKey.equals(other.parameterKey)
                    && parameterValue.equals(other.parameterValue) && templateVersion == other.templateVersion;
        }

        @Override
        public int hashCode() {
            return Objects.hash(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
        }
    }
}
