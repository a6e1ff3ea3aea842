// Stand-in for the Moloco SDK's native ad semantics a$a (com.moloco.sdk.internal.publisher.nativead.ui): only the member the app's lambda (RoomQueryFunction)
// calls. No ad is rendered or requested: it gives Unit.
package com.moloco.sdk.internal.publisher.nativead.ui;

public final class a$a {
    private a$a() {
    }

    /** Sets the tag on the semantics receiver; the stand-in keeps none. */
    public static Object a(String tag, androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
