// Stand-in for the Unity Ads SDK's bridge Invocation: one call from the web view.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
    public boolean done;
}
