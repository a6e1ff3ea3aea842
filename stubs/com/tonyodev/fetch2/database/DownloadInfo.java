// Stand-in for Fetch2's DownloadInfo: the stored record of one download (id, namespace, url, file).
package com.tonyodev.fetch2.database;

public class DownloadInfo {
    /** Download id. */
    public int b;
    /** Namespace of the Fetch instance that owns the download. */
    public String c = "";
    /** Source url. */
    public String d = "";
    /** Target file path. */
    public String e = "";

    /** The request this record stands for: its url and file. */
    public com.tonyodev.fetch2.Request getRequest() {
        return new com.tonyodev.fetch2.Request(d, e);
    }
}
