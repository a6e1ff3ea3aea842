// Stand-in for refresh-layout-kernel's RefreshContent, under the name the app's kernel code uses:
// the scrolling content that moves with the pull.
package com.scwang.smart.refresh.layout.api;

public interface Spinner {
    /** Moves the content to offset; the two ids name views translated instead, 0 for none. */
    void moveTo(int offset, int headerTranslationViewId, int footerTranslationViewId);
}
