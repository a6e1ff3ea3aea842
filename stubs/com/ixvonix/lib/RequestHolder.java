// Stand-in for the Fetch2 step that moves a download to another network type: the loader whose
// Fetch client updates it, the download's id and the new network type.
package com.ixvonix.lib;

public class RequestHolder {
    public final Object loader;
    public final int downloadId;
    public final Object networkRequirement;

    public RequestHolder(Object loader, int downloadId, Object networkRequirement) {
        this.loader = loader;
        this.downloadId = downloadId;
        this.networkRequirement = networkRequirement;
    }
}
