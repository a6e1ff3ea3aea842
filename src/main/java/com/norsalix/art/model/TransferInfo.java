package com.norsalix.art.model;

import android.text.TextUtils;

/**
 * The transfer banner of a task list: its image, its link and the place in the list it goes.
 */
public final class TransferInfo {
    private String transferImg;
    private String transferUrl;
    private int transferIndex;

    /**
     * Each bit of mask set takes the default (null, null, 0) instead of the given value, in the
     * order image, link, index; marker is unused.
     */
    public TransferInfo(String transferImg, String transferUrl, int transferIndex, int mask, Object marker) {
        this.transferImg = (mask & 1) != 0 ? null : transferImg;
        this.transferUrl = (mask & 2) != 0 ? null : transferUrl;
        this.transferIndex = (mask & 4) != 0 ? 0 : transferIndex;
    }

    public String getTransferImg() {
        return transferImg;
    }

    public void setTransferImg(String transferImg) {
        this.transferImg = transferImg;
    }

    public String getTransferUrl() {
        return transferUrl;
    }

    public void setTransferUrl(String transferUrl) {
        this.transferUrl = transferUrl;
    }

    public int getTransferIndex() {
        return transferIndex;
    }

    public void setTransferIndex(int transferIndex) {
        this.transferIndex = transferIndex;
    }

    /** The banner is shown only when the server gave both its image and its link. */
    public boolean isEnable() {
        return !TextUtils.isEmpty(transferImg) && !TextUtils.isEmpty(transferUrl);
    }
}
