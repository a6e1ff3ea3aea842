// Stand-in for Fetch2's type converters (FetchTypeConverterExtensions): copies a download's fields.
package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;

public final class DownloadConverter {
    private DownloadConverter() {
    }

    /** Copies every field of download into info and returns info. */
    public static DownloadInfo copyToDownloadInfo(DownloadInfo download, DownloadInfo info) {
        info.b = download.b;
        info.c = download.c;
        info.d = download.d;
        info.e = download.e;
        return info;
    }
}
