// Stand-in for Fetch2's FileDownloader task: the download it runs and the database manager that
// stores it (null once the task is released).
package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;

public class FileDownloaderTask {
    public DownloadInfo download = new DownloadInfo();
    public Object databaseManager;
}
