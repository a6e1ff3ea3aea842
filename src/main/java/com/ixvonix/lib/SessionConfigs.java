/*
 * Immutable holder for session settings, any of which may be null. equals and hashCode use all
 * five fields with null-aware equality, so instances with the same values, matching nulls
 * included, are equal and hash alike.
 */
package com.ixvonix.lib;

public final class SessionConfigs {
   public final Boolean sessionEnabled;
   public final Double sessionSamplingRate;
   public final Integer sessionRestartTimeout;
   public final Integer cacheDuration;
   public final Long cacheUpdatedTime;

   public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
      this.sessionEnabled = sessionEnabled;
      this.sessionSamplingRate = sessionSamplingRate;
      this.sessionRestartTimeout = sessionRestartTimeout;
      this.cacheDuration = cacheDuration;
      this.cacheUpdatedTime = cacheUpdatedTime;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // The same reference is equal at once, and an object of another type is never equal.
      if(this == other) {
         equal = true;
      } else if(!(other instanceof SessionConfigs)) {
         equal = false;
      } else {
         SessionConfigs configs = (SessionConfigs)other;
         // Fields are compared in declaration order and the first mismatch decides; two nulls
         // count as equal.
         if(!Intrinsics.areEqual(this.sessionEnabled, configs.sessionEnabled)) {
            equal = false;
         } else if(!Intrinsics.areEqual(this.sessionSamplingRate, configs.sessionSamplingRate)) {
            equal = false;
         } else if(!Intrinsics.areEqual(this.sessionRestartTimeout, configs.sessionRestartTimeout)) {
            equal = false;
         } else if(!Intrinsics.areEqual(this.cacheDuration, configs.cacheDuration)) {
            equal = false;
         } else if(!Intrinsics.areEqual(this.cacheUpdatedTime, configs.cacheUpdatedTime)) {
            equal = false;
         } else {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // A null field adds 0 to the hash.
      int updatedHash = 0;
      Boolean enabled = this.sessionEnabled;
      int enabledHash;
      if(enabled == null) {
         enabledHash = 0;
      } else {
         enabledHash = enabled.hashCode();
      }

      Double samplingRate = this.sessionSamplingRate;
      int samplingHash;
      if(samplingRate == null) {
         samplingHash = 0;
      } else {
         samplingHash = samplingRate.hashCode();
      }

      Integer intValue = this.sessionRestartTimeout;
      int restartHash;
      if(intValue == null) {
         restartHash = 0;
      } else {
         restartHash = intValue.hashCode();
      }

      intValue = this.cacheDuration;
      int durationHash;
      if(intValue == null) {
         durationHash = 0;
      } else {
         durationHash = intValue.hashCode();
      }

      Long updatedTime = this.cacheUpdatedTime;
      if(updatedTime != null) {
         updatedHash = updatedTime.hashCode();
      }

      // Folds the fields with multiplier 31 in int arithmetic, which may wrap. With all fields
      // null the hash is 0; with only sessionEnabled true it is 1231*31^4 = 1136854351; with only
      // cacheUpdatedTime 5 it is 5.
      return (((enabledHash * 31 + samplingHash) * 31 + restartHash) * 31 + durationHash) * 31 + updatedHash;
   }

   @Override
   public final String toString() {
      // Lists every field by name; a null field prints as "null".
      return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
   }
}
