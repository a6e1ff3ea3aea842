/*
 * Reads and writes one exhibition's JSON object for LoganSquare with Jackson's streaming parser
 * and generator: parse walks the object key by key and hands each value to parseField, and
 * serialize writes the three string fields back. Keys other than id, title and cover are passed
 * over.
 */
package com.ixvonix.lib;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the server keys of one exhibition to ExhibitionInfo, in the form of the other mappers.
 */
public final class ExhibitionInfo$$JsonObjectMapper extends JsonMapper<ExhibitionInfo> {
  @Override
  public ExhibitionInfo parse(JsonParser jsonParser) throws IOException {
    ExhibitionInfo instance = new ExhibitionInfo();
    // A parser that has not started has no current token, so it is advanced once; a caller already
    // standing on the object's start, as the list mapper is, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything that is not an object, a bare string for example, is skipped whole and yields null
    // rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps over any object or array value that parseField did not read, so the next nextToken
      // lands on a key; on a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExhibitionInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("cover".equals(fieldName)) {
      instance.cover = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ExhibitionInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so they read back as null.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.cover != null) {
      jsonGenerator.writeStringField("cover", object.cover);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
