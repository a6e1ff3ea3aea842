/*
 * Declares a map in which get returns a Collection per key, and put and remove take key-value
 * pairs.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.Map;

public interface MultiValueMap {
   Collection entries();

   Map asMap();

   Collection get(Object key);

   boolean put(Object key, Object value);

   boolean remove(Object key, Object value);

   int size();

   Collection values();
}
