// Stand-in for the Moloco SDK's VAST loader (renamed e): keeps the loaded creatives.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.common_adapter_internal.ScreenData;

import java.util.List;

public class e {
    public List loaded;

    public static Object a(e loader, ScreenData screenData, List load) {
        loader.loaded = load;
        return kotlin.Unit.INSTANCE;
    }
}
