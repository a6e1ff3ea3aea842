// Stand-in for the Moloco SDK's countdown timer semantics a (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

public final class a {
    private a() {
    }

    /** Sets the tag on the semantics receiver; the stand-in keeps none. */
    public static Object a(String tag, androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        return kotlin.Unit.INSTANCE;
    }

    /** Sets the tag on the semantics receiver; the stand-in keeps none. */
    public static Object b(String tag, androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
