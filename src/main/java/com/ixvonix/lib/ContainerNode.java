/*
 * A box node in a tree that keeps child leaves and child containers in separate lists, along with
 * a duration. Lookups by type code scan linearly and return the first match or null.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode extends BoxNode {
    public final ArrayList containers;
    public final long durationMs;
    public final ArrayList leaves;

    /**
     * The type code goes to the base node, and both child lists start empty for callers to fill.
     */
    public ContainerNode(int i, long j) {
        super(i);
        this.durationMs = j;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Scans in insertion order and returns the first container with this type, so later duplicates
     * are never returned; returns null when none match.
     */
    public final ContainerNode findContainer(int i) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            ContainerNode containerNode = (ContainerNode) arrayList.get(i2);
            i2++;
            if (containerNode.type == i) {
                return containerNode;
            }
        }
        return null;
    }

    /**
     * The same first-match search, run over the leaves.
     */
    public final ByteDataHolder findLeaf(int i) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            ByteDataHolder byteDataHolder = (ByteDataHolder) arrayList.get(i2);
            i2++;
            if (byteDataHolder.type == i) {
                return byteDataHolder;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Prints the type name and then both child lists, recursing through each nested
        // container's toString.
        return BoxNode.typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
