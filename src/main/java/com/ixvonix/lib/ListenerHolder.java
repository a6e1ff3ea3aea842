/*
 * Plain state: an active flag, a listener set and a key-to-value map, with no behaviour.
 */
package com.ixvonix.lib;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ListenerHolder {
    public boolean active = false;
    public final ArraySet listeners = new ArraySet((int)0);
    public final HashMap valuesByKey = new HashMap();
}
