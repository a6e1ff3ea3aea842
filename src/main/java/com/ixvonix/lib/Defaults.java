/*
 * Exposes three shared singletons as static entry points: two holder instances as fields, and
 * DispatcherHolder.INSTANCE through defaultSpec().
 */
package com.ixvonix.lib;

public abstract class Defaults {
    public static final CoroutineContextHolder primaryDefault = CoroutineContextHolder.INSTANCE;
    public static final SecondaryHolder secondaryDefault = SecondaryHolder.INSTANCE;

    public static final DispatcherHolder defaultSpec() {
        return DispatcherHolder.INSTANCE;
    }
}
