// Stand-in for Fetch2's download error callback (renamed FetchErrorHandler).
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

public interface FetchErrorHandler {
    void onError(Download download, FetchError error, Exception exception);
}
