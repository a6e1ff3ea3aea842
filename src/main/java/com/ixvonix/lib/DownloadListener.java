package com.ixvonix.lib;

/** Hears how a file download goes. */
public interface DownloadListener {
    void onDownloadSuccess(String taskId);

    void onStatus(int status, String taskId);

    void logError(String taskId, String errorMsg, Exception exception);
}
