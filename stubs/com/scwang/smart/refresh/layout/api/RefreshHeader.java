// Stand-in for refresh-layout-kernel's RefreshHeader: the component above the content.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
}
