/*
 * Groups five sparse arrays with a key range fixed at construction, plus two helper references
 * that stay null until assigned.
 */
package com.ixvonix.lib;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public final int maxKey;
    public final int minKey;
    public final SparseArray byId = new SparseArray();
    public final SparseArray byName = new SparseArray();
    public final SparseArray byTag = new SparseArray();
    public final SparseArray byIndex = new SparseArray();
    public final SparseArray byType = new SparseArray();
    public SparseHelper config = null;
    public SampleTable helper = null;

    public SparseArrayHolder(int i, int i2) {
        this.minKey = i;
        this.maxKey = i2;
    }
}
