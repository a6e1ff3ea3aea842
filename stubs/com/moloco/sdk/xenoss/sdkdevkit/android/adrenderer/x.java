// Stand-in for the Moloco SDK's renderer execution context (renamed x).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public class x {
}
