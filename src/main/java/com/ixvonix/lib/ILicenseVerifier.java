package com.ixvonix.lib;

import android.os.IInterface;

/**
 * Binder interface for license verification requests.
 */
public interface ILicenseVerifier extends IInterface {
    /**
     * Each call carries the nonce together with the signed data and signature it belongs to.
     */
    void verifyLicense(int nonce, String signedData, String signature);
}
