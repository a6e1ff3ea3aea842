// Stand-in for Firebase Crashlytics' sender of crash reports to DataTransport: the app's
// continuation only checks that its target is one.
package com.ixvonix.lib;

public final class ReportSender {
}
