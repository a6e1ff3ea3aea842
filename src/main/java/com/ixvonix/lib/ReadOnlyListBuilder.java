package com.ixvonix.lib;

import java.util.ArrayList;

/** Collects items, then builds a ReadOnlyList of them. */
public final class ReadOnlyListBuilder<E> {
    public final ArrayList<E> items = new ArrayList<>();

    public ReadOnlyList<E> build() {
        return new ReadOnlyList<>(items);
    }
}
