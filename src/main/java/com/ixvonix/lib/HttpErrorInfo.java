package com.ixvonix.lib;

/** What is known of a failed HTTP call: the throwable, or the unsuccessful response. */
public interface HttpErrorInfo {
    /** The error body's content type, or "". */
    String e();

    /** Whether a response came back unsuccessful (no throwable). */
    boolean g();

    String getReason();

    /** The HTTP status, -1 without a response. */
    int getStatus();

    String getUrl();

    /** The error body as text, or "". */
    String h();

    /** Whether the call failed with an IOException. */
    boolean j();
}
