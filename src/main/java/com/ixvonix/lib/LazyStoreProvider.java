/*
 * Computes one of two values on invoke, chosen by kind. Kind 0 reads source as a Context and extra
 * as the store config, and returns the file that backs the preferences store. Any other kind reads
 * source as an EnumValuesSerializer and extra as the serial name, and builds a descriptor.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.io.File;

public final class LazyStoreProvider extends LambdaBase implements ConditionFunction {
   public final int kind;
   public final Object source;
   public final Object extra;

   public LazyStoreProvider(int kind, Object source, Object extra) {
      this.kind = kind;
      this.source = source;
      this.extra = extra;
      super(0);
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         // Uses the application context's files dir, so the path is the same whichever context was
         // passed in; for example, a store named "settings" resolves to settings.preferences_pb
         // there.
         File filesDir = ((Context)this.source).getApplicationContext().getFilesDir();
         Intrinsics.checkNotNullExpressionValue(filesDir, "context.applicationContext.filesDir");
         return FileUtils.resolve(filesDir, ((PreferencesStoreConfig)(PreferencesStoreSpec)this.extra).name + ".preferences_pb");
      }
      default: {
         EnumValuesSerializer serializer = (EnumValuesSerializer)this.source;
         Enum[] values = serializer.values;
         int length = values.length;
         String serialName = (String)this.extra;
         GeneratedDescriptor descriptor = new EnumTypeDescriptor(serialName, length);
         for(Enum value : values) {
            // Adds one element per enum constant in values order, so constants A and B give two
            // elements, "A" and "B".
            descriptor.addElement(value.name(), false);
         }

         return descriptor;
      }
      }
   }
}
