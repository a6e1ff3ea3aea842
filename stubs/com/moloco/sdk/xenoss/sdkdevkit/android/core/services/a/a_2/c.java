// Stand-in for the Moloco SDK's internal class c (core services): a value its callbacks receive.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a_2;

public class c {
}
