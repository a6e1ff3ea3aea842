/*
 * Converts a Character to and from a one-character JSON string, mapping JSON null to and from a
 * Java null.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CharacterTypeAdapter extends Ez0 {
    @Override
    public final Object a(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        // Only length 1 passes: "a" gives 'a', while "" or "ab" throw DQ with the reader's
        // previous path in the message.
        if (nextString.length() == 1) {
            return Character.valueOf(nextString.charAt(0));
        }
        throw new DQ(FormatNames.builderOf("Expecting character, got: ", nextString, "; at ").append(jsonReader.getPreviousPath()).toString());
    }

    @Override
    public final void b(JsonWriter jsonWriter, Object obj) throws IOException {
        Character ch2 = (Character) obj;
        // A null character is written as JSON null.
        jsonWriter.value(ch2 == null ? null : String.valueOf(ch2));
    }
}
