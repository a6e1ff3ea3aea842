/*
 * Boolean test chosen by kind. Kind 0 accepts any non-null value, and kind 1 accepts a Map.Entry
 * whose key is not null. Kinds 2 and 3 pass the value as a String to checks on the two
 * HttpDataSource classes.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.datasource.HttpDataSource;

import java.util.Map;

public final class HttpHeaderPredicate implements Predicate2 {
   public final int kind;

   public HttpHeaderPredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean apply(Object value) {
      boolean result;
      boolean matches;
      switch(this.kind) {
      case 0:
         if(value != null) {
            matches = true;
         } else {
            matches = false;
         }

         result = matches;
         break;
      case 1:
         // The value must be a non-null Map.Entry, or the cast or the call throws.
         if(((Map.Entry)value).getKey() != null) {
            matches = true;
         } else {
            matches = false;
         }

         result = matches;
         break;
      case 2:
         result = HttpDataSource.a((String)value);
         break;
      case 3:
      // Any unknown kind behaves like kind 3.
      default:
         matches = com.google.android.exoplayer2.upstream.HttpDataSource.b((String)value);
         result = matches;
      }

      return result;
   }
}
