/*
 * Applies one Smaato DI registry setup step. The Context constructor sets kind 0 and hands the
 * context and debug flag to DiKpiDBHelper.b, while the LogLevel constructor sets kind 1 and hands
 * debug and the level to DiLogLayer.a.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.kpi.DiKpiDBHelper;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RegistryConsumer implements Consumer {
    public final int kind;
    public final Object payload;
    public final boolean debug;

    public RegistryConsumer(Context ctx, boolean debug) {
        this.kind = 0;
        this.payload = ctx;
        this.debug = debug;
    }

    @Override
    public final void accept(Object registry) {
        // kind comes only from the constructor used, so payload always has the type its branch
        // casts to.
        switch (this.kind) {
            case 0:
                DiKpiDBHelper.b((Context) this.payload, this.debug, (DiRegistry) registry);
                return;
            default:
                DiLogLayer.a(this.debug, (LogLevel) this.payload, (DiRegistry) registry);
                return;
        }
    }

    public RegistryConsumer(boolean debug, LogLevel logLevel) {
        this.kind = 1;
        this.debug = debug;
        this.payload = logLevel;
    }
}
