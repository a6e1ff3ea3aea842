// Stand-in for refresh-layout-kernel's RefreshFooter, under the name the app's kernel code uses:
// the component below the content.
package com.scwang.smart.refresh.layout.api;

public interface SpinnerBase extends RefreshComponent {
}
