/*
 * Handles an MRAID bridge command by forwarding the parameter map and flag to one of three static
 * handlers on the stored JS properties, selected by commandId.
 */
package com.ixvonix.lib;

import com.smaato.sdk.richmedia.mraid.bridge.MraidCommandHandler;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;

import java.util.Map;

public final class MraidCommandDispatcher implements MraidCommandHandler {
    public final int commandId;
    public final MraidJsProperties jsProperties;

    public MraidCommandDispatcher(MraidJsProperties mraidJsProperties, int commandId) {
        this.commandId = commandId;
        this.jsProperties = mraidJsProperties;
    }

    @Override
    public final void handle(Map map, boolean z) {
        MraidJsProperties jsProperties = this.jsProperties;
        // 0 picks e and 1 picks d; every other id, negatives included, goes to a.
        switch (commandId) {
            case 0:
                MraidJsProperties.e(jsProperties, map, z);
                return;
            case 1:
                MraidJsProperties.d(jsProperties, map, z);
                return;
            default:
                MraidJsProperties.a(jsProperties, map, z);
                return;
        }
    }
}
