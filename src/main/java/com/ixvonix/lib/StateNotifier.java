/*
 * Marks the shared StateHolder as notified under its lock, then calls publish after releasing the
 * lock.
 */
package com.ixvonix.lib;

public final class StateNotifier {
   public final StateHolder holder;

   public StateNotifier(StateHolder holder) {
      this.holder = holder;
   }

   public final void update() {
      StateHolder holder = this.holder;
      synchronized(holder) {
         holder.notified = true;
      }

      this.holder.publish();
   }
}
