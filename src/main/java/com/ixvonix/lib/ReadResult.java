package com.ixvonix.lib;

/**
 * What a synchronous read of a task's content file gave: its text, or the failure's message; code
 * and kind tell the outcome apart as PaintingTaskFileStore sets them.
 */
public final class ReadResult {
    public final String message;
    public final int code;
    public final int kind;
    public final String text;

    public ReadResult(String message, int code, int kind, String text) {
        this.message = message;
        this.code = code;
        this.kind = kind;
        this.text = text;
    }
}
