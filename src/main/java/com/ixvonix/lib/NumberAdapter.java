/*
 * Reads one numeric value from a Gson JsonReader, failing with IOException.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface NumberAdapter {
    Number readNumber(JsonReader jsonReader) throws IOException;
}
