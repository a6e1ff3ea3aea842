/*
 * Declares a single-method mapping from one value type to another.
 */
package com.ixvonix.lib;

public interface Extractor<T, E> {
    E extract(T t);
}
