/*
 * Holds one int, fixed at construction, so it can be passed as an object.
 */
package com.ixvonix.lib;

public final class IntValueHolder {
   public final int value;

   public IntValueHolder(int value) {
      this.value = value;
   }
}
