/*
 * Parses the Format line of an SSA subtitle section into the column positions of the start, end,
 * style and text fields, plus the total column count. parse drops the "Format:" prefix, splits the
 * rest on commas, and trims and lower-cases each name before matching it. When a name repeats, the
 * last position seen for that field wins.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

import com.google.android.exoplayer2.util.Assertions;

public final class SsaFormatIndices {
    public final int startTimeIndex;
    public final int endTimeIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    /**
     * Each index is a zero-based column in comma-separated rows, and -1 means the column was
     * absent. fieldCount is the total number of columns, unknown ones included.
     */
    public SsaFormatIndices(int startTimeIndex, int endTimeIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startTimeIndex = startTimeIndex;
        this.endTimeIndex = endTimeIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    public static SsaFormatIndices parse(String formatLine) {
        int startIndex = -1;
        // A line without the prefix makes the assertion throw IllegalArgumentException rather than
        // return null.
        Assertions.checkArgument(formatLine.startsWith("Format:"));
        // substring(7) skips the seven characters of "Format:". For example, "Format: Layer,
        // Start, End, Style, Text" gives five columns with start 1, end 2, style 3 and text 4.
        String[] split = TextUtils.split(formatLine.substring(7), ",");
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < split.length; i++) {
            String key = ActivityUtils.toLowerCase(split[i].trim());
            // 65535 is a char value no case assigns, so names other than the four match nothing in
            // the next switch.
            char match = 65535;
            // The hash picks a candidate and equals confirms it, so a different name with the same
            // hash is not taken as a field.
            switch (key.hashCode()) {
                case 100571:
                    if (key.equals("end")) {
                        match = 1;
                        break;
                    } else {
                        break;
                    }
                case 109757538:
                    if (key.equals("start")) {
                        match = 0;
                        break;
                    } else {
                        break;
                    }
                case 109780401:
                    if (key.equals("style")) {
                        match = 2;
                        break;
                    } else {
                        break;
                    }
                case 3556653:
                    if (key.equals("text")) {
                        match = 3;
                        break;
                    } else {
                        break;
                    }
            }
            switch (match) {
                case 0:
                    startIndex = i;
                    break;
                case 1:
                    endIndex = i;
                    break;
                case 2:
                    styleIndex = i;
                    break;
                case 3:
                    textIndex = i;
                    break;
            }
        }
        // Style is optional and may stay -1, but a missing start, end or text column gives null.
        // For example, "Format: Start, End" returns null.
        if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
            // split.length counts every column, including unknown ones, so callers can split each
            // row into the same number of fields.
            return new SsaFormatIndices(startIndex, endIndex, styleIndex, textIndex, split.length);
        }
        return null;
    }
}
