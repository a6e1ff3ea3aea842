/*
 * Bundles a support request: country, two int titles, a description, picture and video flags, an
 * email, device info and app version, with value equality over all nine fields. The no-argument
 * constructor, which the JSON mapper also uses, delegates to the full constructor with a mask that
 * replaces every argument with its default. A fresh object therefore holds the locale's country
 * string, zeros, false, empty strings and a brand_model device string.
 */
package com.norsalix.art.viewmodel;

import android.os.Build;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

@JsonObject
public final class ZenDeskInfo {
    /**
     * No constructor argument sets this field; the full constructor always takes it from the
     * default Locale.
     */
    public String country;
    public int titleFirst;
    public int titleSecond;
    public String questionDescription;
    public boolean hasPic;
    public boolean hasVideo;
    public String email;
    public String deviceInfo;
    public String appVersion;

    public ZenDeskInfo() {
        // 511 sets all nine low bits, so every bit the full constructor tests (2 through 256) is
        // set and each of those arguments is replaced; the nulls, zeros and falses passed here are
        // never used.
        this(0, 0, (String)null, false, false, (String)null, (String)null, (String)null, 511);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ZenDeskInfo)) {
            return false;
        } else {
            ZenDeskInfo other = (ZenDeskInfo)o;
            // Fields are compared in declaration order. Intrinsics.areEqual treats two nulls as
            // equal and otherwise uses equals.
            if (!Intrinsics.areEqual(this.country, other.country)) {
                return false;
            } else if (this.titleFirst != other.titleFirst) {
                return false;
            } else if (this.titleSecond != other.titleSecond) {
                return false;
            } else if (!Intrinsics.areEqual(this.questionDescription, other.questionDescription)) {
                return false;
            } else if (this.hasPic != other.hasPic) {
                return false;
            } else if (this.hasVideo != other.hasVideo) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceInfo, other.deviceInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.appVersion, other.appVersion);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals with factor 31, so equal objects hash
        // alike; the booleans go through Boolean.hashCode, which gives 1231 or 1237.
        int result = this.country.hashCode();
        result = result * 31 + this.titleFirst;
        result = result * 31 + this.titleSecond;
        result = (result * 31 + this.questionDescription.hashCode()) * 31 + Boolean.hashCode(this.hasPic);
        result = (result * 31 + Boolean.hashCode(this.hasVideo)) * 31 + this.email.hashCode();
        result = result * 31 + this.deviceInfo.hashCode();
        return result * 31 + this.appVersion.hashCode();
    }

    @Override
    public final String toString() {
        String country = this.country;
        int titleFirst = this.titleFirst;
        int titleSecond = this.titleSecond;
        String questionDescription = this.questionDescription;
        boolean hasPic = this.hasPic;
        boolean hasVideo = this.hasVideo;
        String email = this.email;
        String deviceInfo = this.deviceInfo;
        String appVersion = this.appVersion;
        StringBuilder builder = new StringBuilder("ZenDeskInfo(country=");
        // The question text is labelled description here, not questionDescription.
        builder.append(country).append(", titleFirst=").append(titleFirst).append(", titleSecond=").append(titleSecond).append(", description=").append(questionDescription).append(", hasPic=");
        builder.append(hasPic).append(", hasVideo=").append(hasVideo).append(", email=").append(email).append(", deviceInfo=").append(deviceInfo).append(", appVersion=").append(appVersion).append(")");
        return builder.toString();
    }

    public ZenDeskInfo(int titleFirst, int titleSecond, String questionDescription, boolean hasPic, boolean hasVideo,
        String email, String deviceInfo, String appVersion, int defaultsMask) {
        // Country always comes from the default Locale, for example en_US, whatever the mask
        // holds; bit 1 is not tested below.
        String loadDefaultLocalString =  Locale.getDefault().toString();
        // Each set bit of defaultsMask replaces the matching argument with its default value.
        titleFirst = (defaultsMask & 2) != 0 ? 0 : titleFirst;
        titleSecond = (defaultsMask & 4) != 0 ? 0 : titleSecond;
        questionDescription = (defaultsMask & 8) != 0 ? "" : questionDescription;
        boolean hasPicFlag = (defaultsMask & 16) != 0 ? false : hasPic;
        boolean hasVideoFlag = (defaultsMask & 32) != 0 ? false : hasVideo;
        email = (defaultsMask & 64) != 0 ? "" : email;
        // With bit 128 set, device info joins the platform's Build.BRAND and Build.MODEL with an
        // underscore, so brand X and model Y give X_Y.
        deviceInfo = (defaultsMask & 128) != 0 ? Build.BRAND + "_" + Build.MODEL : deviceInfo;
        appVersion = (defaultsMask & 256) != 0 ? "" : appVersion;
        // These checks run after the defaults are applied, so a null is rejected only for an
        // argument whose bit is clear, and the failure names that parameter. The int and boolean
        // arguments need no check.
        Intrinsics.checkNotNullParameter(loadDefaultLocalString, "country");
        Intrinsics.checkNotNullParameter(questionDescription, "description");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.country = loadDefaultLocalString;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.questionDescription = questionDescription;
        this.hasPic = hasPicFlag;
        this.hasVideo = hasVideoFlag;
        this.email = email;
        this.deviceInfo = deviceInfo;
        this.appVersion = appVersion;
    }
}
