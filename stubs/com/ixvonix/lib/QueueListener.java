// Stand-in for Fetch2's FetchListener: the call the download queue makes on its listener.
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

public interface QueueListener {
    /** The download waits until a network it may use is available. */
    void onWaitingForNetwork(Download download);
}
