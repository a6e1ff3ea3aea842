/*
 * Produces an int for one keyframe at a given progress. k throws IllegalStateException unless both
 * keyframe.b and keyframe.c are set, and returns e.b's result when the e field is set and that
 * result is non-null. Otherwise it returns l40.p of the progress, first passed through n00.b with
 * bounds 0 and 1, and both Integer values. g boxes k's result.
 */
package com.ixvonix.lib;

import java.util.List;

public final class mj extends gR {
   public mj(List keyframes) {
      super(keyframes);
   }

   public final int k(fR keyframe, float keyframeProgress) {
      if (keyframe.b != null && keyframe.c != null) {
         int startValue = (Integer)keyframe.b;
         int endValue = (Integer)keyframe.c;
         if (this.e != null) {
            e();
            Integer value = (Integer)this.e.b(keyframe.b, keyframe.c);
            if (value != null) {
               return value;
            }
         }

         return l40.p(n00.b(keyframeProgress, 0.0F, 1.0F), startValue, endValue);
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }

   @Override
   public final Object g(fR keyframe, float keyframeProgress) {
      return this.k(keyframe, keyframeProgress);
   }
}
