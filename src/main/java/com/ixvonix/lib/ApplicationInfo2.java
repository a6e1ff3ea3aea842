/*
 * Holds the app id, device model, OS version and Android app details as an immutable value.
 * Equality, hashing and text are built from these four fields plus a fixed SDK version and log
 * environment that every instance shares.
 */
package com.ixvonix.lib;

public final class ApplicationInfo2 {
    public final String appId;
    public final AndroidAppDetails androidAppInfo;
    public final String deviceModel;
    public final String osVersion;

    public ApplicationInfo2(String appId, String deviceModel, String osVersion, AndroidAppDetails androidAppInfo) {
        BO.l(appId, "appId");
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationInfo2)) {
            return false;
        }
        ApplicationInfo2 applicationInfo = (ApplicationInfo2) obj;
        // Only appId goes through BO.e; the other three fields call their own equals, so on this
        // object they must be non-null for the comparison to return rather than throw.
        if (!BO.e(this.appId, applicationInfo.appId) || !this.deviceModel.equals(applicationInfo.deviceModel) || !this.osVersion.equals(applicationInfo.osVersion) || !this.androidAppInfo.equals(applicationInfo.androidAppInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a 31-multiplier chain. The fixed constant and the production log
        // environment's hash also enter the chain, but they are the same for every instance, so
        // equal objects still hash equally.
        return this.androidAppInfo.hashCode() + ((SessionLogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + J50.b((((this.deviceModel.hashCode() + (this.appId.hashCode() * 31)) * 31) + 47595001) * 31, 31, this.osVersion)) * 31);
    }

    @Override
    public final String toString() {
        // The SDK version and log environment are printed as fixed values, not stored fields.
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + this.deviceModel + ", sessionSdkVersion=2.1.2, osVersion=" + this.osVersion + ", logEnvironment=" + SessionLogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ')';
    }
}
