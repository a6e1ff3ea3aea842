package com.ixvonix.lib;

/** Provides a value on demand (a component's provider). */
public interface SearchResult2 {
    Object get();
}
