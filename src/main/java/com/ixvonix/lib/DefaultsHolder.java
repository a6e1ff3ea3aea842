/*
 * Keeps one static LazyValue2 built by NetworkState.createLazy from ScopeInitializers.SHARED.
 */
package com.ixvonix.lib;

public abstract class DefaultsHolder {
  public static final LazyValue2 sharedScope = NetworkState.createLazy(ScopeInitializers.SHARED);
}
