/*
 * When invoked, reads the SettingsActivity's default ViewModel factory at that moment, so the
 * lookup can wait until first use.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.norsalix.art.activity.SettingsActivity;

public final class SettingsViewModelFactoryProvider extends Lambda implements Function0 {
   public final SettingsActivity activity;

   public SettingsViewModelFactoryProvider(SettingsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
