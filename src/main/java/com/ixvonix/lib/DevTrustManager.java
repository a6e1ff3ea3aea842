package com.ixvonix.lib;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * The developer option's trust manager: it accepts every certificate, so traffic can be read
 * through a proxy.
 */
public final class DevTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
