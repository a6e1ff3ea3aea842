package com.ixvonix.lib;

import com.norsalix.art.activity.SettingsActivity;

/**
 * Delays reading the activity's default view-model factory until invoke, instead of reading it at
 * construction.
 */
public final class SettingsViewModelFactoryProvider extends LambdaBase implements ConditionFunction {
   public final SettingsActivity activity;

   public SettingsViewModelFactoryProvider(SettingsActivity activity) {
      this.activity = activity;
      super(0);
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
