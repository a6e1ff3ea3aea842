/*
 * Value class for a video path with a show flag and an optional living-picture flag. equals,
 * hashCode and toString all cover these three fields. isLivingPicture is tri-state, so null, true
 * and false are three distinct values.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class VideoInfo {
    public final String videoPath;
    public final boolean needShow;
    public final Boolean isLivingPicture;

    public VideoInfo(String videoPath, boolean needShow, Boolean isLivingPicture) {
        // videoPath must be non-null. This check throws on null, which hashCode also relies on.
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        this.videoPath = videoPath;
        this.needShow = needShow;
        this.isLivingPicture = isLivingPicture;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoInfo)) {
            return false;
        }
        VideoInfo videoInfo = (VideoInfo) obj;
        // isLivingPicture is compared null-safely, so two nulls are equal, while null and false
        // are not.
        return Intrinsics.areEqual(this.videoPath, videoInfo.videoPath) &&
                this.needShow == videoInfo.needShow &&
                Intrinsics.areEqual(this.isLivingPicture, videoInfo.isLivingPicture);
    }

    @Override
    public final int hashCode() {
        // For example, with needShow true (Boolean.hashCode 1231) and isLivingPicture null, the
        // result is (videoPath.hashCode() * 31 + 1231) * 31 + 0.
        int hash = (this.videoPath.hashCode() * 31 + Boolean.hashCode(this.needShow)) * 31;
        return hash + (this.isLivingPicture == null ? 0 : this.isLivingPicture.hashCode());
    }

    @Override
    public final String toString() {
        return "VideoInfo(videoPath=" + this.videoPath + ", needShow=" + this.needShow + ", isLivingPicture=" + this.isLivingPicture + ")";
    }
}
