/*
 * Defines the two-way contract for turning a value into streamed Gson JSON and back, and either
 * direction may throw IOException.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonAdapter {

    public abstract void write(JsonWriter writer, Object value)
            throws IOException;

    public abstract Object read(JsonReader reader)
            throws IOException;

}
