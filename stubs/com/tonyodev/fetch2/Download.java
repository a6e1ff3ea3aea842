// Stand-in for Fetch2's Download: the read-only view of one download that the queue walks.
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    String getUrl();

    /** The networks this download may run on. */
    NetworkType getNetworkType();

    /** The namespace of the Fetch instance that owns the download. */
    String f0();

    /** The request the download was made from. */
    Request getRequest();
}
