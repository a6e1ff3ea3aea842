// Stand-in for the Moloco SDK's ScreenData: the screen a creative is laid out for.
package com.moloco.sdk.common_adapter_internal;

public class ScreenData {
}
