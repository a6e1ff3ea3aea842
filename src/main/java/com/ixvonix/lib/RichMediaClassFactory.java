/*
 * A DI ClassFactory whose type, fixed at construction, picks which static
 * RichMediaLightModuleInterface method builds the object. Each method is given the stored module
 * interface and the DiConstructor.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class RichMediaClassFactory implements ClassFactory {
  public final int type;
  public final RichMediaLightModuleInterface moduleInterface;

  public RichMediaClassFactory(final RichMediaLightModuleInterface rich, final int type) {
    this.type = type;
    this.moduleInterface = rich;
  }

  @Override
  public final Object get(final DiConstructor diConstructor) {
    // Type 0 breaks out to d below, 1 uses s, and any other value, such as 2 or -1, uses r.
    switch (this.type) {
      case 0: {
        break;
      }
      case 1: {
        return RichMediaLightModuleInterface.s(this.moduleInterface, diConstructor);
      }
      default: {
        return RichMediaLightModuleInterface.r(this.moduleInterface, diConstructor);
      }
    }
    return RichMediaLightModuleInterface.d(this.moduleInterface, diConstructor);
  }
}
