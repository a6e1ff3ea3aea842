/*
 * Derives header values from a stored ResponseWrapper each time invoke runs. Kind 0 parses the
 * headers into a CacheControl, and any other kind parses the Content-Type header into a MediaType.
 */
package com.ixvonix.lib;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class LazyResponseParser extends LambdaBase implements ConditionFunction {
   public final int kind;
   public final ResponseWrapper response;

   public LazyResponseParser(ResponseWrapper response, int kind) {
      this.kind = kind;
      this.response = response;
      super(0);
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = CacheControl.Companion.parse(this.response.headers);
         break;
      default:
         String contentType = this.response.headers.get("Content-Type");
         MediaType mediaType;
         if(contentType != null) {
            mediaType = MediaType.Companion.parse(contentType);
         } else {
            // A response without a Content-Type header yields null rather than a default type.
            mediaType = null;
         }

         result = mediaType;
      }

      return result;
   }
}
