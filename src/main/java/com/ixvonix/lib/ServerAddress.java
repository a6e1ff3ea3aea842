package com.ixvonix.lib;

import okhttp3.HttpUrl;

/**
 * The setting that points the app's servers at another host: the system property
 * "norsalix.server" (e.g. http://127.0.0.1:8080/). When set, each server's scheme, host and port
 * are taken from it and its path is kept; when unset, the addresses stay as the code names them.
 */
public final class ServerAddress {
    public static final String PROPERTY = "norsalix.server";

    private ServerAddress() {
    }

    public static String rebase(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }
}
