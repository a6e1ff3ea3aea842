/*
 * Holds a named, keyed byte array for a crash report session. toFile gzips the bytes into a
 * Crashlytics files-payload entry carrying the file name. getStream exposes the raw bytes. Both
 * return null when there is nothing to send.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class CompressedFile implements SessionFile {

    public final String fileName;
    public final String key;
    public final byte[] contents;

    public CompressedFile(String fileName, String key, byte[] contents) {
        this.fileName = fileName;
        this.key = key;
        this.contents = contents;
    }

    @Override // com.ixvonix.lib.SessionFile
    public final String getKey() {
        return this.key;
    }

    @Override // com.ixvonix.lib.SessionFile
    public final CrashlyticsReport.FilesPayload.File toFile() {
        byte[] compressed;
        byte[] data = this.contents;
        // Null or empty contents give no payload rather than an empty gzip stream; for example, a
        // zero-length array makes toFile return null.
        if (data == null || data.length == 0) {
            compressed = null;
        } else {
            // gzip the contents; any I/O failure yields no payload
            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                 GZIPOutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream)) {
                gzipStream.write(data);
                // finish() writes the remaining compressed data and the gzip trailer into the byte
                // buffer; without it, toByteArray would capture an incomplete stream, because the
                // streams are only closed after this block.
                gzipStream.finish();
                compressed = byteArrayOutputStream.toByteArray();
            } catch (IOException e) {
                compressed = null;
            }
        }
        if (compressed != null) {
            return CrashlyticsReport.FilesPayload.File.builder().setContents(compressed).setFilename(this.fileName).build();
        }
        return null;
    }

    @Override // com.ixvonix.lib.SessionFile
    public final InputStream getStream() {
        byte[] data = this.contents;
        // Unlike toFile, the stream yields the uncompressed bytes as stored.
        if (data == null || data.length == 0) {
            return null;
        }
        return new ByteArrayInputStream(data);
    }
}
