// Stand-in for the Moloco SDK's media loader b (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media): only the step the
// app's dispatcher calls. Nothing is downloaded: the step gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.ixvonix.lib.MediaInput;
import com.ixvonix.lib.MediaOptions;

public class b {
    public static Object a(b loader, MediaInput input, MediaOptions options) {
        return kotlin.Unit.INSTANCE;
    }
}
