package com.ixvonix.lib;

import java.util.ArrayList;

/** A list the app keeps once (made by ValueFactory kind 20): items, in the order they were added. */
public final class ListState {
    public final ArrayList<Object> items = new ArrayList<>();
}
