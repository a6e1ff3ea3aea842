/*
 * Gson stream adapter that reads an InetAddress from a JSON string and writes it back as its
 * textual IP address. A JSON null maps to null when reading, and null maps to a JSON null when
 * writing.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.InetAddress;

public class InetAddressTypeAdapter extends StreamTypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String string = jsonReader.nextString();
        // getByName accepts a literal address or a host name. A host name may trigger a DNS
        // lookup, and a failed lookup throws UnknownHostException, which is an IOException.
        return InetAddress.getByName((String) string);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        InetAddress inetAddress = (InetAddress) object;
        jsonWriter.value((String) (inetAddress == null ? null : inetAddress.getHostAddress()));
    }
}
