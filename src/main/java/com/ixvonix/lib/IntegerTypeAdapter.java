/*
 * Reads and writes Integer values for Gson, carrying JSON null through in both directions.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerTypeAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with nextNull() so the reader moves past it, and read returns
        // null instead of failing.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            return Integer.valueOf(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxError(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Any Number is narrowed with intValue(), so a Long or Double written here loses its high
        // bits or its fraction.
        Number number2 = (Number) value;
        if (number2 == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number2.intValue());
        }
    }
}
