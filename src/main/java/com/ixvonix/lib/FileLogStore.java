/*
 * Keeps the log in one file: each writeToLog call opens it in append mode, adds one UTF-8 line and
 * closes it again, so closeLogFile has nothing to release.
 */
package com.ixvonix.lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A session's user log kept in one file: one line per entry, "timestamp event". */
public final class FileLogStore implements LogStore {
    private final File file;

    public FileLogStore(File file) {
        this.file = file;
    }

    @Override
    public byte[] getLogBytes() {
        try {
            // Null both when no file exists yet and when the read fails.
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getLogText() {
        byte[] bytes = getLogBytes();
        return bytes != null ? new String(bytes, StandardCharsets.UTF_8) : null;
    }

    @Override
    public void writeToLog(long timestamp, String event) {
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            // For example, timestamp 1700 with event start appends the line "1700 start"; a write
            // that fails loses only that entry.
            out.write((timestamp + " " + event + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    @Override
    public void deleteLog() {
        file.delete();
    }

    @Override
    public void closeLogFile() {
    }
}
