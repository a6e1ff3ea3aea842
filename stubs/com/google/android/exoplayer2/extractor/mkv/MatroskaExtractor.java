// Stand-in for ExoPlayer's MatroskaExtractor: reads Matroska/WebM files. The stand-in parses no
// media: it knows no element type and keeps nothing of what it is handed.
package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.ExtractorInput;

/** Extracts the tracks of a Matroska file. */
public class MatroskaExtractor {
    /** 0: the id is not an element this extractor handles. */
    public int getElementType(int id) {
        return 0;
    }

    public boolean isLevel1Element(int id) {
        return false;
    }

    public void startMasterElement(int id, long contentPosition, long contentSize) {
    }

    public void endMasterElement(int id) {
    }

    public void integerElement(int id, long value) {
    }

    public void floatElement(int id, double value) {
    }

    public void stringElement(int id, String value) {
    }

    public void binaryElement(int id, int contentSize, ExtractorInput input) {
    }
}
