// Stand-in for the BidMachine SDK's MraidWebView: only the members the app's callbacks name; nothing is sent anywhere.
package io.bidmachine.iab.mraid;

public final class MraidWebView {
    public boolean visible;

    /** Records whether the web view is visible. */
    public static void a(MraidWebView view, boolean visible) {
        view.visible = visible;
    }
}
