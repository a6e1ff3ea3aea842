// Stand-in for Fetch2's DownloadInfoUpdater, which a file downloader's delegate writes progress
// through; nothing is stored here.
package com.ixvonix.lib;

public class DownloadOptions {
}
