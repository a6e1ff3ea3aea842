/*
 * Wraps a given CoroutineContext as a CoroutineScope and returns it unchanged from
 * getCoroutineContext, so coroutines launched in the scope inherit that context.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScope2 implements CoroutineScope {
   public final CoroutineContext context;

   public CoroutineScope2(CoroutineContext context) {
      this.context = context;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }

   @Override
   public final String toString() {
      // Embeds the context's own string form, which helps tell scopes apart in logs.
      return "CoroutineScope(coroutineContext=" + this.context + ")";
   }
}
