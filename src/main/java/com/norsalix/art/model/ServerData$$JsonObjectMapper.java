/*
 * Gives ServerData a JSON mapping with no fields. Any object parses to an empty ServerData, and
 * serializing writes an empty object, or nothing when the caller opens the object.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps the server data answer to ServerData, in the form of the other mappers.
 */
public final class ServerData$$JsonObjectMapper extends JsonMapper<ServerData> {
  @Override
  public ServerData parse(JsonParser jsonParser) throws IOException {
    ServerData instance = new ServerData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // An answer that is not an object, such as null, gives null rather than an empty instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Because parseField reads nothing, this skips every key's value, nested objects and arrays
      // included, so the whole answer is consumed.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ServerData instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(ServerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
