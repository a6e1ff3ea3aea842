/*
 * Builds a media source factory on demand from the stored supplier and listener. Kind 0 uses
 * ProgressiveMediaSource.Factory and every other kind uses SingleSampleMediaSource.Factory. Each
 * get builds a new object.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource;
import io.bidmachine.media3.exoplayer.source.SingleSampleMediaSource;

public final class LazyMediaSourceProvider implements ValueSupplier {
   public final int kind;
   public final ValueSupplier supplier;
   public final Consumer listener;

   public LazyMediaSourceProvider(ValueSupplier supplier, Consumer listener, int kind) {
      this.kind = kind;
      this.supplier = supplier;
      this.listener = listener;
   }

   @Override
   public final Object get() {
      Object source;
      switch(this.kind) {
      case 0:
         source = ProgressiveMediaSource.Factory.b(this.supplier, this.listener);
         break;
      case 1:
      default:
         // Kind 1 and any unknown kind both take this branch.
         source = SingleSampleMediaSource.Factory.a(this.supplier, this.listener);
      }

      return source;
   }
}
