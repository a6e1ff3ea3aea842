// Stand-in for Fetch2's Request: one file to download, from url to file, with the queue settings
// its callers set (the fields keep the names they are set under).
package com.tonyodev.fetch2;

public class Request {
    /** The address to download, and the path of the file it is written to. */
    public final String l;
    public final String m;
    /** The group the download belongs to. */
    public int c;
    /** How soon it is taken, and the networks it may run on. */
    public Priority e = Priority.NORMAL;
    public NetworkType f = NetworkType.ALL;
    /** How many times a failed download is tried again. */
    public int retries;

    public Request(String url, String file) {
        this.l = url;
        this.m = file;
    }

    public String getUrl() {
        return l;
    }

    public String getFile() {
        return m;
    }

    /** Sets how many times a failed download is tried again. */
    public void d(int retries) {
        this.retries = retries;
    }

    /** The headers sent with the download. */
    public java.util.Map<String, String> g = new java.util.HashMap<>();
    /** Values the app keeps with the download. */
    public com.tonyodev.fetch2core.Extras k = new com.tonyodev.fetch2core.Extras(new java.util.HashMap<>());
}
