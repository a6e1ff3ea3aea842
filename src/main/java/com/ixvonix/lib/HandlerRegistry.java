/*
 * Keeps one mutable HashMap of handler objects keyed by id.
 */
package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/** Handlers by id. */
public final class HandlerRegistry {
    public final Map<String, Object> handlers = new HashMap<>();
}
