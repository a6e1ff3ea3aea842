/*
 * Defers a BidMachine call until get runs: kind 0 calls d and any other kind calls h, each with
 * the stored Boolean. Nothing is cached, so every get repeats the call.
 */
package com.ixvonix.lib;

import io.bidmachine.BidMachine;
import io.bidmachine.utils.lazy.LazyValue;

public final class LazyBidMachineValue implements LazyValue {
   public final int kind;
   public final Boolean enabled;

   public LazyBidMachineValue(int kind, Boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
   }

   @Override
   public final Object get() {
      Object value;
      switch(this.kind) {
      case 0:
         value = BidMachine.d(this.enabled);
         break;
      default:
         value = BidMachine.h(this.enabled);
      }

      return value;
   }
}
