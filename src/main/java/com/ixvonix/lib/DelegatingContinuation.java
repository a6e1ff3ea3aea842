/*
 * Continuation that re-enters a suspending block when it is resumed; the public fields keep the
 * block's saved state between calls.
 */
package com.ixvonix.lib;

public final class DelegatingContinuation extends ContinuationBase2 {
   public SuspendBlock spareBlock;
   public byte[] buffer;
   public int offset;
   public int length;
   public Object result;
   public int label;
   public final SuspendBlock block;

   public DelegatingContinuation(SuspendBlock block, ContinuationBase2 completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before running the block again; the block receives this object,
      // so it can read label and result.
      this.label |= Integer.MIN_VALUE;
      return this.block.run((byte[])null, 0, 0, this);
   }
}
