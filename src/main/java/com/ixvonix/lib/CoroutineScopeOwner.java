/*
 * Declares one accessor through which an implementer supplies its CoroutineContext.
 */
package com.ixvonix.lib;

public interface CoroutineScopeOwner {
    CoroutineContext getCoroutineContext();
}
