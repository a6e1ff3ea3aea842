// Stand-in for ExoPlayer's EbmlProcessor: receives the elements an EBML (Matroska/WebM) reader
// finds.
package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/** Handles the elements of an EBML stream. */
public interface EbmlProcessor {
    int getElementType(int id);

    boolean isLevel1Element(int id);

    void startMasterElement(int id, long contentPosition, long contentSize) throws IOException;

    void endMasterElement(int id) throws IOException;

    void integerElement(int id, long value) throws IOException;

    void floatElement(int id, double value) throws IOException;

    void stringElement(int id, String value) throws IOException;

    void binaryElement(int id, int contentSize, ExtractorInput input) throws IOException;
}
