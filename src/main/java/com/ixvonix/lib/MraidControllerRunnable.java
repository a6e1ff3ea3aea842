/*
 * Runnable that calls one static method on a DTBAdMRAIDController, so the call can be posted
 * elsewhere: kind 0 calls a, and kind 1 or any other kind calls c.
 */
package com.ixvonix.lib;

import com.amazon.device.ads.DTBAdMRAIDController;

public final class MraidControllerRunnable implements Runnable {
   public final int kind;
   public final DTBAdMRAIDController controller;

   public MraidControllerRunnable(DTBAdMRAIDController controller, int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         DTBAdMRAIDController.a(this.controller);
         break;
      case 1:
      default:
         DTBAdMRAIDController.c(this.controller);
      }

   }
}
