// Stand-in for Fetch2's FileDownloader task: the download it runs and the database manager that
// stores it (null once the task is released).
package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;

public class FileDownloaderTask {
    public DownloadInfo download = new DownloadInfo();
    public Object databaseManager;

    /** Hears the task's progress; set before it runs. */
    public FileDownloaderDelegate callback;

    public void setCallback(FileDownloaderDelegate callback) {
        this.callback = callback;
    }

    /** Nothing is transferred here: the app's own videos go through DownloadManager. */
    public void run() {
    }
}
