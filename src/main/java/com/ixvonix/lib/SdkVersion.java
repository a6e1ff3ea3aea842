/*
 * Fixed version value. toString gives the dotted string, while equality, hashing and ordering all
 * use only the integer versionCode. The constructor always sets the same code, so every instance
 * compares equal to every other.
 */
package com.ixvonix.lib;

public final class SdkVersion implements Comparable {

    public static final SdkVersion CURRENT = new SdkVersion();

    public final int versionCode;

    public SdkVersion() {
        this.versionCode = 131349;
    }

    @Override
    public String toString() {
        return "2.1.21";
    }

    @Override
    public int hashCode() {
        return this.versionCode;
    }

    @Override
    public int compareTo(Object obj) {
        // A non-SdkVersion argument throws a ClassCastException here.
        SdkVersion other = (SdkVersion) obj;
        BO.l(other, "other");
        // Returns the difference of the codes, so two instances give 0.
        return this.versionCode - other.versionCode;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        // Anything that is not an SdkVersion, including null, becomes null here and yields false.
        SdkVersion other = (SdkVersion) (obj instanceof SdkVersion ? obj : null);
        if (other == null) {
            return false;
        }
        if (this.versionCode != other.versionCode) {
            result = false;
        }
        return result;
    }
}
