/*
 * Holds an int version and a label; neither constructor sets the label.
 */
package com.ixvonix.lib;

public final class VersionedName {
    public int version;
    public String label;

    public VersionedName() {
    }

    public VersionedName(int version) {
        this.version = version;
    }
}
