/*
 * Applies one of three conversions, chosen by kind: 0 returns a module's DI registry, 1 hands the
 * object to NullableFunction.a, and any other value passes it as a ParseError to
 * WrapperResolver.c.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.framework.BaseModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.video.vast.buildlight.WrapperResolver;
import com.smaato.sdk.video.vast.parser.ParseError;

public final class SwitchingFunction implements NullableFunction {
    public final int kind;

    public SwitchingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            default:
                // The input is cast without a type check, so an object of the wrong type for the
                // kind throws ClassCastException.
                return WrapperResolver.c((ParseError) object);
            case 1:
                return NullableFunction.a(object);
            case 0:
                return ((BaseModuleInterface) object).moduleDiRegistry();
        }
    }

}
