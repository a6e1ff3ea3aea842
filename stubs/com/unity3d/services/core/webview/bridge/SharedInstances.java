// Stand-in for the Unity Ads SDK's SharedInstances: the renamed completion of an invocation (a).
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    public static void a(Invocation invocation) {
        invocation.done = true;
    }
}
