// Stand-in for the Vungle SDK's DownloadRequest: only the type its copied callbacks name.
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
