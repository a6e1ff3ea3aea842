// Stand-in for Fetch2's Reason (renamed DownloadReason): why a group's downloads changed; only
// the type is named.
package com.ixvonix.lib;

public class DownloadReason {
}
