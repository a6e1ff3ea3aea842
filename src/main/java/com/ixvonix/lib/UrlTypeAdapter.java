/*
 * Gson adapter that turns JSON strings into URL objects and back, treating both JSON null and the
 * literal string null as a null URL.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URL;

public class UrlTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            String nextString = in.nextString();
            // new URL throws MalformedURLException for text it cannot parse, and that exception is
            // an IOException.
            return "null".equals(nextString) ? null : new URL(nextString);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        URL url = (URL) value;
        out.value(url == null ? null : url.toExternalForm());
    }
}
